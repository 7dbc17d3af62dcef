/*
 * Provides data-layer objects: the asset manager, course and lesson configuration, a JSON parser
 * and the app's SharedPreferences. Each method builds a new value, or reads one from the
 * Application, on every call.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.coding.adventure.android.model.Course;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.course.json.CourseDeserializer;
import app.storage.source.DataSource;
import course.config.CourseConfig;
import config.LessonConfig;

public final class DataModule {
    public final AssetManager provideAssetManager(Application application) {
        return application.getAssets();
    }

    public final CourseConfig provideCourseConfig() {
        // This and provideLessonConfig both use DataSource.ENCRYPTED.
        return new CourseConfig(DataSource.ENCRYPTED);
    }

    public final Gson provideJsonParser() {
        // Only Course goes through CourseDeserializer.INSTANCE; every other type uses Gson's
        // default reflection-based handling.
        return new GsonBuilder().registerTypeAdapter(Course.class, CourseDeserializer.INSTANCE).create();
    }

    public final LessonConfig provideLessonConfig() {
        return new LessonConfig(DataSource.ENCRYPTED);
    }

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    public final SharedPreferences provideSharedPreferences(Application application) {
        // Every caller shares this one file name.
        return application.getSharedPreferences("shared_prefs_key", Context.MODE_PRIVATE);
    }
}
