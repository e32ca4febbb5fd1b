package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

/**
 * The list inside an i2_2 popup; its selector can be hidden while the user types.
 */
public class w1_2 extends ListView {
    public w1_2(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        Drawable selector = getSelector();
        selector.setAlpha(hidden ? 0 : 255);
    }
}
