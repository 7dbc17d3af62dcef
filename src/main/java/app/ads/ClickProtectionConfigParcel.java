package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.v7_2;

public final class ClickProtectionConfigParcel extends safeparcel.ParcelableBase {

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
     * Returns null when no binder was set. Otherwise it wraps the raw binder anew on each call.
     */
    public final v7_2 getBinder() {
        final v7_2 result;
        IBinder binder;
        binder = this.binder;
        if (binder == null) {
            result = null;
        } else {
            result = u7_2.z5(binder);
        }
        return result;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        // Field ids 1 and 2 must stay in step with the cases in
        // ClickProtectionConfigParcelCreator.
        final int headerPosition = safeparcel.ParcelWriter.beginObjectHeader(parcel);
        safeparcel.ParcelWriter.writeBoolean(parcel, 1, isEnabled());
        safeparcel.ParcelWriter.writeIBinder(parcel, 2, binder, false);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
