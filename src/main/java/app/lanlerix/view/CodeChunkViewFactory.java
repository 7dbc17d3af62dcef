/*
 * Builds the text and button views for code chunk items in an activity, and applies a chunk style
 * to a text view.
 */
package app.lanlerix.view;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.coding.adventure.android.model.CodeChunkItem;
import com.coding.adventure.android.model.CodeChunkStyle;

public interface CodeChunkViewFactory {
    TextView createTextView(Activity activity, CodeChunkItem item);

    Button createButton(Activity activity, CodeChunkItem item);

    /**
     * Takes a TextView, so a Button can be styled too, since Button extends TextView.
     */
    void applyStyle(TextView view, CodeChunkStyle style);
}
