/*
 * Supplies countdown settings, most of them as fixed values and the speed-up from remote config.
 * getSpeedUpMinutes first reads a JSON list of level ranges under AdsCountdownSpeedUpRanges and
 * takes the first range that contains the level. If that yields nothing, it falls back to the
 * single AdsCountdownSpeedUpInMinutes value, then to a local 180 minutes. Both remote reads catch
 * every exception and log a warning, so a bad or absent config never escapes as an error. Speed-up
 * results pass through TimeUtils.minutesToMillis before they are returned.
 */
package app.countdown;

import android.util.Log;

import app.time.TimeUtils;

import java.util.Iterator;
import java.util.List;

import config.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

/**
 * <p>Helper class to get all the countdown remote and static remote config parameters.</p>
 */
public final class CountdownConfigImpl implements CountdownConfig {

    private final RemoteConfig remoteConfig;

    /**
     * Holds the result of TimeUtils.minutesToMillis for 1440 minutes, unlike minMinutes and
     * levelStepMinutes, which are raw numbers.
     */
    private final long maxMinutes = TimeUtils.minutesToMillis(24 * 60);

    private final long minMinutes = 5L;

    private final long levelStepMinutes = 15L;

    /**
     * Also converted through TimeUtils.minutesToMillis, from the 15 held in levelStepMinutes.
     */
    private final long defaultSpeedUpMinutes = TimeUtils.minutesToMillis(levelStepMinutes);

    private final int maxLevel = 3;


    public CountdownConfigImpl(RemoteConfig remoteConfig) {

        Intrinsics.checkNotNullParameter(remoteConfig,"remoteConfig");
        this.remoteConfig = remoteConfig;
    }


    private long fetchRemoteSpeedUp() {
        long speedUp = TimeUtils.minutesToMillis(60 * 3);
        long remoteSpeedUp = 0;

        try {
            remoteSpeedUp = this.remoteConfig.getLong("AdsCountdownSpeedUpInMinutes");

            // A zero or negative remote value is ignored, which keeps the converted 180-minute
            // default.
            if (remoteSpeedUp > 0) speedUp = TimeUtils.minutesToMillis(remoteSpeedUp);

        } catch (Exception e) {
            Log.w("CountdownConfigImpl", "Failed to fetch current speed up from remote config default," +
                    " local value used.");
        }

        return speedUp;
    }

    /**
     * <p>Fetches the countdown speed up for the current level from the remote config ranges.</p>
     */
    private Long fetchRangeSpeedUp(int currentLevel) {

        try {
            String speedUpRangeConfig = this.remoteConfig.getString("AdsCountdownSpeedUpRanges");

            Json.Default prettyJson = Json.Default;

            final KSerializer serializer = SerializersKt.serializer(
                    prettyJson.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(AdsCountdownSpeedUpRange.class)))
            );

            // The ranges are parsed again on every call. Malformed JSON or a missing required key
            // throws and lands in the catch below.
            List<AdsCountdownSpeedUpRange> speedUpRanges = (List<AdsCountdownSpeedUpRange>) prettyJson.decodeFromString(serializer, speedUpRangeConfig);

            // first range that contains the current level
            Iterator<AdsCountdownSpeedUpRange> iterator = speedUpRanges.iterator();
            AdsCountdownSpeedUpRange adsCountdownSpeedUpRange = null;
            while (iterator.hasNext()) {
                AdsCountdownSpeedUpRange candidate = iterator.next();
                if (candidate.contains(currentLevel)) {
                    adsCountdownSpeedUpRange = candidate;
                    break;
                }
            }

            Long valueInMinutes = null;

            if (adsCountdownSpeedUpRange != null) {
                valueInMinutes = adsCountdownSpeedUpRange.getValueInMinutes();
            }

            // A matching range with a zero or negative value counts as no match, so the caller
            // falls back to the flat remote value.
            if (valueInMinutes != null && valueInMinutes > 0) {
                return TimeUtils.minutesToMillis(valueInMinutes);
            }

            return null;


        } catch (Exception e) {

            Log.w("CountdownConfigImpl", Intrinsics.stringPlus("Failed to fetch current speed up from remote config ranges,"
                    + " current level: ", currentLevel));
        }

        return null;
    }

    @Override
    public int getMaxLevel() {
        return this.maxLevel;
    }

    @Override
    public long getSpeedUpMinutes(int currentLevel) {
       // Example: with ranges 1 to 2 at 30 and 3 to 5 at 60, level 4 gives minutesToMillis(60).
       // Level 6 matches neither range and uses the flat value.
       Number l = this.fetchRangeSpeedUp(currentLevel);

        if (l == null){ return this.fetchRemoteSpeedUp();}

        return l.longValue();
    }

    @Override
    public long getMaxMinutes() {
        return this.maxMinutes;
    }

    @Override
    public long getMinMinutes() {
        return this.minMinutes;
    }

    @Override
    public long getLevelStepMinutes() {
        return this.levelStepMinutes;
    }

    @Override
    public long getDefaultSpeedUpMinutes() {
        return this.defaultSpeedUpMinutes;
    }
}
