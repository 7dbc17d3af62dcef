/*
 * Drives the info screen end to end under Robolectric. Tapping the exit button on the first
 * launched screen yields an intent for InfoActivity, which the test then opens. On that screen it
 * checks the version label, the page intents of the four rows, the send intent behind the contact
 * row, and that the back button finishes the activity. Each tap returns the intent the screen
 * started instead of following it, so screens are opened explicitly through Screens.open.
 */
package com.coding.adventure.android.info;

import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.coding.adventure.android.Screens;

import app.res.ids.LayoutIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import resources.InfoIds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoActivityTest {

    @Test
    public void theExitButtonOpensInfoWhoseRowsOpenTheirPagesAndContactSendsFeedback() {
        Intent info = tap(Screens.launch(0).findViewById(LayoutIds.EXIT_BUTTON));
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        InfoActivity activity = Screens.open(info);
        assertEquals("Version 2.1.8 (35)", ((TextView) activity.findViewById(InfoIds.text_version)).getText().toString());

        // rows and pages are parallel arrays: row i must produce an InfoPageActivity intent whose
        // EXTRA_PAGE equals pages[i], so reordering one array without the other breaks the loop.
        int[] rows = {InfoIds.item_terms, InfoIds.item_privacy, InfoIds.item_licenses, InfoIds.item_graphics_attribution};
        String[] pages = {"TERMS", "PRIVACY", "LICENSES", "GRAPHICS_ATTRIBUTION"};
        Intent page = null;
        for (int i = 0; i < rows.length; i++) {
            page = tap(activity.findViewById(rows[i]));
            assertEquals(InfoPageActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i], page.getStringExtra(InfoPageActivity.EXTRA_PAGE));
        }
        // Only the loop's last intent, the graphics attribution page, is opened, which is why its
        // title reads "Graphics credits".
        InfoPageActivity credits = Screens.open(page);
        assertEquals("Graphics credits", ((TextView) credits.findViewById(com.coding.adventure.android.R.id.text_page_title)).getText().toString());

        // The contact row's intent carries the actual send intent in EXTRA_INTENT, so it is
        // unwrapped before its action and extras are checked against the app's own string
        // resources.
        Intent send = tap(activity.findViewById(InfoIds.item_contact)).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R$string.feedback_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R$string.feedback_text), send.getStringExtra(Intent.EXTRA_TEXT));

        // The back button starts no screen, so it is clicked directly and only the finishing of
        // the activity is checked.
        activity.findViewById(InfoIds.button_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
