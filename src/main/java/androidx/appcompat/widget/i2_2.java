package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down popup showing its w1_2 list c.
 */
public class i2_2 extends PopupWindow {
    public final w1_2 c;

    public i2_2(Context context) {
        this(new w1_2(context));
    }

    private i2_2(w1_2 list) {
        super(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.c = list;
    }

    public boolean a() {
        return isShowing();
    }
}
