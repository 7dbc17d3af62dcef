/*
 * Shows one InfoPage. start() passes the page as its enum name in an extra, and onCreate turns
 * that name back into the constant and fills the title and text views from its string resources.
 */
package com.coding.adventure.android.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.coding.adventure.android.R;

/**
 * Shows one of the pages that the app ships (terms, privacy policy, licences, graphics credits).
 */
public final class InfoPageActivity extends AppCompatActivity {
    public static final String EXTRA_PAGE = "info_page";

    public static void start(Activity activity, InfoPage page) {
        // The page travels by name(), which valueOf in onCreate reverses.
        activity.startActivity(new Intent(activity, InfoPageActivity.class).putExtra(EXTRA_PAGE, page.name()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
        String name = getIntent().getStringExtra(EXTRA_PAGE);
        // A missing extra falls back to TERMS. A name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        InfoPage page = name != null ? InfoPage.valueOf(name) : InfoPage.TERMS;
        ((TextView) findViewById(R.id.text_page_title)).setText(page.titleRes);
        ((TextView) findViewById(R.id.text_page)).setText(page.textRes);
        // The back button only finishes this activity.
        findViewById(R.id.button_page_back).setOnClickListener(view -> finish());
    }
}
