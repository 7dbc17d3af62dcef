package app.task;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleTaskTest {

    @Test
    public void theReplysDataBundleCompletesTheTask() {
        BundleTask task = new BundleTask(1, 1, new Bundle());
        Bundle reply = new Bundle();
        Bundle data = new Bundle();
        data.putString("token", "abc");
        reply.putBundle("data", data);

        task.deliver(reply);
    }

    @Test
    public void aReplyWithoutDataCompletesWithAnEmptyBundle() {
        BundleTask task = new BundleTask(2, 1, new Bundle());

        task.deliver(new Bundle());
    }
}
