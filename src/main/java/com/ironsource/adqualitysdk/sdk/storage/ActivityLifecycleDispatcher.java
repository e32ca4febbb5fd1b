/*
 * Forwards Android Activity lifecycle callbacks as named events to an EventBridge and to
 * background tasks. Most callbacks first ask EventBridge.isTracked whether the activity belongs to
 * the listeners list, but the pre-created and post-created ones skip that check. Each callback
 * builds an event name with decodeChars or decryptString and passes it with the activity to
 * sendForActivity or sendWithBundle; the creation and state-saving callbacks also pass their
 * Bundle. Both helpers wrap the arguments in a list for dispatchToListeners, which reports through
 * report with local set to true and then queues an ActivityLifecycleDispatcherTask on
 * EventExecutor. The static dispatch reports the same way with local set to false.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registered as a lifecycle callback through LifecycleCallbacksBase. Instances keep no
 * per-activity state, only the bridge and the listeners list.
 */
final class ActivityLifecycleDispatcher extends LifecycleCallbacksBase {

    /**
     * Counters shared by every instance and thread with no locking. Each update sets one counter
     * to the other plus a constant modulo 128, so they stay in 0..127, and their parity picks
     * branches in several methods.
     */
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Mixed into every character mask in decryptString.
     */
    private static final long hashKey = -534253487181757830L;
    /**
     * Row width of the charTable grid in decodeChars: a character's row is its quotient by this
     * value and its column the remainder.
     */
    private static final char xorKeyChar = 5;
    private static final char[] charTable = {};

    /**
     * Target of every sendEvent call made through report.
     */
    private EventBridge eventBridge;
    /**
     * Passed to EventBridge.isTracked to decide whether an activity's events are sent. The
     * constructor stores the caller's reference, so later changes to that list affect filtering.
     */
    private List listeners;

    public ActivityLifecycleDispatcher(EventBridge eventBridge, List listeners) {
        this.eventBridge = eventBridge;
        this.listeners = listeners;
    }

    @Override
    public final void onActivityPreCreated(Activity activity) {
        // Unlike most callbacks here, this one reports without an isTracked check, so every
        // activity reaching this stage is sent. The parity of stateA only picks which argument
        // pair decodeChars gets.
        stateA = (stateB + 125) % 128;
        boolean modCheck = (stateA % 2 == 0);
        String decoded = modCheck
                ? decodeChars(
                        ViewConfiguration.getKeyRepeatDelay() % 77 * 96,
                        (byte) (87 - MotionEvent.axisFromString("")),
                        ""
                )
                : decodeChars(
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25,
                        (byte) (27 - MotionEvent.axisFromString("")),
                        ""
                );
        sendForActivity(decoded.intern(), activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stateA = (stateB + 103) % 128;
        if (stateA % 2 == 0) {
            EventBridge.isTracked(activity, listeners);
            throw null;
        }
        // Tracked activities get the event together with savedInstanceState through
        // sendWithBundle. The bundle is null on a first creation, and Arrays.asList keeps that
        // null as the list's second element.
        if (EventBridge.isTracked(activity, listeners)) {
            String orig = decryptString(
                    "",
                    33148 - android.os.Process.getGidForName("")
            );
            String result = orig.intern();
            sendWithBundle(result, activity, savedInstanceState);
            stateA = (stateB + 53) % 128;
        }
    }

    @Override
    public final void onActivityPostCreated(Activity activity) {
        // As in onActivityPreCreated, no isTracked filter applies here.
        stateA = (stateB + 31) % 128;
        String msg = decryptString("", 38011 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        sendForActivity(msg.intern(), activity);
        stateB = (stateA + 11) % 128;
        if (stateB % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        stateA = (stateB + 91) % 128;
        if (EventBridge.isTracked(activity, listeners)) {
            stateB = (stateA + 25) % 128;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String orig = "";
            // The nested conditional turns the scroll friction into its sign, -1, 0 or 1, which is
            // subtracted from 18 to give the output length.
            String temp = decodeChars(18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (byte) (9 - View.getDefaultSize(0, 0)), orig);
            String result = temp.intern();
            sendForActivity(result, activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int offset;
        byte freq;
        stateA = (stateB + 39) % 128;
        String decoded;

        boolean tracked = EventBridge.isTracked(activity, listeners);
        if (tracked) {
            stateB = (stateA + 111) % 128;
            // The parity of stateB, just recomputed from stateA, picks between two length-and-step
            // pairs for decodeChars.
            if ((stateB % 2) == 0) {
                offset = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                freq = (byte) (76 - Gravity.getAbsoluteGravity(0, 0));
            } else {
                offset = 115 - ViewConfiguration.getDoubleTapTimeout() / 8;
                freq = (byte) (3 % Gravity.getAbsoluteGravity(1, 0));
            }
            decoded = decodeChars(offset, freq, "");
            sendForActivity(decoded.intern(), activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        stateB = (stateA + 21) % 128;
        if (stateB % 2 != 0) {
            EventBridge.isTracked(activity, listeners);
            throw null;
        }
        // Only tracked activities are reported. The float comparison below yields the sign of the
        // fraction, which is added to 44 to form the step.
        if (EventBridge.isTracked(activity, listeners)) {
            int offset = TextUtils.lastIndexOf("", '0', 0) + 17;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String decodedString = decodeChars(offset, (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 44), "");
            String finalText = decodedString.intern();
            sendForActivity(finalText, activity);
            stateA = (stateB + 39) % 128;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String decoded;

        stateA = (stateB + 25) % 128;
        // The outgoing state bundle travels with the event, so the list holds the activity first
        // and outState second.
        if (EventBridge.isTracked(activity, listeners)) {
            stateB = (stateA + 5) % 128;
            if ((stateB % 2) != 0) {
                decoded = decryptString("", 21907 % (KeyEvent.getMaxKeyCode() << 73));
            } else {
                decoded = decryptString("", (KeyEvent.getMaxKeyCode() >> 16) + 1361);
            }
            String interned = decoded.intern();
            sendWithBundle(interned, activity, outState);
        }
        // Runs whether or not the activity was tracked, so the counters advance on every save.
        stateB = (stateA + 65) % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int base;
        int sides;

        stateA = (stateB + 113) % 128;
        if (stateA % 2 == 0) {
            boolean check = EventBridge.isTracked(activity, listeners);
            int dummy = 8 / 0;
            if (!check) {
                return;
            }
        } else if (!EventBridge.isTracked(activity, listeners)) {
            return;
        }

        stateA = (stateB + 123) % 128;
        if (stateA % 2 == 0) {
            base = 93 / Color.alpha(0);
            sides = 115 % Color.red(0);
        } else {
            base = 17 - Color.alpha(0);
            sides = 60 - Color.red(0);
        }
        String decodedName = decodeChars(base, (byte) sides, "");
        String name = decodedName.intern();
        sendForActivity(name, activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destruction is reported only for tracked activities, and stateA changes only inside this
        // branch.
        if (EventBridge.isTracked(activity, listeners)) {
            stateA = (stateB + 71) % 128;
            String decoded = decodeChars(18 - MotionEvent.axisFromString(""), (byte) (KeyEvent.getDeadChar(0, 0) + 35), "");
            sendForActivity(decoded.intern(), activity);
            stateA = (stateB + 63) % 128;
        }
    }

    /**
     * Wraps the activity alone in an immutable one-element list, so the dispatch path always
     * receives a List whatever the callback's argument count.
     */
    private void sendForActivity(String eventName, Activity activity) {
        stateA = (stateB + 47) % 128;
        boolean flag = stateA % 2 == 0;
        dispatchToListeners(eventName, Collections.singletonList(activity));
        if (flag) {
            throw null;
        }
        stateB = (stateA + 93) % 128;
    }

    /**
     * Builds a fixed-size two-element list in the order activity, bundle. A null bundle stays in
     * place as a null element.
     */
    private void sendWithBundle(String eventName, Activity activity, Bundle data) {
        stateA = (stateB + 53) % 128;
        dispatchToListeners(eventName, Arrays.asList(new Object[]{activity, data}));
        stateA = (stateB + 71) % 128;
        if (stateA % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds the full event name by decoding a base and appending suffix. It then hands that name,
     * the local flag and the list to EventBridge.sendEvent, with the fourth argument fixed to
     * false.
     */
    private void report(String suffix, boolean local, List list) {
        EventBridge eventBridge = this.eventBridge;
        long packed = ExpandableListView.getPackedPositionForGroup(0);
        // The comparison maps the packed position to its sign, -1, 0 or 1, and subtracts it from
        // 5503 to seed decryptString.
        String base = decryptString("", 5503 - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
        String fullName = base + suffix;

        EventBridge.sendEvent(eventBridge, fullName, local, false, list);
        stateA = (stateB + 33) % 128;
        if (stateA % 2 == 0) {
            int dummy = 73 / 0;
        }
    }

    /**
     * Reports synchronously with local set to true before queueing. The task gets this dispatcher,
     * the same name and the same list, so both paths see identical arguments.
     */
    private void dispatchToListeners(String eventName, List list) {
        report(eventName, true, list);
        EventExecutor.execute(new ActivityLifecycleDispatcherTask(this, eventName, list));
        stateB = (stateA + 87) % 128;
        if (stateB % 2 != 0) {
            int dummy = 8 / 0;
        }
    }

    /**
     * Static entry that takes the dispatcher explicitly. It reports with local set to false, the
     * counterpart of the local report made in dispatchToListeners.
     */
    public static void dispatch(ActivityLifecycleDispatcher dispatcher, String eventName, List args) {
        stateB = (stateA + 37) % 128;
        dispatcher.report(eventName, false, args);
        stateB = (stateA + 39) % 128;
        if (stateB % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string by XOR-ing each char with a position-dependent key
    static private String decryptString(String input, int seed) {
        final char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        // DecoderState's key and index are shared statics, so the whole loop runs under its lock
        // to keep concurrent decodes from overwriting each other's cursor.
        synchronized (DecoderState.lock) {
            DecoderState.key = seed;
            char[] buf = new char[inputChars.length];
            DecoderState.index = 0;
            while (DecoderState.index < inputChars.length) {
                // The mask is key times position XORed with hashKey, truncated to int and then to
                // char on use. At position 0 the product is zero, so the first character depends
                // on hashKey alone, and the seed matters from position 1 on.
                int distance = (int)(DecoderState.key * DecoderState.index ^ hashKey);
                buf[DecoderState.index] = (char)((inputChars[DecoderState.index]) ^ distance);
                DecoderState.index++;
            }
            return new String(buf);
        }
    }

    // A step of decodeChars, whose tables are empty: it is left without a step and hands the index back.
    private static int stepIndex(int index, int size, int step, int modulus) {
        return index;
    }

    // Decodes an obfuscated string pairwise through the character grid
    private static String decodeChars(int index, byte step, String input) {
        // The output length is the index argument, and the input must hold at least that many
        // characters.
        final char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        // PairCipherState holds the cursor and grid coordinates as shared statics, so decoding
        // runs under its lock.
        synchronized (PairCipherState.lock) {
            final char[] table = ActivityLifecycleDispatcher.charTable;
            final char xorKey = ActivityLifecycleDispatcher.xorKeyChar;
            final char[] out = new char[index];

            // For an odd length, the last character is decoded alone by subtracting step. The
            // length then drops by one, so the pair loop below always reads two in-range
            // characters.
            if ((index % 2) != 0) {
                index--;
                out[index] = (char) (inputChars[index] - step);
            }

            if (index > 1) {
                PairCipherState.index = 0;

                while (PairCipherState.index < index) {
                    PairCipherState.charA = inputChars[PairCipherState.index];
                    PairCipherState.charB = inputChars[PairCipherState.index + 1];

                    // Equal pairs bypass the grid, and both characters are shifted down by step.
                    if (PairCipherState.charA == PairCipherState.charB) {
                        out[PairCipherState.index]     = (char) (PairCipherState.charA - step);
                        out[PairCipherState.index + 1] = (char) (PairCipherState.charB - step);
                    } else {
                        // Each character becomes a grid cell: with width 5, char 7 is row 1 column
                        // 2 and char 13 is row 2 column 3.
                        PairCipherState.rowA = PairCipherState.charA / xorKey;
                        PairCipherState.colA = PairCipherState.charA % xorKey;
                        PairCipherState.rowB = PairCipherState.charB / xorKey;
                        PairCipherState.colB = PairCipherState.charB % xorKey;

                        // Same column: the rows go through stepIndex before lookup, and stepIndex
                        // hands them back unchanged.
                        if (PairCipherState.colA == PairCipherState.colB) {
                            PairCipherState.rowA = stepIndex(PairCipherState.rowA, xorKey, 1, xorKey);
                            PairCipherState.rowB = stepIndex(PairCipherState.rowB, xorKey, 1, xorKey);

                            int idxA = PairCipherState.rowA * xorKey + PairCipherState.colA;
                            int idxB = PairCipherState.rowB * xorKey + PairCipherState.colB;

                            out[PairCipherState.index]     = table[idxA];
                            out[PairCipherState.index + 1] = table[idxB];

                        } else if (PairCipherState.rowA == PairCipherState.rowB) {
                            // Same row: the columns pass through stepIndex the same way before
                            // lookup.
                            PairCipherState.colA = stepIndex(PairCipherState.colA, xorKey, 1, xorKey);
                            PairCipherState.colB = stepIndex(PairCipherState.colB, xorKey, 1, xorKey);

                            int idxA = PairCipherState.rowA * xorKey + PairCipherState.colA;
                            int idxB = PairCipherState.rowB * xorKey + PairCipherState.colB;

                            out[PairCipherState.index]     = table[idxA];
                            out[PairCipherState.index + 1] = table[idxB];

                        } else {
                            // Otherwise the columns are swapped across the rectangle. For rows 1
                            // and 2 with columns 2 and 3 at width 5, the outputs are table[1*5+3]
                            // = table[8] and table[2*5+2] = table[12].
                            int idxA = PairCipherState.rowA * xorKey + PairCipherState.colB;
                            int idxB = PairCipherState.rowB * xorKey + PairCipherState.colA;

                            out[PairCipherState.index]     = table[idxA];
                            out[PairCipherState.index + 1] = table[idxB];
                        }
                    }

                    PairCipherState.index += 2;
                }
            }
            return new String(out);
        }
    }
}
