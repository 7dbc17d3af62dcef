package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.v7_2;

@Deprecated
public final class AdResponseParcel extends safeparcel.ParcelableBase {

    private final boolean enabled;
    private final e0_2 adapter;
    @RecentlyNonNull
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new AdResponseParcelCreator();
    private final IBinder binder;

    AdResponseParcel(final boolean enabled, final IBinder adapterBinder, final IBinder binder) {
        this.enabled = enabled;
        // The adapter is wrapped once at construction; a null binder leaves it null.
        this.adapter = adapterBinder != null ? d0_2.z5(adapterBinder) : null;
        this.binder = binder;
    }

    public final e0_2 getAdapter() {
        return this.adapter;
    }

    /**
     * Unlike the adapter, this binder is wrapped anew on every call.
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
        // Field ids 1 to 3 must match the cases in AdResponseParcelCreator.
        final int headerPosition = safeparcel.ParcelWriter.beginObjectHeader(parcel);
        safeparcel.ParcelWriter.writeBoolean(parcel, 1, isEnabled());
        final e0_2 adapter = this.adapter;
        // A missing adapter is written as a null binder, so the creator's null default restores it
        // as null.
        safeparcel.ParcelWriter.writeIBinder(parcel, 2, adapter == null ? null : adapter.asBinder(), false);
        safeparcel.ParcelWriter.writeIBinder(parcel, 3, this.binder, false);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
