package callback;

import android.view.View;

/**
 * Click listener of the data bindings: forwards each click with the listener's source id.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(sourceId, view);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View view);
    }
}
