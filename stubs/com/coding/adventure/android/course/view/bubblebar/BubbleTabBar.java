/*
 * Stand-in for io.ak1.BubbleTabBar of the BubbleTabBar library (akshay2211/BubbleTabBar), which no
 * registry here serves. A row of bubbles read from the menu resource given by
 * app:bubbletab_menuResource (item id, title, icon); the selected bubble is highlighted and shows
 * its title. Members used by the app: setSelected(position, callListener) through the Kotlin
 * default-argument static setSelected$default, and addBubbleListener.
 */
package com.coding.adventure.android.course.view.bubblebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bubble.OnBubbleClickListener;

import com.coding.adventure.android.R;

import java.util.ArrayList;
import java.util.List;

public class BubbleTabBar extends LinearLayout {
    private final List<TextView> bubbles = new ArrayList<>();
    private final List<OnBubbleClickListener> listeners = new ArrayList<>();

    public BubbleTabBar(Context context) {
        this(context, null);
    }

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleTabBar);
        int menuResource = a.getResourceId(R.styleable.BubbleTabBar_bubbletab_menuResource, 0);
        a.recycle();
        if (menuResource != 0) {
            // PopupMenu only serves to inflate the menu resource into a Menu.
            PopupMenu popup = new PopupMenu(context, this);
            popup.inflate(menuResource);
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                addBubble(menu.getItem(i));
            }
        }
        if (!bubbles.isEmpty()) {
            setSelected(0, false);
        }
    }

    private void addBubble(MenuItem item) {
        final int position = bubbles.size();
        TextView bubble = new TextView(getContext());
        bubble.setId(item.getItemId());
        bubble.setTag(item.getTitle());
        bubble.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        bubble.setPadding(2 * padding, padding, 2 * padding, padding);
        bubble.setCompoundDrawablePadding(padding);
        bubble.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        bubble.setOnClickListener(v -> setSelected(position, true));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(padding);
        addView(bubble, params);
        bubbles.add(bubble);
    }

    public void addBubbleListener(OnBubbleClickListener listener) {
        listeners.add(listener);
    }

    /**
     * Highlights the bubble at position; with callListener the listeners get its menu item id.
     */
    public void setSelected(int position, boolean callListener) {
        for (int i = 0; i < bubbles.size(); i++) {
            TextView bubble = bubbles.get(i);
            boolean on = i == position;
            bubble.setSelected(on);
            bubble.setText(on ? (CharSequence) bubble.getTag() : "");
            if (on) {
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(100);
                background.setColor(ContextCompat.getColor(getContext(), R.color.bubbleBackground));
                bubble.setBackground(background);
            } else {
                bubble.setBackground(null);
            }
        }
        if (callListener) {
            int id = bubbles.get(position).getId();
            for (OnBubbleClickListener listener : new ArrayList<>(listeners)) {
                listener.onBubbleClick(id);
            }
        }
    }

    /**
     * The static Kotlin emits for setSelected's default argument: bit 2 of mask means that
     * callListener was left out, and its default is true.
     */
    public static void setSelected$default(BubbleTabBar bar, int position, boolean callListener, int mask, Object marker) {
        if ((mask & 2) != 0) {
            callListener = true;
        }
        bar.setSelected(position, callListener);
    }
}
