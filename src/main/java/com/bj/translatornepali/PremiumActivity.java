/*
 * The premium plan screen: it inherits the progress dialog and startPurchase from InAppPurchase
 * and adds three plan rows and two purchase buttons. Each plan row gets its own listener holding
 * this activity. Both buy and buyNow get a StartPurchaseListener, so either one starts the
 * purchase for the current selectedPlan. super.onCreate runs before setContentView, so the dialog
 * exists before any listener can fire.
 */
package com.bj.translatornepali;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.*;

/** The three premium plans; Buy asks the store for the selected one. */
public class PremiumActivity extends InAppPurchase {
    public ImageView ivOneMonth;
    public ImageView ivOneYear;
    public ImageView ivLifeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        ivOneMonth = findViewById(R.id.ivOneMonth);
        ivOneYear = findViewById(R.id.ivOneYear);
        ivLifeTime = findViewById(R.id.ivLifeTime);
        findViewById(R.id.planOne).setOnClickListener(new PremiumPlanOneListener(this));
        findViewById(R.id.planTwo).setOnClickListener(new PremiumPlanTwoListener(this));
        findViewById(R.id.planThree).setOnClickListener(new PremiumPlanThreeListener(this));
        findViewById(R.id.buy).setOnClickListener(new StartPurchaseListener(this));
        findViewById(R.id.buyNow).setOnClickListener(new StartPurchaseListener(this));
        findViewById(R.id.close).setOnClickListener(new FinishActivityListener(this));
    }
}
