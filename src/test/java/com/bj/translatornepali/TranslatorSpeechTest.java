/*
 * Drives the translator, favourites, history, read, speak, settings and audio chat screens through
 * real clicks, then checks toasts, view text, the favourites and history tables and the shadowed
 * speech engines. Every interaction is followed by idling the main looper so posted work such as
 * dialog callbacks and toasts finishes before asserting. State passes between steps through the
 * databases and the "settings" shared preferences, which a test writes and the screen under test
 * reads back. The static ad counter is shared by all screens and is reset before each test.
 */
package com.bj.translatornepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import com.karumi.dexter.DexterActivity;

import app.listeners.AdsHelper;
import database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class TranslatorSpeechTest {
    /**
     * The tests rely on each one starting with empty tables and preferences, as the zero favourite
     * counts at their start show.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /**
     * adCounter is static and would otherwise carry over from an earlier test, changing whether a
     * back press reaches the ad attempt.
     */
    @Before
    public void resetAdCounter() {
        AdsHelper.adCounter = 0;
    }

    /**
     * setup() runs create, start, post-create, resume and visible; idling afterwards runs anything
     * onCreate posted to the main handler.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Clicks synchronously and then drains the looper so toasts, dialogs and posted updates exist
     * before the caller asserts.
     */
    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void setClip(ClipData clip) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
    }

    /**
     * button is one of the DialogInterface BUTTON_ constants; the latest dialog must be an
     * androidx AlertDialog, or the cast fails.
     */
    private static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * isFinishing turns true as soon as finish() is called, so no looper idle is needed before the
     * check.
     */
    private static void assertBackFinishes(Activity activity) {
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads back the rate last given to the engine: setSpeechRate keeps it as an int percent under
     * "rate" in the private mParams bundle, so 1.5f is stored as 150 and this returns 150 / 100 =
     * 1.5.
     */
    private static float speechRate(TextToSpeech tts) {
        return ((Bundle) ReflectionHelpers.getField(tts, "mParams")).getInt("rate") / 100f;
    }

    /**
     * A new helper is opened on each call, so the count reflects what the screen committed to the
     * table, not what any adapter holds.
     */
    private int favouriteRows() {
        return new DatabaseHelper(app).getFavorites().size();
    }

    @Test
    public void translatorPastesTrimmedClipboardTextAndToastsEachEmptyCase() {
        TextLangaugeActivity screen = open(TextLangaugeActivity.class);
        click(screen, R.id.paste);
        assertEquals("Clipboard is empty", ShadowToast.getTextOfLatestToast());
        // A raw URI clip carries no text, which reaches the "does not contain text" branch rather
        // than the empty-clipboard one.
        setClip(ClipData.newRawUri("link", Uri.parse("content://x/1")));
        click(screen, R.id.paste);
        assertEquals("Clipboard does not contain text", ShadowToast.getTextOfLatestToast());
        setClip(ClipData.newPlainText("t", "   "));
        click(screen, R.id.paste);
        assertEquals("Clipboard text is empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.inputText.getText().toString());
        // The leading spaces and trailing newline are stripped, so both the box and the toast show
        // exactly "namaste".
        setClip(ClipData.newPlainText("t", "  namaste \n"));
        click(screen, R.id.paste);
        assertEquals("namaste", screen.inputText.getText().toString());
        assertEquals("Pasted text: namaste", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteRefusesBlankInputThenAddsAndRemovesTheTranslation() {
        TextLangaugeActivity screen = open(TextLangaugeActivity.class);
        ImageView heart = screen.findViewById(R.id.favorite);
        screen.inputText.setText("  ");
        click(screen, R.id.favorite);
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, favouriteRows());
        screen.inputText.setText("hello");
        screen.resultText.setText("namaste");
        click(screen, R.id.favorite);
        // Each favourite is read back as one string holding both language names with their texts,
        // separated by a newline.
        assertEquals(Arrays.asList("English: hello\nNepali: namaste"), new DatabaseHelper(app).getFavorites());
        assertEquals(R.drawable.baseline_favorite_24, shadowOf(heart.getDrawable()).getCreatedFromResId());
        click(screen, R.id.favorite);
        assertEquals(0, favouriteRows());
        assertEquals("Remove from Translation Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.baseline_favorite_border_24, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void swapExchangesTextsAndLanguagesAndClearEmptiesEachBox() {
        TextLangaugeActivity screen = open(TextLangaugeActivity.class);
        screen.inputText.setText("hello");
        screen.resultText.setText("namaste");
        click(screen, R.id.swap);
        assertEquals("namaste", screen.inputText.getText().toString());
        assertEquals("hello", screen.resultText.getText().toString());
        assertEquals("Nepali", screen.fromLanguageSpinner.getSelectedItem().toString());
        assertEquals("English", screen.toLanguageSpinner.getSelectedItem().toString());
        click(screen, R.id.clear);
        assertEquals("", screen.inputText.getText().toString());
        assertEquals("hello", screen.resultText.getText().toString());
        click(screen, R.id.clearResult);
        assertEquals("", screen.resultText.getText().toString());
    }

    @Test
    public void translatorSetsUpSpeechAndSpeaksTheResultAtTheSavedRate() {
        TextLangaugeActivity screen = open(TextLangaugeActivity.class);
        ShadowTextToSpeech tts = shadowOf(screen.textToSpeech);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("ur", "PK"), tts.getCurrentLanguage());
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("Initialization failed", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.speak);
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tts.getLastSpokenText());
        // The rate is saved after the screen has opened, which proves speak reads it on each press
        // rather than at creation.
        screen.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putFloat("speechRate", 1.5f).apply();
        screen.resultText.setText("namaste");
        click(screen, R.id.speak);
        assertEquals("namaste", tts.getLastSpokenText());
        assertEquals(1.5f, speechRate(screen.textToSpeech), 0.001f);
        assertBackFinishes(screen);
    }

    @Test
    public void micPutsRecognizedSpeechIntoTheBoxLastClickedOrTouched() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TextLangaugeActivity screen = open(TextLangaugeActivity.class);
        ShadowActivity shadow = shadowOf(screen);
        click(screen, R.id.resulttext);
        click(screen, R.id.mic);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals(5, started.requestCode);
        // receiveResult feeds the result back through onActivityResult as the system would after
        // recognition.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("namaste"))));
        assertEquals("namaste", screen.resultText.getText().toString());
        assertEquals("", screen.inputText.getText().toString());
        // A bare ACTION_DOWN at 0,0 is enough to make the input box the target; no click is
        // dispatched.
        screen.inputText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        click(screen, R.id.mic);
        started = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hello"))));
        assertEquals("hello", screen.inputText.getText().toString());
    }

    @Test
    public void micWithRecordAudioDeniedOnlyToasts() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        TextLangaugeActivity screen = open(TextLangaugeActivity.class);
        click(screen, R.id.mic);
        Intent dexter = shadowOf(screen).getNextStartedActivity();
        DexterActivity ask = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        ShadowLooper.idleMainLooper();
        // Answers with the request code Dexter asked with, so its callback matches the pending
        // request.
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertFalse(RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(next.getAction()));
        }
    }

    @Test
    public void translationFavouritesDeleteAllAsksAndOnlyYesEmptiesTheTable() {
        DatabaseHelper helper = new DatabaseHelper(app);
        helper.addFavorite("English", "hello", "Nepali", "namaste");
        helper.addFavorite("English", "water", "Nepali", "pani");
        TranslatorFavActivity screen = open(TranslatorFavActivity.class);
        ListView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        click(screen, R.id.clearAll);
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, favouriteRows());
        assertEquals(2, list.getAdapter().getCount());
        click(screen, R.id.clearAll);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, favouriteRows());
        assertEquals(0, list.getAdapter().getCount());
        assertBackFinishes(screen);
    }

    @Test
    public void historyListsAndSpeaksRowsAndDeleteAllEmptiesIt() {
        HistoryActivity.HistoryDbHelper history = new HistoryActivity.HistoryDbHelper(app);
        for (String text : new String[]{"hello", "water"}) {
            ContentValues row = new ContentValues();
            row.put("text", text);
            history.getWritableDatabase().insert("History", null, row);
        }
        HistoryActivity screen = open(HistoryActivity.class);
        ListView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // getView gets no convert view, so a fresh row is inflated just for this click.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rowSpeak).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("water", tts.getLastSpokenText());
        click(screen, R.id.clearAll);
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getCount());
        click(screen, R.id.clearAll);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, DatabaseUtils.queryNumEntries(history.getReadableDatabase(), "History"));
        // With the table already empty, confirming again must stay silent; a shown count of zero
        // also means no earlier step in this test toasted.
        click(screen, R.id.clearAll);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, ShadowToast.shownToastCount());
        assertBackFinishes(screen);
    }

    @Test
    public void readSpeaksPastesAndClearsWithSavedLanguage() {
        Read screen = open(Read.class);
        ShadowTextToSpeech tts = shadowOf(screen.textToSpeech);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("ur", "PK"), tts.getCurrentLanguage());
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("Initialization failed", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.speak);
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tts.getLastSpokenText());
        setClip(ClipData.newPlainText("t", "namaste"));
        click(screen, R.id.paste);
        click(screen, R.id.speak);
        assertEquals("namaste", tts.getLastSpokenText());
        assertEquals(new Locale("hi", "IN"), tts.getCurrentLanguage());
        screen.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", "fr").apply();
        click(screen, R.id.speak);
        assertEquals(new Locale("ur", "PK"), tts.getCurrentLanguage());
        click(screen, R.id.clear);
        assertEquals("", screen.editText.getText().toString());
    }

    @Test
    public void speakRecognizesInTheChosenLanguageAndRemembersIt() {
        Speak screen = open(Speak.class);
        screen.resultText.setText("old");
        screen.languageSpinner.setSelection(1);
        click(screen, R.id.mic);
        assertEquals("", screen.resultText.getText().toString());
        assertEquals("ne-NP", shadowOf(screen.speechRecognizer).getLastRecognizerIntent()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("namaste")));
        shadowOf(screen.speechRecognizer).triggerOnResults(results);
        assertEquals("namaste", screen.resultText.getText().toString());
        assertEquals("Nepali", open(Speak.class).languageSpinner.getSelectedItem().toString());
    }

    @Test
    public void settingsRateIsShownSavedAndUsedByRead() {
        Settings settings = open(Settings.class);
        ((SeekBar) settings.findViewById(R.id.seekBar)).setProgress(100);
        assertEquals(String.format("%.2fx", 100 / 52.63f + 0.01f), settings.textViewRateValue.getText().toString());
        assertBackFinishes(settings);
        Read read = open(Read.class);
        read.editText.setText("namaste");
        click(read, R.id.speak);
        assertEquals(100 / 52.63f + 0.01f, speechRate(read.textToSpeech), 0.01f);
    }

    @Test
    public void audioChatAddsEachResultStopsAndClearsOnlyWhenConfirmed() {
        AudioMessageChatActivity screen = open(AudioMessageChatActivity.class);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        click(screen, R.id.speechOn);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(recognizer).getLastRecognizerIntent().getAction());
        for (String text : new String[]{"hello", "namaste"}) {
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
            shadowOf(recognizer).triggerOnResults(results);
        }
        ListView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("namaste", list.getAdapter().getItem(1));
        screen.findViewById(R.id.speechOff).performClick();
        // speechOff is checked through the framework recognizer's delegate, whose handler must
        // hold a queued stop message.
        SpeechRecognizer impl = ReflectionHelpers.getField(recognizer, "mDelegate");
        assertTrue(((Handler) ReflectionHelpers.getField(impl, "mHandler")).hasMessages(2)); // MSG_STOP
        click(screen, R.id.clear);
        // Cancelling keeps both items; only the positive answer empties the list.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getCount());
        click(screen, R.id.clear);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getCount());
        // After clearing, the selected view of each spinner, its child 0, must still draw its text
        // in the white color resource.
        int white = screen.getResources().getColor(R.color.white);
        for (int id : new int[]{R.id.fromSpinner, R.id.toSpinner}) {
            assertEquals(white, ((TextView) ((Spinner) screen.findViewById(id)).getChildAt(0)).getCurrentTextColor());
        }
        assertBackFinishes(screen);
    }
}
