/*
 * Stand-in for io.ak1.OnBubbleClickListener of the BubbleTabBar library (akshay2211/BubbleTabBar),
 * which no registry here serves: the callback of a tap on a bubble.
 */
package bubble;

public interface OnBubbleClickListener {
    /**
     * Called with the menu item id of the bubble that was tapped or selected.
     */
    void onBubbleClick(int id);
}
