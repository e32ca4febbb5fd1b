/*
 * Reports when an Activity becomes visible or hidden. onVisible and onHidden each decode an event
 * suffix with decodeTable and call report. For activities that EventBridge.isTracked accepts,
 * report prepends a decoded prefix, sends the name through EventBridge.sendEvent with local set to
 * true, and then queues an ActivityVisibilityTrackerTask on EventExecutor. The static seedA and
 * seedB counters are shared by all instances, while decodeTable keeps its cursor in
 * ByteCipherState and runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collections;
import java.util.List;

final class ActivityVisibilityTracker implements VisibilityCallbacks {

    private static short[] shortTable;
    /**
     * Counters shared by all instances without locking. The modulo keeps them in 0..127, and their
     * parity is tested after each report.
     */
    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * Constants folded into decodeTable: keyA is added to the first character, offsetA to every
     * table index and offsetB to the length seed.
     */
    private static int keyA = -708778412;
    private static int offsetA = -603407620;
    private static int offsetB = 39;

    /**
     * Table that decodeTable reads backward from; shortTable is consulted only when this reference
     * is null.
     */
    private static final byte[] byteTable = new byte[]{};

    /**
     * Bridge that every report is sent through.
     */
    final EventBridge eventBridge;
    /**
     * List checked by EventBridge.isTracked; the constructor keeps the caller's reference.
     */
    private List listeners;

    public ActivityVisibilityTracker(EventBridge eventBridge, List listeners) {
        this.eventBridge = eventBridge;
        this.listeners = listeners;
    }

    @Override
    public final void onVisible(Activity activity) {
        seedA = (seedB + 5) % 128;
        // The name is decoded before the tracking check, which report makes afterwards, so
        // untracked activities still cost a decode.
        String name = decodeTable(
                603407620 - View.MeasureSpec.getMode(0),
                (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 76),
                (byte) (ExpandableListView.getPackedPositionChild(0L) + 58),
                TextUtils.indexOf("", '0') + 708778524,
                -41 - TextUtils.lastIndexOf("", '0', 0, 0)
        );

        report(name.intern(), activity, listeners);
        seedB = (seedA + 29) % 128;
        if (seedB % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onHidden(Activity activity) {
        seedB = (seedA + 1) % 128;
        // Same flow as onVisible with a different argument set, giving the suffix for the hidden
        // transition.
        String name = decodeTable(
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 603407631,
                (short) (Color.alpha(0) + 86),
                (byte) (-124 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                708778523 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                -40 - View.combineMeasuredStates(0, 0)
        );

        report(name.intern(), activity, listeners);
        seedB = (seedA + 1) % 128;
        if (seedB % 2 != 0) {
            throw null;
        }
    }

    private void report(String eventType, Activity activity, List<String> allowedActivities) {
        seedA = (seedB + 3) % 128;
        // Only activities accepted here are sent and queued; for others, report just advances the
        // counters.
        boolean isTracked = EventBridge.isTracked(activity, allowedActivities);
        if (isTracked) {
            // A decoded prefix is joined to the caller's suffix, so both callbacks share one name
            // stem.
            String fullEventName = decodeTable(
                    ExpandableListView.getPackedPositionChild(0L) + 603407647,
                    (short) (TextUtils.lastIndexOf("", '0', 0) + 13),
                    (byte) (-23 - TextUtils.indexOf("", '0', 0)),
                    Drawable.resolveOpacity(0, 0) + 708778477,
                    -40 - Color.blue(0)
            ) + eventType;

            // Sent synchronously with local set to true, before the task is created, with the
            // activity as the single list element.
            EventBridge.sendEvent(
                    eventBridge,
                    fullEventName,
                    true,
                    false,
                    Collections.singletonList(activity)
            );

            // The task receives this tracker, the full name and the activity, and EventExecutor
            // runs it.
            ActivityVisibilityTrackerTask task =
                    new ActivityVisibilityTrackerTask(this, fullEventName, activity);
            EventExecutor.execute(task);
        }
        // Runs for tracked and untracked activities alike.
        seedB = (seedA + 109) % 128;
        if (seedB % 2 != 0) {
            int dummy = 41 / 0;
        }
    }

    // Decodes an obfuscated string from the lookup tables, each char relative to the previous one
    private static String decodeTable(int index, short delta, byte xorKey, int baseChar, int lengthSeed) {
        String result;
        // ByteCipherState's cursor, counter and previous character are shared statics, so the
        // decode runs under its lock.
        synchronized (ByteCipherState.lock) {
            StringBuilder sb = new StringBuilder();

            int offset = offsetB;
            // The length is lengthSeed plus offsetB. The value -1 acts as a marker meaning the
            // length is read from the table at offsetA + index instead.
            int value = lengthSeed + offset;
            boolean useTable = (value == -1);
            if (useTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    value = (byte) (bytes[offsetA + index] + offset);
                } else {
                    value = (short) (shortTable[offsetA + index] + offset);
                }
            }

            // A length of zero or less yields an empty string. Otherwise reading starts at index +
            // length - 2 + offsetA, one further when the length came from the table, and moves
            // backward.
            if (value > 0) {
                ByteCipherState.pos = index + value - 2 + offsetA + (useTable ? 1 : 0);
                ByteCipherState.shift = xorKey;
                // The first character is baseChar plus keyA truncated to char, and it seeds the
                // running previous value.
                sb.append(ByteCipherState.current = (char) (baseChar + keyA));
                ByteCipherState.prev = ByteCipherState.current;
                ByteCipherState.counter = 1;
                while (ByteCipherState.counter < value) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte idx = bytes[ByteCipherState.pos--];
                        // Each later character is the previous one plus (entry + delta, cast to
                        // byte) XOR the key. If that byte is 3 and the key is 1, then 3^1 = 2, so
                        // after 'A' (65) comes 'C' (67); a negative result moves the character
                        // down.
                        ByteCipherState.current = (char) (ByteCipherState.prev +
                                ((byte) (idx + delta) ^ ByteCipherState.shift));
                    } else {
                        short idx = shortTable[ByteCipherState.pos--];
                        ByteCipherState.current = (char) (ByteCipherState.prev +
                                ((short) (idx + delta) ^ ByteCipherState.shift));
                    }
                    sb.append(ByteCipherState.current);
                    ByteCipherState.prev = ByteCipherState.current;
                    ByteCipherState.counter++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
