/*
 * Holds int arrays of ids, plus int constants that give positions within those arrays. A constant
 * named with an array's stem and a number, such as textIndex41, holds that number, so textIndex41
 * reads the last of the 42 entries in textAttrs. Every field is static final but is assigned in
 * the single static initializer rather than where it is declared. None is therefore a compile-time
 * constant: callers read the values at run time, and the first such read triggers the class
 * initialization that runs the block. Code that reorders or grows an array must keep the matching
 * index constants in step with it.
 */
package app.resources;

/** Attribute arrays and the position of each attribute within its array. */
public final class AttrResourceIds {

	/**
	 * The index fields for different arrays are declared interleaved, so the fields for one array
	 * are scattered through this list; each value comes from its assignment in the static block,
	 * so reordering these declarations changes nothing.
	 */
	public static final int viewIndex5;
	/**
	 * textAttrs holds 42 entries, so its valid positions run from 0 to 41. This one reads
	 * textAttrs[37], which is 2130969422; viewIndex16 reads the same value from viewAttrs and
	 * drawerIndex0 from drawerAttrs, so an index means nothing apart from its own array.
	 */
	public static final int textIndex37;
	/**
	 * cardAttrs holds 21 entries at positions 0 to 20, so cardIndex20 is the highest position that
	 * can be read without an ArrayIndexOutOfBoundsException.
	 */
	public static final int cardIndex13;
	/**
	 * searchAttrs has three entries, so position 2 is its last; searchAttrs and navAttrs share
	 * their last two values, 16844159 and 2130969191, at the same positions 1 and 2.
	 */
	public static final int searchIndex2;
	/**
	 * timePickerAttrs holds 26 entries, read through timePickerIndex0 to timePickerIndex25; its
	 * values mostly climb by one, so position 18 holds 2130969537.
	 */
	public static final int timePickerIndex18;
	/**
	 * textInputAttrs is the largest array, with 65 entries, so textInputIndex64 is the highest
	 * position that any of these constants names.
	 */
	public static final int textInputIndex27;
	public static final int viewIndex6;
	public static final int textIndex39;
	public static final int cardIndex14;
	public static final int timePickerIndex19;
	public static final int textInputIndex28;
	public static final int viewIndex7;
	public static final int textIndex40;
	public static final int cardIndex15;
	/**
	 * navAttrs has three entries; navAttrs[0] is 16842804, which is also textAttrs[0].
	 */
	public static final int navIndex0;
	public static final int timePickerIndex20;
	public static final int textInputIndex29;
	public static final int viewIndex8;
	public static final int textIndex41;
	public static final int cardIndex16;
	public static final int navIndex1;
	public static final int timePickerIndex21;
	public static final int textInputIndex30;
	public static final int viewIndex9;
	/**
	 * cardIndex19 and cardIndex20 read the last two entries of cardAttrs, 2130969477 and
	 * 2130969478; these are also listAttrs[10] and listAttrs[11], the positions of listIndex10 and
	 * listIndex11.
	 */
	public static final int cardIndex19;
	public static final int navIndex2;
	public static final int timePickerIndex22;
	public static final int textInputIndex31;
	public static final int viewIndex10;
	/**
	 * menuAttrs has seven entries, and menuIndex0 through menuIndex6 name one position each.
	 */
	public static final int menuIndex0;
	public static final int cardIndex20;
	public static final int timePickerIndex23;
	public static final int textInputIndex32;
	public static final int viewIndex11;
	public static final int menuIndex1;
	/**
	 * fabAttrs holds three entries, at positions 0 to 2.
	 */
	public static final int fabIndex0;
	public static final int timePickerIndex24;
	public static final int textInputIndex33;
	public static final int viewIndex12;
	public static final int menuIndex2;
	/**
	 * dialogAttrs has three entries. dialogAttrs[1] and dialogAttrs[2] equal menuAttrs[4] and
	 * menuAttrs[6], so dialogIndex1 and menuIndex4 read the same value from different arrays.
	 */
	public static final int dialogIndex0;
	public static final int fabIndex1;
	public static final int timePickerIndex25;
	public static final int textInputIndex34;
	public static final int viewIndex13;
	public static final int menuIndex3;
	public static final int dialogIndex1;
	public static final int fabIndex2;
	public static final int textInputIndex35;
	public static final int viewIndex14;
	public static final int menuIndex4;
	public static final int dialogIndex2;
	/**
	 * calendarAttrs holds 16 entries, so calendarIndex14 reads its second-to-last value,
	 * 2130969552.
	 */
	public static final int calendarIndex0;
	public static final int textInputIndex36;
	public static final int viewIndex15;
	public static final int menuIndex5;
	/**
	 * sheetAttrs has a single entry, 2130969251, which equals checkAttrs[1]; sheetIndex0 is its
	 * only valid position.
	 */
	public static final int sheetIndex0;
	public static final int calendarIndex1;
	public static final int textInputIndex37;
	public static final int viewIndex16;
	public static final int menuIndex6;
	/**
	 * progressAttrs holds 10 entries at positions 0 to 9, and progressIndex9 reads the last one.
	 */
	public static final int progressIndex1;
	public static final int calendarIndex2;
	public static final int textInputIndex38;
	public static final int progressIndex2;
	/**
	 * tooltipAttrs has one entry, so tooltipIndex0 is its only valid position.
	 */
	public static final int tooltipIndex0;
	public static final int calendarIndex3;
	public static final int textInputIndex39;
	/**
	 * toolbarAttrs holds 13 entries; toolbarIndex3 reads toolbarAttrs[3], which is 2130968730.
	 */
	public static final int toolbarIndex3;
	/**
	 * panelAttrs has two entries, read by panelIndex0 and panelIndex1.
	 */
	public static final int panelIndex0;
	public static final int progressIndex3;
	public static final int calendarIndex4;
	public static final int textInputIndex40;
	public static final int panelIndex1;
	public static final int progressIndex4;
	/**
	 * pickerAttrs holds 10 entries, and pickerIndex0 through pickerIndex9 cover every one of them.
	 */
	public static final int pickerIndex0;
	public static final int calendarIndex5;
	public static final int textInputIndex41;
	public static final int textIndex0;
	public static final int progressIndex6;
	public static final int pickerIndex1;
	public static final int calendarIndex6;
	public static final int textInputIndex42;
	public static final int textIndex1;
	/**
	 * checkAttrs has three entries, read by checkIndex0 to checkIndex2.
	 */
	public static final int checkIndex0;
	public static final int progressIndex7;
	public static final int pickerIndex2;
	public static final int calendarIndex7;
	public static final int textInputIndex43;
	public static final int textIndex2;
	public static final int checkIndex1;
	public static final int progressIndex8;
	public static final int pickerIndex3;
	public static final int calendarIndex8;
	public static final int textInputIndex44;
	public static final int textIndex3;
	public static final int checkIndex2;
	public static final int progressIndex9;
	public static final int pickerIndex4;
	public static final int calendarIndex9;
	public static final int textInputIndex45;
	public static final int textIndex4;
	public static final int pickerIndex5;
	public static final int calendarIndex10;
	public static final int textInputIndex46;
	public static final int textIndex5;
	/**
	 * iconAttrs has two entries. badgeAttrs holds only 2130968675, which is iconAttrs[0], so
	 * iconIndex0 and badgeIndex0 read the same value from separate arrays.
	 */
	public static final int iconIndex0;
	/**
	 * spinnerAttrs holds 10 entries. Its positions 0 to 3 hold 16843191 through 16843194, the same
	 * run found at cardAttrs positions 1 to 4, so spinnerIndex0 and cardIndex1 match in value but
	 * not in number.
	 */
	public static final int spinnerIndex0;
	public static final int pickerIndex6;
	public static final int calendarIndex12;
	public static final int textInputIndex47;
	public static final int textIndex6;
	public static final int iconIndex1;
	public static final int spinnerIndex1;
	public static final int pickerIndex7;
	public static final int calendarIndex14;
	public static final int textInputIndex48;
	public static final int textIndex7;
	public static final int spinnerIndex2;
	public static final int pickerIndex8;
	public static final int textInputIndex49;
	public static final int textIndex8;
	public static final int badgeIndex0;
	public static final int spinnerIndex3;
	public static final int pickerIndex9;
	/**
	 * bannerAttrs has a single entry, 2130969585.
	 */
	public static final int bannerIndex0;
	public static final int textInputIndex50;
	public static final int textIndex9;
	public static final int spinnerIndex4;
	public static final int textInputIndex51;
	public static final int textIndex10;
	/**
	 * switchAttrs has two entries, read by switchIndex0 and switchIndex1.
	 */
	public static final int switchIndex0;
	public static final int spinnerIndex5;
	/**
	 * datePickerAttrs holds eight entries; datePickerIndex7 reads the last one, 2130969257.
	 */
	public static final int datePickerIndex0;
	public static final int textInputIndex0;
	public static final int textInputIndex52;
	public static final int textIndex11;
	public static final int switchIndex1;
	public static final int spinnerIndex6;
	public static final int datePickerIndex1;
	public static final int textInputIndex1;
	public static final int textInputIndex53;
	/**
	 * themeAttrs holds eight entries, so themeIndex7 is its last valid position; themeAttrs[0] is
	 * 16842964, which is also cardAttrs[0].
	 */
	public static final int themeIndex0;
	public static final int textIndex12;
	public static final int spinnerIndex7;
	public static final int datePickerIndex2;
	public static final int textInputIndex2;
	public static final int textInputIndex54;
	public static final int themeIndex1;
	public static final int textIndex13;
	/**
	 * sliderAttrs has three entries, read by sliderIndex0 to sliderIndex2.
	 */
	public static final int sliderIndex0;
	public static final int spinnerIndex8;
	public static final int datePickerIndex3;
	public static final int textInputIndex3;
	public static final int textInputIndex57;
	public static final int themeIndex2;
	public static final int textIndex14;
	public static final int sliderIndex1;
	public static final int spinnerIndex9;
	public static final int datePickerIndex4;
	public static final int textInputIndex4;
	public static final int textInputIndex58;
	public static final int themeIndex3;
	public static final int textIndex15;
	public static final int sliderIndex2;
	public static final int datePickerIndex5;
	public static final int textInputIndex5;
	public static final int textInputIndex59;
	public static final int themeIndex4;
	public static final int textIndex16;
	/**
	 * listAttrs holds 12 entries at positions 0 to 11.
	 */
	public static final int listIndex0;
	public static final int datePickerIndex6;
	public static final int textInputIndex6;
	public static final int textInputIndex60;
	public static final int themeIndex5;
	public static final int textIndex17;
	/**
	 * chipAttrs has four consecutive values, 2130968658 to 2130968661, read by chipIndex0 to
	 * chipIndex3.
	 */
	public static final int chipIndex0;
	public static final int listIndex1;
	public static final int datePickerIndex7;
	public static final int textInputIndex7;
	public static final int textInputIndex61;
	public static final int themeIndex6;
	public static final int textIndex18;
	public static final int chipIndex1;
	public static final int listIndex2;
	public static final int textInputIndex8;
	public static final int textInputIndex62;
	public static final int themeIndex7;
	public static final int textIndex19;
	public static final int chipIndex2;
	public static final int listIndex3;
	public static final int timePickerIndex0;
	public static final int textInputIndex9;
	public static final int textInputIndex63;
	public static final int textIndex20;
	public static final int chipIndex3;
	public static final int listIndex4;
	public static final int timePickerIndex1;
	public static final int textInputIndex10;
	public static final int textInputIndex64;
	public static final int tabIndex0;
	public static final int textIndex21;
	public static final int listIndex5;
	public static final int timePickerIndex2;
	public static final int textInputIndex11;
	public static final int tabIndex1;
	public static final int textIndex22;
	/**
	 * radioAttrs holds a single value, 16843296.
	 */
	public static final int radioIndex0;
	public static final int listIndex6;
	public static final int timePickerIndex3;
	public static final int textInputIndex12;
	/**
	 * expandableAttrs has three entries, read by expandableIndex0 to expandableIndex2.
	 */
	public static final int expandableIndex0;
	public static final int textIndex23;
	public static final int listIndex10;
	public static final int timePickerIndex4;
	public static final int textInputIndex13;
	public static final int expandableIndex1;
	/**
	 * buttonAttrs has seven entries, read by buttonIndex0 to buttonIndex6.
	 */
	public static final int buttonIndex0;
	public static final int textIndex24;
	public static final int cardIndex0;
	public static final int listIndex11;
	public static final int timePickerIndex5;
	public static final int textInputIndex14;
	public static final int expandableIndex2;
	public static final int buttonIndex1;
	public static final int textIndex25;
	public static final int cardIndex1;
	public static final int timePickerIndex6;
	public static final int textInputIndex15;
	public static final int buttonIndex2;
	public static final int textIndex26;
	public static final int cardIndex2;
	/**
	 * gridAttrs and stackAttrs hold the same two values in the same order, so gridIndex0 and
	 * stackIndex0 read equal values, even though the two are separate arrays.
	 */
	public static final int gridIndex0;
	public static final int timePickerIndex7;
	public static final int textInputIndex16;
	public static final int buttonIndex3;
	public static final int textIndex27;
	public static final int cardIndex3;
	public static final int gridIndex1;
	public static final int timePickerIndex8;
	public static final int textInputIndex17;
	public static final int buttonIndex4;
	public static final int textIndex28;
	public static final int cardIndex4;
	public static final int timePickerIndex9;
	public static final int textInputIndex18;
	public static final int buttonIndex5;
	public static final int textIndex29;
	public static final int cardIndex5;
	public static final int stackIndex0;
	public static final int timePickerIndex10;
	public static final int textInputIndex19;
	public static final int buttonIndex6;
	public static final int textIndex30;
	public static final int cardIndex6;
	public static final int stackIndex1;
	public static final int timePickerIndex11;
	public static final int textInputIndex20;
	public static final int textIndex31;
	public static final int cardIndex7;
	public static final int timePickerIndex12;
	public static final int textInputIndex21;
	/**
	 * viewAttrs holds 18 entries at positions 0 to 17.
	 */
	public static final int viewIndex0;
	public static final int textIndex32;
	public static final int cardIndex8;
	/**
	 * drawerAttrs holds 2130969422 and 2130969425. That pair also appears, in the same order, in
	 * viewAttrs, textAttrs, cardAttrs, listAttrs and textInputAttrs; in textInputAttrs, for
	 * example, it sits at positions 55 and 56.
	 */
	public static final int drawerIndex0;
	public static final int timePickerIndex13;
	public static final int textInputIndex22;
	public static final int viewIndex1;
	public static final int textIndex33;
	public static final int cardIndex9;
	public static final int drawerIndex1;
	public static final int timePickerIndex14;
	public static final int textInputIndex23;
	public static final int viewIndex2;
	public static final int textIndex34;
	public static final int cardIndex10;
	public static final int timePickerIndex15;
	public static final int textInputIndex24;
	public static final int viewIndex3;
	public static final int textIndex35;
	public static final int cardIndex11;
	public static final int searchIndex0;
	public static final int timePickerIndex16;
	public static final int textInputIndex25;
	public static final int viewIndex4;
	public static final int textIndex36;
	public static final int cardIndex12;
	public static final int searchIndex1;
	public static final int timePickerIndex17;
	public static final int textInputIndex26;

	/**
	 * Declaring these arrays final fixes each reference but not its contents. The static block
	 * fills each array once, and every array lists its values in ascending order.
	 */
	public static final int[] themeAttrs;
	public static final int[] tabAttrs;
	public static final int[] buttonAttrs;
	public static final int[] viewAttrs;
	public static final int[] toolbarAttrs;
	public static final int[] textAttrs;
	public static final int[] menuAttrs;
	public static final int[] panelAttrs;
	public static final int[] checkAttrs;
	public static final int[] iconAttrs;
	public static final int[] badgeAttrs;
	public static final int[] switchAttrs;
	public static final int[] sliderAttrs;
	public static final int[] chipAttrs;
	public static final int[] radioAttrs;
	public static final int[] cardAttrs;
	public static final int[] dialogAttrs;
	public static final int[] progressAttrs;
	public static final int[] spinnerAttrs;
	public static final int[] listAttrs;
	public static final int[] gridAttrs;
	public static final int[] stackAttrs;
	public static final int[] drawerAttrs;
	public static final int[] searchAttrs;
	public static final int[] navAttrs;
	public static final int[] fabAttrs;
	public static final int[] sheetAttrs;
	public static final int[] tooltipAttrs;
	public static final int[] pickerAttrs;
	public static final int[] datePickerAttrs;
	public static final int[] timePickerAttrs;
	public static final int[] calendarAttrs;
	public static final int[] bannerAttrs;
	public static final int[] textInputAttrs;
	public static final int[] expandableAttrs;

	static {
		// The block runs once, when the class is first initialized. The index assignments come
		// before the arrays, but no statement reads another field, so no value depends on the
		// order of these statements.
		viewIndex5 = 5;
		textIndex37 = 37;
		cardIndex13 = 13;
		searchIndex2 = 2;
		timePickerIndex18 = 18;
		textInputIndex27 = 27;
		viewIndex6 = 6;
		textIndex39 = 39;
		cardIndex14 = 14;
		timePickerIndex19 = 19;
		textInputIndex28 = 28;
		viewIndex7 = 7;
		textIndex40 = 40;
		cardIndex15 = 15;
		navIndex0 = 0;
		timePickerIndex20 = 20;
		textInputIndex29 = 29;
		viewIndex8 = 8;
		textIndex41 = 41;
		cardIndex16 = 16;
		navIndex1 = 1;
		timePickerIndex21 = 21;
		textInputIndex30 = 30;
		viewIndex9 = 9;
		cardIndex19 = 19;
		navIndex2 = 2;
		timePickerIndex22 = 22;
		textInputIndex31 = 31;
		viewIndex10 = 10;
		menuIndex0 = 0;
		cardIndex20 = 20;
		timePickerIndex23 = 23;
		textInputIndex32 = 32;
		viewIndex11 = 11;
		menuIndex1 = 1;
		fabIndex0 = 0;
		timePickerIndex24 = 24;
		textInputIndex33 = 33;
		viewIndex12 = 12;
		menuIndex2 = 2;
		dialogIndex0 = 0;
		fabIndex1 = 1;
		timePickerIndex25 = 25;
		textInputIndex34 = 34;
		viewIndex13 = 13;
		menuIndex3 = 3;
		dialogIndex1 = 1;
		fabIndex2 = 2;
		textInputIndex35 = 35;
		viewIndex14 = 14;
		menuIndex4 = 4;
		dialogIndex2 = 2;
		calendarIndex0 = 0;
		textInputIndex36 = 36;
		viewIndex15 = 15;
		menuIndex5 = 5;
		sheetIndex0 = 0;
		calendarIndex1 = 1;
		textInputIndex37 = 37;
		viewIndex16 = 16;
		menuIndex6 = 6;
		progressIndex1 = 1;
		calendarIndex2 = 2;
		textInputIndex38 = 38;
		progressIndex2 = 2;
		tooltipIndex0 = 0;
		calendarIndex3 = 3;
		textInputIndex39 = 39;
		toolbarIndex3 = 3;
		panelIndex0 = 0;
		progressIndex3 = 3;
		calendarIndex4 = 4;
		textInputIndex40 = 40;
		panelIndex1 = 1;
		progressIndex4 = 4;
		pickerIndex0 = 0;
		calendarIndex5 = 5;
		textInputIndex41 = 41;
		// Positions are zero-based, so textIndex0 reads textAttrs[0], which is 16842804.
		textIndex0 = 0;
		progressIndex6 = 6;
		pickerIndex1 = 1;
		calendarIndex6 = 6;
		textInputIndex42 = 42;
		textIndex1 = 1;
		checkIndex0 = 0;
		progressIndex7 = 7;
		pickerIndex2 = 2;
		calendarIndex7 = 7;
		textInputIndex43 = 43;
		textIndex2 = 2;
		checkIndex1 = 1;
		progressIndex8 = 8;
		pickerIndex3 = 3;
		calendarIndex8 = 8;
		textInputIndex44 = 44;
		textIndex3 = 3;
		checkIndex2 = 2;
		progressIndex9 = 9;
		pickerIndex4 = 4;
		calendarIndex9 = 9;
		textInputIndex45 = 45;
		textIndex4 = 4;
		pickerIndex5 = 5;
		calendarIndex10 = 10;
		textInputIndex46 = 46;
		textIndex5 = 5;
		iconIndex0 = 0;
		spinnerIndex0 = 0;
		pickerIndex6 = 6;
		calendarIndex12 = 12;
		textInputIndex47 = 47;
		textIndex6 = 6;
		iconIndex1 = 1;
		spinnerIndex1 = 1;
		pickerIndex7 = 7;
		calendarIndex14 = 14;
		textInputIndex48 = 48;
		textIndex7 = 7;
		spinnerIndex2 = 2;
		pickerIndex8 = 8;
		textInputIndex49 = 49;
		textIndex8 = 8;
		badgeIndex0 = 0;
		spinnerIndex3 = 3;
		pickerIndex9 = 9;
		bannerIndex0 = 0;
		textInputIndex50 = 50;
		textIndex9 = 9;
		spinnerIndex4 = 4;
		textInputIndex51 = 51;
		textIndex10 = 10;
		switchIndex0 = 0;
		spinnerIndex5 = 5;
		datePickerIndex0 = 0;
		// As with the other arrays, each textInputIndex value matches its suffix, so
		// textInputIndex27 reads textInputAttrs[27], which is 2130968940.
		textInputIndex0 = 0;
		textInputIndex52 = 52;
		textIndex11 = 11;
		switchIndex1 = 1;
		spinnerIndex6 = 6;
		datePickerIndex1 = 1;
		textInputIndex1 = 1;
		textInputIndex53 = 53;
		themeIndex0 = 0;
		textIndex12 = 12;
		spinnerIndex7 = 7;
		datePickerIndex2 = 2;
		textInputIndex2 = 2;
		textInputIndex54 = 54;
		themeIndex1 = 1;
		textIndex13 = 13;
		sliderIndex0 = 0;
		spinnerIndex8 = 8;
		datePickerIndex3 = 3;
		textInputIndex3 = 3;
		textInputIndex57 = 57;
		themeIndex2 = 2;
		textIndex14 = 14;
		sliderIndex1 = 1;
		spinnerIndex9 = 9;
		datePickerIndex4 = 4;
		textInputIndex4 = 4;
		textInputIndex58 = 58;
		themeIndex3 = 3;
		textIndex15 = 15;
		sliderIndex2 = 2;
		datePickerIndex5 = 5;
		textInputIndex5 = 5;
		textInputIndex59 = 59;
		themeIndex4 = 4;
		textIndex16 = 16;
		listIndex0 = 0;
		datePickerIndex6 = 6;
		textInputIndex6 = 6;
		textInputIndex60 = 60;
		themeIndex5 = 5;
		textIndex17 = 17;
		chipIndex0 = 0;
		listIndex1 = 1;
		datePickerIndex7 = 7;
		textInputIndex7 = 7;
		textInputIndex61 = 61;
		themeIndex6 = 6;
		textIndex18 = 18;
		chipIndex1 = 1;
		listIndex2 = 2;
		textInputIndex8 = 8;
		textInputIndex62 = 62;
		themeIndex7 = 7;
		textIndex19 = 19;
		chipIndex2 = 2;
		listIndex3 = 3;
		timePickerIndex0 = 0;
		textInputIndex9 = 9;
		textInputIndex63 = 63;
		textIndex20 = 20;
		chipIndex3 = 3;
		listIndex4 = 4;
		timePickerIndex1 = 1;
		textInputIndex10 = 10;
		textInputIndex64 = 64;
		tabIndex0 = 0;
		textIndex21 = 21;
		listIndex5 = 5;
		timePickerIndex2 = 2;
		textInputIndex11 = 11;
		tabIndex1 = 1;
		textIndex22 = 22;
		radioIndex0 = 0;
		listIndex6 = 6;
		timePickerIndex3 = 3;
		textInputIndex12 = 12;
		expandableIndex0 = 0;
		textIndex23 = 23;
		listIndex10 = 10;
		timePickerIndex4 = 4;
		textInputIndex13 = 13;
		expandableIndex1 = 1;
		buttonIndex0 = 0;
		textIndex24 = 24;
		cardIndex0 = 0;
		listIndex11 = 11;
		timePickerIndex5 = 5;
		textInputIndex14 = 14;
		expandableIndex2 = 2;
		buttonIndex1 = 1;
		textIndex25 = 25;
		cardIndex1 = 1;
		timePickerIndex6 = 6;
		textInputIndex15 = 15;
		buttonIndex2 = 2;
		textIndex26 = 26;
		cardIndex2 = 2;
		gridIndex0 = 0;
		timePickerIndex7 = 7;
		textInputIndex16 = 16;
		buttonIndex3 = 3;
		textIndex27 = 27;
		cardIndex3 = 3;
		gridIndex1 = 1;
		timePickerIndex8 = 8;
		textInputIndex17 = 17;
		buttonIndex4 = 4;
		textIndex28 = 28;
		cardIndex4 = 4;
		timePickerIndex9 = 9;
		textInputIndex18 = 18;
		buttonIndex5 = 5;
		textIndex29 = 29;
		cardIndex5 = 5;
		stackIndex0 = 0;
		timePickerIndex10 = 10;
		textInputIndex19 = 19;
		buttonIndex6 = 6;
		textIndex30 = 30;
		cardIndex6 = 6;
		stackIndex1 = 1;
		timePickerIndex11 = 11;
		textInputIndex20 = 20;
		textIndex31 = 31;
		cardIndex7 = 7;
		timePickerIndex12 = 12;
		textInputIndex21 = 21;
		viewIndex0 = 0;
		textIndex32 = 32;
		cardIndex8 = 8;
		drawerIndex0 = 0;
		timePickerIndex13 = 13;
		textInputIndex22 = 22;
		viewIndex1 = 1;
		textIndex33 = 33;
		cardIndex9 = 9;
		drawerIndex1 = 1;
		timePickerIndex14 = 14;
		textInputIndex23 = 23;
		viewIndex2 = 2;
		textIndex34 = 34;
		cardIndex10 = 10;
		timePickerIndex15 = 15;
		textInputIndex24 = 24;
		viewIndex3 = 3;
		textIndex35 = 35;
		cardIndex11 = 11;
		searchIndex0 = 0;
		timePickerIndex16 = 16;
		textInputIndex25 = 25;
		viewIndex4 = 4;
		textIndex36 = 36;
		cardIndex12 = 12;
		searchIndex1 = 1;
		timePickerIndex17 = 17;
		textInputIndex26 = 26;

		// Eight entries, at positions 0 to 7, matching themeIndex0 through themeIndex7. Inserting
		// a value shifts every later position, so the index constants would need new values as
		// well.
		themeAttrs = new int[] {
			16842964, 16843919, 16844096, 2130968931, 2130968954, 2130969188, 2130969189, 2130969475
		};
		tabAttrs = new int[] {
			2130969184, 2130969185
		};
		buttonAttrs = new int[] {
			2130968657, 2130968667, 2130968669, 2130969039, 2130969259, 2130969323, 2130969665
		};
		// 18 entries; positions 16 and 17 hold 2130969422 and 2130969425, and viewIndex16 reads
		// the first of these.
		viewAttrs = new int[] {
			16843039, 16843840, 2130968665, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
			2130968683, 2130968684, 2130968685, 2130969017, 2130969335, 2130969337, 2130969338, 2130969341,
			2130969422, 2130969425
		};
		toolbarAttrs = new int[] {
			16843071, 16843072, 2130968729, 2130968730, 2130968731, 2130968733, 2130968734, 2130968735,
			2130968845, 2130968846, 2130968848, 2130968849, 2130968851
		};
		// 42 entries, in a first row of nine followed by rows of eight. Counting by rows,
		// textAttrs[37] is 2130969422, and textAttrs[41], the last entry, is 2130969593.
		textAttrs = new int[] {
			16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968751, 2130968752,
			2130968755, 2130968756, 2130968758, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764,
			2130968765, 2130968766, 2130968767, 2130968768, 2130968773, 2130968774, 2130968775, 2130968777,
			2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968943,
			2130969030, 2130969042, 2130969046, 2130969403, 2130969422, 2130969425, 2130969435, 2130969583,
			2130969593
		};
		menuAttrs = new int[] {
			2130968750, 2130968769, 2130968770, 2130968771, 2130969419, 2130969441, 2130969442
		};
		panelAttrs = new int[] {
			2130968788, 2130968791
		};
		checkAttrs = new int[] {
			2130968789, 2130969251, 2130969420
		};
		iconAttrs = new int[] {
			2130968675, 2130968676
		};
		badgeAttrs = new int[] {
			2130968675
		};
		switchAttrs = new int[] {
			2130969089, 2130969192
		};
		sliderAttrs = new int[] {
			16843017, 16843264, 2130969014
		};
		chipAttrs = new int[] {
			2130968658, 2130968659, 2130968660, 2130968661
		};
		radioAttrs = new int[] {
			16843296
		};
		// 21 entries; cardAttrs[9] is 2130968931, which is also themeAttrs[3] and
		// datePickerAttrs[6], each at a different position.
		cardAttrs = new int[] {
			16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968861,
			2130968931, 2130969041, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969403,
			2130969422, 2130969425, 2130969477, 2130969478
		};
		dialogAttrs = new int[] {
			2130968749, 2130969419, 2130969442
		};
		progressAttrs = new int[] {
			16843277, 2130968888, 2130968889, 2130968890, 2130968891, 2130969321, 2130969388, 2130969694,
			2130969695, 2130969696
		};
		spinnerAttrs = new int[] {
			16843191, 16843192, 16843193, 16843194, 2130969073, 2130969082, 2130969083, 2130969090,
			2130969091, 2130969095
		};
		listAttrs = new int[] {
			16843237, 2130968732, 2130968751, 2130968753, 2130968754, 2130968755, 2130969403, 2130969422,
			2130969425, 2130969471, 2130969477, 2130969478
		};
		// Holds the same two values as stackAttrs but is a separate array object, so writing into
		// one leaves the other unchanged.
		gridAttrs = new int[] {
			2130968727, 2130969663
		};
		stackAttrs = new int[] {
			2130968727, 2130969663
		};
		drawerAttrs = new int[] {
			2130969422, 2130969425
		};
		searchAttrs = new int[] {
			16843958, 16844159, 2130969191
		};
		navAttrs = new int[] {
			16842804, 16844159, 2130969191
		};
		fabAttrs = new int[] {
			2130969315, 2130969482, 2130969619
		};
		sheetAttrs = new int[] {
			2130969251
		};
		tooltipAttrs = new int[] {
			2130968682
		};
		pickerAttrs = new int[] {
			2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968862, 2130968863, 2130968864,
			2130968865, 2130968866
		};
		datePickerAttrs = new int[] {
			16843039, 2130968622, 2130968640, 2130968662, 2130968665, 2130968666, 2130968931, 2130969257
		};
		// 26 entries whose values step by one, except that 2130969542 is skipped; positions 23 to
		// 25 therefore hold 2130969543 to 2130969545.
		timePickerAttrs = new int[] {
			2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526,
			2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534,
			2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969543,
			2130969544, 2130969545
		};
		// 16 entries, at positions 0 to 15; calendarIndex0 through calendarIndex10 each read one
		// of the first eleven.
		calendarAttrs = new int[] {
			16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969002, 2130969011, 2130969552, 2130969587
		};
		bannerAttrs = new int[] {
			2130969585
		};
		// 65 entries, in a first row of nine followed by seven rows of eight, so
		// textInputAttrs[64], read by textInputIndex64, is 2130969488.
		textInputAttrs = new int[] {
			16842766, 16842906, 16843039, 16843071, 16843088, 2130968695, 2130968696, 2130968697, 2130968698,
			2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968867,
			2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968935, 2130968936, 2130968937,
			2130968938, 2130968939, 2130968940, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
			2130968950, 2130968951, 2130968955, 2130969025, 2130969026, 2130969027, 2130969028, 2130969033,
			2130969034, 2130969035, 2130969036, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
			2130969359, 2130969360, 2130969361, 2130969373, 2130969374, 2130969375, 2130969422, 2130969425,
			2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969486, 2130969487, 2130969488
		};
		// This is the last array the block assigns. Its three entries begin with 16842804, the
		// value that navAttrs and textAttrs also hold at position 0.
		expandableAttrs = new int[] {
			16842804, 2130968941, 2130968942
		};
	}
}
