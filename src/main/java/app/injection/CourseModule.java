/*
 * Builds the course screen's dependencies from two sources: values read off the CourseActivity
 * (its launch Intent, FragmentManager and Lifecycle) and a chain of services. In that chain,
 * AssetManager and Gson form a CourseDataSourceFactory, and that factory plus a CourseConfig form
 * a CourseSource. The source, together with progress, billing, countdown access and the language
 * code, forms a CourseOverviewProvider. Finally, that provider with the click relays, the
 * unfinished-lesson store and the launcher yields a CourseViewModel. Every method null-checks its
 * parameters with Intrinsics, so a missing dependency fails at construction and the message names
 * the parameter.
 */
package app.injection;

import android.content.Intent;
import android.content.res.AssetManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.billing.CountdownRepository;
import app.billing.SubscriptionManager;
import countdown.CountdownStateVerifier;
import app.model.LessonItem;
import app.model.PracticeItem;
import app.lessons.CourseIntentLauncher;
import app.lessons.CourseViewModel;
import app.relay.EventRelay;
import app.course.CourseDataSourceFactory;
import progress.ProgressRepository;
import support.LanguageCodeProvider;
import course.CourseOverviewProvider;
import course.CourseSource;
import course.NotFinishedLessonStore;
import course.config.CourseConfig;
import com.coding.adventure.android.course.view.CourseActivity;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * Course 模块的依赖注入模块
 * 提供与课程相关的依赖项的注入
 */
public final class CourseModule {

    /**
     * 从课程主活动的 Intent 中读取启动参数
     *
     * @param courseActivity 课程主活动实例
     * @return 课程主活动参数实例
     */
    public final CourseIntentLauncher provideActivityArgs(
            CourseActivity courseActivity
    ) {
        Intrinsics.checkNotNullParameter(courseActivity, "courseActivity");
        // getIntent returns the Intent the activity currently holds, which is checked for non-null
        // before it is parsed.
        Intent intent = courseActivity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "courseActivity.intent");
        // Parsing is left entirely to the launcher's companion, and no defaults are applied here.
        // The fallback for a missing course id happens later, in provideCourseViewModel.
        return CourseIntentLauncher.Companion.fromIntent(intent);
    }

    /**
     * 提供课程仓库实例
     *
     * @param courseConfig      课程配置实例
     * @param courseRepositoryFactory 课程仓库工厂实例
     * @return 课程仓库实例
     */
    public final CourseSource provideCourseRepository(
            CourseConfig courseConfig,
            CourseDataSourceFactory courseRepositoryFactory
    ) {
        Intrinsics.checkNotNullParameter(courseConfig, "courseConfig");
        Intrinsics.checkNotNullParameter(courseRepositoryFactory, "courseRepositoryFactory");
        // This method only wires the config into the factory. Each call invokes createDataSource
        // again and keeps no cache of its own.
        return courseRepositoryFactory.createDataSource(courseConfig);
    }

    /**
     * 提供课程仓库工厂实例
     *
     * @param assets 资源管理器实例
     * @param gson   Gson实例
     * @return 课程仓库工厂实例
     */
    public final CourseDataSourceFactory provideCourseRepositoryFactory(
            AssetManager assets,
            Gson gson
    ) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // A new factory object is built on every call. Reuse across injections therefore depends
        // on how the binding is scoped.
        return new CourseDataSourceFactory(assets, gson);
    }

    /**
     * 提供课程视图模型实例
     *
     * @param getCourseWithStateUseCase                     获取课程及状态的用例实例
     * @param progressRepository                               课程进度仓库实例
     * @param billingManager                                    账单管理器实例
     * @param countdownStateForegroundVerifier verifier
     * @param lessonItemClickEventBus                                  课程项点击事件总线实例
     * @param practiceItemClickEventBus                                  练习项点击事件总线实例
     * @param lessonNotFinishedUserPrefsRepository         未完成学习项用户偏好仓库实例
     * @param courseActivityArgs                                     课程主活动参数实例
     * @return 课程视图模型实例
     */
    public final CourseViewModel provideCourseViewModel(
            CourseOverviewProvider getCourseWithStateUseCase,
            ProgressRepository progressRepository,
            SubscriptionManager billingManager,
            CountdownStateVerifier countdownStateForegroundVerifier,
            EventRelay<LessonItem> lessonItemClickEventBus,
            EventRelay<PracticeItem> practiceItemClickEventBus,
            NotFinishedLessonStore lessonNotFinishedUserPrefsRepository,
            CourseIntentLauncher courseActivityArgs
    ) {
        Intrinsics.checkNotNullParameter(getCourseWithStateUseCase, "getCourseWithStateUseCase");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(countdownStateForegroundVerifier, "countdownStateForegroundVerifier");
        Intrinsics.checkNotNullParameter(lessonItemClickEventBus, "lessonItemClickEventBus");
        Intrinsics.checkNotNullParameter(practiceItemClickEventBus, "practiceItemClickEventBus");
        Intrinsics.checkNotNullParameter(lessonNotFinishedUserPrefsRepository, "lessonNotFinishedUserPrefsRepository");
        Intrinsics.checkNotNullParameter(courseActivityArgs, "courseActivityArgs");
        // The launcher object itself is not passed to the view model; only this id is. Only a null
        // id is replaced by the default, so a non-null value, even an empty string, is passed
        // through unchanged.
        String courseId = courseActivityArgs.getCourseId();
        // The lesson relay and the practice relay are passed as two separate arguments, so the
        // view model receives both click streams.
        return new CourseViewModel(
                getCourseWithStateUseCase,
                progressRepository,
                billingManager,
                countdownStateForegroundVerifier,
                lessonItemClickEventBus,
                practiceItemClickEventBus,
                lessonNotFinishedUserPrefsRepository,
                // 缺少课程 id 时使用默认课程
                courseId == null ? "_course_java_1" : courseId
        );
    }

    /**
     * 提供Fragment管理器实例
     *
     * @param courseActivity 课程主活动实例
     * @return Fragment管理器实例
     */
    public final FragmentManager provideFragmentManager(
            CourseActivity courseActivity
    ) {
        Intrinsics.checkNotNullParameter(courseActivity, "courseActivity");
        // The support FragmentManager is per activity instance. It is checked for non-null before
        // it is returned.
        FragmentManager fragmentManager = courseActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "courseActivity.supportFragmentManager");
        return fragmentManager;
    }

    /**
     * 提供获取课程及状态的用例实例
     *
     * @param courseRepository                   课程仓库实例
     * @param progressRepository                     课程进度仓库实例
     * @param countdownPremiumAccessRepository premium准入仓库实例
     * @param billingManager                          账单管理器实例
     * @param languageCodeProvider                      语言代码提供器实例
     * @return 获取课程及状态的用例实例
     */
    public final CourseOverviewProvider provideCourseStateUseCase(
            CourseSource courseRepository,
            ProgressRepository progressRepository,
            CountdownRepository countdownPremiumAccessRepository,
            SubscriptionManager billingManager,
            LanguageCodeProvider languageCodeProvider
    ) {
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(countdownPremiumAccessRepository, "countdownPremiumAccessRepository");
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(languageCodeProvider, "languageCodeProvider");
        // The constructor takes the billing manager before the countdown access repository, which
        // is the reverse of this method's parameter order. Keep that in mind when editing either
        // signature.
        return new CourseOverviewProvider(
                courseRepository,
                progressRepository,
                billingManager,
                countdownPremiumAccessRepository,
                languageCodeProvider
        );
    }

    /**
     * 提供生命周期实例
     *
     * @param courseActivity 课程主活动实例
     * @return 生命周期实例
     */
    public final Lifecycle provideLifecycle(
            CourseActivity courseActivity
    ) {
        Intrinsics.checkNotNullParameter(courseActivity, "courseActivity");
        // This is the activity's own Lifecycle, so observers follow that CourseActivity's
        // create-to-destroy states.
        Lifecycle lifecycle = courseActivity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "courseActivity.lifecycle");
        return lifecycle;
    }
}
