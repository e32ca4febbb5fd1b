/*
 * Shows one dictionary word and its meanings, marks the word as viewed, and lets the user toggle
 * it as a favourite or hear it spoken. onCreate looks the word up by the MEAN_ID extra and stamps
 * its eng_table row with isHistory and the current time. It then reads the two meanings columns
 * from tbl_thesaurus and flattens both through appendMeanings into one text block. isFav holds the
 * favourite state that the heart shows, and it is flipped after each update.
 */
package com.bj.translatornepali;

import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.SpeakableTextHolder;
import app.database.DictionaryDatabaseHelper;
import app.listeners.MeaningBackClickListener;
import app.listeners.TextToSpeechInitListener;

/** One word with its meanings; opening it puts the word in the history. */
public class MeaningActivity extends AdBackActivity {
    public TextView textView;
    public TextToSpeech textToSpeech;
    public DictionaryDatabaseHelper dbHelper;
    public int isFav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meaning);
        textView = findViewById(R.id.word);
        dbHelper = new DictionaryDatabaseHelper(this);
        int id = getIntent().getIntExtra("MEAN_ID", -1);
        isFav = getIntent().getIntExtra("isFav", 0);
        String word = dbHelper.findWord(id).englishWord;
        textView.setText(word);
        dbHelper.getWritableDatabase().execSQL("UPDATE eng_table SET isHistory=1, time=? WHERE id=?",
                new Object[]{System.currentTimeMillis(), id});
        StringBuilder meanings = new StringBuilder();
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT meanings, meanings_hindi FROM tbl_thesaurus WHERE word=?", new String[]{word});
        // Only the first matching row is used; with no row the meanings text stays empty.
        if (cursor.moveToFirst()) {
            appendMeanings(meanings, cursor.getString(0));
            appendMeanings(meanings, cursor.getString(1));
        }
        cursor.close();
        ((TextView) findViewById(R.id.meanings)).setText(meanings.toString().trim());
        ImageView heart = findViewById(R.id.favorite);
        showFavorite(heart);
        heart.setOnClickListener(view -> {
            // updateFavorite gets the state from before the click, then isFav is flipped so that 0
            // and 1 alternate; for example, 0 becomes 1 and the filled heart is shown.
            dbHelper.updateFavorite(word, isFav);
            isFav = 1 - isFav;
            showFavorite(heart);
        });
        // Each tap creates a fresh TextToSpeech and replaces whatever engine the field held
        // before.
        findViewById(R.id.speak).setOnClickListener(view -> textToSpeech =
                new TextToSpeech(this, new TextToSpeechInitListener(new SpeakableTextHolder(this), 3)));
        findViewById(R.id.back).setOnClickListener(new MeaningBackClickListener(this));
    }

    private void showFavorite(ImageView heart) {
        heart.setImageResource(isFav == 1 ? R.drawable.baseline_favorite_24 : R.drawable.baseline_favorite_border_24);
    }

    /** Adds each filled part (t, m, s, a) of a meanings JSON array, one per line. */
    private static void appendMeanings(StringBuilder out, String json) {
        // Example: for [{"t":"n","m":"x","s":""}] this adds n and then x, each on its own line;
        // the empty s and the missing a are skipped because optString gives an empty string for
        // them. Text that is not a JSON array ends in the catch and is appended whole.
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject meaning = array.getJSONObject(i);
                for (String key : new String[]{"t", "m", "s", "a"}) {
                    if (!meaning.optString(key).isEmpty()) {
                        out.append(meaning.optString(key)).append('\n');
                    }
                }
            }
        } catch (JSONException e) {
            out.append(json).append('\n');
        }
    }
}
