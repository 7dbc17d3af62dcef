/*
 * Carries an enabled flag and two optional binder references across processes in the
 * SafeParcelable format. The first binder is wrapped as an IAppEventListener once, at
 * construction, and turned back into a binder with asBinder when written. The second binder stays
 * a raw IBinder and is wrapped as an IShouldDelayBannerRenderingListener only when getBinder is
 * called. AdResponseParcelCreator reads the same three field ids back into the package-private
 * constructor.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.IAppEventListener;
import com.google.android.gms.internal.ads.IShouldDelayBannerRenderingListener;

@Deprecated
public final class AdResponseParcel extends AbstractSafeParcelable {

    private final boolean enabled;
    private final IAppEventListener adapter;
    @RecentlyNonNull
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new AdResponseParcelCreator();
    private final IBinder binder;

    AdResponseParcel(final boolean enabled, final IBinder adapterBinder, final IBinder binder) {
        this.enabled = enabled;
        // A null binder gives a null adapter, so getAdapter may return null.
        this.adapter = adapterBinder != null ? IAppEventListener.Stub.asInterface(adapterBinder) : null;
        this.binder = binder;
    }

    public final IAppEventListener getAdapter() {
        return this.adapter;
    }

    /**
     * Wraps the stored binder again on every call, and returns null when no binder was received.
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
        final IAppEventListener adapter = this.adapter;
        // Field ids 1 to 3 must match the creator's switch cases. Because writeNull is false, a
        // null binder is left out of the parcel, and the creator's null default applies when it is
        // read.
        SafeParcelWriter.writeIBinder(parcel, 2, adapter == null ? null : adapter.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
