/*
 * Stand-in for the commerce platform's cancel order component
 * (dynamo:/atg/commerce/order/CancelOrderService), which cannot be had here. It cancels an order
 * the order services stand-in keeps (its state becomes REMOVED) and answers CANCELLED; an unknown
 * or already cancelled order is refused.
 */
package atg.commerce.order;

import atg.commerce.CommerceException;
import atg.nucleus.dynamo.dynamoURLContextFactory;

public class CancelOrderService {
    /** The code cancelOrder returns when it has cancelled the order. */
    private static final int CANCELLED = 1;

    public int cancelOrder(String orderId) throws CommerceException {
        orderServices().cancel(orderId);
        return CANCELLED;
    }

    private static OrderServices orderServices() {
        return (OrderServices)dynamoURLContextFactory.resolve("dynamo:/atg/commerce/order/OrderServices");
    }
}
