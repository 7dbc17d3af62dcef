/*
 * Pairs three int arrays of attribute ids with plain index constants into them. Each run of index
 * constants counts from 0 up to one less than the length of the array that follows it. That gives
 * six for attrsStepView, eight for attrsFlexLayout and four for attrsRoundedImage, so each
 * constant is a valid position in its own array.
 */
package app.res.ids;

public final class StyleableIds {

    public static final int stepIndexFirst = 0;
    public static final int stepIndexSecond = 1;
    public static final int stepIndexThird = 2;
    public static final int stepIndexFourth = 3;
    public static final int stepIndexFifth = 4;
    public static final int stepIndexSixth = 5;

    /**
     * stepIndexSixth, value 5, reaches the last of the six entries here; an index of 6 or more is
     * out of bounds.
     */
    public static final int[] attrsStepView = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843233,
            2130969047
    };

    public static final int attrGroupFirst = 0;
    public static final int attrGroupSecond = 1;
    public static final int attrGroupThird = 2;
    public static final int attrGroupFourth = 3;
    public static final int attrGroupFifth = 4;
    public static final int attrGroupSixth = 5;
    public static final int attrGroupSeventh = 6;
    public static final int attrGroupEighth = 7;

    /**
     * attrGroupEighth, value 7, is the last valid index into these eight entries.
     */
    public static final int[] attrsFlexLayout = {
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968714
    };

    public static final int sizeFirst = 0;
    public static final int sizeSecond = 1;
    public static final int sizeThird = 2;
    public static final int sizeFourth = 3;

    public static final int[] attrsRoundedImage = {
            2130968671,
            2130969356,
            2130969380,
            2130969402
    };
}
