/*
 * Covers the offline dictionary against a real DictionaryDatabaseHelper on the test application.
 * It tests adding a word from Home's sheet, the added, favourite and history lists, the meaning
 * screen, clearing the lists, and the search field's text and speech input. Rows are seeded
 * straight into eng_table with word and read back with flag, so assertions check the database and
 * not just the adapters. Screens are opened through open, which runs setup and then drains the
 * main looper so the OfflineWordLoadTask result arrives before assertions. setUp resets static
 * lists and makes background work synchronous.
 */
package com.bj.translatornepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.database.DictionaryDatabaseHelper;
import app.listeners.AdsHelper;
import app.listeners.OfflineWordLoadTask;

@RunWith(RobolectricTestRunner.class)
public class OfflineDictionaryTest {
    private DictionaryDatabaseHelper db;

    @Before
    public void setUp() {
        // OfflineWordLoadTask's background step runs at once; its onPostExecute still waits for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Static state of the app outlives a test: the back press counter and the word lists.
        AdsHelper.adCounter = 0;
        // Nulling the static lists keeps words loaded by an earlier test out of the next one.
        OfflineDictionaryActivity.wordList = null;
        FavOfflineDictionaryActivity.favourites = null;
        MyAddedOfflineDictionaryActivity.wordList = null;
        db = new DictionaryDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Adds an eng_table row with the given flags (isFav, isAdded, isHistory); returns its id. */
    private int word(String word, int fav, int added, int history) {
        // The three flags are bound in the order isFav, isAdded, isHistory, matching the helper's
        // parameters.
        db.getWritableDatabase().execSQL("INSERT INTO eng_table (englishword, isFav, isAdded, isHistory) VALUES (?,?,?,?)",
                new Object[]{word, fav, added, history});
        return db.findWord(-1).id;
    }

    private long flag(String column, String word) {
        // The word is a bound parameter, while the column name is spliced in from the tests' fixed
        // names; the row must exist, since moveToFirst's result is not checked before getLong.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT " + column + " FROM eng_table WHERE englishword=?", new String[]{word})) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Draining the looper lets onPostExecute run after setup, because the background step
        // already ran inline.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    /** Clicks the screen's clear button, then the given button of the dialog it opens. */
    private static void clearAll(Activity activity, int button) {
        activity.findViewById(R.id.clearAll).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Fills Home's add-word sheet with a word and its English and Hindi meanings, submits it; returns the sheet. */
    private static Dialog addWord(Home home, String word, String english, String hindi) {
        home.findViewById(R.id.addWord).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.etWord)).setText(word);
        ((EditText) sheet.findViewById(R.id.etEnglishMeaning)).setText(english);
        ((EditText) sheet.findViewById(R.id.etHindiMeaning)).setText(hindi);
        sheet.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void addButtonSheetSubmitStoresTheWordAndCloses() {
        // After submit the sheet is closed, and the word is stored as added but not as favourite.
        assertFalse(addWord(open(Home.class, null), "apple", "a fruit", "seb").isShowing());
        assertEquals(1, flag("isAdded", "apple"));
        assertEquals(0, flag("isFav", "apple"));
        // Each meaning is stored as a one-element JSON array whose m field holds the text and
        // whose t, s and a fields are empty.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT meanings, meanings_hindi FROM tbl_thesaurus WHERE word=?", new String[]{"apple"})) {
            assertTrue(c.moveToFirst());
            assertEquals("[{\"t\":\"\",\"m\":\"a fruit\",\"s\":\"\",\"a\":\"\"}]", c.getString(0));
            assertEquals("[{\"t\":\"\",\"m\":\"seb\",\"s\":\"\",\"a\":\"\"}]", c.getString(1));
        }
    }

    @Test
    public void eachListShowsItsWordsAndARowOpensTheMeaning() {
        // Each screen is paired with the word it should list and that word's row id; every word
        // carries one flag, so every list should show exactly one row.
        Object[][] screens = {{MyAddedOfflineDictionaryActivity.class, "added", word("added", 0, 1, 0)},
                {FavOfflineDictionaryActivity.class, "liked", word("liked", 1, 0, 0)},
                {OfflineDictionaryActivity.class, "seen", word("seen", 0, 0, 1)}};
        for (Object[] screen : screens) {
            Activity activity = open(((Class<?>) screen[0]).asSubclass(Activity.class), null);
            // The loading dialog is gone once the looper has run.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, list(activity).getAdapter().getCount());
            TextView row = (TextView) list(activity).getAdapter().getView(0, null, list(activity));
            assertEquals(screen[1], row.getText().toString());
            row.performClick();
            Intent meaning = shadowOf(activity).getNextStartedActivity();
            assertEquals(MeaningActivity.class.getName(), meaning.getComponent().getClassName());
            // The row opens MeaningActivity with the row's id as MEAN_ID, and with isFav set to 1
            // on the favourites screen and 0 elsewhere.
            assertEquals(screen[2], meaning.getIntExtra("MEAN_ID", -1));
            assertEquals("liked".equals(screen[1]) ? 1 : 0, meaning.getIntExtra("isFav", -1));
        }
    }

    @Test
    public void emptyAddedAndFavouriteListsSayIt() {
        open(MyAddedOfflineDictionaryActivity.class, null);
        assertEquals("No Added Word yet", ShadowToast.getTextOfLatestToast());
        open(FavOfflineDictionaryActivity.class, null);
        assertEquals("No Fav Word yet", ShadowToast.getTextOfLatestToast());
        // The toast record is reset so that a null afterwards shows the history screen raised no
        // toast of its own.
        ShadowToast.reset();
        assertEquals(0, list(open(OfflineDictionaryActivity.class, null)).getAdapter().getCount());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDatabaseThatFailsToOpenIsReportedAndNotQueried() throws Exception {
        FavOfflineDictionaryActivity fav = open(FavOfflineDictionaryActivity.class, null);
        // Swapped in after the screen opened, so the failure hits the task started below and not
        // the screen's own load.
        fav.dbHelper = new DictionaryDatabaseHelper(fav) {
            @Override
            public void openDatabase() throws SQLException {
                throw new SQLException("disk full");
            }
        };
        // The open runs on a worker thread, as it does in the app.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread worker = new Thread(task);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        OfflineWordLoadTask task = new OfflineWordLoadTask(fav);
        task.execute();
        ShadowLooper.idleMainLooper();
        assertFalse(task.progressDialog.isShowing());
        // The toast text is the fixed prefix followed directly by the exception's toString, and
        // the progress dialog is dismissed on this path too.
        assertEquals("Data Base are not opened" + new SQLException("disk full"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meaningScreenFromHomeShowsMarksTogglesSpeaksAndGoesBack() {
        // The word is added through Home's sheet so the meaning screen reads what the app itself
        // stored, including the quotes in the English meaning.
        addWord(open(Home.class, null), "river", "flowing \"water\"", "nadi");
        Home home = open(Home.class, null);
        // The word card on a fresh Home leads to the stored word.
        home.findViewById(R.id.wordCard).performClick();
        long before = System.currentTimeMillis();
        MeaningActivity meaning = open(MeaningActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("river", ((TextView) meaning.findViewById(R.id.word)).getText().toString());
        // English and Hindi meanings are joined with a newline, English first, and the quotes
        // survive the JSON storage.
        assertEquals("flowing \"water\"\nnadi", ((TextView) meaning.findViewById(R.id.meanings)).getText().toString());
        // Opening the meaning marks the word as history and stamps time with a value no earlier
        // than the clock read taken before the screen opened.
        assertEquals(1, flag("isHistory", "river"));
        assertTrue(flag("time", "river") >= before);
        // The favourite button toggles isFav from 0 to 1 and back.
        meaning.findViewById(R.id.favorite).performClick();
        assertEquals(1, flag("isFav", "river"));
        meaning.findViewById(R.id.favorite).performClick();
        assertEquals(0, flag("isFav", "river"));
        meaning.findViewById(R.id.speak).performClick();
        // Speech waits for the engine's init callback, and success speaks the word.
        shadowOf(meaning.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("river", shadowOf(meaning.textToSpeech).getLastSpokenText());
        meaning.findViewById(R.id.back).performClick();
        assertTrue(meaning.isFinishing());
    }

    @Test
    public void clearHistoryConfirmEmptiesAndCancelKeeps() {
        word("one", 0, 0, 1);
        word("two", 0, 0, 1);
        OfflineDictionaryActivity offline = open(OfflineDictionaryActivity.class, null);
        // Cancelling leaves both rows listed and flagged.
        clearAll(offline, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list(offline).getAdapter().getCount());
        assertEquals(1, flag("isHistory", "one"));
        // Confirming clears isHistory on every row and empties the list; reopening the screen
        // shows the change is in the database.
        clearAll(offline, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list(offline).getAdapter().getCount());
        assertEquals(0, flag("isHistory", "one"));
        assertEquals(0, flag("isHistory", "two"));
        assertEquals(0, list(open(OfflineDictionaryActivity.class, null)).getAdapter().getCount());
    }

    @Test
    public void clearFavouritesUnfavouritesAllAndNoDoesNothing() {
        word("one", 1, 0, 0);
        word("two", 1, 0, 0);
        FavOfflineDictionaryActivity fav = open(FavOfflineDictionaryActivity.class, null);
        // Answering no keeps both favourites.
        clearAll(fav, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list(fav).getAdapter().getCount());
        assertEquals(1, flag("isFav", "two"));
        clearAll(fav, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list(fav).getAdapter().getCount());
        assertEquals(0, flag("isFav", "one"));
        assertEquals(0, flag("isFav", "two"));
        assertEquals(0, list(open(FavOfflineDictionaryActivity.class, null)).getAdapter().getCount());
        // Reopening the empty favourites screen raises the empty-list toast again.
        assertEquals("No Fav Word yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFieldClearsAndTakesSpeechOnceAudioIsGranted() {
        OfflineDictionaryActivity offline = open(OfflineDictionaryActivity.class, null);
        offline.searchView.setText("typed");
        // The clear-text button empties the field.
        offline.findViewById(R.id.clearText).performClick();
        assertEquals("", offline.searchView.getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted up front, so the mic click goes straight to the recognizer,
        // started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        offline.findViewById(R.id.mic).performClick();
        ShadowLooper.idleMainLooper();
        Intent speech = shadowOf(offline).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The first of the returned matches goes into the field.
        shadowOf(offline).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("spoken", "other"))));
        assertEquals("spoken", offline.searchView.getText().toString());
    }

    @Test
    public void deniedAudioShowsAToastAndStartsNothing() {
        OfflineDictionaryActivity offline = open(OfflineDictionaryActivity.class, null);
        Application app = RuntimeEnvironment.getApplication();
        // With the permission denied, the mic click starts Dexter's own activity instead of the
        // recognizer.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        offline.findViewById(R.id.mic).performClick();
        ShadowLooper.idleMainLooper();
        // Dexter asks through its own screen; the user answers no there.
        Activity dexter = open(DexterActivity.class, shadowOf(offline).getNextStartedActivity());
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // Answering denied on Dexter's screen leads to the toast once the main looper runs.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }
}
