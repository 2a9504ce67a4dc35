/*
 * Stand-in for the commerce platform, which cannot be had here: one order as the order stand-ins
 * (OrderServices, CancelOrderService, OrderLookupService) and the pricing stand-in keep it in
 * memory. Its mutable fields are only touched while holding the OrderServices component's lock.
 */
package atg.commerce.order;

import atg.core.util.ContactInfo;
import atg.payment.creditcard.BasicCreditCardInfoImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderRecord {
    /** The states of an order, with the texts its status shows. */
    public enum State {
        INCOMPLETE("Not submitted", "Open", "The order has not been submitted and can still be changed."),
        SUBMITTED("Submitted", "Submitted", "The order has been submitted."),
        REMOVED("Cancelled", "Cancelled", "The order has been cancelled.");

        public final String detail;
        public final String translated;
        public final String translatedDetail;

        State(String detail, String translated, String translatedDetail) {
            this.detail = detail;
            this.translated = translated;
            this.translatedDetail = translatedDetail;
        }
    }

    /** The type of an order created without one. */
    private static final String DEFAULT_TYPE = "default";

    public final String id;
    public final String profileId;
    public final String type;
    public final Calendar creationDate = Calendar.getInstance();
    public State state = State.INCOMPLETE;
    public Calendar submittedDate;
    public final List<Item> items = new ArrayList<Item>();
    /** The first one is the default shipping group. */
    public final List<ShippingGroup> shippingGroups = new ArrayList<ShippingGroup>();
    /** The first one is the default payment group. */
    public final List<PaymentGroup> paymentGroups = new ArrayList<PaymentGroup>();

    public OrderRecord(String id, String profileId, String type) {
        this.id = id;
        this.profileId = profileId;
        this.type = type == null || type.isEmpty() ? DEFAULT_TYPE : type;
    }

    /** A commerce item: a quantity of one SKU, shared out over shipping groups. */
    public static class Item {
        public final String id;
        public final String productId;
        public final String skuId;
        /** Quantity per shipping group id, in the order the shares were made; none is 0. */
        public final Map<String, Long> shares = new LinkedHashMap<String, Long>();

        public Item(String id, String productId, String skuId) {
            this.id = id;
            this.productId = productId;
            this.skuId = skuId;
        }

        /** The item's quantity: the sum of its shares. */
        public long getQuantity() {
            long quantity = 0;
            for (long share : shares.values()) {
                quantity += share;
            }
            return quantity;
        }

        /** The quantity the item has in that shipping group (0 if none). */
        public long getShare(String shippingGroupId) {
            Long share = shares.get(shippingGroupId);
            return share == null ? 0 : share;
        }
    }

    /** A shipping group; the default one has no address. */
    public static class ShippingGroup {
        public final String id;
        public final ContactInfo address;

        public ShippingGroup(String id, ContactInfo address) {
            this.id = id;
            this.address = address;
        }
    }

    /** A payment group with the amount assigned to it; the default one has no credit card. */
    public static class PaymentGroup {
        public final String id;
        public final BasicCreditCardInfoImpl creditCard;
        public double amount;

        public PaymentGroup(String id, BasicCreditCardInfoImpl creditCard, double amount) {
            this.id = id;
            this.creditCard = creditCard;
            this.amount = amount;
        }
    }
}
