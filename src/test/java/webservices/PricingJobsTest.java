/*
 * Prices orders and single items through the SOAP helpers, reusing the order helpers from
 * OrderJobsTest to build a two-group order, and compares the returned amounts as the strings the
 * service produced.
 */
package webservices;

import static org.junit.Assert.assertEquals;
import static webservices.OrderJobsTest.address;
import static webservices.OrderJobsTest.item;
import static webservices.OrderJobsTest.orderId;
import static webservices.OrderJobsTest.returned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The pricing jobs: list price times quantity (sku2001 lists at 12.5, sku2003 at 21.0). */
public class PricingJobsTest extends SoapTestSupport {
    @Test
    public void itemSummaryIsListPriceTimesQuantity() throws Exception {
        // String.valueOf of 21.0 and 63.0 gives the expected amounts for quantities 1 and 3.
        for (long quantity : new long[] {1, 3}) {
            String summary = call("calculateItemPriceSummary", str("skuId", "sku2003") + str("productId", "prod1002")
                + num("quantity", "long", quantity) + str("profileId", "pricer") + str("locale", "en_US"));
            assertEquals(String.valueOf(21.0 * quantity), value(summary, "amount"));
        }
    }

    /** Two items in two shipping groups: 2 x 12.5 in the default group, 1 x 21.0 in the added one. */
    private static String pricedOrder() throws Exception {
        String order = returned("createOrderForUser", str("orderType", "default") + str("profileId", "pricer"));
        item(order, "prod1001", "sku2001", 2);
        // The added group gets its own address so the bottle lands outside the default group.
        String group = returned("addShippingAddressToOrder", orderId(order) + address("Austin"));
        returned("addItemToShippingGroup", orderId(order) + str("productId", "prod1002") + str("skuId", "sku2003")
            + num("quantity", "long", 1) + str("shippingGroupId", group));
        return order;
    }

    /**
     * Collects the amount of each named element block in the answer, in the order the blocks
     * appear.
     */
    private static List<String> amounts(String answer, String element) {
        List<String> amounts = new ArrayList<String>();
        for (String block : blocks(answer, element)) {
            amounts.add(value(block, "amount"));
        }
        return amounts;
    }

    @Test
    public void orderPriceHasItemAndGroupFigures() throws Exception {
        String price = call("calculateOrderPrice", orderId(pricedOrder()) + str("locale", "en_US"));
        // Total and subtotal are both 25.0 + 21.0 = 46.0, with nothing added on top.
        assertEquals("46.0", value(price, "totalPrice"));
        assertEquals("46.0", value(price, "subtotal"));
        // Each group holds one item, so the per-group figures equal the per-item ones: 2 x 12.5 =
        // 25.0 and 21.0.
        assertEquals(Arrays.asList("25.0", "21.0"), amounts(price, "ItemPrice"));
        assertEquals(Arrays.asList("25.0", "21.0"), amounts(price, "ShippingPrice"));
    }

    @Test
    public void orderPriceSummaryHasItemAndGroupFigures() throws Exception {
        // The summary call reports the same figures under its own element names.
        String summary = call("calculateOrderPriceSummary", orderId(pricedOrder()) + str("locale", "en_US"));
        assertEquals("46.0", value(summary, "totalPrice"));
        assertEquals(Arrays.asList("25.0", "21.0"), amounts(summary, "ItemPriceSummary"));
        assertEquals(Arrays.asList("25.0", "21.0"), amounts(summary, "ShippingPriceSummary"));
    }

    @Test
    public void unknownOrderIsAPricingExceptionFault() throws Exception {
        // An unknown order on the pricing side faults as PricingException rather than
        // CommerceException.
        String fault = call("calculateOrderPrice", orderId("o404") + str("locale", "en_US"));
        assertEquals("atg.commerce.pricing.PricingException", value(fault, "faultstring"));
        assertEquals("Unknown order: o404", value(fault, "message"));
    }
}
