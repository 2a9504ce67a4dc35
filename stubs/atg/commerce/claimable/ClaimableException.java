/*
 * Stand-in for the commerce platform, which cannot be had here: the exception its coupon
 * component declares.
 */
package atg.commerce.claimable;

public class ClaimableException extends Exception {
    public ClaimableException(String message) {
        super(message);
    }
}
