/*
 * Immutable; getText returns the string given to the constructor.
 */
package recognition;

/** The text a recognizer found in an image. */
public class TextResult {
    private final String text;

    public TextResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
