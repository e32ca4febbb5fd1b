/*
 * Adapter that shows an array of ListItem entries as rows with an icon and a bold name, and hides
 * the card for any null slot. The context must be an Activity, because each row is inflated with
 * that activity's layout inflater.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bj.translatornepali.R;
import menu.ListItem;

/**
 * ArrayAdapter for list view items (icon and name).
 */
public final class ListItemAdapter extends ArrayAdapter {
    public final Context context;
    public final int layoutId = R.layout.list_view_item_row;
    public ListItem[] items = null;

    public ListItemAdapter(Context context, ListItem[] items) {
        super(context, R.layout.list_view_item_row, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused. The false argument
        // leaves attaching the row to the list.
        View row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.imageViewIcon);
        TextView textView = (TextView) row.findViewById(R.id.textViewName);
        // The plain float form of setTextSize uses scaled pixels, so 15 follows the user's font
        // size setting.
        textView.setTextSize(15.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout layCard = (LinearLayout) row.findViewById(R.id.layCard);
        // Indexes the same array that was passed to the constructor, using the position the list
        // asks for.
        ListItem item = this.items[position];
        if (item != null) {
            imageView.setImageResource(item.iconResId);
            textView.setText(item.name);
            layCard.setVisibility(View.VISIBLE);
        } else {
            // A null entry still gets a row, but its card is hidden.
            layCard.setVisibility(View.GONE);
        }
        return row;
    }
}
