/*
 * Base screen for buying a premium plan: startPurchase sends selectedPlan to
 * BillingClient.purchase and, when the answer arrives, records the outcome and posts an
 * InAppPurchaseTask on the UI thread. Subclasses set selectedPlan before calling startPurchase; it
 * stays 0 unless something sets it.
 */
package com.bj.translatornepali;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.InAppPurchaseTask;
import billing.BillingClient;

/** Buys premium through the store: a paid answer saves isPremium and closes the screen. */
public class InAppPurchase extends AppCompatActivity {
    public ProgressDialog progressDialog;
    /** 0 one month, 1 one year, 2 lifetime. */
    public int selectedPlan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
    }

    public void startPurchase() {
        BillingClient.purchase(selectedPlan, paid -> {
            if (paid) {
                getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit().putBoolean("isPremium", true).apply();
            } else {
                Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show();
            }
            // The task gets 0 after a paid answer and 1 after any other, and runOnUiThread keeps
            // it on the main thread whatever thread the callback arrived on.
            runOnUiThread(new InAppPurchaseTask(this, paid ? 0 : 1));
        });
    }
}
