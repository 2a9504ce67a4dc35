/*
 * Stand-in for the commerce platform's pricing services component
 * (dynamo:/atg/commerce/pricing/PricingServices), which cannot be had here. It prices with the one
 * rule of the order stand-in (OrderServices.price: list price times quantity; OrderServices.total:
 * summed over an order's items), in US dollars, with no tax, shipping charge or discount. A shipping
 * group's amount is the price of the quantities the order's items have in it. Unknown SKUs and
 * orders are refused.
 */
package atg.commerce.pricing;

import atg.commerce.order.OrderRecord.Item;
import atg.commerce.order.OrderRecord.ShippingGroup;
import atg.commerce.order.OrderRecord;
import atg.commerce.order.OrderServices;
import atg.commerce.pricing.result.DetailedItemPrice;
import atg.commerce.pricing.result.ItemPrice;
import atg.commerce.pricing.result.ItemPriceSummary;
import atg.commerce.pricing.result.OrderPrice;
import atg.commerce.pricing.result.OrderPriceSummary;
import atg.commerce.pricing.result.ShippingPrice;
import atg.commerce.pricing.result.ShippingPriceSubtotal;
import atg.commerce.pricing.result.ShippingPriceSummary;
import atg.commerce.pricing.result.TaxPrice;
import atg.nucleus.dynamo.dynamoURLContextFactory;

public class PricingServices {
    private static final String CURRENCY_CODE = "USD";

    public ItemPriceSummary calculateItemPriceSummary(String skuId, String productId, long quantity, String profileId,
        String locale) throws PricingException {
        if (!OrderServices.isCatalogSku(productId, skuId)) {
            throw new PricingException("Unknown SKU " + skuId + " of product " + productId + ".");
        }
        if (quantity <= 0) {
            throw new PricingException("Quantity must be positive: " + quantity);
        }
        return itemPriceSummary(null, productId, skuId, quantity);
    }

    public OrderPrice calculateOrderPrice(String orderId, String locale) throws PricingException {
        OrderServices orderServices = orderServices();
        synchronized (orderServices) {
            OrderRecord order = order(orderServices, orderId);
            OrderPrice price = new OrderPrice();
            price.setOrderId(order.id);
            price.setCurrencyCode(CURRENCY_CODE);
            ItemPrice[] itemPrices = new ItemPrice[order.items.size()];
            for (int i = 0; i < itemPrices.length; i++) {
                itemPrices[i] = itemPrice(order.items.get(i));
            }
            price.setItemPrices(itemPrices);
            ShippingPrice[] shippingPrices = new ShippingPrice[order.shippingGroups.size()];
            for (int i = 0; i < shippingPrices.length; i++) {
                shippingPrices[i] = shippingPrice(order, order.shippingGroups.get(i));
            }
            price.setShippingPrices(shippingPrices);
            double total = OrderServices.total(order);
            price.setRawSubtotal(total);
            price.setSubtotal(total);
            price.setTotalPrice(total);
            price.setTaxPrice(noTax());
            return price;
        }
    }

    public OrderPriceSummary calculateOrderPriceSummary(String orderId, String locale) throws PricingException {
        OrderServices orderServices = orderServices();
        synchronized (orderServices) {
            OrderRecord order = order(orderServices, orderId);
            OrderPriceSummary summary = new OrderPriceSummary();
            summary.setOrderId(order.id);
            summary.setCurrencyCode(CURRENCY_CODE);
            ItemPriceSummary[] itemPrices = new ItemPriceSummary[order.items.size()];
            for (int i = 0; i < itemPrices.length; i++) {
                Item item = order.items.get(i);
                itemPrices[i] = itemPriceSummary(item.id, item.productId, item.skuId, item.getQuantity());
            }
            summary.setItemPrices(itemPrices);
            ShippingPriceSummary[] shippingPrices = new ShippingPriceSummary[order.shippingGroups.size()];
            for (int i = 0; i < shippingPrices.length; i++) {
                String shippingGroupId = order.shippingGroups.get(i).id;
                shippingPrices[i] = new ShippingPriceSummary();
                shippingPrices[i].setShippingGroupId(shippingGroupId);
                shippingPrices[i].setAmount(shippingGroupAmount(order, shippingGroupId));
            }
            summary.setShippingPrices(shippingPrices);
            summary.setTotalPrice(OrderServices.total(order));
            summary.setTax(0.0);
            summary.setShipping(0.0);
            return summary;
        }
    }

    private static ItemPriceSummary itemPriceSummary(String commerceItemId, String productId, String skuId,
        long quantity) {
        ItemPriceSummary summary = new ItemPriceSummary();
        summary.setAmount(OrderServices.price(skuId, quantity));
        summary.setCommerceItemId(commerceItemId);
        summary.setProductId(productId);
        summary.setQuantity(quantity);
        summary.setSkuId(skuId);
        return summary;
    }

    private static ItemPrice itemPrice(Item item) {
        long quantity = item.getQuantity();
        double listPrice = OrderServices.price(item.skuId, 1);
        double amount = OrderServices.price(item.skuId, quantity);
        DetailedItemPrice detail = new DetailedItemPrice();
        detail.setAmount(amount);
        detail.setDetailedUnitPrice(listPrice);
        detail.setQuantity(quantity);
        detail.setLowBound(0L);
        detail.setHighBound(quantity - 1);
        ItemPrice price = new ItemPrice();
        price.setAmount(amount);
        price.setCommerceItemId(item.id);
        price.setCurrentPriceDetails(new DetailedItemPrice[] { detail });
        price.setListPrice(listPrice);
        price.setProductId(item.productId);
        price.setQuantity(quantity);
        price.setRawTotalPrice(amount);
        price.setSkuId(item.skuId);
        return price;
    }

    /** No tax is charged, so the order's goods all count as non-taxable. */
    private static ShippingPrice shippingPrice(OrderRecord order, ShippingGroup group) {
        double amount = shippingGroupAmount(order, group.id);
        ShippingPrice price = new ShippingPrice();
        price.setAmount(amount);
        price.setShippingGroupId(group.id);
        price.setSubtotal(subtotal(amount));
        price.setNonTaxableSubtotal(subtotal(amount));
        price.setTaxableSubtotal(subtotal(0));
        price.setTax(noTax());
        return price;
    }

    private static double shippingGroupAmount(OrderRecord order, String shippingGroupId) {
        double amount = 0;
        for (Item item : order.items) {
            amount += OrderServices.price(item.skuId, item.getShare(shippingGroupId));
        }
        return amount;
    }

    private static ShippingPriceSubtotal subtotal(double amount) {
        ShippingPriceSubtotal subtotal = new ShippingPriceSubtotal();
        subtotal.setAmount(amount);
        subtotal.setRawSubtotal(amount);
        return subtotal;
    }

    private static TaxPrice noTax() {
        TaxPrice tax = new TaxPrice();
        tax.setAmount(0.0);
        tax.setCityTax(0.0);
        tax.setCountryTax(0.0);
        tax.setCountyTax(0.0);
        tax.setDistrictTax(0.0);
        tax.setStateTax(0.0);
        return tax;
    }

    private static OrderRecord order(OrderServices orderServices, String orderId) throws PricingException {
        OrderRecord order = orderServices.findOrder(orderId);
        if (order == null) {
            throw new PricingException("Unknown order: " + orderId);
        }
        return order;
    }

    private static OrderServices orderServices() {
        return (OrderServices)dynamoURLContextFactory.resolve("dynamo:/atg/commerce/order/OrderServices");
    }
}
