/*
 * Lets a waiting thread block on a CountDownLatch until a Task finishes, whether it succeeded,
 * failed or was cancelled.
 */
package instanceid;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/**
 * Mode 1 counts the latch down when the task completes.
 */
public final class LatchCountdownListener implements OnCompleteListener {
    public final CountDownLatch latch;
    public final int mode;

    public LatchCountdownListener(CountDownLatch latch, int mode) {
        this.latch = latch;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        // Any other mode leaves the latch as it is.
        if (mode == 1) {
            latch.countDown();
        }
    }
}
