/*
 * Loads one Lesson from the app assets and parses it with Gson, decrypting it first when the
 * source was built with encrypted set. fetchLesson defers the work into a Single, and openStream
 * chooses between the plain asset and the decrypted stream.
 */
package app.lesson.source;

import android.content.res.AssetManager;

import com.coding.adventure.android.model.Lesson;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import app.course.EncryptedCourseDataSource;
import app.events.RequestData;
import io.reactivex.Single;
import lesson.fetch.LessonRepository;
import support.CourseAssetsKt;

/**
 * Reads a lesson from the assets at jsons/courses/&lt;lang&gt;/getLesson&lt;id&gt;.json, the course
 * path scheme. Encrypted assets hold Base64 text of the AES ciphertext, as the course assets do.
 */
public final class AssetLessonSource implements LessonRepository {
    private final AssetManager assetManager;
    private final Gson gson;
    private final boolean encrypted;

    public AssetLessonSource(AssetManager assetManager, Gson gson, boolean encrypted) {
        this.assetManager = assetManager;
        this.gson = gson;
        this.encrypted = encrypted;
    }

    @Override
    public Single<Lesson> fetchLesson(RequestData lessonRequestData) {
        // fromCallable reads nothing until subscription, and any failure to open, decrypt or parse
        // reaches the subscriber as an error.
        return Single.fromCallable(() -> {
            // Closing the reader at the end also closes the stream it wraps.
            try (Reader reader = new InputStreamReader(openStream(lessonRequestData), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, Lesson.class);
            }
        });
    }

    private InputStream openStream(RequestData requestData) throws Exception {
        InputStream asset = assetManager.open(CourseAssetsKt.resolvePath(assetManager, requestData, "getLesson"));
        // With encrypted false, the asset must hold plain UTF-8 JSON.
        if (!encrypted) {
            return asset;
        }
        return EncryptedCourseDataSource.decrypt(asset);
    }
}
