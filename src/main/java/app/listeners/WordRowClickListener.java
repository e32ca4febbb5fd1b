/*
 * Reads the DictionaryEntry that WordListAdapter stored as the row's tag, and starts
 * MeaningActivity with its id and favourite flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.MeaningActivity;

import app.models.DictionaryEntry;

/** Row click of the word lists: opens the meaning screen for the row's entry (the view's tag). */
public final class WordRowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        DictionaryEntry entry = (DictionaryEntry) view.getTag();
        Intent intent = new Intent(view.getContext(), MeaningActivity.class);
        // Both extras are ints, taken from the entry at click time.
        intent.putExtra("MEAN_ID", entry.id);
        intent.putExtra("isFav", entry.isFav);
        view.getContext().startActivity(intent);
    }
}
