/*
 * Stand-in for the commerce platform, which cannot be had here: the exception its services declare.
 */
package atg.repository.xml;

public class GetException extends Exception {
    public GetException(String message) {
        super(message);
    }
}
