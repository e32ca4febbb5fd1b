/*
 * Clicks each opener on Home and checks that the started intent names the expected screen. It then
 * builds that screen from the same intent to confirm it starts without failing. The main looper is
 * drained after each setup so that work the screens post also runs.
 */
package com.bj.translatornepali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bj.translatornepali.quiz.ChooseWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void eachOpenerStartsItsScreenWhichOpens() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Pairs each button id with the screen class it must start; offlineHistory and
        // offlineSearch both lead to OfflineDictionaryActivity.
        Object[][] openers = {
                {R.id.translate, TextLangaugeActivity.class}, {R.id.read, Read.class}, {R.id.speak, Speak.class},
                {R.id.audioChat, AudioMessageChatActivity.class}, {R.id.translationFav, TranslatorFavActivity.class},
                {R.id.history, HistoryActivity.class}, {R.id.addedWords, MyAddedOfflineDictionaryActivity.class},
                {R.id.favOffline, FavOfflineDictionaryActivity.class}, {R.id.offlineHistory, OfflineDictionaryActivity.class},
                {R.id.offlineSearch, OfflineDictionaryActivity.class}, {R.id.dictionary, D.class}, {R.id.myDic, MyDic.class},
                {R.id.quiz, ChooseWordActivity.class}, {R.id.openA, A.class}, {R.id.openB, B.class}, {R.id.openC, C.class},
                {R.id.openE, E.class}, {R.id.openF, F.class}};
        for (Object[] opener : openers) {
            home.findViewById((Integer) opener[0]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) opener[1]).getName(), started.getComponent().getClassName());
            // asSubclass turns the table's Class<?> into the Activity type that buildActivity
            // needs, failing at once if a row names a non-activity.
            Activity screen = Robolectric.buildActivity(((Class<?>) opener[1]).asSubclass(Activity.class), started).setup().get();
            ShadowLooper.idleMainLooper();
            assertNotNull(screen.getWindow().getDecorView());
        }
    }
}
