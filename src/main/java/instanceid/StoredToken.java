/*
 * Immutable holder of one token string.
 */
package instanceid;

public final class StoredToken {
    public final String token;

    public StoredToken(String token) {
        this.token = token;
    }
}
