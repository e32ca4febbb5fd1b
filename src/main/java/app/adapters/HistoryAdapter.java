/*
 * Binds each ListEntry to a row_history row, putting its text in rowText and wiring rowSpeak. A
 * speak click builds a fresh TextToSpeech whose init listener receives this adapter and the row's
 * position, and the engine is kept in textToSpeech.
 */
package app.adapters;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bj.translatornepali.R;

import java.util.List;

import adapters.ListEntry;
import adapters.SpeakableListHolder;
import app.listeners.TextToSpeechInitListener;

/** History rows, each with a button that speaks its text. */
public class HistoryAdapter extends ArrayAdapter<ListEntry> {
    public int type;
    public final List<ListEntry> items;
    public TextToSpeech textToSpeech;

    public HistoryAdapter(Context context, List<ListEntry> items) {
        super(context, R.layout.row_history, items);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list passes one in, and otherwise inflates row_history
        // with attach set to false, because the ListView attaches returned rows itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_history, parent, false);
        ((TextView) row.findViewById(R.id.rowText)).setText(items.get(position).text);
        // Every click replaces textToSpeech with a new engine. The position is captured from this
        // call, so a reused row's click is rebound to its newest position.
        row.findViewById(R.id.rowSpeak).setOnClickListener(view -> textToSpeech = new TextToSpeech(getContext(),
                new TextToSpeechInitListener(new SpeakableListHolder(this, position), 4)));
        return row;
    }
}
