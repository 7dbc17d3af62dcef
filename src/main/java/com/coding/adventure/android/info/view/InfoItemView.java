/*
 * Styles the row in code in its constructors: 16 dp side padding, a 56 dp minimum height,
 * start-aligned text centred vertically at 16 sp, and the theme's selectable item background for
 * touch feedback.
 */
package com.coding.adventure.android.info.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One row of the info screen: a tappable label (android:text) at the height of a list item.
 */
public class InfoItemView extends AppCompatTextView {

    public InfoItemView(Context context) {
        this(context, null);
    }

    public InfoItemView(Context context, AttributeSet attrs) {
        // Everything below runs after super, so these values replace any padding, minHeight,
        // gravity, textSize or background given in XML.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels by multiplying by the density and rounding. At density 2.5, 16 dp
        // becomes 40 px and 56 dp becomes 140 px.
        int padding = Math.round(16 * density);
        setPadding(padding, 0, padding, 0);
        setMinHeight(Math.round(56 * density));
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setClickable(true);
        setFocusable(true);
        // Reads the theme's selectableItemBackground, then recycles the TypedArray once the
        // drawable has been taken from it.
        TypedArray background = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setBackground(background.getDrawable(0));
        background.recycle();
    }
}
