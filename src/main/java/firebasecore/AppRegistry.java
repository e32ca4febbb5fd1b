/*
 * getDefault always returns the one shared instance named "[DEFAULT]"; the public constructor
 * makes further apps, each told apart only by name.
 */
package firebasecore;

/**
 * The app that Firebase parts belong to; getName() is its name.
 */
public class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry("[DEFAULT]");
    public final String name;

    public AppRegistry(String name) {
        this.name = name;
    }

    public static AppRegistry getDefault() {
        return DEFAULT;
    }

    public String getName() {
        return name;
    }
}
