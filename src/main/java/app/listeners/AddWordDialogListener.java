package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.R;

import theme.ThemeColors;

/**
 * Builds and shows the add-word bottom sheet from Home and wires up its submit button.
 */
public final class AddWordDialogListener implements View.OnClickListener {
    public final Home home;

    public AddWordDialogListener(Home home) {
        this.home = home;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Home home = this.home;
        z5.h_2 dialog = new z5.h_2(home, R.style.BottomSheetDialogTheme);
        try {
            WindowInsetsController insetsController;
            // getInsetsController exists only from API 30. Any failure here is ignored so that the
            // dialog still opens.
            if (Build.VERSION.SDK_INT >= 30 && (insetsController = dialog.getWindow().getInsetsController()) != null) {
                j0.q1_2.w(insetsController);
            }
        } catch (Exception unused) {
        }
        // The content view must be set before the findViewById calls below, or they return null.
        dialog.setContentView(R.layout.dialog_add_word);
        dialog.findViewById(R.id.laySubmit).setBackgroundColor(ThemeColors.primary);
        dialog.findViewById(R.id.toolbar).setBackgroundColor(ThemeColors.primary);
        EditText editText = (EditText) dialog.findViewById(R.id.etWord);
        EditText editText2 = (EditText) dialog.findViewById(R.id.etHindiMeaning);
        EditText editText3 = (EditText) dialog.findViewById(R.id.etEnglishMeaning);
        EditText editText4 = (EditText) dialog.findViewById(R.id.etEnglishGramer);
        EditText editText5 = (EditText) dialog.findViewById(R.id.etEngSym);
        EditText editText6 = (EditText) dialog.findViewById(R.id.etAntoEng);
        EditText editText7 = (EditText) dialog.findViewById(R.id.etGramerHindi);
        EditText editText8 = (EditText) dialog.findViewById(R.id.etSymHindi);
        EditText editText9 = (EditText) dialog.findViewById(R.id.etAntoHindi);
        // The English meaning (editText3) is passed before the Hindi meaning (editText2), unlike
        // the lookup order above. Keep this order in step with the SaveWordListener constructor.
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new SaveWordListener(this, editText, editText3, editText2, editText4, editText5, editText6, editText7, editText8, editText9, dialog));
        dialog.show();
    }
}
