/*
 * Stand-in for the commerce platform, which cannot be had here: the exception its services declare.
 */
package atg.commerce;

public class CommerceException extends Exception {
    public CommerceException(String message) {
        super(message);
    }
}
