/*
 * Locates course JSON files in the assets and falls back to the English folder when the requested
 * language has no copy. It also supplies the password string that CryptoKt turns into a decryption
 * key.
 */
package support;

import android.content.res.AssetManager;

import app.events.RequestData;

import java.io.IOException;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CourseAssetsKt {
    /**
     * Example: language code fr, prefix lesson_ and id 7 give jsons/courses/fr/lesson_7.json if
     * that name is listed under jsons/courses/fr. Otherwise the result is
     * jsons/courses/en/lesson_7.json, and that English path is returned without checking that it
     * exists.
     */
    public static final String resolvePath(AssetManager assetManager, RequestData requestData, String filePrefix) {
        String path = "jsons/courses/" + requestData.getLanguageCode();
        String filename = filePrefix + requestData.getId() + ".json";
        if (!assetExists(assetManager, path, filename)) {
            path = "jsons/courses/en";
        }
        return path + "/" + filename;
    }

    // Password from which the asset decryption key is derived.
    public static final String buildKeyString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("KEY_PASSWORD_PLACEHOLDER");
        String keyString = stringBuffer.toString();
        return keyString;
    }

    /**
     * Matches the exact file name among the directory's direct entries. A null listing or an
     * IOException both count as the file being absent.
     */
    public static final boolean assetExists(AssetManager assetManager, String dirPath, String filename) {
        List<String> names = null;
        try {
            String[] strings = assetManager.list(dirPath);
            if (strings == null) {
                names = null;
            }
            else {
                List l = ArraysKt.asList(strings);
                names = l == null ? null : CollectionsKt.toList(l);
            }
            if (names == null) {
                return false;
            }
            else {
                return names.contains(filename);
            }
        } catch (IOException ex) {
            return false;
        }
    }
}
