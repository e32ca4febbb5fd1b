/*
 * Click handler of an add-word form that saves a word entered by the user and closes the bottom
 * sheet. It reads nine text fields and writes one tbl_thesaurus row holding the word and one JSON
 * text for each language, English and Hindi. It then writes an eng_table row marked as added and
 * not favourite. The added-words list queries isAdded='1', so it picks up the new word.
 */
package app.listeners;

import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.database.DictionaryDatabaseHelper;

import org.json.JSONObject;

public final class SaveWordListener implements View.OnClickListener {

    /**
     * The nine form fields are read only when the click happens, so the text they hold at that
     * moment is what gets saved.
     */
    public final EditText word;
    public final EditText antonymsEnglish;
    public final EditText antonymsHindi;
    public final EditText translationHindi;
    public final EditText synonymsEnglish;
    public final EditText translationEnglish;
    public final EditText synonymsHindi;
    public final EditText meaningHindi;
    public final EditText meaningEnglish;
    public final BottomSheetDialog dialog;

    /**
     * The add-word dialog listener that built this one; its home screen supplies the database
     * helper.
     */
    public final AddWordDialogListener owner;

    /**
     * The edit fields arrive in a different order from the field declarations: the word, the
     * English and Hindi meanings, then the English translation, synonyms and antonyms, then the
     * three Hindi fields.
     */
    public SaveWordListener(AddWordDialogListener owner,
                     EditText wordEdit,
                     EditText meaningEnglishEdit,
                     EditText meaningHindiEdit,
                     EditText translationEnglish,
                     EditText synonymsEnglish,
                     EditText antonymsEnglish,
                     EditText translationHindi,
                     EditText synonymsHindi,
                     EditText antonymsHindi,
                     BottomSheetDialog dialog) {
        this.owner = owner;
        this.word = wordEdit;
        this.meaningEnglish = meaningEnglishEdit;
        this.meaningHindi = meaningHindiEdit;
        this.translationEnglish = translationEnglish;
        this.synonymsEnglish = synonymsEnglish;
        this.antonymsEnglish = antonymsEnglish;
        this.translationHindi = translationHindi;
        this.synonymsHindi = synonymsHindi;
        this.antonymsHindi = antonymsHindi;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DictionaryDatabaseHelper dbHelper = owner.home.dbHelper;
        String wordText = word.getText().toString();
        String meaningEnglishText = meaningEnglish.getText().toString();
        String meaningHindiText = meaningHindi.getText().toString();
        String translationEnglishText = translationEnglish.getText().toString();
        String synonymsEnglishText = synonymsEnglish.getText().toString();
        String antonymsEnglishText = antonymsEnglish.getText().toString();
        String translationHindiText = translationHindi.getText().toString();
        String synonymsHindiText = synonymsHindi.getText().toString();
        String antonymsHindiText = antonymsHindi.getText().toString();
        // The helper's database field is replaced by a writable handle before either insert runs.
        dbHelper.database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The word is saved as typed; an empty one is not checked and is stored as an empty
        // string.
        values.put("word", wordText);
        // Each language is a one-element JSON array holding one object with keys t, m, s, a for
        // translation, meaning, synonyms and antonyms. For example, translation "a" and meaning
        // "b" with the rest blank give [{"t":"a","m":"b","s":"","a":""}]; each text is quoted as a
        // JSON string, so a double quote, backslash or line break in it is escaped.
        values.put("meanings",
                "[{\"t\":" + JSONObject.quote(translationEnglishText) + ",\"m\":" + JSONObject.quote(meaningEnglishText)
                + ",\"s\":" + JSONObject.quote(synonymsEnglishText) + ",\"a\":" + JSONObject.quote(antonymsEnglishText) + "}]");
        // The Hindi column uses the same layout, filled from the Hindi fields.
        values.put("meanings_hindi",
                "[{\"t\":" + JSONObject.quote(translationHindiText) + ",\"m\":" + JSONObject.quote(meaningHindiText)
                + ",\"s\":" + JSONObject.quote(synonymsHindiText) + ",\"a\":" + JSONObject.quote(antonymsHindiText) + "}]");
        // insert reports a failure by returning -1 rather than throwing, and the steps after it
        // run either way.
        dbHelper.database.insert("tbl_thesaurus", null, values);
        ContentValues entryValues = new ContentValues();
        // Only englishword and the two flags are given, so isHistory and the remaining columns
        // take whatever the table supplies for unset columns.
        entryValues.put("englishword", wordText);
        entryValues.put("isFav", 0);
        entryValues.put("isAdded", 1);
        dbHelper.database.insert("eng_table", null, entryValues);
        this.dialog.dismiss();
    }
}
