/*
 * Declares the app's navigation requests: opening lessons, practices, info, the course and paywall
 * targets, showing completion and not-finished screens, sharing text and sending feedback. Callers
 * pass ids and course state, never an Activity.
 */
package app.navigation;

import app.course.CourseState;
import app.course.LessonIds;
import app.course.PracticeIds;
import paywall.PaywallIds;
import sharing.ShareType;

public interface AppNavigator {

    void openLesson(LessonIds lessonIds, CourseState state);

    void share(ShareType shareType, String shareText);

    void openInfo();

    void openPractice(PracticeIds practiceIds, CourseState state);

    void completePractice(PracticeIds practiceIds, String successMessage, String message);

    void openPaywall(PaywallIds paywallIds);

    void showNotFinishedInfo(PracticeIds practiceIds, CourseState courseItemState);

    void openCourse();

    void completeLesson(LessonIds lessonIds, String successMessage, String message);

    void sendFeedback(String subject, String content);
}
