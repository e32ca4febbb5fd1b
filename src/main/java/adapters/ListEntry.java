/*
 * Holds one text read from table History; the value is set once and never changes.
 */
package adapters;

/** One saved text of the History screen. */
public class ListEntry {
    public final String text;

    public ListEntry(String text) {
        this.text = text;
    }
}
