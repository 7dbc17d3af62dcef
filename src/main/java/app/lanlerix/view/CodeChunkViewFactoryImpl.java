/*
 * Turns code chunk items into monospace TextViews for a FlexboxLayout and into Buttons, both
 * coloured through applyStyle, which maps each CodeChunkStyle to a fixed RGB text colour.
 * createTextView sizes the view for the flexbox by chunk type, while createButton sets no layout
 * params and leaves them to the caller. The dp helper converts density-independent sizes to pixels
 * for the placeholder's minimum width and side margins.
 */
package app.lanlerix.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import com.coding.adventure.android.R;
import com.coding.adventure.android.model.CodeChunkItem;
import com.coding.adventure.android.model.CodeChunkStyle;
import com.coding.adventure.android.model.CodeChunkType;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Builds the views of code chunks: monospace text coloured by its style. A NEWLINE chunk takes a
 * whole row of the flexbox; a PLACEHOLDER is an underlined slot that shows the answer put in it.
 */
public enum CodeChunkViewFactoryImpl implements CodeChunkViewFactory {
    /**
     * The enum's single constant makes the factory a stateless singleton.
     */
    INSTANCE;

    @Override
    public TextView createTextView(Activity activity, CodeChunkItem item) {
        TextView view = new TextView(activity);
        view.setTypeface(Typeface.MONOSPACE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // A NEWLINE gets no text, and a basis of 1f is the full width of the line, so the flexbox
        // wraps around it and the next chunk starts a new row.
        if (item.getType() == CodeChunkType.NEWLINE) {
            params.setFlexBasisPercent(1f);
        } else {
            view.setText(item.getToken().getText());
        }
        if (item.getType() == CodeChunkType.PLACEHOLDER) {
            view.setMinWidth(dp(activity, 48));
            view.setBackgroundResource(R.drawable.code_placeholder);
            params.setMargins(dp(activity, 2), 0, dp(activity, 2), 0);
        }
        view.setLayoutParams(params);
        // The token is read here for every type, NEWLINE included, so each item needs a token even
        // when its text is not shown.
        applyStyle(view, item.getToken().getStyle());
        return view;
    }

    @Override
    public Button createButton(Activity activity, CodeChunkItem item) {
        Button button = new Button(activity);
        // Keeps the token's letters as written instead of the button's upper-case default.
        button.setAllCaps(false);
        button.setTypeface(Typeface.MONOSPACE);
        button.setText(item.getToken().getText());
        applyStyle(button, item.getToken().getStyle());
        return button;
    }

    @Override
    public void applyStyle(TextView view, CodeChunkStyle style) {
        view.setTextColor(colorOf(style));
    }

    private static int colorOf(CodeChunkStyle style) {
        // A null style gets the same colour as the default branch, so unstyled and unlisted styles
        // look the same.
        if (style == null) {
            return Color.rgb(0x26, 0x32, 0x38);
        }
        switch (style) {
            case KEYWORD:
                return Color.rgb(0xC2, 0x18, 0x5B);
            case VALUE:
                return Color.rgb(0x15, 0x65, 0xC0);
            case FUNCTION:
                return Color.rgb(0x6A, 0x1B, 0x9A);
            case STRING:
                return Color.rgb(0x2E, 0x7D, 0x32);
            case RESOURCE:
                return Color.rgb(0xEF, 0x6C, 0x00);
            case COMMENT:
                return Color.rgb(0x75, 0x75, 0x75);
            default:
                return Color.rgb(0x26, 0x32, 0x38);
        }
    }

    private static int dp(Activity activity, int dp) {
        // Rounds dp times the screen density: for example, 48 dp at density 2.625 gives 126 px,
        // and 2 dp gives 5 px (5.25 rounded).
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
