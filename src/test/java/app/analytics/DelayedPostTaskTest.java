/*
 * Tests DelayedPostTask's scheduling on Robolectric's main looper: CountingTask counts onRun
 * calls, newTask builds one over a stub MeasurementContext whose clock always reads 1000, and idle
 * moves the looper forward so delayed posts run without real waiting.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzhe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DelayedPostTaskTest {
    static class CountingTask extends DelayedPostTask {
        /**
         * Incremented on each onRun, so the tests can tell whether and how often the task ran.
         */
        int runs;

        CountingTask(MeasurementContext owner) {
            super(owner);
        }

        @Override
        public void onRun() {
            runs++;
        }
    }

    private static CountingTask newTask() {
        return new CountingTask(new MeasurementContext() {
            @Override
            public Clock getClock() {
                return new Clock() {
                    @Override
                    public long currentTimeMillis() {
                        // Every clock method gives 1000, so scheduledAt equals 1000 while a
                        // schedule is pending.
                        return 1000L;
                    }

                    @Override
                    public long elapsedRealtime() {
                        return 1000L;
                    }

                    @Override
                    public long nanoTime() {
                        return 1000L;
                    }

                    @Override
                    public long currentThreadTimeMillis() {
                        return 1000L;
                    }
                };
            }

            @Override
            public zzhe getLog() {
                return new zzhe();
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scheduleRunsOnRunOnceAfterTheDelay() {
        CountingTask task = newTask();
        // With a 100 ms delay nothing runs after 99 ms, one more ms runs it once and resets
        // scheduledAt to 0, and 500 ms more shows it does not repeat.
        task.schedule(100);
        assertEquals(1000L, task.scheduledAt);
        idle(99);
        assertEquals(0, task.runs);
        idle(1);
        assertEquals(1, task.runs);
        assertEquals(0L, task.scheduledAt);
        idle(500);
        assertEquals(1, task.runs);
    }

    @Test
    public void cancelAndANegativeDelayLeaveNothingScheduled() {
        CountingTask cancelled = newTask();
        cancelled.schedule(100);
        // Cancelling before the delay ends means the post never runs.
        cancelled.cancel();
        CountingTask negative = newTask();
        negative.schedule(100);
        // A negative delay on a scheduled task clears scheduledAt to 0 and also stops the earlier
        // 100 ms post from running.
        negative.schedule(-1);
        assertEquals(0L, negative.scheduledAt);
        idle(500);
        assertEquals(0, cancelled.runs);
        assertEquals(0, negative.runs);
    }
}
