package com.ironsource.adqualitysdk.sdk.storage;

import android.text.TextUtils;

public final class Value {
    private Object value;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    // Opaque-predicate counters.
    private static int flowOffset = 1;
    private static int flowCounter = 0;
    private static char[] encodedChars = {20};

    public Value(Object object) {
        this.value = object;
    }

    @Override
    public final String toString() {
        int i = (flowOffset + 23) % 128;
        flowCounter = i;
        int i2 = i % 2;
        if (this.value instanceof String) {
            String text = new StringBuilder()
                    .append(decodeString("\u0001", false, new int[]{0, 1, 7, 0}).intern())
                    .append(this.value)
                    .append(decodeString("\u0001", false, new int[]{0, 1, 7, 0})).toString();
            int i3 = (flowOffset + 91) % 128;
            flowCounter = i3;
            if (!(i3 % 2 == 0)) {
                throw null;
            }
            return text;
        }
        return this.value + "";
    }

    public final boolean getFlagA() {
        int i = (flowCounter + 29) % 128;
        flowOffset = i;
        boolean z = i % 2 == 0;
        if (z) {
            throw null;
        }
        boolean z2 = this.flagA;
        int i3 = (flowCounter + 95) % 128;
        flowOffset = i3;
        int i4 = i3 % 2;
        return z2;
    }

    public final Value setFlagA() {
        this.flagA = true;
        int i = (flowCounter + 77) % 128;
        flowOffset = i;
        int i2 = i % 2;
        int i3 = (i + 111) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return this;
    }

    public final Value setFlagB() {
        this.flagB = true;
        int i = (flowOffset + 91) % 128;
        flowCounter = i;
        int i2 = i % 2;
        int i3 = (flowOffset + 7) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return this;
    }

    public final boolean getFlagB() {
        int i = (flowCounter + 69) % 128;
        flowOffset = i;
        if (i % 2 == 0) {
            throw null;
        }
        boolean z = this.flagB;
        int i2 = (i + 77) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        return z;
    }

    public final boolean getFlagC() {
        int i = (flowOffset + 43) % 128;
        flowCounter = i;
        boolean z;
        if (!(i % 2 == 0)) {
            z = this.flagC;
            int i2 = 26 / 0;
        } else {
            z = this.flagC;
        }
        return z;
    }

    public final Object getValue() {
        int i = (flowCounter + 75) % 128;
        flowOffset = i;
        int i2 = i % 2;
        Object obj = this.value;
        int i3 = (i + 85) % 128;
        flowCounter = i3;
        if (!(i3 % 2 == 0)) {
            throw null;
        }
        return obj;
    }

    public final boolean toBoolean() {
        Object obj = this.value;
        if (obj == null) {
            int i = flowCounter + 103;
            int i2 = i % 128;
            flowOffset = i2;
            boolean z = i % 2 == 0;
            int i3 = (i2 + 51) % 128;
            flowCounter = i3;
            if (!(i3 % 2 == 0)) {
                throw null;
            }
            return z;
        }
        if (!(obj instanceof Boolean)) {
            if (!(obj instanceof Integer)) {
                if (obj instanceof Long) {
                    return ((Long) obj).longValue() != 0L;
                }
                if (obj instanceof Double) {
                    int i4 = (flowCounter + 121) % 128;
                    flowOffset = i4;
                    int i5 = i4 % 2;
                    return ((Double) obj).doubleValue() != 0.0d;
                }
                if (!(obj instanceof String)) {
                    return true;
                }
                return !TextUtils.isEmpty((String) obj);
            }
            int i6 = (flowOffset + 55) % 128;
            flowCounter = i6;
            if (!(i6 % 2 == 0)) {
                ((Integer) obj).intValue();
                throw null;
            }
            return ((Integer) obj).intValue() != 0;
        }
        int i8 = (flowOffset + 111) % 128;
        flowCounter = i8;
        if (!(i8 % 2 == 0)) {
            ((Boolean) obj).booleanValue();
            throw null;
        }
        return ((Boolean) obj).booleanValue();
    }

    public final Number toNumber() {
        if (this.value instanceof Integer) {
            int offset = flowOffset;
            int i = (offset + 99) % 128;
            flowCounter = i;
            Integer integer = (Integer) this.value;
            if (!(i % 2 == 0)) {
                throw null;
            }
            int i2 = (offset + 105) % 128;
            flowCounter = i2;
            int i3 = i2 % 2;
            return integer;
        }
        if (this.value instanceof Long) {
            return (Long) this.value;
        }
        if (this.value instanceof Double) {
            int i4 = (flowCounter + 9) % 128;
            flowOffset = i4;
            int i5 = i4 % 2;
            return (Double) this.value;
        }
        return null;
    }

    public final Value setFlagC(boolean z) {
        int i = (flowCounter + 83) % 128;
        flowOffset = i;
        if (i % 2 == 0) {
            this.flagC = z;
            throw null;
        }
        this.flagC = z;
        return this;
    }

    // Decodes an obfuscated string literal from the encoded character table.
    private static String decodeString(String str, boolean z, int[] iArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (BitCipherState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                System.arraycopy(encodedChars, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    BitCipherState.index = 0;
                    char c = 0;
                    while (true) {
                        int i5 = BitCipherState.index;
                        if (i5 >= i2) {
                            break;
                        }
                        if (bytes[i5] == 1) {
                            cArr2[i5] = (char) (((cArr[i5] << 1) + 1) - c);
                        } else {
                            cArr2[i5] = (char) ((cArr[i5] << 1) - c);
                        }
                        c = cArr2[i5];
                        BitCipherState.index = i5 + 1;
                    }
                    cArr = cArr2;
                }
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr4 = new char[i2];
                    BitCipherState.index = 0;
                    while (true) {
                        int i6 = BitCipherState.index;
                        if (i6 >= i2) {
                            break;
                        }
                        cArr4[i6] = cArr[i2 - i6 - 1];
                        BitCipherState.index = i6 + 1;
                    }
                    cArr = cArr4;
                }
                if (i3 > 0) {
                    BitCipherState.index = 0;
                    while (true) {
                        int i7 = BitCipherState.index;
                        if (i7 >= i2) {
                            break;
                        }
                        cArr[i7] = (char) (cArr[i7] - iArr[2]);
                        BitCipherState.index = i7 + 1;
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
