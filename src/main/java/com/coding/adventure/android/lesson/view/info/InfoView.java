package com.coding.adventure.android.lesson.view.info;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Feedback box of the step screens: a title and a message given as string resource ids. It stays
 * hidden until it is animated, which is how the screens show feedback.
 */
public final class InfoView extends LinearLayout {
    private final TextView titleView;
    private final TextView messageView;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        messageView = new TextView(context);
        addView(titleView);
        addView(messageView);
    }

    public void setTitleRes(int titleRes) {
        setTextRes(titleView, titleRes);
    }

    public void setMessageRes(int messageRes) {
        setTextRes(messageView, messageRes);
    }

    private static void setTextRes(TextView view, int res) {
        if (res == 0) {
            view.setText(null);
        } else {
            view.setText(res);
        }
    }

    @Override
    public void startAnimation(Animation animation) {
        setVisibility(VISIBLE);
        super.startAnimation(animation);
    }
}
