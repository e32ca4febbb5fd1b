/*
 * Launcher screen. onCreate sets the theme colour, builds the drawer menu, wires every button to
 * its listener, and starts the ad SDK and the ads. onResume refreshes the newest-word card from
 * DictionaryDatabaseHelper. onActivityResult takes an image picked after a MultiPermissionListener
 * request and recognizes its text here or hands it to CropActivity. dbHelper is made in onCreate
 * and read in onResume, so that order matters.
 */
package com.bj.translatornepali;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.sdk.AppLovinSdk;

import app.database.DictionaryDatabaseHelper;
import app.listeners.*;
import app.models.DictionaryEntry;
import menu.ListItem;
import recognition.TextRecognizer;
import theme.ThemeColors;

/** The launcher: a button for each screen, a drawer menu, the newest dictionary word and the ads. */
public class Home extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public View drawerView;
    public DictionaryDatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the primary colour into the static ThemeColors.primary before setContentView
        // inflates the layout.
        ThemeColors.primary = getResources().getColor(R.color.primary);
        setContentView(R.layout.activity_home);
        // Creating the helper does not open dictionary.db; the file is opened on the first query,
        // in onResume.
        dbHelper = new DictionaryDatabaseHelper(this);
        drawerLayout = findViewById(R.id.drawerLayout);
        drawerView = findViewById(R.id.drawerList);
        ListView drawerList = (ListView) drawerView;
        String[] names = {"Home", "Premium", "My dictionary", "Settings", "Rate us", "Feedback", "Share",
                "How to use", "Privacy policy", "Exit"};
        // Example: 10 names give an array of 11, with slots 1 to 10 filled as names[i] goes to
        // slot i+1 and slot 0 left null.
        ListItem[] items = new ListItem[names.length + 1];
        for (int i = 0; i < names.length; i++) {
            items[i + 1] = new ListItem(R.drawable.ic_menu_item, names[i]);
        }
        drawerList.setAdapter(new ListItemAdapter(this, items));
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
        // The menu button opens the drawer whose content is drawerView.
        findViewById(R.id.menu).setOnClickListener(view -> drawerLayout.openDrawer(drawerView));
        findViewById(R.id.addWord).setOnClickListener(new AddWordDialogListener(this));
        findViewById(R.id.audioChat).setOnClickListener(new AudioChatOpener(this));
        findViewById(R.id.favOffline).setOnClickListener(new FavOfflineOpener(this));
        findViewById(R.id.imageCrop).setOnClickListener(new HomeImagePickClickListener(this));
        findViewById(R.id.imageText).setOnClickListener(new MediaPermissionClickListener(this));
        findViewById(R.id.openA).setOnClickListener(new NavToAListener(this));
        findViewById(R.id.openB).setOnClickListener(new NavToBListener(this));
        findViewById(R.id.openC).setOnClickListener(new NavToCListener(this));
        findViewById(R.id.openE).setOnClickListener(new NavToEListener(this));
        findViewById(R.id.openF).setOnClickListener(new NavToFListener(this));
        findViewById(R.id.history).setOnClickListener(new NavToHistoryListener(this));
        findViewById(R.id.myDic).setOnClickListener(new NavToMyDicListener(this));
        findViewById(R.id.read).setOnClickListener(new NavToReadListener(this));
        findViewById(R.id.speak).setOnClickListener(new NavToSpeakListener(this));
        findViewById(R.id.translate).setOnClickListener(new NavToTextLangListener(this));
        // The history button and the search button both open the same screen through
        // OfflineDictionaryOpener.
        findViewById(R.id.offlineHistory).setOnClickListener(new OfflineDictionaryOpener(this));
        findViewById(R.id.offlineSearch).setOnClickListener(new OfflineDictionaryOpener(this));
        findViewById(R.id.dictionary).setOnClickListener(new OpenDictionaryListener(this));
        findViewById(R.id.translationFav).setOnClickListener(new OpenFavoritesClickListener(this));
        findViewById(R.id.addedWords).setOnClickListener(new OpenOfflineDictionaryClickListener(this));
        findViewById(R.id.quiz).setOnClickListener(new OpenQuizClickListener(this));
        findViewById(R.id.privacy).setOnClickListener(new PrivacyPolicyListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareAppListener(this));
        // AppLovin is initialized before the ads are loaded, and AppLovinInitListener is told when
        // it finishes.
        AppLovinSdk.initializeSdk(this, new AppLovinInitListener());
        AdsHelper.loadBannerAd(this, findViewById(R.id.banner));
        AdsHelper.loadNativeAd(this, findViewById(R.id.nativeAd));
        // The interstitial is loaded once here, on the launcher; screens that extend
        // AdBackActivity call AdsHelper.showInterstitialThen on back.
        AdsHelper.loadInterstitialAd(this);
    }

    /** Shows the newest word of the offline dictionary, when there is one. */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a word added on another screen shows on return; -1 asks for the
        // highest id.
        DictionaryEntry newest = dbHelper.findWord(-1);
        TextView wordCard = findViewById(R.id.wordCard);
        // Hidden when eng_table is empty, because findWord then returns null.
        wordCard.setVisibility(newest == null ? View.GONE : View.VISIBLE);
        if (newest != null) {
            wordCard.setText(newest.englishWord);
            // Each resume sets a new MeaningOpener bound to the current newest entry.
            wordCard.setOnClickListener(new MeaningOpener(this, newest));
        }
    }

    /** An image picked after MultiPermissionListener mode 1 is recognized here, mode 2 through CropActivity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns on cancel or when no data came back, so neither path below sees a null Intent.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Only code 2 forwards the picked Uri; any other code with an OK result, not only 1, is
        // treated as an image and recognized here with TextRecognitionListener mode 1.
        if (requestCode == 2) {
            startActivity(new Intent(this, CropActivity.class).setData(data.getData()));
        } else {
            TextRecognitionListener listener = new TextRecognitionListener(this, 1);
            // One listener is registered for both success and failure.
            TextRecognizer.process(data.getData()).addOnSuccessListener(listener).addOnFailureListener(listener);
        }
    }
}
