/*
 * Picks the course source for the configured repository type and hands the shared AssetManager and
 * Gson to the two asset-based sources.
 */
package app.course;

import android.content.res.AssetManager;

import course.CourseSource;

import course.config.CourseConfig;

import com.google.gson.Gson;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDataSourceFactory {
    private final AssetManager assetManager;
    private final Gson gson;


    public CourseDataSourceFactory(AssetManager assetManager, Gson gson) {
        Intrinsics.checkNotNullParameter(assetManager,"assets");
        Intrinsics.checkNotNullParameter(gson,"gson");

        this.assetManager = assetManager;
        this.gson = gson;
    }


    /**
     * Builds a new source on every call; nothing is cached between calls.
     */
    public final CourseSource createDataSource(CourseConfig courseConfig) {
        Intrinsics.checkNotNullParameter(courseConfig,"courseConfig");

         CourseSource dataSource;

        // ENCRYPTED gives a source that decrypts assets while reading them, LOCAL reads them as
        // plain files, and REMOTE gives a source whose loadCourse always throws.
        switch (courseConfig.getRepositoryType()) {
            case ENCRYPTED:{
                dataSource = new EncryptedCourseDataSource(this.assetManager, this.gson);
            }
            // Each break is needed. Without it, a case would fall into the next one and replace
            // the chosen source, and the last case would fall into the throwing default.
            break;
            case LOCAL:
                dataSource = new AssetCourseDataSource(this.assetManager, this.gson);
            break;
            case REMOTE:
                dataSource = new RemoteCourseDataSource();
            break;
            // Any other type throws NoWhenBranchMatchedException. A null type throws NullPointerException at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return dataSource;
    }

}
