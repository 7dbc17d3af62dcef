/*
 * Launches the course with 8 passed to Screens.launch and uses the third row of the lessons list
 * as the result row. To share, it reads the chooser's wrapped send Intent and its result
 * IntentSender. It then fires that sender with a result Intent the test builds and reads the last
 * share_result event. The feedback button is then checked for a SEND Intent whose subject and text
 * come from the info module's strings.
 */
package com.coding.adventure.android.common.share.analytics;

import static com.coding.adventure.android.Screens.item;
import static com.coding.adventure.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import com.coding.adventure.android.Screens;
import com.coding.adventure.android.course.view.CourseActivity;
import com.coding.adventure.android.info.R$string;

import app.res.ids.LayoutIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The result row of a finished course: share the app (the chooser's result reaches this receiver,
 * which logs the chosen app) and send feedback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareResultReceiverTest {
    /**
     * Set only by resultRow, so it stays null until a test has called shareAndChoose.
     */
    private CourseActivity course;

    private View resultRow() {
        course = Screens.launch(8);
        return item(course.findViewById(LayoutIds.lessonsList), 2);
    }

    /** Shares from the result row and lets the chooser report its result; returns the logged event. */
    private Bundle shareAndChoose(Intent chooserResult) throws IntentSender.SendIntentException {
        // Each resultRow call launches the course again and replaces course, so later taps in a
        // test use this launch.
        Intent chooser = tap(resultRow().findViewById(LayoutIds.shareButton));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("I am learning to code with Codee. Try it too!\nhttps://play.google.com/store/apps/details?id=com.coding.adventure.android",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Sending the result through the chooser's IntentSender delivers it to the receiver;
        // settle lets it run before the last event is read.
        chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender.class)
                .sendIntent(Screens.app(), 0, chooserResult, null, null);
        Screens.settle();
        return Screens.lastEvent("share_result");
    }

    @Test
    public void sharingLogsTheChosenAppAndFeedbackSendsAMail() throws Exception {
        // A chosen component gives success true and that component's package name in the event.
        Bundle event = shareAndChoose(new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.mail", "com.example.mail.Compose")));
        assertEquals("COURSE", event.getString("share_type"));
        assertTrue(event.getBoolean("success"));
        assertEquals("com.example.mail", event.getString("package"));

        // The feedback tap's Intent wraps the SEND Intent under EXTRA_INTENT, the same way the
        // share chooser does.
        Intent send = tap(item(course.findViewById(LayoutIds.lessonsList), 2).findViewById(LayoutIds.feedbackButton))
                .getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(course.getString(R$string.feedback_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(course.getString(R$string.feedback_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aResultWithoutAChosenAppLogsNoPackage() throws Exception {
        // An empty result has no chosen component, so success is false and the event has no
        // package string.
        Bundle event = shareAndChoose(new Intent());
        assertFalse(event.getBoolean("success"));
        assertNull(event.getString("package"));
    }
}
