/*
 * Settings-style information screen that wires each row of its layout to a handler. Each handler
 * logs analytics events and then opens the matching page through InfoNavigator, or starts a
 * feedback message through FeedbackNavigator for the contact row. Event objects are built once in
 * a static block and reused for every tap. onCreate sets the layout, attaches all click listeners
 * and fills in the version line, while onResume logs the settings screen view each time the screen
 * comes back to the front. The navigator, logger and version collaborators are field-injected by
 * Dagger, and each getter throws if its field was never set.
 */
package com.coding.adventure.android.info;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.CancelTapEvent;
import app.analytics.OptionTapEvent;
import app.navigation.VersionInfo;

import events.EventSink;
import events.ScreenViewEvent;

import share.FeedbackNavigator;

import lesson.InfoNavigator;

import resources.InfoIds;
import resources.InfoLayouts;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InfoActivity extends DaggerAppCompatActivity {
    /**
     * Each screen-view event shares its name with an option-tap event below, so each document row
     * logs a screen and tap pair under the same key.
     */
    private static final ScreenViewEvent settingsScreen;
    private static final ScreenViewEvent termsScreen;
    private static final ScreenViewEvent privacyScreen;
    private static final ScreenViewEvent graphicsCreditsScreen;
    private static final ScreenViewEvent licensesScreen;
    /**
     * Logged both by the on-screen back button and by the system back key.
     */
    private static final CancelTapEvent backPress;
    private static final OptionTapEvent termsClick;
    private static final OptionTapEvent privacyClick;
    private static final OptionTapEvent graphicsCreditsClick;
    private static final OptionTapEvent licensesClick;
    private static final OptionTapEvent contactClick;

    public FeedbackNavigator feedbackNavigator;
    public InfoNavigator infoNavigator;
    public EventSink logger;
    public VersionInfo appVersion;

    static {
        settingsScreen = new ScreenViewEvent("settings");
        termsScreen = new ScreenViewEvent("terms_cond");
        privacyScreen = new ScreenViewEvent("priv_policy");
        graphicsCreditsScreen = new ScreenViewEvent("graphics_authors_attribution");
        licensesScreen = new ScreenViewEvent("licenses");
        backPress = new CancelTapEvent();
        termsClick = new OptionTapEvent("terms_cond");
        privacyClick = new OptionTapEvent("priv_policy");
        graphicsCreditsClick = new OptionTapEvent("graphics_authors_attribution");
        licensesClick = new OptionTapEvent("licenses");
        contactClick = new OptionTapEvent("contact");
    }

    /**
     * Logs the destination's screen view first, then the tap, then navigates; the privacy,
     * licenses and graphics handlers follow the same three-step order.
     */
    private static final void onTermsClick(InfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLogger().onEvent(termsScreen);
        activity.getLogger().onEvent(termsClick);
        activity.getInfoNavigator().openTermsAndConditions(activity);
    }

    private static final void onPrivacyClick(InfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLogger().onEvent(privacyScreen);
        activity.getLogger().onEvent(privacyClick);
        activity.getInfoNavigator().openPrivacyPolicy(activity);
    }

    private static final void onLicensesClick(InfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLogger().onEvent(licensesScreen);
        activity.getLogger().onEvent(licensesClick);
        activity.getInfoNavigator().openLicenses(activity);
    }

    private static final void onGraphicsCreditsClick(InfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLogger().onEvent(graphicsCreditsScreen);
        activity.getLogger().onEvent(graphicsCreditsClick);
        activity.getInfoNavigator().openGraphicsAttribution(activity);
    }

    /**
     * Unlike the other rows, contact logs only the tap and no screen view; subject and body are
     * read from string resources on each tap, so they follow the current locale.
     */
    private static final void onContactClick(InfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLogger().onEvent(contactClick);
        FeedbackNavigator feedbackNavigator = activity.getFeedbackNavigator();
        String subject = activity.getString(R$string.feedback_subject);
        Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.feedback_subject)");
        String text = activity.getString(R$string.feedback_text);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.feedback_text)");
        feedbackNavigator.sendFeedback(activity, subject, text);
    }

    /**
     * finish() does not pass through onBackPressed, so this path logs backPress once, not twice.
     */
    private static final void onBackClick(InfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLogger().onEvent(backPress);
        activity.finish();
    }

    /**
     * Returns the injected field or throws UninitializedPropertyAccessException naming it. The
     * other three getters use the same pattern, so any use before Dagger injection fails at once.
     */
    public final VersionInfo getAppVersion() {
        VersionInfo versionInfo = this.appVersion;
        if (versionInfo != null) {
            return versionInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appVersion");
        return null;
    }

    public final FeedbackNavigator getFeedbackNavigator() {
        FeedbackNavigator feedbackNavigator = this.feedbackNavigator;
        if (feedbackNavigator != null) {
            return feedbackNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feedbackNavigator");
        return null;
    }

    public final InfoNavigator getInfoNavigator() {
        InfoNavigator infoNavigator = this.infoNavigator;
        if (infoNavigator != null) {
            return infoNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("infoNavigator");
        return null;
    }

    public final EventSink getLogger() {
        EventSink eventSink = this.logger;
        if (eventSink != null) {
            return eventSink;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        return null;
    }

    @Override
    public void onBackPressed() {
        // super runs first, so backPress is logged after the system has started handling the back
        // press, once for each press.
        super.onBackPressed();
        getLogger().onEvent(backPress);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // DaggerAppCompatActivity injects fields inside super.onCreate, so the getters used below
        // can only be called after this line.
        super.onCreate(bundle);
        setContentView(InfoLayouts.activity_info);
        // Each listener captures this activity; the handlers are static and take it as their first
        // argument.
        findViewById(InfoIds.item_terms).setOnClickListener(view -> onTermsClick(this, view));
        findViewById(InfoIds.item_privacy).setOnClickListener(view -> onPrivacyClick(this, view));
        findViewById(InfoIds.item_licenses).setOnClickListener(view -> onLicensesClick(this, view));
        findViewById(InfoIds.item_graphics_attribution).setOnClickListener(view -> onGraphicsCreditsClick(this, view));
        findViewById(InfoIds.item_contact).setOnClickListener(view -> onContactClick(this, view));
        findViewById(InfoIds.button_back).setOnClickListener(view -> onBackClick(this, view));
        AppCompatTextView versionText = findViewById(InfoIds.text_version);
        String versionFormat = getString(R$string.version);
        Intrinsics.checkNotNullExpressionValue(versionFormat, "getString(R.string.version)");
        // Fills the version format with the app's name first and its version code second, so the
        // resource's placeholders must take them in that order.
        String version = String.format(versionFormat, getAppVersion().getName(), getAppVersion().getVersionCode());
        Intrinsics.checkNotNullExpressionValue(version, "java.lang.String.format(this, *args)");
        versionText.setText(version);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only the first, so each return to this screen counts as
        // another settings view.
        getLogger().onEvent(settingsScreen);
    }
}
