/*
 * Launches the app through its launcher intent and checks that the splash screen moves on to the
 * sample course without any tap. Screens.waitForNextScreen returns the intent the splash screen
 * starts; that intent carries the course id under "course_id_key" and is then opened to check the
 * course title.
 */
package com.coding.adventure.android.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.coding.adventure.android.application.CodeeApplication;
import com.coding.adventure.android.course.view.CourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    @Test
    public void theLaunchedAppOpensTheSampleCourseByItself() {
        // The running application must be the app's own CodeeApplication class.
        assertTrue(Screens.app() instanceof CodeeApplication);
        assertTrue(Screens.open(Screens.launcherIntent()) instanceof SplashActivity);

        // Returns the intent of the screen the splash activity starts on its own, once it has
        // started it.
        Intent next = Screens.waitForNextScreen();
        assertEquals(CourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Screens.COURSE, next.getStringExtra("course_id_key"));
        CourseActivity course = Screens.open(next);
        assertEquals("Java", ((TextView) course.findViewById(R.id.titleText)).getText().toString());
    }
}
