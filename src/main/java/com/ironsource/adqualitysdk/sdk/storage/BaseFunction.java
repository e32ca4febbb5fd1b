/*
 * Gives the function classes in this package typed access to positional arguments stored in a
 * List<Object>. getArg and hasArg both read element i and compare its runtime class with the
 * requested class, and getListArg combines them to fetch a nested list, falling back to an empty
 * one. The static counters index and counter are shared by all three methods: each call adds a
 * constant, reduces the sum modulo 128 and branches on its parity. unscrambleString builds the
 * ClassCastException text from the static char table.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import java.util.ArrayList;
import java.util.List;

public class BaseFunction {

    // Counters that drive the opaque branch predicates below.
    private static int index;
    private static int counter = 1;
    private static char[] table = {};

    /**
     * Returns element i cast to T. A null element passes the type check and comes back as null,
     * and an index outside the list throws from list.get before any check.
     */
    public static <T> T getArg(List<Object> list, int i, Class<T> cls) {

        // The parity tested here depends on counter as left by earlier calls to any of the three
        // methods, because they all rewrite the shared counters.
        int o = counter + 35;
        index = o % 128;

        if ((o % 2 != 0 ? 39 : 19) == 39) {

            list.get(i);
            throw null;

        }

        Object value = list.get(i);

        // isAssignableFrom accepts subclasses and implementations, so asking for Object.class or
        // List.class accepts an ArrayList; only an incompatible non-null value fails.
        if (value != null && !cls.isAssignableFrom(value.getClass())) {
            // The message joins two decoded fragments with the actual and the requested class
            // names.
            throw new ClassCastException(new StringBuilder()
                    .append(unscrambleString("", true, new int[]{})
                    .intern()).append(value.getClass().getName())
                    .append(unscrambleString("", true, new int[]{}).intern()).append(cls.getName())
                    .toString());
        }

        int b1 = index + 59;
        counter = b1 % 128;
        if ((b1 % 2 == 0 ? 7 : 83) != 7) {
            return (T) value;
        }
        int d = 58 / 0;
        return (T) value;

    }

    /**
     * Unlike getArg, a mismatch returns false instead of throwing, and null still counts as a
     * match.
     */
    public static <T> boolean hasArg(List<Object> list, int i, Class<T> cls) {

        int o = counter + 103;
        index = o % 128;

        if ((o % 2 != 0 ? 3 : 26) == 3) {

            list.get(i);

            throw null;

        }

        Object value = list.get(i);

        if (value != null && (cls.isAssignableFrom(value.getClass()) ? 0 : 1) == 1) {

            return false;

        }

        int r = counter + 27;
        index = r % 128;
        if (r % 2 != 0) {

            int d = 77 / 0;

        }

        return true;

    }

    /**
     * The result is the element at position when the list is long enough and that element is a
     * List or null. Otherwise it is a fresh ArrayList. Example: for a list of size 1, position 1
     * fails the size test and yields an empty list. A null element at position 0 passes hasArg, so
     * getArg returns null rather than an empty list.
     */
    public static List<Object> getListArg(List<Object> list, int position) {

        List<Object> result = new ArrayList<>();
        if (list.size() > position) {

            int a = index + 7;
            counter = a % 128;
            int a2 = a % 2;

            if (a2 == 0) {

                hasArg(list, position, List.class);
                throw null;

            }

            // Checking with hasArg first turns a type mismatch into the empty default instead of
            // the ClassCastException getArg would throw.
            if (hasArg(list, position, List.class)) {

                result = getArg(list, position, List.class);

            }

        }

        int h1 = counter + 67;
        index = h1 % 128;
        if ((h1 % 2 != 0 ? 63 : 5) == 63) {

            throw null;

        }

        return result;

    }

    // Decodes an obfuscated string literal from the character table.
    private static String unscrambleString(String text, boolean reverse, int[] params) {
        // Checked exceptions from getBytes or the copies below are rethrown unchanged through
        // rethrow.
        try {
            byte[] bytes = text != null ? text.getBytes("") : null;
            String result;
            // CipherState.index serves as the loop counter of every pass, so the whole decode
            // holds the lock to keep concurrent callers from sharing that position.
            synchronized (CipherState.LOCK) {
                // params must hold at least four values: start offset in table, length, per-char
                // subtraction and rotation amount.
                int offset = params[0];
                int size = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] sChars = table;
                char[] dChars = new char[size];
                System.arraycopy(sChars, offset, dChars, 0, size);
                if (bytes != null) {
                    char[] dChars2 = new char[size];
                    CipherState.index = 0;
                    char n = '\0';
                    while (true) {
                        int pos = CipherState.index;
                        if (pos >= size) {
                            break;
                        }
                        // Each output char is twice the table char, plus 1 when the matching byte
                        // is 1, minus the previous output char, so every step depends on the one
                        // before it.
                        if (bytes[pos] == 1) {
                            dChars2[pos] = (char) ((dChars[pos] << 1) + 1 - n);
                        } else {
                            dChars2[pos] = (char) ((dChars[pos] << 1) - n);
                        }
                        n = dChars2[pos];
                        pos++;
                        CipherState.index = pos;
                    }
                    dChars = dChars2;
                }
                // Rotates left by rotation. Example: size 5, rotation 2 turns abcde into cdeab,
                // since rest is 3 and the first two chars move to the end.
                if (rotation > 0) {
                    char[] dChars3 = new char[size];
                    System.arraycopy(dChars, 0, dChars3, 0, size);
                    int rest = size - rotation;
                    System.arraycopy(dChars3, 0, dChars, rest, rotation);
                    System.arraycopy(dChars3, rotation, dChars, 0, rest);
                }
                if (reverse) {
                    char[] dChars4 = new char[size];
                    CipherState.index = 0;
                    while (true) {
                        int pos = CipherState.index;
                        if (pos >= size) {
                            break;
                        }
                        dChars4[pos] = dChars[size - pos - 1];
                        pos++;
                        CipherState.index = pos;
                    }
                    dChars = dChars4;
                }
                if (shift > 0) {
                    CipherState.index = 0;
                    while (true) {
                        int pos = CipherState.index;
                        if (pos >= size) {
                            break;
                        }
                        // Subtracts params[2] (the same as shift) from every char.
                        dChars[pos] -= params[2];
                        pos++;
                        CipherState.index = pos;
                    }
                }
                result = new String(dChars);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The generic T lets the compiler treat the checked throwable as unchecked, so callers can
     * write throw rethrow(e) without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
