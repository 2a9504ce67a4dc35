/*
 * Stand-in for the commerce platform, which cannot be had here: the exception its services declare.
 */
package atg.security;

public class SecurityException extends Exception {
    public SecurityException(String message) {
        super(message);
    }
}
