package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.adapters.WordListAdapter;
import com.bj.translatornepali.FavOfflineDictionaryActivity;
import app.models.DictionaryEntry;

/**
 * Dialog listener for clearing all favourites. Mode 0 does nothing,
 * any other mode removes every favourite.
 */
public final class ClearFavoritesDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final ClearFavoritesListener owner;

    public ClearFavoritesDialogListener(ClearFavoritesListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // no action
                break;
            default:
                try {
                    // Passes 1 for each word to the database before clearing the lists; the loop
                    // reads FavOfflineDictionaryActivity.favourites, while WordListAdapter.items is
                    // the list that gets cleared.
                    for (int i = 0; i < FavOfflineDictionaryActivity.favourites.size(); i++) {
                        owner.activity.dbHelper.updateFavorite(
                                ((DictionaryEntry) FavOfflineDictionaryActivity.favourites.get(i)).englishWord, 1);
                    }
                    WordListAdapter.items.clear();
                    FavOfflineDictionaryActivity.dictionary.notifyDataSetChanged();
                } catch (Exception e) {
                    Toast.makeText(owner.activity, "Sorry Something went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
