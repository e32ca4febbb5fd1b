/*
 * Routes a list-item click to one of two behaviours, chosen by an integer type fixed at
 * construction. In Home's menu, the clicked position is shifted down by one and each slot acts
 * once. A slot may launch a screen, open the store page, an email composer, a share chooser, a web
 * page from a string resource, or an exit confirmation. Most slots then close the drawer. In
 * drop-down mode, the chosen item comes from the clicked row or the popup's current selection.
 * That item is written into the view and forwarded to the view's own item-click listener, and then
 * the popup is dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.MyDic;
import com.bj.translatornepali.PremiumActivity;
import com.bj.translatornepali.R;
import com.bj.translatornepali.Settings;

import app.widgets.DropDownPopup;
import app.widgets.DropDownTextView;

/**
 * Item-click handler with two modes. Type 0 serves Home's drawer menu; any other type treats
 * target as a DropDownTextView and passes on the chosen item.
 */
public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Not final, so the mode can be changed after construction; target is cast according to this
     * value and must match it, or the cast throws.
     */
    public int type;
    public final KeyEvent.Callback target;

    public DrawerItemClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shortcut for Home's drawer that always uses type 0.
     */
    public DrawerItemClickListener(Home home) {
        this(home, 0);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0: {
                Home home = (Home) this.target;
                // Positions are shifted by one: list position 1 maps to case 0, and position 0
                // gives -1, which falls to default and opens nothing.
                switch (position - 1) {
                    case 0:
                        // Starts a new Home and finishes the current one, so the old instance is
                        // not left on the back stack.
                        home.startActivity(new Intent(home, Home.class));
                        home.finish();
                        break;
                    case 1:
                        home.startActivity(new Intent(home, PremiumActivity.class));
                        // Most entries close the drawer after starting the next screen.
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 2:
                        home.startActivity(new Intent(home, MyDic.class));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 3:
                        home.startActivity(new Intent(home, Settings.class));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 4:
                        try {
                            // The market scheme targets an installed store app; if no activity
                            // handles it, the web store address is opened instead.
                            home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName())));
                        } catch (ActivityNotFoundException unused) {
                            home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName())));
                        }
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 5:
                        try {
                            // ACTION_SENDTO with a mailto URI limits the chooser to mail handlers;
                            // the subject and the empty body are URI-encoded into the query
                            // string. Any failure is ignored and the drawer still closes.
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:" + Uri.encode("feedback@translator.example") + "?subject=" + Uri.encode("✦ Feedback for Nepali Translator App ✦") + "&body=" + Uri.encode("")));
                            home.startActivity(Intent.createChooser(intent, "send email"));
                        } catch (Exception unused) {
                        }
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 6:
                        try {
                            // Plain-text share whose subject is the app name and whose text
                            // carries a store link built from this package name.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, home.getResources().getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, "Let me recommend Best Nepali Translator app for you.\nhttps://play.google.com/store/apps/details?id=" + home.getPackageName());
                            home.startActivity(Intent.createChooser(intent, "choose one"));
                        } catch (Exception unused) {
                        }
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 7:
                        // The address is read from a string resource on each click and opened with
                        // ACTION_VIEW.
                        home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(home.getResources().getString(R.string.howtouse))));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 8:
                        home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(home.getResources().getString(R.string.privacyPolicy))));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 9: {
                        Dialog dialog = new Dialog(home, R.style.ExitDialogStyle);
                        // requestWindowFeature must come before setContentView. The drawer stays
                        // open behind the exit dialog.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_app_exit);
                        dialog.setCanceledOnTouchOutside(true);
                        // Each button gets its own listener: the cancel button receives only the
                        // dialog, while the exit button also receives home.
                        dialog.findViewById(R.id.cancle).setOnClickListener(new DismissDialogListener(dialog));
                        dialog.findViewById(R.id.exit).setOnClickListener(new DismissAndFinishListener(home, dialog));
                        dialog.show();
                        break;
                    }
                    default:
                        break;
                }
                Log.e("MainActivity", "Error in creating fragment");
                return;
            }
            default: {
                // Any type other than 0 requires target to be a DropDownTextView.
                DropDownTextView textView = (DropDownTextView) this.target;
                Object selectedItem;
                // A negative position means no concrete row was clicked. The item is then the
                // popup list's selected item, or null when the popup is hidden.
                if (position < 0) {
                    DropDownPopup popup = textView.popup;
                    selectedItem = !popup.isShowing() ? null : popup.list.getSelectedItem();
                } else {
                    selectedItem = textView.getAdapter().getItem(position);
                }
                // updateText receives the resolved item even when it is null, and runs before the
                // view's own listener is called.
                textView.updateText(selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
                DropDownPopup popup = textView.popup;
                if (onItemClickListener != null) {
                    // Fall back to the popup's current selection when no concrete row was clicked
                    if (view == null || position < 0) {
                        view = popup.isShowing() ? popup.list.getSelectedView() : null;
                        if (!popup.isShowing()) {
                            position = AdapterView.INVALID_POSITION;
                        } else {
                            position = popup.list.getSelectedItemPosition();
                        }
                        if (!popup.isShowing()) {
                            // Together with INVALID_POSITION it marks "no row" when the popup is
                            // not showing.
                            id = AdapterView.INVALID_ROW_ID;
                        } else {
                            id = popup.list.getSelectedItemId();
                        }
                    }
                    // The listener receives the popup's list as its AdapterView, not the adapter
                    // view passed in here.
                    onItemClickListener.onItemClick(popup.list, view, position, id);
                }
                // The popup is dismissed in every case, with or without a listener.
                popup.dismiss();
                return;
            }
        }
    }
}
