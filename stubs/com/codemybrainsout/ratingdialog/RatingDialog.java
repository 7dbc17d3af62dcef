/*
 * Stand-in for com.codemybrainsout.ratingdialog.RatingDialog 1.0.8 (com.codemybrainsout.rating:ratingdialog),
 * whose Builder API (title/positiveButtonText/negativeButtonText/threshold/build, show) the app
 * calls: 1.0.8 is built on the old support library (android.support.v7), and 2.0.0 takes resource
 * ids instead of texts. A dialog with the title, a rating bar and the two buttons; the positive
 * button closes it ("maybe later"), and a rating at or above the threshold opens the store page.
 */
package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser && rating >= builder.threshold && builder.playstoreUrl != null) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
            }
            dismiss();
        });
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
        private String title = "How was your experience with us?";
        private String positiveText = "Maybe Later";
        private String negativeText = "Never";
        private float threshold = 4f;
        private String playstoreUrl;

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

        /** A null text keeps "Never". */
        public Builder negativeButtonText(String negativeText) {
            if (negativeText != null) {
                this.negativeText = negativeText;
            }
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
