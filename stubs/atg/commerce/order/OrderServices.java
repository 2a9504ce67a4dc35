/*
 * Stand-in for the commerce platform's order services component
 * (dynamo:/atg/commerce/order/OrderServices), which cannot be had here. It keeps the orders in
 * memory (OrderRecord). A new order is INCOMPLETE and gets a default shipping group and a default
 * payment group (its first ones); its items, groups and amounts change only while it is
 * INCOMPLETE. Ids come from one counter (o1, sg2, pg3, ci4, ...). A SKU is known when the catalog
 * stand-in has a list price for it and lists it among the product's SKUs. Prices follow one rule,
 * price() and total(): list price times quantity, summed over the order's items; they are
 * computed whenever they are read, so repricing needs no step of its own. There is no session:
 * createOrder and getCurrentOrderId serve one anonymous shopper.
 */
package atg.commerce.order;

import atg.commerce.CommerceException;
import atg.commerce.catalog.CatalogServices;
import atg.commerce.order.OrderRecord.Item;
import atg.commerce.order.OrderRecord.PaymentGroup;
import atg.commerce.order.OrderRecord.ShippingGroup;
import atg.commerce.order.OrderRecord.State;
import atg.commerce.order.status.OrderStatus;
import atg.core.util.ContactInfo;
import atg.nucleus.dynamo.dynamoURLContextFactory;
import atg.payment.creditcard.BasicCreditCardInfoImpl;
import atg.repository.xml.GetException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderServices {
    /** The profile of the one shopper that createOrder serves. */
    private static final String ANONYMOUS_PROFILE_ID = "anonymous";

    private final Map<String, OrderRecord> mOrders = new LinkedHashMap<String, OrderRecord>();
    private int mNextId = 1;
    private String mCurrentOrderId;

    public synchronized String addCreditCardToOrder(String orderId, BasicCreditCardInfoImpl creditCardInfo)
        throws CommerceException {
        OrderRecord order = openOrder(orderId);
        if (creditCardInfo == null) {
            throw new CommerceException("No credit card given.");
        }
        Double amount = creditCardInfo.getAmount();
        PaymentGroup group = new PaymentGroup(nextId("pg"), creditCardInfo, amount == null ? 0 : amount);
        order.paymentGroups.add(group);
        return group.id;
    }

    public synchronized String addItemToOrder(String orderId, String productId, String skuId, long quantity)
        throws CommerceException {
        OrderRecord order = openOrder(orderId);
        return addItem(order, productId, skuId, quantity, defaultShippingGroup(order).id);
    }

    public synchronized String addItemToShippingGroup(String orderId, String productId, String skuId, long quantity,
        String shippingGroupId) throws CommerceException {
        OrderRecord order = openOrder(orderId);
        return addItem(order, productId, skuId, quantity, shippingGroup(order, shippingGroupId).id);
    }

    public synchronized String addShippingAddressToOrder(String orderId, ContactInfo address) throws CommerceException {
        OrderRecord order = openOrder(orderId);
        if (address == null) {
            throw new CommerceException("No address given.");
        }
        ShippingGroup group = new ShippingGroup(nextId("sg"), address);
        order.shippingGroups.add(group);
        return group.id;
    }

    public synchronized String createOrder(String orderType) throws CommerceException {
        mCurrentOrderId = newOrder(orderType, ANONYMOUS_PROFILE_ID);
        return mCurrentOrderId;
    }

    public synchronized String createOrderForUser(String orderType, String profileId) throws CommerceException {
        return newOrder(orderType, profileId);
    }

    /** A new order for the profile with the type, groups and items of the XML (see OrderXml), under new ids. */
    public synchronized String createOrderFromXML(String orderAsXML, String profileId) throws CommerceException {
        checkProfileId(profileId);
        OrderRecord order = OrderXml.read(orderAsXML, profileId, this);
        mOrders.put(order.id, order);
        return order.id;
    }

    /** The order the anonymous shopper created last with createOrder. */
    public synchronized String getCurrentOrderId() throws CommerceException {
        if (mCurrentOrderId == null) {
            throw new CommerceException("The shopper has no current order.");
        }
        return mCurrentOrderId;
    }

    public synchronized String getDefaultPaymentGroupId(String orderId) throws CommerceException {
        OrderRecord order = order(orderId);
        if (order.paymentGroups.isEmpty()) {
            throw new CommerceException("Order " + orderId + " has no payment group.");
        }
        return order.paymentGroups.get(0).id;
    }

    public synchronized String getDefaultShippingGroupId(String orderId) throws CommerceException {
        return defaultShippingGroup(order(orderId)).id;
    }

    public synchronized String getOrderAsXML(String orderId) throws CommerceException, GetException {
        return OrderXml.write(order(orderId));
    }

    public synchronized OrderStatus getOrderStatus(String orderId) throws CommerceException {
        OrderRecord order = order(orderId);
        OrderStatus status = new OrderStatus();
        status.setId(order.id);
        status.setState(order.state.name());
        status.setStateDetail(order.state.detail);
        status.setSubmittedDate(order.submittedDate == null ? null : (Calendar)order.submittedDate.clone());
        status.setTotalPrice(total(order));
        status.setTranslatedState(order.state.translated);
        status.setTranslatedStateDetail(order.state.translatedDetail);
        return status;
    }

    public synchronized void moveItemBetweenShippingGroups(String orderId, String commerceItemId, long quantity,
        String sourceShippingGroupId, String targetShippingGroupId) throws CommerceException {
        OrderRecord order = openOrder(orderId);
        Item item = item(order, commerceItemId);
        String targetId = shippingGroup(order, targetShippingGroupId).id;
        take(item, shippingGroup(order, sourceShippingGroupId).id, quantity);
        item.shares.merge(targetId, quantity, Long::sum);
    }

    public synchronized void removeCreditCardFromOrder(String orderId, String creditCardNumber) throws CommerceException {
        OrderRecord order = openOrder(orderId);
        for (PaymentGroup group : order.paymentGroups) {
            if (group.creditCard != null && creditCardNumber != null
                && creditCardNumber.equals(group.creditCard.getCreditCardNumber())) {
                order.paymentGroups.remove(group);
                return;
            }
        }
        throw new CommerceException("Order " + orderId + " has no credit card " + creditCardNumber + ".");
    }

    public synchronized void removeItemFromOrder(String orderId, String commerceItemId) throws CommerceException {
        OrderRecord order = openOrder(orderId);
        order.items.remove(item(order, commerceItemId));
    }

    /** Takes the quantity out of the shipping group and the item; an item left with nothing is removed. */
    public synchronized void removeItemQuantityFromShippingGroup(String orderId, String commerceItemId, long quantity,
        String shippingGroupId) throws CommerceException {
        OrderRecord order = openOrder(orderId);
        Item item = item(order, commerceItemId);
        take(item, shippingGroup(order, shippingGroupId).id, quantity);
        if (item.shares.isEmpty()) {
            order.items.remove(item);
        }
    }

    public synchronized void removePaymentGroupFromOrder(String orderId, String paymentGroupId) throws CommerceException {
        OrderRecord order = openOrder(orderId);
        order.paymentGroups.remove(paymentGroup(order, paymentGroupId));
    }

    /** The items lose what they had in the group; an item left with nothing is removed. */
    public synchronized void removeShippingGroupFromOrder(String orderId, String shippingGroupId)
        throws CommerceException {
        OrderRecord order = openOrder(orderId);
        order.shippingGroups.remove(shippingGroup(order, shippingGroupId));
        for (Item item : order.items) {
            item.shares.remove(shippingGroupId);
        }
        order.items.removeIf(item -> item.shares.isEmpty());
    }

    /**
     * A larger quantity adds the difference to the first shipping group the item is in; a smaller one
     * takes it from the item's groups in turn, first group first.
     */
    public synchronized void setItemQuantity(String orderId, String commerceItemId, long quantity)
        throws CommerceException {
        OrderRecord order = openOrder(orderId);
        Item item = item(order, commerceItemId);
        checkQuantity(quantity);
        long change = quantity - item.getQuantity();
        Iterator<Map.Entry<String, Long>> shares = item.shares.entrySet().iterator();
        if (change >= 0) {
            Map.Entry<String, Long> first = shares.next();
            first.setValue(first.getValue() + change);
            return;
        }
        for (long excess = -change; excess > 0; ) {
            Map.Entry<String, Long> share = shares.next();
            long taken = Math.min(excess, share.getValue());
            excess -= taken;
            if (taken == share.getValue()) {
                shares.remove();
            } else {
                share.setValue(share.getValue() - taken);
            }
        }
    }

    public synchronized void setOrderAmountToPaymentGroup(String orderId, String paymentGroupId, double amount)
        throws CommerceException {
        OrderRecord order = openOrder(orderId);
        PaymentGroup group = paymentGroup(order, paymentGroupId);
        if (!(amount >= 0)) {
            throw new CommerceException("Bad amount: " + amount);
        }
        group.amount = amount;
    }

    /** Marks the open order submitted now (its price is always computed afresh, see total()). */
    public synchronized void submitOrderWithReprice(String orderId, String locale) throws CommerceException {
        OrderRecord order = openOrder(orderId);
        order.state = State.SUBMITTED;
        order.submittedDate = Calendar.getInstance();
    }

    /** Cancels the order (for the cancel order stand-in); a cancelled order cannot be cancelled again. */
    public synchronized void cancel(String orderId) throws CommerceException {
        OrderRecord order = order(orderId);
        if (order.state == State.REMOVED) {
            throw new CommerceException("Order " + orderId + " is already cancelled.");
        }
        order.state = State.REMOVED;
    }

    /** The order, or null if there is none with that id (for the pricing stand-in). */
    public synchronized OrderRecord findOrder(String orderId) {
        return mOrders.get(orderId);
    }

    /** The profile's orders, oldest first (for the order look-up stand-in). */
    public synchronized List<OrderRecord> findOrders(String profileId) {
        List<OrderRecord> orders = new ArrayList<OrderRecord>();
        for (OrderRecord order : mOrders.values()) {
            if (order.profileId.equals(profileId)) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The one price rule of the stand-ins: the (known) SKU's list price times the quantity. */
    public static double price(String skuId, long quantity) {
        return catalog().getListPrice(skuId) * quantity;
    }

    /** The order's total: the price of each of its items, summed. */
    public static double total(OrderRecord order) {
        double total = 0;
        for (Item item : order.items) {
            total += price(item.skuId, item.getQuantity());
        }
        return total;
    }

    /** Whether the catalog has the SKU, with a list price, among the product's SKUs. */
    public static boolean isCatalogSku(String productId, String skuId) {
        CatalogServices catalog = catalog();
        List<String> skuIds = catalog.getSkuIds(productId);
        return skuIds != null && skuIds.contains(skuId) && catalog.getListPrice(skuId) != null;
    }

    /** A new id; called with this component's lock held. */
    String nextId(String prefix) {
        return prefix + (mNextId++);
    }

    static void checkProfileId(String profileId) throws CommerceException {
        if (profileId == null || profileId.isEmpty()) {
            throw new CommerceException("No profile id given.");
        }
    }

    static void checkSku(String productId, String skuId) throws CommerceException {
        if (!isCatalogSku(productId, skuId)) {
            throw new CommerceException("Unknown SKU " + skuId + " of product " + productId + ".");
        }
    }

    static void checkQuantity(long quantity) throws CommerceException {
        if (quantity <= 0) {
            throw new CommerceException("Quantity must be positive: " + quantity);
        }
    }

    private String newOrder(String orderType, String profileId) throws CommerceException {
        checkProfileId(profileId);
        OrderRecord order = new OrderRecord(nextId("o"), profileId, orderType);
        order.shippingGroups.add(new ShippingGroup(nextId("sg"), null));
        order.paymentGroups.add(new PaymentGroup(nextId("pg"), null, 0));
        mOrders.put(order.id, order);
        return order.id;
    }

    private String addItem(OrderRecord order, String productId, String skuId, long quantity, String shippingGroupId)
        throws CommerceException {
        checkSku(productId, skuId);
        checkQuantity(quantity);
        Item item = new Item(nextId("ci"), productId, skuId);
        item.shares.put(shippingGroupId, quantity);
        order.items.add(item);
        return item.id;
    }

    /** Takes the quantity out of what the item has in the shipping group. */
    private static void take(Item item, String shippingGroupId, long quantity) throws CommerceException {
        checkQuantity(quantity);
        long share = item.getShare(shippingGroupId);
        if (quantity > share) {
            throw new CommerceException("Item " + item.id + " has " + share + " in shipping group " + shippingGroupId
                + ", not " + quantity + ".");
        }
        if (quantity == share) {
            item.shares.remove(shippingGroupId);
        } else {
            item.shares.put(shippingGroupId, share - quantity);
        }
    }

    private OrderRecord order(String orderId) throws CommerceException {
        OrderRecord order = mOrders.get(orderId);
        if (order == null) {
            throw new CommerceException("Unknown order: " + orderId);
        }
        return order;
    }

    /** The order, which must still be open (INCOMPLETE) to be changed. */
    private OrderRecord openOrder(String orderId) throws CommerceException {
        OrderRecord order = order(orderId);
        if (order.state != State.INCOMPLETE) {
            throw new CommerceException("Order " + orderId + " is not open: " + order.state);
        }
        return order;
    }

    private static Item item(OrderRecord order, String commerceItemId) throws CommerceException {
        for (Item item : order.items) {
            if (item.id.equals(commerceItemId)) {
                return item;
            }
        }
        throw new CommerceException("Order " + order.id + " has no commerce item " + commerceItemId + ".");
    }

    private static ShippingGroup shippingGroup(OrderRecord order, String shippingGroupId) throws CommerceException {
        for (ShippingGroup group : order.shippingGroups) {
            if (group.id.equals(shippingGroupId)) {
                return group;
            }
        }
        throw new CommerceException("Order " + order.id + " has no shipping group " + shippingGroupId + ".");
    }

    private static PaymentGroup paymentGroup(OrderRecord order, String paymentGroupId) throws CommerceException {
        for (PaymentGroup group : order.paymentGroups) {
            if (group.id.equals(paymentGroupId)) {
                return group;
            }
        }
        throw new CommerceException("Order " + order.id + " has no payment group " + paymentGroupId + ".");
    }

    private static ShippingGroup defaultShippingGroup(OrderRecord order) throws CommerceException {
        if (order.shippingGroups.isEmpty()) {
            throw new CommerceException("Order " + order.id + " has no shipping group.");
        }
        return order.shippingGroups.get(0);
    }

    private static CatalogServices catalog() {
        return (CatalogServices)dynamoURLContextFactory.resolve("dynamo:/atg/commerce/catalog/CatalogServices");
    }
}
