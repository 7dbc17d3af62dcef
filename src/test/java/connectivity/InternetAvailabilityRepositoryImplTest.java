package connectivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class InternetAvailabilityRepositoryImplTest {

    @Test
    public void followsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();

        TestObserver<Boolean> availability =
                new InternetAvailabilityRepositoryImpl(context).observeInternetAvailability().test();
        availability.assertValues(true);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        availability.assertValues(true, false);

        availability.dispose();
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }
}
