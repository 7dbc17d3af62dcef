package app.lanlerix.view;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.coding.adventure.android.model.LanleRixItem;
import com.coding.adventure.android.model.LanleRixStyle;

/**
 * Button extends TextView, so applyStyle can also style the buttons created here.
 */
public interface LanleRixViewFactory {
    TextView createTextView(Activity activity, LanleRixItem item);

    Button createButton(Activity activity, LanleRixItem item);

    void applyStyle(TextView view, LanleRixStyle style);
}
