/*
 * Click handler that runs the history screen's own back handling, so the button acts as the back
 * key does.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.HistoryActivity;

public final class HistoryBackListener implements View.OnClickListener {

    public final HistoryActivity activity;

    public HistoryBackListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
