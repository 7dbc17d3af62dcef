package app.course;

import android.content.res.AssetManager;

import course.CourseSource;

import course.config.CourseConfig;

import ob.f_2;

import wd.q_2;

public final class CourseDataSourceFactory {
    private final AssetManager assetManager;
    private final f_2 gson;


    public CourseDataSourceFactory(AssetManager assetManager, f_2 gson) {
        q_2.e(assetManager,"assets");
        q_2.e(gson,"gson");

        this.assetManager = assetManager;
        this.gson = gson;
    }


    public final CourseSource createDataSource(CourseConfig courseConfig) {
        q_2.e(courseConfig,"courseConfig");

         CourseSource dataSource;

        // Each repository type maps to one source. REMOTE gives a source whose loadCourse always
        // throws.
        switch (courseConfig.getRepositoryType()) {
            case ENCRYPTED:{
                dataSource = new EncryptedCourseDataSource(this.assetManager, this.gson);
            }
            break;
            case LOCAL:
                dataSource = new AssetCourseDataSource(this.assetManager, this.gson);
            break;
            case REMOTE:
                dataSource = new RemoteCourseDataSource();
            break;
            // Any other type throws kd.q_2. A null type throws NullPointerException at the switch.
            default:
                throw new kd.q_2();
        }

        return dataSource;
    }

}
