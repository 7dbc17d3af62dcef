package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remoteconfig.RemoteConfigRepository;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void fetchReadsTheShippedDefaults() {
        RemoteConfig config = new RemoteConfig(RuntimeEnvironment.getApplication());

        assertTrue(config.fetch().blockingGet() instanceof RemoteConfigRepository.FetchSucceeded);
        assertTrue(config.getString("AdMobProdId").startsWith("ca-app-pub-"));
        assertEquals(180L, config.getLong("AdsCountdownSpeedUpInMinutes"));
        assertTrue(config.getString("AdsCountdownSpeedUpRanges").startsWith("[{"));
        // Unknown keys read as Firebase reads them.
        assertEquals("", config.getString("NoSuchKey"));
        assertEquals(0L, config.getLong("NoSuchKey"));
    }
}
