package views;

import com.coding.adventure.android.lesson.view.info.InfoView;

/**
 * Binding setters of the InfoView's title and message, given as string resource ids.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setTitleRes(InfoView view, int titleRes) {
        view.setTitleRes(titleRes);
    }

    public static void setMessageRes(InfoView view, int messageRes) {
        view.setMessageRes(messageRes);
    }
}
