/*
 * Shows each string of items in a simple_list_item_1 row; items is the same list the ArrayAdapter
 * was built on, so changes to it show after notifyDataSetChanged.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The saved translations of TranslatorFavActivity, one text per row. */
public class TranslationAdapter extends ArrayAdapter<String> {
    public int type;
    public final List<String> items;

    public TranslationAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.items = items;
    }
}
