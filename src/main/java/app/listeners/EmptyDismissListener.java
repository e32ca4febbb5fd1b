/*
 * Dismiss handler that does nothing; the constructor ignores its int argument.
 */
package app.listeners;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public EmptyDismissListener(int i) {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
