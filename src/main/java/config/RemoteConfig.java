/*
 * Answers config lookups from a key-to-string map parsed out of a bundled XML resource. The map is
 * loaded on the first getString or getLong, or replaced when the Single from fetch() is
 * subscribed; both paths parse the same resource. The map is swapped whole under this object's
 * lock, and values are converted only when read, so a bad number shows up at the getter.
 */
package config;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.coding.adventure.android.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import remoteconfig.RemoteConfigRepository;

/**
 * The app's remote config values by key. They come from the defaults file shipped with the app,
 * res/xml/remote_config_defaults.xml (entry/key/value, the Firebase Remote Config defaults form);
 * fetch() reads it again. As in Firebase Remote Config, a missing key reads as "" or 0.
 */
public final class RemoteConfig implements RemoteConfigRepository {

    private final Resources resources;
    /**
     * Null until the first load; after that it is replaced as a whole, never edited in place, and
     * is read and written under this object's monitor.
     */
    private Map<String, String> values;

    public RemoteConfig(Context context) {
        this.resources = context.getApplicationContext().getResources();
    }

    @Override
    public Single<FetchResult> fetch() {
        // Parsing runs on subscription, on the caller's scheduler; a parse exception becomes the
        // Single's error and leaves the current map in place.
        return Single.fromCallable(() -> {
            Map<String, String> read = readDefaults();
            // Parsing happens before the lock is taken, so getters are not blocked while the file
            // is read.
            synchronized (this) {
                values = read;
            }
            return FetchSucceeded.INSTANCE;
        });
    }

    public String getString(String key) {
        String value = values().get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        String value = values().get(key);
        // Only a missing key gives 0; a present value that is not a number, including an empty
        // one, makes Long.parseLong throw NumberFormatException.
        return value == null ? 0L : Long.parseLong(value);
    }

    /**
     * The whole method holds the lock, so concurrent first reads parse once; a failed parse leaves
     * values null and the next call tries again.
     */
    private synchronized Map<String, String> values() {
        if (values == null) {
            try {
                values = readDefaults();
            } catch (IOException | XmlPullParserException e) {
                throw new IllegalStateException("Cannot read the remote config defaults.", e);
            }
        }
        return values;
    }

    private Map<String, String> readDefaults() throws IOException, XmlPullParserException {
        Map<String, String> read = new HashMap<>();
        // Try-with-resources closes the parser even when parsing throws.
        try (XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults)) {
            // tag is the name of the element last opened and is reset on every end tag, so text
            // after a closing tag is taken as neither key nor value.
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    // A new entry clears key and value so nothing carries over from the previous
                    // entry.
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        // The key is trimmed at once; the value is kept raw and trimmed when its
                        // entry closes.
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // An entry without a key is dropped, and one without a value stores "". For
                    // example, an entry with key " a " and value " 5 " stores "a" → "5", and a
                    // later entry with key a overwrites it.
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value.trim());
                    }
                    tag = null;
                }
            }
        }
        return read;
    }
}
