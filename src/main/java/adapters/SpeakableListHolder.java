/*
 * Pairs a HistoryAdapter with one row position, so the text-to-speech listener built in
 * HistoryAdapter.getView gets both as one object.
 */
package adapters;

import app.adapters.HistoryAdapter;

/** A row of a HistoryAdapter whose text is to be spoken. */
public class SpeakableListHolder {
    public final HistoryAdapter owner;
    public final int position;

    public SpeakableListHolder(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
