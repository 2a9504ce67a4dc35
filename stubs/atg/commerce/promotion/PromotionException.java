/*
 * Stand-in for the commerce platform, which cannot be had here: the exception its promotion
 * component declares.
 */
package atg.commerce.promotion;

public class PromotionException extends Exception {
    public PromotionException(String message) {
        super(message);
    }
}
