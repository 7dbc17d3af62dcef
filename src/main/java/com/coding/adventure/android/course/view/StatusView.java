/*
 * Custom status badge layout that inflates a fixed child layout into itself. On each setState call
 * it toggles which child icons are visible and which drawable the premium image shows for the
 * given CourseState. The state field only records the last value passed in; the views are driven
 * by setState, not by the field.
 */
package com.coding.adventure.android.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.course.CompletedState;
import app.course.Countdown;
import app.course.CourseState;
import app.course.IdleState;
import app.course.LoadingState;
import app.course.UnlockedState;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.Layouts;

import bindingadapters.BindingAdapters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusView extends RelativeLayout {
    /**
     * Starts as UnlockedState, but the constructor sets only this field, so the child views keep
     * their layout-defined visibility until setState runs.
     */
    private CourseState state;

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.state = UnlockedState.INSTANCE;
        RelativeLayout.inflate(context, Layouts.view_status, this);
    }

    public StatusView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: bit 2 of mask replaces attributeSet with null and bit 4
        // replaces defStyleAttr with 0. The two-argument constructor passes mask 4, so its attrs
        // are kept and defStyleAttr becomes 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final CourseState getState() {
        return this.state;
    }

    public final void setState(CourseState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        boolean showPremium = false;
        // The three singleton states are compared by equality, so each of these three icons is
        // visible for exactly one state and hidden for every other, including any Countdown.
        BindingAdapters.setVisible(findViewById(LayoutIds.id_status_locked), Intrinsics.areEqual(value, UnlockedState.INSTANCE));
        BindingAdapters.setVisible(findViewById(LayoutIds.id_status_finished), Intrinsics.areEqual(value, IdleState.INSTANCE));
        BindingAdapters.setVisible(findViewById(LayoutIds.id_status_idle), Intrinsics.areEqual(value, CompletedState.INSTANCE));
        AppCompatImageView premiumView = findViewById(LayoutIds.id_status_premium);
        Intrinsics.checkNotNullExpressionValue(premiumView, "id_status_premium");
        // The premium image serves two cases: it is shown for LoadingState and for any Countdown
        // instance, and the following lines pick its drawable.
        if (Intrinsics.areEqual(value, LoadingState.INSTANCE) || (value instanceof Countdown)) {
            showPremium = true;
        }
        BindingAdapters.setVisible(premiumView, showPremium);
        boolean isCountdown = value instanceof Countdown;
        ((AppCompatImageView) findViewById(LayoutIds.id_status_premium)).setImageResource(isCountdown ? DrawableIds.ic_status_countdown : DrawableIds.ic_status_premium);
        // Stored only after all views are updated, so getState returns the last state that was
        // actually rendered.
        this.state = value;
    }

    public StatusView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
