/*
 * Opens the course screen with Screens.launch(3) and checks it from top to bottom. It covers the
 * title and description, the two level rows of the lessons list with their lesson states, and the
 * pixels of the drawn progress wheel. It then replaces the adapter's lessons with a shorter list
 * and checks the practices tab's cards.
 */
package com.coding.adventure.android.course.view;

import static com.coding.adventure.android.Screens.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.coding.adventure.android.R;
import com.coding.adventure.android.Screens;
import com.google.android.material.chip.ChipGroup;

import app.course.IdleState;
import app.course.LoadingState;
import app.course.UnlockedState;
import app.lessons.CourseViewModel;
import app.lessons.LessonListAdapter;
import app.res.ids.ColorIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseActivityTest {

    /**
     * The generic findViewById infers StatusView from the return type, so a wrong id yields null
     * or a ClassCastException where it is used.
     */
    private static StatusView status(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void showsTheCourseWithItsLessonLevelsAndPractices() {
        CourseActivity activity = Screens.launch(3);

        assertEquals("Java", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertTrue(((TextView) activity.findViewById(LayoutIds.DESCRIPTION_TEXT)).getText().toString().startsWith("Learn to write"));

        // 8 lessons in two levels of four: three done, the fourth (premium) marked, the rest locked.
        RecyclerView lessons = activity.findViewById(LayoutIds.lessonsList);
        // Two adapter items for eight lessons means one row per level of four.
        assertEquals(2, lessons.getAdapter().getItemCount());
        View level1 = item(lessons, 0);
        LessonItemView first = level1.findViewById(LayoutIds.lessonItem1);
        assertEquals("Hello, Java", first.getTitle());
        assertEquals("5 min", first.getDuration());
        assertEquals(IdleState.INSTANCE, status(level1, LayoutIds.lessonStatus3).getState());
        assertEquals(LoadingState.INSTANCE, status(level1, LayoutIds.lessonStatus4).getState());
        assertEquals(View.VISIBLE, status(level1, LayoutIds.lessonStatus4).findViewById(LayoutIds.id_status_premium).getVisibility());
        // The level's wheel fills clockwise from the top to three quarters: its lower left is in
        // the progress colour, its upper left still in the track colour.
        View wheel = level1.findViewById(LayoutIds.levelProgress);
        // The wheel is drawn into a bitmap of its laid-out size, so this depends on the view
        // having been measured and laid out.
        Bitmap drawn = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(drawn));
        // Samples at one fifth of the width, low and high: for a 100 by 100 wheel, pixel (20, 80)
        // must be the progress colour and (20, 20) the track colour.
        int left = wheel.getWidth() / 5;
        assertEquals(activity.getColor(ColorIds.buttonPrimary), drawn.getPixel(left, wheel.getHeight() * 4 / 5));
        assertEquals(activity.getColor(ColorIds.buttonSecondary), drawn.getPixel(left, wheel.getHeight() / 5));
        assertEquals(UnlockedState.INSTANCE, status(item(lessons, 1), LayoutIds.lessonStatus1).getState());
        // A shorter lesson list (the first level alone) leaves no row of the levels it no longer has.
        CourseViewModel model = new ViewModelProvider(activity).get(CourseViewModel.class);
        ((LessonListAdapter) lessons.getAdapter()).setLessons(model.getCourseState().getValue().getLessons().subList(0, 4));
        // subList(0, 4) keeps the first level's four lessons, so setLessons must leave a single
        // row.
        assertEquals(1, lessons.getAdapter().getItemCount());

        // The practices tab lists the three practices with their stars and labels.
        assertEquals(View.VISIBLE, activity.findViewById(LayoutIds.BUBBLE_TAB_BAR).getVisibility());
        RecyclerView practices = Screens.practices(activity);
        // Card 1, below, is the practice titled Score board, with two label chips and its lock
        // still shown.
        assertEquals(3, practices.getAdapter().getItemCount());
        View card = item(practices, 1);
        assertEquals("Score board", ((TextView) card.findViewById(ViewIds.id_practice_item_title)).getText().toString());
        assertEquals(2, ((ChipGroup) card.findViewById(ViewIds.id_practice_item_labels)).getChildCount());
        assertEquals(View.VISIBLE, card.findViewById(ViewIds.id_practice_item_img_lock).getVisibility());
    }
}
