/*
 * Stand-in for the commerce platform, which cannot be had here: the exception its services declare.
 */
package atg.commerce.pricing;

public class PricingException extends Exception {
    public PricingException(String message) {
        super(message);
    }
}
