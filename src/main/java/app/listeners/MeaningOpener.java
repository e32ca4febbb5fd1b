/*
 * Click handler that opens MeaningActivity for one dictionary entry, passing the entry's id as
 * MEAN_ID and its isFav flag as isFav.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.MeaningActivity;
import app.models.DictionaryEntry;

public final class MeaningOpener implements View.OnClickListener {
    public final Home home;
    public final DictionaryEntry entry;

    public MeaningOpener(Home home, DictionaryEntry entry) {
        this.home = home;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.home, MeaningActivity.class);
        // The entry's fields are read when the tap happens, not copied when the handler is built.
        intent.putExtra("MEAN_ID", this.entry.id);
        intent.putExtra("isFav", this.entry.isFav);
        this.home.startActivity(intent);
    }
}
