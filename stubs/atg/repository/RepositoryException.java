/*
 * Stand-in for the commerce platform, which cannot be had here: the exception its services declare.
 */
package atg.repository;

public class RepositoryException extends Exception {
    public RepositoryException(String message) {
        super(message);
    }
}
