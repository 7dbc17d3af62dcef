/*
 * Click listener bound to a fixed position: each click forwards the index given at construction
 * and the clicked view to an ItemClickHandler.
 */
package ui.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    final int index;
    final ItemClickHandler callback;

    public IndexClickListener(ItemClickHandler callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(index, v);
    }

    public interface ItemClickHandler {
        void onItemClick(int index, View view);
    }
}
