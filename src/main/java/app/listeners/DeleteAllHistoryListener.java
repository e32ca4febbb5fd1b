package app.listeners;

import android.view.View;

import com.bj.translatornepali.HistoryActivity;
import com.bj.translatornepali.R;

public final class DeleteAllHistoryListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public DeleteAllHistoryListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public void onClick(View view) {
        // Builds the confirmation dialog from string resources; nothing is deleted until its yes
        // button runs.
        e.q_2 builder = new e.q_2(this.activity);
        String string = this.activity.getResources().getString(R.string.delete_all_msg);
        e.m_2 params = (e.m_2) builder.b;
        params.f = string;
        params.k = false;
        String string2 = this.activity.getResources().getString(R.string.delete_yes);
        // Type 1 makes DeleteHistoryConfirmListener delete; the type 0 listener below returns
        // without doing anything.
        DeleteHistoryConfirmListener onClickListener = new DeleteHistoryConfirmListener(this, 1);
        params.g = string2;
        params.h = onClickListener;
        String string3 = this.activity.getResources().getString(R.string.delete_no);
        DeleteHistoryConfirmListener cancelListener = new DeleteHistoryConfirmListener(this, 0);
        params.i = string3;
        params.j = cancelListener;
        builder.d().show();
    }
}
