package com.ironsource.adqualitysdk.sdk.storage;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListExpression extends Expression {
    private Expression[] items;
    private static char xorKey = '\ud436';
    // Opaque-predicate counters.
    private static int index = 1;
    private static long xorMask = 0;
    private static int flowCounter = 0;
    private static int xorSeed;

    public ListExpression(List<Expression> list, EvalContext evalContext) {
        super(evalContext);
        this.items = new Expression[list.size()];
        list.toArray(this.items);
    }

    // Decodes an obfuscated string literal.
    private static String decodeText(String str, char c, int i, String str2, String str3) {
        char[] charArray = str2 != null ? str2.toCharArray() : null;
        char[] charArray2 = str3 != null ? str3.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        synchronized (CharCipherState.lock) {
            char[] cArr = (char[]) charArray2.clone();
            char[] cArr2 = (char[]) charArray.clone();
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] = (char) (cArr2[2] + i);
            int length = charArray3.length;
            char[] cArr3 = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                int i2 = CharCipherState.index;
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                char c2 = cArr2[i3];
                char c3 = (char) (((cArr[i2 % 4] * 32718) + c2) % 65535);
                CharCipherState.current = c3;
                cArr2[i4] = (char) (((cArr[i4] * 32718) + c2) / 65535);
                cArr[i4] = c3;
                cArr3[i2] = (char) (int) (c3 ^ charArray3[i2] ^ xorMask ^ xorSeed ^ xorKey);
                CharCipherState.index = i2 + 1;
            }
            return new String(cArr3);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = (flowCounter + 79) % 128;
            index = i;
            int i2 = i % 2;
            return true;
        }
        if (obj != null && ListExpression.class == obj.getClass()) {
            ListExpression listExpression = (ListExpression) obj;
            return Arrays.equals(this.items, listExpression.items);
        }
        int i3 = (index + 89) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = (flowCounter + 63) % 128;
        index = i;
        if (i % 2 == 0) {
            Arrays.hashCode(this.items);
            throw null;
        }
        int hashCode = Arrays.hashCode(this.items);
        int i2 = (index + 101) % 128;
        flowCounter = i2;
        if (!(i2 % 2 == 0)) {
            throw null;
        }
        return hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        String string = new StringBuilder()
                .append(decodeText("\u8bd3", (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38648),
                        164477188 - View.MeasureSpec.getMode(0), "\u0000\u0000\u0000\u0000",
                        "\u0464\ucdb9\uf809\u9d96").intern())
                .append(Expression.join(this.items))
                .append(decodeText("\ud955",
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 21002), 2005355345 - View.resolveSize(0, 0),
                        "\u0000\u0000\u0000\u0000", "\u51dd\u874b\u0a77\ue452")).toString();
        int i = (index + 11) % 128;
        flowCounter = i;
        if (!(i % 2 == 0)) {
            throw null;
        }
        return string;
    }

    @Override // com.ironsource.adqualitysdk.sdk.storage.Expression
    public final Value doEvaluate(Scope scope, EventBridge eventBridge) {
        ArrayList arrayList = new ArrayList();
        Expression[] expressionArr = this.items;
        int length = expressionArr.length;
        int i = 0;
        while (i < length) {
            int i2 = (flowCounter + 33) % 128;
            index = i2;
            if (!(i2 % 2 == 0)) {
                arrayList.add(expressionArr[i].evaluate(scope, eventBridge).getValue());
                i++;
            } else {
                arrayList.add(expressionArr[i].evaluate(scope, eventBridge).getValue());
                i += 110;
            }
            int i3 = (flowCounter + 81) % 128;
            index = i3;
            int i4 = i3 % 2;
        }
        return new Value(arrayList);
    }
}
