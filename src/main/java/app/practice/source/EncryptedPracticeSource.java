package app.practice.source;

import android.content.res.AssetManager;

import com.coding.adventure.android.model.Practice;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import app.course.EncryptedCourseDataSource;
import app.events.RequestData;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import practice.fetch.PracticeRepository;
import support.CourseAssetsKt;

/**
 * Reads a practice from the assets at jsons/courses/&lt;lang&gt;/getPractice&lt;id&gt;.json, the course
 * path scheme. The asset holds Base64 text of the AES ciphertext, as the course and lesson assets do.
 */
public final class EncryptedPracticeSource implements PracticeRepository {
    private final AssetManager assetManager;
    private final Gson gson;

    public EncryptedPracticeSource(AssetManager assetManager, Gson gson) {
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.assetManager = assetManager;
        this.gson = gson;
    }

    @Override
    public Single<Practice> fetchPractice(RequestData requestData) {
        Intrinsics.checkNotNullParameter(requestData, "id");
        // Read when subscribed, on the subscriber's scheduler.
        return Single.fromCallable(() -> {
            try (Reader reader = new InputStreamReader(openStream(requestData), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, Practice.class);
            }
        });
    }

    private InputStream openStream(RequestData requestData) throws Exception {
        InputStream asset = assetManager.open(CourseAssetsKt.resolvePath(assetManager, requestData, "getPractice"));
        return EncryptedCourseDataSource.decrypt(asset);
    }
}
