/*
 * Stand-in for com.shuhart.stepview.StepView (the StepView widget by shuhart, which no registry
 * serves here): a row of step circles, the current one filled. Only the members the app calls:
 * getState().stepsNumber(n).commit(), go(step, animate), getStepCount().
 */
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount;
    private int currentStep;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        donePaint.setColor(Color.rgb(0x43, 0xA0, 0x47));
        todoPaint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
    }

    public State getState() {
        return new State();
    }

    /** Moves to step (0-based); the animation flag is accepted and ignored. */
    public void go(int step, boolean animate) {
        if (step >= 0 && step < stepCount) {
            currentStep = step;
            invalidate();
        }
    }

    public int getStepCount() {
        return stepCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount == 0) {
            return;
        }
        float cell = (float) getWidth() / stepCount;
        float radius = Math.min(cell, getHeight()) / 4f;
        for (int i = 0; i < stepCount; i++) {
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, i <= currentStep ? donePaint : todoPaint);
        }
    }

    /** Builder of the step list, applied by commit(). */
    public class State {
        private int steps = stepCount;

        public State stepsNumber(int steps) {
            this.steps = steps;
            return this;
        }

        public void commit() {
            stepCount = steps;
            currentStep = 0;
            invalidate();
        }
    }
}
