/*
 * Static logging front end over android.util.Log. The public error, debug, info and verbose
 * overloads feed a private method for each level: logError, info, verbose and the five-argument
 * debug. Each of these first asks SdkSettings whether debug mode is on; if so, it logs under the
 * package tag and stops. Otherwise it logs under the plain tag only when the configured
 * ISAdQualityLogLevel allows that level and, except for verbose, only when the call is marked as a
 * publisher log. Every call also advances the shared indexA/indexB counters, so later calls see
 * the values left by earlier ones.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * All members are static, so the counters and the cipher state are shared by every caller in the
 * process.
 */
public final class AdQualityLog {
    // Source table for transform(); empty here.
    private static char[] encodedChars = {};
    // Counters changed on every call; their parity picks the branch taken.
    private static int indexB = 1;
    private static int indexA = 0;

    /**
     * Passes true as the publisher flag, so the error reaches Logcat either in debug mode or when
     * the configured level allows ERROR.
     */
    public static void publisherError(String tag, String message, Throwable tr) {
        int i = indexA + 13;
        indexB = i % 128;
        int i1 = i % 2;
        logError(tag, tag, message, tr, true);
        int i2 = indexA + 57;
        indexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Hands on a null throwable, so Log.e gets no stack trace.
     */
    public static void error(String tag, String message) {
        int i = indexA + 31;
        indexB = i % 128;
        int i1 = i % 2;
        error(tag, message, null);
        int i2 = indexA + 117;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 30 / 0;
        }
    }

    /**
     * The publisher flag comes from the parity of indexB + 117, not from the caller; with indexB
     * at its starting value 1 the sum is 118, which is even, so the flag is false.
     */
    public static void error(String tag, String message, Throwable throwable) {
        int i = indexB + 117;
        indexA = i % 128;
        logError(tag, tag, message, throwable, i % 2 != 0);
        int i1 = indexB + 49;
        indexA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reuses tag as the package tag, so both log paths print under the same suffix.
     */
    public static void error(String tag, String message, boolean isPublisherLog) {
        int i = indexB + 9;
        indexA = i % 128;
        int i1 = i % 2;
        error(tag, tag, message, isPublisherLog);
        if (i1 != 0) {
            throw null;
        }
        int i2 = indexA + 3;
        indexB = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void error(String packageTag, String tag, String message, boolean isPublisherLog) {
        int i = indexB + 117;
        indexA = i % 128;
        int i1 = i % 2;
        logError(packageTag, tag, message, null, isPublisherLog);
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Unlike the three-argument overload, this one passes the caller's publisher flag through
     * unchanged.
     */
    public static void error(String tag, String message, Throwable throwable, boolean isPublisherLog) {
        int i = indexA + 15;
        indexB = i % 128;
        int i1 = i % 2;
        logError(tag, tag, message, throwable, isPublisherLog);
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Delegates through the three-argument publisherError with no throwable.
     */
    public static void publisherError(String tag, String message) {
        int i = indexB + 97;
        indexA = i % 128;
        int i1 = i % 2;
        publisherError(tag, message, null);
        int i2 = indexB + 47;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * A null object to track means the five-argument debug adds no suffix to the message.
     */
    public static void debug(String tag, String message) {
        int i = indexA + 101;
        indexB = i % 128;
        int i1 = i % 2;
        debug(tag, message, null);
        int i2 = indexB + 21;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The private four-argument debug picks the publisher flag from counter parity, so this call
     * is not always treated as a publisher log.
     */
    public static void publisherDebug(String tag, String message) {
        int i = indexA + 43;
        indexB = i % 128;
        int i1 = i % 2;
        debug(tag, tag, message, null);
        if (i1 == 0) {
            throw null;
        }
        int i2 = indexA + 15;
        indexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Marks the message as a publisher log, so it can print outside debug mode when the level
     * allows INFO.
     */
    public static void publisherInfo(String tag, String message) {
        int i = indexA + 11;
        indexB = i % 128;
        int i1 = i % 2;
        info(tag, tag, message, true);
        int i2 = indexA + 69;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The verbose path has no publisher flag, so the configured level alone decides output when
     * debug mode is off.
     */
    public static void verbose(String tag, String message) {
        int i = indexA + 7;
        indexB = i % 128;
        int i1 = i % 2;
        verbose(tag, tag, message);
        int i2 = indexA + 41;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The publisher flag is false, so this message prints only while debug mode is on.
     */
    public static void info(String tag, String message) {
        int i = indexA + 111;
        indexB = i % 128;
        info(tag, tag, message, false);
    }

    /**
     * The publisher flag is false, so output happens only in debug mode.
     */
    public static void debug(String tag, String message, Object objectToTrack) {
        int i = indexB + 111;
        indexA = i % 128;
        int i1 = i % 2;
        debug(tag, tag, message, objectToTrack, false);
        int i2 = indexA + 65;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public static void debugObject(String tag, String message, Object objectToTrack) {
        int i = indexA + 47;
        indexB = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        debug(tag, tag, message, objectToTrack);
        if (i1 != 0) {
            int i2 = 8 / 0;
        }
    }

    /**
     * Chooses the publisher flag from the parity of indexA + 69; with indexA = 0 the sum is 69,
     * which is odd, so the flag is true.
     */
    private static void debug(String packageTag, String tag, String message, Object objectToTrack) {
        int i = indexA + 69;
        indexB = i % 128;
        if (i % 2 != 0) {
            debug(packageTag, tag, message, objectToTrack, true);
        } else {
            debug(packageTag, tag, message, objectToTrack, false);
        }
        int i1 = indexB + 125;
        indexA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The debug-mode branch returns early, so a message is never logged under both the package tag
     * and the plain tag.
     */
    private static void info(String packageTag, String tag, String message, boolean isPublisherLog) {
        if (isLogEnabled()) {
            int i = indexB + 77;
            indexA = i % 128;
            if (i % 2 != 0) {
                Log.i(buildTag(packageTag), message);
                int i1 = 84 / 0;
                return;
            }
            Log.i(buildTag(packageTag), message);
            return;
        }
        // Both conditions must hold: a non-publisher info message is dropped whenever debug mode
        // is off.
        if (isPublisherLog && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            int i = indexB + 87;
            indexA = i % 128;
            if (i % 2 != 0) {
                Log.i(buildTag(tag), message);
                throw null;
            }
            Log.i(buildTag(tag), message);
        }
        int i2 = indexA + 105;
        indexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Debug mode takes precedence; otherwise verbose output depends only on whether the level
     * allows VERBOSE.
     */
    private static void verbose(String packageTag, String tag, String message) {
        int i = indexA + 115;
        indexB = i % 128;
        if (i % 2 == 0) {
            isLogEnabled();
            throw null;
        }
        if (isLogEnabled()) {
            Log.v(buildTag(packageTag), message);
            return;
        }
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(buildTag(tag), message);
            int i1 = indexB + 79;
            indexA = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    /**
     * Public entry point that takes both tags and an explicit publisher flag. The other debug
     * overloads end here.
     */
    public static void debug(String packageTag, String tag, String message, Object objectToTrack, boolean isPublisherLog) {
        int i = indexA + 25;
        indexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String message2 = message;
        // A null object leaves the message as it is; otherwise a separator from transform and the
        // object's toString() are appended.
        if (objectToTrack != null) {
            message2 = message2 + transform(new int[]{}, false, "").intern() + objectToTrack.toString();
        }
        if (isLogEnabled()) {
            Log.d(buildTag(packageTag), message2);
            int i2 = indexA + 41;
            indexB = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return;
        }
        if (isPublisherLog && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(buildTag(tag), message2);
            int i2 = indexA + 105;
            indexB = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Same precedence as the other levels: debug mode logs under packageTag; otherwise only
     * publisher errors allowed by the ERROR level are logged under tag.
     */
    private static void logError(String packageTag, String tag, String message, Throwable throwable, boolean isPublisherLog) {
        int i = indexB + 69;
        indexA = i % 128;
        if (i % 2 != 0) {
            isLogEnabled();
            throw null;
        }
        if (isLogEnabled()) {
            Log.e(buildTag(packageTag), message, throwable);
            return;
        }
        if (isPublisherLog) {
            int i1 = indexB + 63;
            indexA = i1 % 128;
            if (i1 % 2 != 0) {
                boolean shouldPrint = getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR);
                int i2 = 43 / 0;
                if (!shouldPrint) {
                    return;
                }
            } else if (!getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                return;
            }
            int i3 = indexB + 97;
            indexA = i3 % 128;
            if (i3 % 2 != 0) {
                Log.e(buildTag(tag), message, throwable);
                throw null;
            }
            Log.e(buildTag(tag), message, throwable);
        }
    }

    /**
     * The tag is a fixed prefix from transform followed by the given tag, so both log paths share
     * the prefix and differ only in the suffix.
     */
    private static String buildTag(String packageTag) {
        StringBuilder sb = new StringBuilder();
        sb.append(transform(new int[]{}, false, ""));
        sb.append(packageTag);
        String joinedTag = sb.toString();
        int i = indexB + 57;
        indexA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return joinedTag;
    }

    /**
     * Reads the level from the SdkSettings singleton on every call, so a level change takes effect
     * on the next log call.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        int i = indexB + 81;
        indexA = i % 128;
        int i1 = i % 2;
        ISAdQualityLogLevel level = SdkSettings.getInstance().getLogLevel();
        int i2 = indexA + 77;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        return level;
    }

    /**
     * Debug mode is read fresh on every call rather than cached.
     */
    private static boolean isLogEnabled() {
        int i = indexA + 81;
        indexB = i % 128;
        if (i % 2 == 0) {
            SdkSettings.getInstance().isDebugMode();
            throw null;
        }
        return SdkSettings.getInstance().isDebugMode();
    }

    // Decodes a string from encodedChars using the given offset, length, subtrahend and rotation.
    private static String transform(int[] len, boolean reverse, String encode) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so flag byte i lines up with encoded
            // char i.
            byte[] byteEncode = encode != null ? encode.getBytes("ISO-8859-1") : null;
            String packageName;
            // The loop index lives in the shared BytesCipherState, so the lock stops concurrent
            // calls from overwriting each other's position.
            synchronized (BytesCipherState.lock) {
                // The len array holds, in order, the start offset into encodedChars, the length,
                // the amount to subtract, and the rotation count.
                int offset = len[0];
                int length = len[1];
                int encodeNum = len[2];
                int shift = len[3];
                char[] sArr = encodedChars;
                char[] decodeCh = new char[length];
                System.arraycopy(sArr, offset, decodeCh, 0, length);
                if (byteEncode != null) {
                    char[] tmpCh = new char[length];
                    BytesCipherState.index = 0;
                    char encodeN = 0;
                    // Each output char is the source char doubled plus the flag bit, minus the
                    // previous output char. For example, source 5 with flag 1 and no previous char
                    // gives 11; next, source 7 with flag 0 gives 14 - 11 = 3.
                    while (BytesCipherState.index < length) {
                        int i2 = BytesCipherState.index;
                        if (byteEncode[i2] == 1) {
                            tmpCh[i2] = (char) (((decodeCh[i2] << 1) + 1) - encodeN);
                        } else {
                            tmpCh[i2] = (char) ((decodeCh[i2] << 1) - encodeN);
                        }
                        encodeN = tmpCh[i2];
                        BytesCipherState.index = i2 + 1;
                    }
                    decodeCh = tmpCh;
                }
                // Rotates left by shift. For example, with length 5 and shift 2, [a b c d e]
                // becomes [c d e a b]: the first two chars move to the end.
                if (shift > 0) {
                    char[] tmpCh2 = new char[length];
                    System.arraycopy(decodeCh, 0, tmpCh2, 0, length);
                    int lower = length - shift;
                    System.arraycopy(tmpCh2, 0, decodeCh, lower, shift);
                    System.arraycopy(tmpCh2, shift, decodeCh, 0, lower);
                }
                // Reverses the order after the rotation, so rotation and reversal combine in that
                // order.
                if (reverse) {
                    char[] tmpCh3 = new char[length];
                    BytesCipherState.index = 0;
                    while (BytesCipherState.index < length) {
                        int i3 = BytesCipherState.index;
                        tmpCh3[i3] = decodeCh[(length - i3) - 1];
                        BytesCipherState.index = i3 + 1;
                    }
                    decodeCh = tmpCh3;
                }
                // Subtracts len[2] from every char as the last step, after expansion, rotation and
                // reversal.
                if (encodeNum > 0) {
                    BytesCipherState.index = 0;
                    while (BytesCipherState.index < length) {
                        int i4 = BytesCipherState.index;
                        decodeCh[i4] -= len[2];
                        BytesCipherState.index = i4 + 1;
                    }
                }
                packageName = new String(decodeCh);
            }
            return packageName;
        } catch (Throwable thrown) {
            // rethrow lets a checked exception such as UnsupportedEncodingException leave this
            // method without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
