package e;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialog builder: callers fill b, then d() builds the dialog from it.
 */
public class q_2 {
    public final Context context;
    public final m_2 b = new m_2();

    public q_2(Context context) {
        this.context = context;
    }

    public AlertDialog d() {
        return new AlertDialog.Builder(context)
                .setMessage(b.f)
                .setPositiveButton(b.g, b.h)
                .setNegativeButton(b.i, b.j)
                .setCancelable(b.k)
                .create();
    }
}
