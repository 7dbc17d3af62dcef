package app.injection;

import com.coding.adventure.android.course.view.LessonsNotFinishedInfoActivity;

/**
 * LessonsNotFinishedInfoActivity is the type argument of both the component and its builder, and
 * the two must match.
 */
public interface LessonsNotFinishedInfoSubcomponent
        extends mc.b_2<LessonsNotFinishedInfoActivity> {
    interface LessonsNotFinishedInfoSubcomponentBuilder extends mc.b_2.a_2<LessonsNotFinishedInfoActivity> {}}
