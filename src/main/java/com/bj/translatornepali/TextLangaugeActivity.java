/*
 * Translator screen with a query box and a result box, each tied to a language spinner filled from
 * the same speak_languages array. onCreate fills the query box from the text extra when one is
 * present. It also builds a favourites DatabaseHelper and a TextToSpeech engine in mode 1, and
 * hands each button to a listener that holds either this activity or a single box. queryActive
 * records which box was last chosen through switchLanguage, and onActivityResult uses it to decide
 * where a spoken phrase lands. The engine is shut down in onDestroy.
 */
package com.bj.translatornepali;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import database.DatabaseHelper;
import app.listeners.*;

/** The translator: a query box and a result box, each in the language of its spinner. */
public class TextLangaugeActivity extends AdBackActivity {
    public EditText inputText;
    public EditText resultText;
    public Spinner fromLanguageSpinner;
    public Spinner toLanguageSpinner;
    public boolean isFavorite;
    public DatabaseHelper favoriteDbHelper;
    public TextToSpeech textToSpeech;
    /** True while the query box is the active one, false for the result box. */
    public boolean queryActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_langauge);
        inputText = findViewById(R.id.querytext);
        resultText = findViewById(R.id.resulttext);
        fromLanguageSpinner = findViewById(R.id.fromSpinner);
        toLanguageSpinner = findViewById(R.id.toSpinner);
        for (Spinner spinner : new Spinner[]{fromLanguageSpinner, toLanguageSpinner}) {
            spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.speak_languages,
                    android.R.layout.simple_spinner_item));
        }
        // Both spinners start on position 0; moving the target spinner to 1 keeps the two
        // languages different by default.
        toLanguageSpinner.setSelection(1);
        favoriteDbHelper = new DatabaseHelper(this);
        textToSpeech = new TextToSpeech(this, new TextToSpeechInitListener(this, 1));
        // The extra is null when absent, which leaves the query box empty.
        String recognized = getIntent().getStringExtra("text");
        if (recognized != null) {
            inputText.setText(recognized);
        }
        findViewById(R.id.paste).setOnClickListener(new ClipPasteListener(this));
        ImageView heart = findViewById(R.id.favorite);
        heart.setOnClickListener(new FavoriteToggleListener(this, heart));
        findViewById(R.id.speak).setOnClickListener(new SpeakTextListener(this));
        findViewById(R.id.swap).setOnClickListener(new SwapLanguagesClickListener(this));
        findViewById(R.id.back).setOnClickListener(new TextBackListener(this));
        findViewById(R.id.mic).setOnClickListener(new TextRecordAudioPermissionListener(this));
        // Each box has its own clear listener, and each listener is given the box itself rather
        // than the activity.
        findViewById(R.id.clear).setOnClickListener(new ClearTextListener(inputText));
        findViewById(R.id.clearResult).setOnClickListener(new SafeClearTextListener(resultText));
        inputText.setOnClickListener(new TextLangEnableListener(this));
        resultText.setOnClickListener(new TextLangDisableListener(this));
        // The touch listeners get 0 for the query box and 1 for the result box, in addition to the
        // click listeners above.
        inputText.setOnTouchListener(new TextLangTouchListener(this, 0));
        resultText.setOnTouchListener(new TextLangTouchListener(this, 1));
    }

    /** Makes the query box (true) or the result box (false) the active one and focuses it. */
    public void switchLanguage(boolean query) {
        // The flag is what onActivityResult reads; focus alone does not route speech input.
        queryActive = query;
        (query ? inputText : resultText).requestFocus();
    }

    /** Speech input (MultiPermissionListener mode 5) lands in the active box. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 sets this result apart from others. The top match replaces the whole text
        // of the active box; for example, with queryActive false the result box is overwritten.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            (queryActive ? inputText : resultText).setText(
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }

    @Override
    protected void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
