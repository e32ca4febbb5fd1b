/*
 * Selects the first premium plan. Its icon gets the selected round drawable, and the other two
 * plan icons get the non-selected one. The activity's selectedPlan becomes 0, while the sibling
 * listeners set 1 and 2, so the three icons and the plan index stay in step.
 */
package app.listeners;

import android.view.View;

import com.bj.translatornepali.PremiumActivity;
import com.bj.translatornepali.R;

public final class PremiumPlanOneListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumPlanOneListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.ivOneMonth.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_premium_round));
        this.activity.ivOneYear.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_premium_round_non_select));
        this.activity.ivLifeTime.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_premium_round_non_select));
        this.activity.selectedPlan = 0;
    }
}
