/*
 * Integer ids for string resources; InfoActivity reads feedback_subject, feedback_text and version
 * from here.
 */
package com.coding.adventure.android.info;

public final class R$string {
    public static final int define_AboutLibraries = 2131951689;
    public static final int define_fastadapter = 2131951690;

    public static final int info_label = 2131953317;

    public static final int feedback_subject = 2131951867;

    public static final int feedback_text = 2131951868;

    public static final int version = 2131953423;

    /**
     * Holds constants only; the private constructor blocks instantiation from outside.
     */
    private R$string() {
    }
}
