/*
 * Carries the OrderStatus returned by getOrderStatus; invoke_getOrderStatus fills it through
 * set_return before it becomes the response body.
 */
package webservices;

import atg.commerce.order.status.OrderStatus;

public class GetOrderStatusSEI_getOrderStatus_ResponseStruct { 
 
    protected OrderStatus _return;

    public GetOrderStatusSEI_getOrderStatus_ResponseStruct(){}

    public GetOrderStatusSEI_getOrderStatus_ResponseStruct(OrderStatus _return) {
        this._return = _return;
    }

    public OrderStatus get_return() {
        return this._return;
    }

    public void set_return(OrderStatus _return) {
        this._return = _return;
    }
}
