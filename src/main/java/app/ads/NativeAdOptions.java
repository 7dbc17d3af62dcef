/*
 * Immutable set of native ad request options, assembled with NativeAdOptionsBuilder. The builder
 * starts from defaults, and each setter overwrites one field and returns the builder for chaining.
 * build copies all seven fields into a new NativeAdOptions. Values are stored as given, with no
 * range checks, so their meaning rests with whatever reads the getters.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.ads.VideoOptions;

@Deprecated
public final class NativeAdOptions {

    private final boolean returnUrlsForImageAssets;
    private final int imageOrientation;
    private final int mediaAspectRatio;
    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;
    private final VideoOptions videoOptions;
    private final boolean requestCustomMuteThisAd;

    /**
     * Copies every field at build time, so later setter calls on the same builder affect only
     * options built afterwards. The VideoOptions reference itself is shared, not copied.
     */
    NativeAdOptions(NativeAdOptionsBuilder nativeAdOptionsBuilder, OptionsMarker marker) {
        this.returnUrlsForImageAssets = nativeAdOptionsBuilder.returnUrlsForImageAssets;
        this.imageOrientation = nativeAdOptionsBuilder.imageOrientation;
        this.mediaAspectRatio = nativeAdOptionsBuilder.mediaAspectRatio;
        this.requestMultipleImages = nativeAdOptionsBuilder.requestMultipleImages;
        this.adChoicesPlacement = nativeAdOptionsBuilder.adChoicesPlacement;
        this.videoOptions = nativeAdOptionsBuilder.videoOptions;
        this.requestCustomMuteThisAd = nativeAdOptionsBuilder.requestCustomMuteThisAd;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    @Deprecated
    public int getImageOrientation() {
        return imageOrientation;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    /**
     * Null unless setVideoOptions was called on the builder with a non-null value.
     */
    @RecentlyNullable
    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean getRequestMultipleImages() {
        return requestMultipleImages;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public final boolean getRequestCustomMuteThisAd() {
        return requestCustomMuteThisAd;
    }

    public static final class NativeAdOptionsBuilder {

        /**
         * Defaults when a setter is never called: false for all three flags, -1 for image
         * orientation, 0 for media aspect ratio, 1 for AdChoices placement and null for video
         * options.
         */
        private boolean returnUrlsForImageAssets = false;
        private int imageOrientation = -1;
        private int mediaAspectRatio = 0;
        private boolean requestMultipleImages = false;
        private int adChoicesPlacement = 1;
        private VideoOptions videoOptions;
        private boolean requestCustomMuteThisAd = false;

        public NativeAdOptionsBuilder() {
        }

        @RecentlyNonNull
        public NativeAdOptions build() {
            return new NativeAdOptions(this, null);
        }

        @RecentlyNonNull
        public NativeAdOptionsBuilder setAdChoicesPlacement(final int adChoicesPlacement) {
            // Any int is accepted and passed through unchanged to getAdChoicesPlacement.
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public NativeAdOptionsBuilder setImageOrientation(final int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        @RecentlyNonNull
        public NativeAdOptionsBuilder setMediaAspectRatio(final int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        @RecentlyNonNull
        public NativeAdOptionsBuilder setRequestCustomMuteThisAd(final boolean requestCustomMuteThisAd) {
            this.requestCustomMuteThisAd = requestCustomMuteThisAd;
            return this;
        }

        @RecentlyNonNull
        public NativeAdOptionsBuilder setRequestMultipleImages(final boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        @RecentlyNonNull
        public NativeAdOptionsBuilder setReturnUrlsForImageAssets(final boolean returnUrlsForImageAssets) {
            this.returnUrlsForImageAssets = returnUrlsForImageAssets;
            return this;
        }

        @RecentlyNonNull
        public NativeAdOptionsBuilder setVideoOptions(@RecentlyNonNull final VideoOptions videoOptions) {
            // The non-null annotation is not checked here; a null argument sets the stored options
            // back to null.
            this.videoOptions = videoOptions;
            return this;
        }
    }
}
