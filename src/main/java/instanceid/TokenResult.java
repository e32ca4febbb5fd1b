/*
 * Immutable holder of the token a finished TokenRequest produced.
 */
package instanceid;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
