/*
 * A FrameLayout built only from a context, exposing setters for an image scale type and for media
 * content; neither setter body stores or applies its argument.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.MediaContent;

@Deprecated
public class MediaView extends FrameLayout {

    public MediaView(@RecentlyNonNull final Context context) {
        super(context);
    }

    public void setImageScaleType(@RecentlyNonNull final ImageView.ScaleType type) {
    }

    public void setMediaContent(@RecentlyNonNull final MediaContent mediaContent) {
    }
}
