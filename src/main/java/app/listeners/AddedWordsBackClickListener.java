/*
 * Click listener bound to one MyAddedOfflineDictionaryActivity, whose back behaviour a click
 * triggers.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.MyAddedOfflineDictionaryActivity;

/** Handles back navigation within {@link com.bj.translatornepali.MyAddedOfflineDictionaryActivity}. */
public final class AddedWordsBackClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; it keeps the activity reachable while the listener is attached
     * to a view.
     */
    public final MyAddedOfflineDictionaryActivity activity;

    public AddedWordsBackClickListener(MyAddedOfflineDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Delegates to onBackPressed, so this click and the system back key share one path.
        activity.onBackPressed();
    }
}
