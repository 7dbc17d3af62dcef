package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import admedia.AdMediaContent;

@Deprecated
public class MediaView extends FrameLayout {

    public MediaView(@RecentlyNonNull final Context context) {
        super(context);
    }

    /**
     * No-op, like setMediaContent, so this view shows nothing by itself.
     */
    public void setImageScaleType(@RecentlyNonNull final ImageView.ScaleType type) {
    }

    public void setMediaContent(@RecentlyNonNull final AdMediaContent mediaContent) {
    }
}
