/*
 * A mutable static field, zero until assigned, with no synchronization.
 */
package theme;

/** The app's primary colour, read from resources once Home starts. */
public final class ThemeColors {
    public static int primary;
}
