/*
 * Exercises the order operations through the SOAP helpers: orders are created, filled with items,
 * shipping groups and a credit card, repriced, copied from their XML, submitted, cancelled and
 * listed. Static helpers build common request members and unwrap the return element, and
 * PricingJobsTest imports them, so their signatures are shared. Totals follow from list prices,
 * sku2001 at 12.5 and sku2003 at 21.0.
 */
package webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The order jobs, over the stand-in's seed catalog (sku2001 lists at 12.5, sku2003 at 21.0). */
public class OrderJobsTest extends SoapTestSupport {
    /**
     * Wraps an id as the orderId member most operations take.
     */
    static String orderId(String orderId) {
        return str("orderId", orderId);
    }

    /**
     * Calls the operation and returns its return element, failing the test with the whole answer
     * as message when no return value is found.
     */
    static String returned(String operation, String members) throws Exception {
        String answer = call(operation, members);
        String value = value(answer, "return");
        assertNotNull(answer, value);
        return value;
    }

    /**
     * Builds a ContactInfo address element with a fixed street and the given city.
     */
    static String address(String city) {
        return "<address xmlns:ns1=\"http://www.atg.com/atg.core.util\" xsi:type=\"ns1:ContactInfo\">"
            + str("address1", "1 Main St") + str("city", city) + "</address>";
    }

    /**
     * Adds quantity units of a SKU to the order and returns the new commerce item id.
     */
    static String item(String order, String product, String sku, long quantity) throws Exception {
        return returned("addItemToOrder", orderId(order) + str("productId", product) + str("skuId", sku)
            + num("quantity", "long", quantity));
    }

    static String orderXML(String order) throws Exception {
        return returned("getOrderAsXML", orderId(order));
    }

    /**
     * Reads one named element, such as state or totalPrice, from the order's status answer.
     */
    static String status(String order, String property) throws Exception {
        return value(call("getOrderStatus", orderId(order)), property);
    }

    @Test
    public void orderWithItemsGroupsAndCardShowsInItsXMLAndCopies() throws Exception {
        String order = returned("createOrderForUser", str("orderType", "default") + str("profileId", "shopper"));
        String defaultGroup = returned("getDefaultShippingGroupId", orderId(order));
        String tote = item(order, "prod1001", "sku2001", 3);
        String secondGroup = returned("addShippingAddressToOrder", orderId(order) + address("Denver"));
        String bottle = returned("addItemToShippingGroup", orderId(order) + str("productId", "prod1002")
            + str("skuId", "sku2003") + num("quantity", "long", 2) + str("shippingGroupId", secondGroup));
        // Moves 1 of the tote's 3 units to the second group, leaving 2 in the default group and 1
        // in the second, as asserted below.
        call("moveItemBetweenShippingGroups", orderId(order) + str("commerceItemId", tote) + num("quantity", "long", 1)
            + str("sourceShippingGroupId", defaultGroup) + str("targetShippingGroupId", secondGroup));
        String card = returned("addCreditCardToOrder", orderId(order)
            + "<creditCardInfo xmlns:ns2=\"http://www.atg.com/atg.payment.creditcard\" xsi:type=\"ns2:BasicCreditCardInfoImpl\">"
            + str("creditCardNumber", "4111111111111111") + str("creditCardType", "Visa") + "</creditCardInfo>");
        // 79.5 is the full order total: 3 x 12.5 = 37.5 for the tote plus 2 x 21.0 = 42.0 for the
        // bottle.
        call("setOrderAmountToPaymentGroup", orderId(order) + str("paymentGroupId", card) + num("amount", "double", 79.5));

        String xml = orderXML(order);
        // The order XML comes back with escaped angle brackets inside the return element, so the
        // expected fragments are written escaped too.
        assertTrue(xml, xml.contains("&lt;commerceItem id=\"" + tote + "\"&gt;&lt;productId&gt;prod1001&lt;/productId&gt;"
            + "&lt;skuId&gt;sku2001&lt;/skuId&gt;&lt;quantity&gt;3&lt;/quantity&gt;"
            + "&lt;shippingGroupQuantity shippingGroupId=\"" + defaultGroup + "\"&gt;2&lt;/shippingGroupQuantity&gt;"
            + "&lt;shippingGroupQuantity shippingGroupId=\"" + secondGroup + "\"&gt;1&lt;/shippingGroupQuantity&gt;"));
        assertTrue(xml, xml.contains(bottle) && xml.contains("Denver") && xml.contains("4111111111111111")
            && xml.contains("&lt;amount&gt;79.5&lt;/amount&gt;") && xml.contains("&lt;total&gt;79.5&lt;/total&gt;"));

        // Rebuilding from the XML gives a new order id with the same address, card, total and
        // per-item quantities.
        String copy = returned("createOrderFromXML", str("orderAsXML", xml) + str("profileId", "shopper"));
        String copied = orderXML(copy);
        assertTrue(copied, !copy.equals(order) && copied.contains("Denver") && copied.contains("4111111111111111")
            && copied.contains("&lt;total&gt;79.5&lt;/total&gt;"));
        assertEquals(values(xml, "quantity"), values(copied, "quantity"));
    }

    @Test
    public void quantitiesAndRemovalsChangeTheStatus() throws Exception {
        String order = returned("createOrderForUser", str("orderType", "default") + str("profileId", "changer"));
        String group = returned("getDefaultShippingGroupId", orderId(order));
        String tote = item(order, "prod1001", "sku2001", 2);
        String bottle = item(order, "prod1002", "sku2003", 1);
        // 46.0 = 2 x 12.5 + 1 x 21.0.
        assertEquals("46.0", status(order, "totalPrice"));
        call("setItemQuantity", orderId(order) + str("commerceItemId", tote) + num("quantity", "long", 4));
        // Four totes: 4 x 12.5 + 21.0 = 71.0.
        assertEquals("71.0", status(order, "totalPrice"));
        call("removeItemQuantityFromShippingGroup", orderId(order) + str("commerceItemId", tote)
            + num("quantity", "long", 1) + str("shippingGroupId", group));
        // Taking one tote out of the default group leaves 3: 37.5 + 21.0 = 58.5.
        assertEquals("58.5", status(order, "totalPrice"));
        call("removeItemFromOrder", orderId(order) + str("commerceItemId", bottle));
        // Without the bottle only the 3 totes remain: 37.5.
        assertEquals("37.5", status(order, "totalPrice"));
        assertTrue(orderXML(order).indexOf(bottle) < 0);
    }

    @Test
    public void groupsAndPaymentsCanBeRemoved() throws Exception {
        String order = returned("createOrderForUser", str("orderType", "default") + str("profileId", "remover"));
        String group = returned("addShippingAddressToOrder", orderId(order) + address("Reno"));
        // The added group is removed again, so Reno must be absent from the final XML.
        call("removeShippingGroupFromOrder", orderId(order) + str("shippingGroupId", group));
        returned("addCreditCardToOrder", orderId(order)
            + "<creditCardInfo xmlns:ns2=\"http://www.atg.com/atg.payment.creditcard\" xsi:type=\"ns2:BasicCreditCardInfoImpl\">"
            + str("creditCardNumber", "5500000000000004") + "</creditCardInfo>");
        // The card is removed by its number, and the default payment group by its id, leaving the
        // payment groups element empty.
        call("removeCreditCardFromOrder", orderId(order) + str("creditCardNumber", "5500000000000004"));
        call("removePaymentGroupFromOrder", orderId(order) + str("paymentGroupId", returned("getDefaultPaymentGroupId", orderId(order))));
        String xml = orderXML(order);
        assertTrue(xml, !xml.contains("Reno") && !xml.contains("5500000000000004")
            && xml.contains("&lt;paymentGroups&gt;&lt;/paymentGroups&gt;"));
    }

    @Test
    public void submittedAndCancelledOrdersAreLookedUpPagedAndSorted() throws Exception {
        String cheap = returned("createOrderForUser", str("orderType", "default") + str("profileId", "buyer"));
        item(cheap, "prod1001", "sku2001", 1);
        String dear = returned("createOrderForUser", str("orderType", "default") + str("profileId", "buyer"));
        // cheap totals 12.5 and dear 2 x 21.0 = 42.0; open stays empty.
        item(dear, "prod1002", "sku2003", 2);
        String open = returned("createOrderForUser", str("orderType", "default") + str("profileId", "buyer"));
        call("submitOrderWithReprice", orderId(cheap) + str("locale", "en_US"));
        assertEquals("SUBMITTED", status(cheap, "state"));
        assertNotNull(status(cheap, "submittedDate"));
        // Cancelling answers 1 and moves the order to REMOVED.
        assertEquals("1", returned("cancelOrder", orderId(dear)));
        assertEquals("REMOVED", status(dear, "state"));
        // Closed orders, sorted by total descending, are the submitted and cancelled ones: dear at
        // 42.0 before cheap at 12.5; open is left out.
        List<String> closed = values(call("getOrdersAsXML", str("profileId", "buyer") + num("startIndex", "int", 0)
            + num("numOrders", "int", 5) + str("searchType", "closed") + str("sortProperty", "total")
            + num("ascending", "boolean", false)), "item");
        assertEquals(2, closed.size());
        assertTrue(closed.get(0), closed.get(0).startsWith("&lt;order id=\"" + dear + "\""));
        assertTrue(closed.get(1), closed.get(1).startsWith("&lt;order id=\"" + cheap + "\""));
        // With an empty search type the expected page implies all three orders take part:
        // ascending gives open, cheap, dear, and startIndex 1 with numOrders 1 yields cheap.
        List<String> page = values(call("getOrdersAsXML", str("profileId", "buyer") + num("startIndex", "int", 1)
            + num("numOrders", "int", 1) + str("searchType", "") + str("sortProperty", "total")
            + num("ascending", "boolean", true)), "item");
        assertEquals(1, page.size());
        assertTrue(page.get(0), page.get(0).startsWith("&lt;order id=\"" + cheap + "\""));
        assertTrue(open.length() > 0);
    }

    @Test
    public void currentOrderIsTheShoppersLastCreated() throws Exception {
        // Two orders are created without a profile; the current order id must be the second.
        returned("createOrder", str("orderType", "default"));
        String last = returned("createOrder", str("orderType", "default"));
        assertEquals(last, returned("getCurrentOrderId", ""));
    }

    @Test
    public void badIdsQuantitiesAndXMLAreCommerceExceptionFaults() throws Exception {
        // An unknown order id faults as CommerceException naming the id.
        String fault = call("getOrderStatus", orderId("o999"));
        assertEquals("atg.commerce.CommerceException", value(fault, "faultstring"));
        assertEquals("Unknown order: o999", value(fault, "message"));
        String order = returned("createOrderForUser", str("orderType", "default") + str("profileId", "faulty"));
        String group = returned("getDefaultShippingGroupId", orderId(order));
        String other = returned("addShippingAddressToOrder", orderId(order) + address("Reno"));
        String tote = item(order, "prod1001", "sku2001", 2);
        // Moving 3 when the default group holds only 2 is refused, with both counts in the
        // message.
        fault = call("moveItemBetweenShippingGroups", orderId(order) + str("commerceItemId", tote) + num("quantity", "long", 3)
            + str("sourceShippingGroupId", group) + str("targetShippingGroupId", other));
        assertEquals("Item " + tote + " has 2 in shipping group " + group + ", not 3.", value(fault, "message"));
        // The tote has no units in the other group, so removing 1 there faults too.
        fault = call("removeItemQuantityFromShippingGroup", orderId(order) + str("commerceItemId", tote)
            + num("quantity", "long", 1) + str("shippingGroupId", other));
        assertEquals("atg.commerce.CommerceException", value(fault, "faultstring"));
        // Truncated order XML is refused with a message starting Cannot read the order XML.
        fault = call("createOrderFromXML", str("orderAsXML", "&lt;order&gt;&lt;broken") + str("profileId", "faulty"));
        assertEquals("atg.commerce.CommerceException", value(fault, "faultstring"));
        assertTrue(value(fault, "message"), value(fault, "message").startsWith("Cannot read the order XML"));
    }
}
