package com.ironsource.adqualitysdk.sdk.storage;

public final class FieldAccessExpression extends Expression {
    private String name;
    private Expression target;
    private static char[] encodedChars = {23};
    // Opaque-predicate counters.
    private static int flowOffset = 1;
    private static int flowCounter;

    public FieldAccessExpression(Expression expression, String str, EvalContext evalContext) {
        super(evalContext);
        this.target = expression;
        this.name = str;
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

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = (flowOffset + 11) % 128;
        flowCounter = i;
        int i2 = i % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null && FieldAccessExpression.class == obj.getClass()) {
            FieldAccessExpression fieldAccessExpression = (FieldAccessExpression) obj;
            Expression expression = this.target;
            if (expression != null ? !expression.equals(fieldAccessExpression.target)
                    : fieldAccessExpression.target != null) {
                int i3 = (flowOffset + 59) % 128;
                flowCounter = i3;
                if (i3 % 2 != 0) {
                    int i4 = 72 / 0;
                }
                return false;
            }
            String str = this.name;
            String str2 = fieldAccessExpression.name;
            if (str != null) {
                return str.equals(str2);
            }
            if (str2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int offset = flowOffset;
        int i2 = (offset + 27) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        Expression expression = this.target;
        int hashCode;
        if (expression == null) {
            hashCode = 0;
        } else {
            int i = (offset + 25) % 128;
            flowCounter = i;
            if (i % 2 != 0) {
                expression.hashCode();
                throw null;
            }
            hashCode = expression.hashCode();
        }
        int i4 = hashCode * 31;
        String str = this.name;
        return i4 + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        String decodeString = decodeString("\u0000", true, new int[]{0, 1, 0, 0});
        int i = (flowOffset + 123) % 128;
        flowCounter = i;
        int i2 = i % 2;
        return new StringBuilder().append(this.target.toString()).append(decodeString.intern()).append(this.name).toString();
    }

    @Override // com.ironsource.adqualitysdk.sdk.storage.Expression
    public final Value doEvaluate(Scope scope, EventBridge eventBridge) {
        int i = (flowCounter + 29) % 128;
        flowOffset = i;
        if (i % 2 == 0) {
            boolean z = this.target.evaluate(scope, eventBridge).getValue() instanceof EventBridge;
            throw null;
        }
        Object value = this.target.evaluate(scope, eventBridge).getValue();
        if (value instanceof EventBridge) {
            return new Value(((EventBridge) value).getProperty(this.name));
        }
        Value result;
        try {
            result = new Value(value.getClass().getDeclaredField(this.name).get(value));
        } catch (Exception e) {
            return new Value(null);
        }
        int i2 = (flowOffset + 61) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        return result;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
