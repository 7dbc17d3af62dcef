/*
 * Abstract description of a native ad. Subclasses supply its text assets, icon and image list,
 * price, rating, store, video controller and an untyped extras object. NativeAdLoadedListener
 * receives a finished instance. Every getter carries a non-null annotation.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd.Image;

import java.util.List;

@Deprecated
public abstract class NativeAd {

    @RecentlyNonNull
    public abstract String getHeadline();

    @RecentlyNonNull
    public abstract String getBody();

    @RecentlyNonNull
    public abstract String getCallToAction();

    @RecentlyNonNull
    public abstract String getAdvertiser();

    @RecentlyNonNull
    public abstract Image getIcon();

    @RecentlyNonNull
    public abstract List<Image> getImages();

    @RecentlyNonNull
    public abstract String getPrice();

    /**
     * The rating comes back boxed as a Double rather than as a primitive.
     */
    @RecentlyNonNull
    public abstract Double getStarRating();

    @RecentlyNonNull
    public abstract String getStore();

    @Deprecated
    @RecentlyNonNull
    public abstract VideoController getVideoController();

    @RecentlyNonNull
    public abstract Object getExtras();

    @Deprecated
    public interface NativeAdLoadedListener {

        void onNativeAdLoaded(@RecentlyNonNull NativeAd nativeAd);
    }
}
