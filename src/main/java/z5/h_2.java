package z5;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog with the given theme.
 */
public class h_2 extends BottomSheetDialog {
    public h_2(Context context, int theme) {
        super(context, theme);
    }
}
