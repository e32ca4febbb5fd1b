package recognition;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for an on-device text recognizer (ML Kit's role): no OCR engine runs here, so every
 * request fails.
 */
public final class TextRecognizer {
    public static Task<TextResult> process(Uri image) {
        return Tasks.forException(new IllegalStateException("text recognition is not available on this device"));
    }
}
