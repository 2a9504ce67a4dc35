/*
 * Stand-in for the commerce platform's order look-up component
 * (dynamo:/atg/commerce/order/OrderLookupService), which cannot be had here. It reads the orders
 * the order services stand-in keeps: the profile's orders, filtered by searchType ("open": not
 * submitted or cancelled; "closed": submitted or cancelled; null or empty: all), sorted by
 * sortProperty ("id", "state", "creationDate", "submittedDate" (unsubmitted first) or "total"; null
 * or empty: "id"), then the page [startIndex, startIndex + numOrders), each order in the XML of
 * getOrderAsXML. Other search types and sort properties are refused.
 */
package atg.commerce.order;

import atg.commerce.CommerceException;
import atg.commerce.order.OrderRecord.State;
import atg.nucleus.dynamo.dynamoURLContextFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class OrderLookupService {
    /** Ids in the order they were given (o9 before o10). */
    private static final Comparator<OrderRecord> BY_ID =
        Comparator.comparing((OrderRecord order) -> order.id.length()).thenComparing(order -> order.id);

    public String[] getOrdersAsXML(String profileId, int startIndex, int numOrders, String searchType,
        String sortProperty, boolean ascending) throws CommerceException {
        OrderServices.checkProfileId(profileId);
        if (startIndex < 0 || numOrders < 0) {
            throw new CommerceException("Bad page: start index " + startIndex + ", " + numOrders + " orders.");
        }
        Predicate<OrderRecord> filter = filter(searchType);
        Comparator<OrderRecord> sort = sort(sortProperty);
        OrderServices orderServices = orderServices();
        synchronized (orderServices) {
            List<OrderRecord> orders = new ArrayList<OrderRecord>();
            for (OrderRecord order : orderServices.findOrders(profileId)) {
                if (filter.test(order)) {
                    orders.add(order);
                }
            }
            orders.sort(ascending ? sort : sort.reversed());
            int from = Math.min(startIndex, orders.size());
            int to = (int)Math.min((long)startIndex + numOrders, orders.size());
            String[] xml = new String[to - from];
            for (int i = from; i < to; i++) {
                xml[i - from] = OrderXml.write(orders.get(i));
            }
            return xml;
        }
    }

    private static Predicate<OrderRecord> filter(String searchType) throws CommerceException {
        if (searchType == null || searchType.isEmpty()) {
            return order -> true;
        }
        switch (searchType) {
        case "open":
            return order -> order.state == State.INCOMPLETE;
        case "closed":
            return order -> order.state != State.INCOMPLETE;
        default:
            throw new CommerceException("Unknown search type: " + searchType);
        }
    }

    private static Comparator<OrderRecord> sort(String sortProperty) throws CommerceException {
        if (sortProperty == null || sortProperty.isEmpty()) {
            return BY_ID;
        }
        switch (sortProperty) {
        case "id":
            return BY_ID;
        case "state":
            return Comparator.comparing((OrderRecord order) -> order.state.name()).thenComparing(BY_ID);
        case "creationDate":
            return Comparator.comparing((OrderRecord order) -> order.creationDate).thenComparing(BY_ID);
        case "submittedDate":
            return Comparator.comparing((OrderRecord order) -> order.submittedDate,
                Comparator.nullsFirst(Comparator.<Calendar>naturalOrder())).thenComparing(BY_ID);
        case "total":
            return Comparator.comparingDouble(OrderServices::total).thenComparing(BY_ID);
        default:
            throw new CommerceException("Unknown sort property: " + sortProperty);
        }
    }

    private static OrderServices orderServices() {
        return (OrderServices)dynamoURLContextFactory.resolve("dynamo:/atg/commerce/order/OrderServices");
    }
}
