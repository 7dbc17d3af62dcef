package com.coding.adventure.android.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.navigation.AppVersion;
import app.share.ShareHandlerImpl;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import events.AnalyticsEvent;
import events.EventSink;
import infodata.InfoImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resources.InfoIds;
import share.FeedbackNavigatorImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = InfoActivityTest.App.class)
public class InfoActivityTest {

    /** Injects InfoActivity by hand, with the program's navigators and version. */
    public static class App extends Application implements HasAndroidInjector {
        final List<AnalyticsEvent> events = new ArrayList<>();

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                InfoActivity activity = (InfoActivity) instance;
                activity.infoNavigator = new InfoImpl();
                activity.feedbackNavigator = new FeedbackNavigatorImpl(new ShareHandlerImpl());
                activity.appVersion = new AppVersion();
                activity.logger = new EventSink() {
                    @Override
                    public void onScreenName(String screenClassName) {
                    }

                    @Override
                    public void onEvent(AnalyticsEvent event) {
                        events.add(event);
                    }
                };
            };
        }
    }

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void showsVersionAndEachRowOpensItsPage() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals("Version 2.1.8 (35)", ((TextView) activity.findViewById(InfoIds.text_version)).getText().toString());

        int[] rows = {InfoIds.item_terms, InfoIds.item_privacy, InfoIds.item_licenses, InfoIds.item_graphics_attribution};
        InfoPage[] pages = {InfoPage.TERMS, InfoPage.PRIVACY, InfoPage.LICENSES, InfoPage.GRAPHICS_ATTRIBUTION};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(InfoPageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i].name(), intent.getStringExtra(InfoPageActivity.EXTRA_PAGE));
        }
        // the last tap logged its screen view, then the option tap
        AnalyticsEvent tap = app.events.get(app.events.size() - 1);
        assertEquals("settings_option_tap", tap.getName());
        assertEquals("graphics_authors_attribution", tap.getParams().getString("option"));

        InfoPageActivity page = Robolectric.buildActivity(InfoPageActivity.class,
                new Intent(app, InfoPageActivity.class).putExtra(InfoPageActivity.EXTRA_PAGE, "LICENSES")).setup().get();
        assertEquals("Licences", ((TextView) page.findViewById(com.coding.adventure.android.R.id.text_page_title)).getText().toString());

        activity.findViewById(InfoIds.button_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("settings_cancel_tap", app.events.get(app.events.size() - 1).getName());

        // the way in: the info navigator behind AppNavigator.openInfo starts this screen
        new InfoImpl().openInfo(page);
        assertEquals(InfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactSendsFeedbackWithSubjectAndText() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        activity.findViewById(InfoIds.item_contact).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R$string.feedback_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R$string.feedback_text), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("contact", app.events.get(app.events.size() - 1).getParams().getString("option"));
    }
}
