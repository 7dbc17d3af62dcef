/*
 * Carries an enabled flag and an optional raw binder in the SafeParcelable format, like
 * AdResponseParcel but without the listener adapter. The binder is stored unwrapped and becomes an
 * IShouldDelayBannerRenderingListener only when getBinder is called.
 * ClickProtectionConfigParcelCreator reads the two field ids back.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.IShouldDelayBannerRenderingListener;

public final class ClickProtectionConfigParcel extends AbstractSafeParcelable {

    private final boolean enabled;
    @RecentlyNonNull
    public static final Parcelable.Creator<ClickProtectionConfigParcel> CREATOR = new ClickProtectionConfigParcelCreator();
    private final IBinder binder;

    ClickProtectionConfigParcel(final boolean enabled, final IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns null when no binder was received, and otherwise wraps the stored binder again on
     * every call.
     */
    public final IShouldDelayBannerRenderingListener getBinder() {
        final IShouldDelayBannerRenderingListener result;
        IBinder binder;
        binder = this.binder;
        if (binder == null) {
            result = null;
        } else {
            result = IShouldDelayBannerRenderingListener.Stub.asInterface(binder);
        }
        return result;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, isEnabled());
        // Ids 1 and 2 must match the creator's cases. A null binder is omitted because writeNull
        // is false.
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
