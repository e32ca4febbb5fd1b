/*
 * Immutable pairing of an icon resource id with its displayed name.
 */
package menu;

/** One row of Home's drawer menu. */
public class ListItem {
    public final int iconResId;
    public final String name;

    public ListItem(int iconResId, String name) {
        this.iconResId = iconResId;
        this.name = name;
    }
}
