/*
 * Builds plain text rows from DictionaryEntry objects. When WordRowClickListener is passed in as
 * rowClick, it reads the tag set here to open the meaning screen.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.models.DictionaryEntry;

/**
 * Lists words by their English text; a row click runs the given listener with the row's entry as
 * the view's tag. The list shown is kept in items, so that clearing it empties the screen.
 */
public class WordListAdapter extends ArrayAdapter<DictionaryEntry> {
    /**
     * Static, so there is one list for all instances: each new adapter overwrites it with the same
     * list object that it shows.
     */
    public static List items;
    private final View.OnClickListener rowClick;

    public WordListAdapter(Context context, List list, View.OnClickListener rowClick) {
        super(context, android.R.layout.simple_list_item_1, list);
        items = list;
        this.rowClick = rowClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the TextView and fills it with the item's toString,
        // which is then replaced by englishWord.
        TextView row = (TextView) super.getView(position, convertView, parent);
        DictionaryEntry entry = getItem(position);
        row.setText(entry.englishWord);
        row.setTag(entry);
        row.setOnClickListener(rowClick);
        return row;
    }
}
