/*
 * Selects the third premium plan. The lifetime icon gets the selected round drawable, and the
 * other two icons get the non-selected one. The activity's selectedPlan becomes 2, matching the 0
 * and 1 set by the sibling listeners, so icons and index stay in step.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.PremiumActivity;
import com.bj.translatornepali.R;

public final class PremiumPlanThreeListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumPlanThreeListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.ivLifeTime.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_premium_round));
        this.activity.ivOneYear.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_premium_round_non_select));
        this.activity.ivOneMonth.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_premium_round_non_select));
        this.activity.selectedPlan = 2;
    }
}
