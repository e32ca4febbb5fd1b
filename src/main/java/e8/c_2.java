package e8;

import android.content.Intent;
import android.view.View;

import com.bj.translatornepali.MeaningActivity;

import app.models.DictionaryEntry;

/** Row click of the word lists: opens the meaning screen for the row's entry (the view's tag). */
public class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int id;

    public c_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        DictionaryEntry entry = (DictionaryEntry) view.getTag();
        Intent intent = new Intent(view.getContext(), MeaningActivity.class);
        intent.putExtra("MEAN_ID", entry.id);
        intent.putExtra("isFav", entry.isFav);
        view.getContext().startActivity(intent);
    }
}
