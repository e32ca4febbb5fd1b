/*
 * Click handler for the translation favorite icon. Each valid tap flips the activity's isFavorite
 * flag and swaps the icon between filled and outline. It also shows a toast and adds the current
 * translation to the favorite database or removes it. Blank input only shows a prompt.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bj.translatornepali.R;
import com.bj.translatornepali.TextLangaugeActivity;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final TextLangaugeActivity activity;

    public final ImageView favoriteIcon;

    public FavoriteToggleListener(TextLangaugeActivity textLangaugeActivity, ImageView imageView) {
        this.activity = textLangaugeActivity;
        this.favoriteIcon = imageView;
    }

    @Override
    public void onClick(View view) {
        try {
            // Null input, or input that is only whitespace such as "   ", shows a prompt and
            // leaves the flag and the icon unchanged.
            if (this.activity.inputText == null || this.activity.inputText.getText() == null || this.activity.inputText.getText().toString().trim().isEmpty()) {
                Toast.makeText(this.activity, "Please enter text", Toast.LENGTH_SHORT).show();
                return;
            } else if (!this.activity.isFavorite) {
                this.activity.isFavorite = true;
                this.favoriteIcon.setImageResource(R.drawable.baseline_favorite_24);

                Toast.makeText(this.activity, "Added to Translation Favorite", Toast.LENGTH_SHORT).show();
                // The stored favorite is the source language, the input text, the target language
                // and the result text, read from the spinners and fields at the moment of the
                // click.
                this.activity.favoriteDbHelper.addFavorite(this.activity.fromLanguageSpinner.getSelectedItem().toString(),
                        this.activity.inputText.getText().toString(),
                        this.activity.toLanguageSpinner.getSelectedItem().toString(),
                        this.activity.resultText.getText().toString());

                return;
            }

            this.activity.isFavorite = false;
            this.favoriteIcon.setImageResource(R.drawable.baseline_favorite_border_24);
            Toast.makeText(this.activity, "Remove from Translation Favorite", Toast.LENGTH_SHORT).show();
            // Removal passes only the input and result texts, not the languages.
            this.activity.favoriteDbHelper.removeFavorite(this.activity.inputText.getText().toString(), this.activity.resultText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
