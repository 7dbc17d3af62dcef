/*
 * Round-trips two parcelable ad types through a Parcel: one with the flag on and two binders, and
 * one with the flag off and no binder.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponseParcelTest {

    @Test
    public void aParcelWrittenIsReadBackWithItsFlagAndBinders() {
        Binder adapter = new Binder();
        Binder listener = new Binder();
        Parcel parcel = Parcel.obtain();

        new AdResponseParcel(true, adapter, listener).writeToParcel(parcel, 0);
        // Rewinds to the start, since reading would otherwise continue from where writing stopped.
        parcel.setDataPosition(0);
        AdResponseParcel read = AdResponseParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(read.isEnabled());
        // assertSame shows that the same Binder objects come back within the process, not copies.
        assertSame(adapter, read.getAdapter().asBinder());
        assertSame(listener, read.getBinder().asBinder());
    }

    @Test
    public void absentBindersStayAbsent() {
        Parcel parcel = Parcel.obtain();

        // A null binder is written here and must read back as null.
        new ClickProtectionConfigParcel(false, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ClickProtectionConfigParcel read = ClickProtectionConfigParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertFalse(read.isEnabled());
        assertNull(read.getBinder());
    }
}
