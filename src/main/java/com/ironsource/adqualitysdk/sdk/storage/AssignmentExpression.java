/*
 * Represents an assignment node in an expression tree. Evaluating it evaluates the right-hand
 * expression, stores the result in the scope under the key's name, and returns that same Value.
 * equals and hashCode compare key and value, treating null on either side consistently. toString
 * joins the key, a decoded separator and the value. The static counters are shared by all
 * instances and are rewritten as these methods run.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import android.view.ViewConfiguration;

public final class AssignmentExpression extends Expression {
    /**
     * Assignment target; only its getName() is used when storing the result.
     */
    private Identifier key;
    /**
     * Right-hand side, evaluated once per doEvaluate before the scope is updated.
     */
    private Expression value;
    // Opaque-predicate counters.
    private static int flowCounter = 0;
    private static int flowOffset = 1;
    /**
     * The four keyPart chars are fixed key words mixed into every decodeText round.
     */
    private static char keyPart1 = '\udb7f';
    private static char keyPart3 = '\u209e';
    private static char keyPart2 = '\u2589';
    private static char keyPart0 = '\u0ee9';

    /**
     * Stores both operands as given. equals and hashCode tolerate nulls, but doEvaluate needs both
     * to be non-null.
     */
    public AssignmentExpression(Identifier identifier, Expression expression, EvalContext evalContext) {
        super(evalContext);
        this.key = identifier;
        this.value = expression;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = (flowCounter + 31) % 128;
            flowOffset = i;
            if (i % 2 == 0) {
                Class<?> cls = obj.getClass();
                int i2 = 39 / 0;
                if (AssignmentExpression.class != cls) {
                    return false;
                }
            } else {
                Class<?> cls = obj.getClass();
                if (AssignmentExpression.class != cls) {
                    return false;
                }
            }
            // The exact-class test above means this cast always succeeds, and no subclass instance
            // ever compares equal.
            AssignmentExpression other = (AssignmentExpression) obj;
            Identifier identifier = this.key;
            if (identifier != null) {
                int i3 = (flowOffset + 125) % 128;
                flowCounter = i3;
                int i4 = i3 % 2;
                if (!identifier.equals(other.key)) {
                    return false;
                }
            } else if (other.key != null) {
                return false;
            }
            Expression expression = this.value;
            if (expression == null) {
                if (other.value == null) {
                    int i5 = (flowCounter + 15) % 128;
                    flowOffset = i5;
                    return i5 % 2 == 0 ? false : z;
                }
                return false;
            }
            int i6 = (flowOffset + 63) % 128;
            flowCounter = i6;
            int i7 = i6 % 2;
            return expression.equals(other.value);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = (flowCounter + 47) % 128;
        flowOffset = i;
        int i2 = i % 2;
        Identifier identifier = this.key;
        int valueHash = 0;
        int keyHash;
        if (identifier == null) {
            keyHash = 0;
        } else {
            keyHash = identifier.hashCode();
            int i3 = (flowCounter + 73) % 128;
            flowOffset = i3;
            int i4 = i3 % 2;
        }
        // Standard 31-multiplier combination: for keyHash 2 and valueHash 5 the result is 2*31+5 =
        // 67, and a null part contributes 0.
        int i5 = keyHash * 31;
        Expression expression = this.value;
        if (expression != null) {
            int i6 = (flowOffset + 37) % 128;
            flowCounter = i6;
            if (!(i6 % 2 == 0)) {
                expression.hashCode();
                throw null;
            }
            valueHash = expression.hashCode();
        }
        return i5 + valueHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The length argument is 3 whenever getMinimumFlingVelocity() is below 65536, since the
        // shift then yields 0. Only the first three of the four decoded chars are kept.
        String string = new StringBuilder().append(this.key)
                .append(decodeText("\ub27f\u515a\u0a07\u7ce6", 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))
                        .intern())
                .append(this.value).toString();
        int i = (flowOffset + 69) % 128;
        flowCounter = i;
        if (!(i % 2 == 0)) {
            throw null;
        }
        return string;
    }

    @Override // com.ironsource.adqualitysdk.sdk.storage.Expression
    public final Value doEvaluate(Scope scope, EventBridge eventBridge) {
        int i = (flowOffset + 109) % 128;
        flowCounter = i;
        if ((i % 2 != 0 ? 'Q' : 'E') != 'Q') {
            Value result = this.value.evaluate(scope, eventBridge);
            // The raw object inside the result is stored, not the Value wrapper, and the wrapper
            // is returned so the caller receives the assigned value.
            scope.assign(this.key.getName(), result.getValue());
            return result;
        }
        Value result2 = this.value.evaluate(scope, eventBridge);
        scope.assign(this.key.getName(), result2.getValue());
        throw null;
    }

    public final Identifier getKey() {
        int i = (flowCounter + 47) % 128;
        flowOffset = i;
        int i2 = i % 2;
        Identifier identifier = this.key;
        int i3 = (i + 67) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return identifier;
    }

    // Decodes an obfuscated string literal with a 16-round block cipher over character pairs.
    private static String decodeText(String str, int length) {
        char[] cArr = str != null ? str.toCharArray() : null;
        // The lock serialises use of the shared BlockCipherState.index, which the loop uses as its
        // cursor across all callers.
        synchronized (BlockCipherState.lock) {
            char[] cArr2 = new char[cArr.length];
            BlockCipherState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int i = BlockCipherState.index;
                if (i >= cArr.length) {
                    // Input is consumed two chars at a time, so its length must be even. The
                    // output is then cut to length chars.
                    return new String(cArr2, 0, length);
                }
                pair[0] = cArr[i];
                i++;
                pair[1] = cArr[i];
                // Each round updates pair[1] from pair[0], then pair[0] from the new pair[1],
                // using sum and the key chars. sum starts at 58224 and falls by 40503 per round,
                // and the char casts keep every result within 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = pair[1];
                    char c1 = pair[0];
                    char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + keyPart0 ^ (c1 >>> 5) + keyPart1));
                    pair[1] = c2;
                    int i2 = c2 + sum ^ (c2 << 4) + keyPart2;
                    pair[0] = (char) (c1 - ((c2 >>> 5) + keyPart3 ^ i2));
                    sum -= 40503;
                }
                int i3 = BlockCipherState.index;
                cArr2[i3] = pair[0];
                cArr2[i3 + 1] = pair[1];
                // Advancing by two keeps the cursor aligned with the next input pair and the
                // output slot just filled.
                BlockCipherState.index = i3 + 2;
            }
        }
    }
}
