/*
 * Supplies app-wide objects for injection: a LessonProgressCountsImpl, a LessonNavigatorImpl, and
 * a RatingPrompt built from the application's package name and two string resources. Each method
 * creates a new object on every call and keeps no state, so any sharing depends on how callers
 * hold the results.
 */
package app.di.app;

import android.app.Application;
import android.content.res.Resources;

import lesson.LessonNavigator;
import app.lesson2.LessonProgressCounts;
import app.lessonprogress.LessonProgressCountsImpl;
import app.navigation2.LessonNavigatorImpl;
import app.rating.RatingPrompt;
import app.rating.RatingPromptTexts;
import app.rating.RatingPromptType;
import com.coding.adventure.android.R;
import kotlin.collections.CollectionsKt;

public final class AppModule {

  public final LessonProgressCounts provideErrorTextProvider() {
    return new LessonProgressCountsImpl();
  }

  public final LessonNavigator provideLessonNavigator() {
    return new LessonNavigatorImpl();
  }

  public final RatingPrompt provideRatingPrompt(Application application, Resources resources) {
    // The store page address comes from getPackageName at run time, so it follows whatever
    // application id the app runs under.
    String ratingUrl = "https://play.google.com/store/apps/details?id=" + application.getPackageName();
    String title = resources.getString(R.string.do_you_like_app);
    String description = resources.getString(R.string.rate_later);
    // The fixed values 0 and the list 3, 8, 16, 32 are passed to the RatingPrompt constructor
    // unchanged.
    return new RatingPrompt(RatingPromptType.EVENT, new RatingPromptTexts(title, description, R.color.rating_prompt), ratingUrl, 0, CollectionsKt.listOf(3, 8, 16, 32));
  }
}
