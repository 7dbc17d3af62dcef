/*
 * Checks that RewardedAdCallbackStub turns raw Binder transactions into calls on its callback
 * methods. It also checks that MediationAdapterLifecycleForwarder keeps forwarding lifecycle calls
 * when the adapter throws. The first test builds each Parcel by hand, with the interface token and
 * the arguments each code reads, and records which overridden method runs. The second test uses an
 * adapter wrapper whose pause throws.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdCallbackStubTest {
    /**
     * Each request starts with this interface token, as Binder stubs expect before any argument is
     * read.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback";
    /**
     * Every overridden handler appends a label here, so the order of entries is the order of
     * dispatch.
     */
    private final List<String> calls = new ArrayList<>();

    private final RewardedAdCallbackStub callback = new RewardedAdCallbackStub() {
        @Override
        public void onRewardedAdOpened() {
            calls.add("opened");
        }

        @Override
        public void onRewardedAdClosed() {
            calls.add("closed");
        }

        @Override
        public void onUserEarnedReward(IRewardItem rewardItem) {
            calls.add("reward " + rewardItem);
        }

        @Override
        public void onRewardedAdFailedToShow(int errorCode) {
            calls.add("failed " + errorCode);
        }

        @Override
        public void onRewardedAdFailedToShowWithError(AdErrorParcel error) {
            calls.add("failed " + error.message);
        }

        @Override
        public void onAdImpression() {
            calls.add("impression");
        }
    };

    /**
     * Builds one request: the token, then an Integer argument as an int, or an AdErrorParcel
     * preceded by 1 (the usual non-null marker for a parcelable), or for code 3 a null binder as
     * the reward item; it returns whether transact handled the code.
     */
    private boolean send(int code, Object argument) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        if (argument instanceof Integer) {
            data.writeInt((Integer) argument);
        } else if (argument instanceof AdErrorParcel) {
            data.writeInt(1);
            ((AdErrorParcel) argument).writeToParcel(data, 0);
        } else if (code == 3) {
            // Code 3 reads a binder for the reward item; sending null hands the handler a null
            // IRewardItem, which is recorded as "reward null".
            data.writeStrongBinder(null);
        }
        // Flags 0 make this an ordinary two-way call with a reply parcel.
        boolean handled = callback.transact(code, data, reply, 0);
        // Both parcels go back to the pool only after transact returns, since the stub reads data
        // during the call.
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void binderCallsAreDispatchedToTheirHandlers() throws RemoteException {
        // The expected list maps the codes as 1 opened, 2 closed, 3 reward, 4 failed with an int
        // code, 5 failed with an error parcel and 6 impression; closed is sent last.
        send(1, null);
        send(3, null);
        send(4, 3);
        send(5, new AdErrorParcel(1, "No fill", "com.google.android.gms.ads"));
        send(6, null);
        send(2, null);
        // Code 7 matches no handled method, so transact returns false and nothing is recorded.
        assertFalse(send(7, null));

        assertEquals(List.of("opened", "reward null", "failed 3", "failed No fill", "impression", "closed"), calls);
    }

    @Test
    public void aFailingMediationAdapterDoesNotStopTheLifecycle() {
        List<String> adapterCalls = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        MediationAdapterLifecycleForwarder forwarder = new MediationAdapterLifecycleForwarder(new MediationAdapterWrapper() {
            @Override
            public void destroy() {
                adapterCalls.add("destroy");
            }

            @Override
            public void pause() throws MediationAdapterException {
                throw new MediationAdapterException("adapter gone", null);
            }

            @Override
            public void resume() {
                adapterCalls.add("resume");
            }

            @Override
            public void onContextChanged(Context changed) {
                adapterCalls.add("context");
            }
        });

        // The throwing pause must not escape. onResume with a context records resume and then
        // context, while onResume(null) records only resume, so a context change is forwarded only
        // for a non-null context.
        forwarder.onPause(context);
        forwarder.onResume(context);
        forwarder.onResume(null);
        forwarder.onDestroy(context);

        assertEquals(List.of("resume", "context", "resume", "destroy"), adapterCalls);
    }
}
