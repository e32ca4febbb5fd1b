/*
 * Opens a bottom-sheet form for adding a word with its meanings, grammar, synonyms and antonyms in
 * two languages. Each click builds a fresh dialog and styles the system bars where the platform
 * allows. It then paints the submit bar and toolbar with the current theme primary color. The nine
 * input fields, this listener and the dialog go to a SaveWordListener on the submit button, so
 * saving happens only when submit is pressed.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;

import com.bj.translatornepali.Home;
import com.bj.translatornepali.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import compat.SystemBars;

import theme.ThemeColors;

public final class AddWordDialogListener implements View.OnClickListener {
    public final Home home;

    public AddWordDialogListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog on every click, so each opening starts from the layout's own field
        // contents.
        BottomSheetDialog dialog = new BottomSheetDialog(home, R.style.BottomSheetDialogTheme);
        // Bar styling is optional: any failure here, such as a null window, is swallowed and the
        // dialog still opens.
        try {
            WindowInsetsController insetsController;
            // getInsetsController exists only from API level 30, so on older devices the system
            // bars are left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (insetsController = dialog.getWindow().getInsetsController()) != null) {
                SystemBars.apply(insetsController);
            }
        } catch (Exception unused) {
        }
        // The content must be set before the findViewById calls below, which search this layout.
        dialog.setContentView(R.layout.dialog_add_word);
        // The color is read on each click, so the dialog follows whatever ThemeColors.primary
        // holds at that moment.
        dialog.findViewById(R.id.laySubmit).setBackgroundColor(ThemeColors.primary);
        dialog.findViewById(R.id.toolbar).setBackgroundColor(ThemeColors.primary);
        EditText wordEdit = dialog.findViewById(R.id.etWord);
        EditText hindiMeaningEdit = dialog.findViewById(R.id.etHindiMeaning);
        EditText englishMeaningEdit = dialog.findViewById(R.id.etEnglishMeaning);
        EditText englishGrammarEdit = dialog.findViewById(R.id.etEnglishGramer);
        EditText englishSynonymsEdit = dialog.findViewById(R.id.etEngSym);
        EditText englishAntonymsEdit = dialog.findViewById(R.id.etAntoEng);
        EditText hindiGrammarEdit = dialog.findViewById(R.id.etGramerHindi);
        EditText hindiSynonymsEdit = dialog.findViewById(R.id.etSymHindi);
        EditText hindiAntonymsEdit = dialog.findViewById(R.id.etAntoHindi);
        // The English meaning is passed before the Hindi meaning, unlike the lookup order above.
        // Keep this order in step with the SaveWordListener constructor.
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new SaveWordListener(this, wordEdit, englishMeaningEdit, hindiMeaningEdit, englishGrammarEdit, englishSynonymsEdit, englishAntonymsEdit, hindiGrammarEdit, hindiSynonymsEdit, hindiAntonymsEdit, dialog));
        dialog.show();
    }
}
