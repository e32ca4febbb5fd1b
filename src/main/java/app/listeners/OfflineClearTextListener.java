/*
 * Click handler that empties the offline dictionary screen's search field by setting its text to
 * an empty string.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.OfflineDictionaryActivity;

public final class OfflineClearTextListener implements View.OnClickListener {

    public final OfflineDictionaryActivity activity;

    public OfflineClearTextListener(OfflineDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.searchView.setText("");
    }
}
