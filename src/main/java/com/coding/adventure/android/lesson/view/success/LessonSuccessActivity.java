package com.coding.adventure.android.lesson.view.success;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.coding.adventure.android.R;

import app.navigation.AppNavigator;
import bindingadapters.BindingAdapters;
import dagger.android.support.DaggerAppCompatActivity;
import events.EventSink;
import events.ScreenViewEvent;
import lesson.completed.LessonCompletedArgs;
import rating.RatingEvaluator;
import sharing.ShareType;

/**
 * The lesson-completed screen: the lesson's success message, sharing its share message when it
 * has one, and continue (back to the course). Each completion counts for the rating prompt.
 */
public final class LessonSuccessActivity extends DaggerAppCompatActivity {
    private static final ScreenViewEvent SCREEN_VIEW_EVENT = new ScreenViewEvent("lesson_completed");

    public RatingEvaluator ratingEvaluator;
    public AppNavigator navigator;
    public EventSink logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_success);
        LessonCompletedArgs args = LessonCompletedArgs.Companion.fromIntent(getIntent());
        ((TextView) findViewById(R.id.lesson_success_message)).setText(args.getSuccessMessage());
        View shareButton = findViewById(R.id.lesson_success_share);
        String shareMessage = args.getShareMessage();
        BindingAdapters.setVisible(shareButton, shareMessage != null && !shareMessage.isEmpty());
        shareButton.setOnClickListener(view -> navigator.share(ShareType.COURSE, shareMessage));
        findViewById(R.id.lesson_success_continue).setOnClickListener(view -> finish());
        // Counted once per completion, not again when the screen is recreated.
        if (savedInstanceState == null) {
            ratingEvaluator.evaluate(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.onEvent(SCREEN_VIEW_EVENT);
    }
}
