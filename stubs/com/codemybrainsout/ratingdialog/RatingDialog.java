/*
 * Stand-in for com.codemybrainsout.ratingdialog.RatingDialog 1.0.8 (com.codemybrainsout.rating:ratingdialog),
 * whose Builder API (title/positiveButtonText/negativeButtonText/threshold/build, show) the app
 * calls: 1.0.8 is built on the old support library (android.support.v7), and 2.0.0 takes resource
 * ids instead of texts. A dialog with the app's title, a rating bar and two buttons; a rating or
 * either button closes it. The app gives no store page, so the threshold changes nothing here.
 */
package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class RatingDialog extends AppCompatDialog {
    private final Builder builder;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(getContext());
        title.setText(builder.title);
        RatingBar ratingBar = new RatingBar(getContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> dismiss());
        Button positive = new Button(getContext());
        positive.setText(builder.positiveText);
        positive.setOnClickListener(view -> dismiss());
        Button negative = new Button(getContext());
        negative.setText(builder.negativeText);
        negative.setOnClickListener(view -> dismiss());
        root.addView(title);
        root.addView(ratingBar);
        root.addView(positive);
        root.addView(negative);
        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String positiveText;
        private String negativeText = "No, thanks";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder positiveButtonText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /** A null text, which the app passes, keeps "No, thanks". */
        public Builder negativeButtonText(String negativeText) {
            if (negativeText != null) {
                this.negativeText = negativeText;
            }
            return this;
        }

        public Builder threshold(float threshold) {
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
