package webservices;

/**
 * JSR 109 Service Endpoint Interface for service: getOrderStatus
 */
public interface GetOrderStatusSEI extends java.rmi.Remote {
    
    /**
     * Remote interface method for port type getOrderStatus.
     * 
     * @param orderId  the orderId parameter.
     * 
     * @return  the OrderStatus parameter.
     * 
     * @exception  java.rmi.RemoteException
     * @exception  atg.security.SecurityException
     * @exception  atg.commerce.CommerceException
     * 
     */
    atg.commerce.order.status.OrderStatus getOrderStatus(java.lang.String orderId) throws java.rmi.RemoteException, atg.security.SecurityException, atg.commerce.CommerceException;
}
