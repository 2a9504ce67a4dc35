/*
 * Completes an OrderStatus whose string members arrived as references that could not be resolved
 * when it was first read. The serializer creates the OrderStatus itself, so this builder works on
 * an existing object. setInstance supplies that object, setMember writes each late value straight
 * into it by index, and getInstance returns it. construct therefore has nothing to create.
 */
package atg.commerce.order.status;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class OrderStatus_SOAPBuilder implements SOAPInstanceBuilder {

    private atg.commerce.order.status.OrderStatus _instance;

    public OrderStatus_SOAPBuilder() {
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }
    private java.lang.String id;

    public void setState(java.lang.String state) {
        this.state = state;
    }
    private java.lang.String state;

    public void setStateDetail(java.lang.String stateDetail) {
        this.stateDetail = stateDetail;
    }
    private java.lang.String stateDetail;

    public void setSubmittedDate(java.util.Calendar submittedDate) {
        this.submittedDate = submittedDate;
    }
    private java.util.Calendar submittedDate;

    public void setTotalPrice(java.lang.Double totalPrice) {
        this.totalPrice = totalPrice;
    }
    private java.lang.Double totalPrice;

    public void setTranslatedState(java.lang.String translatedState) {
        this.translatedState = translatedState;
    }
    private java.lang.String translatedState;

    public void setTranslatedStateDetail(
        java.lang.String translatedStateDetail) {

        this.translatedStateDetail = translatedStateDetail;
    }
    private java.lang.String translatedStateDetail;
    /**
     * These index values must equal the ones in OrderStatus_SOAPSerializer, because it registers
     * pending members with those numbers and setMember switches on these.
     */
    private static final int ID_INDEX = 0;
    private static final int STATE_INDEX = 1;
    private static final int STATEDETAIL_INDEX = 2;
    private static final int SUBMITTEDDATE_INDEX = 3;
    private static final int TOTALPRICE_INDEX = 4;
    private static final int TRANSLATEDSTATE_INDEX = 5;
    private static final int TRANSLATEDSTATEDETAIL_INDEX = 6;

    /**
     * Answers only for the five string members, indexes 0, 1, 2, 5 and 6. Indexes 3 and 4, and any
     * other value, throw IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case ID_INDEX :
                return 6;
            case STATE_INDEX :
                return 6;
            case STATEDETAIL_INDEX :
                return 6;
            case TRANSLATEDSTATE_INDEX :
                return 6;
            case TRANSLATEDSTATEDETAIL_INDEX :
                return 6;
            default :
                throw new java.lang.IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * _instance must already be set through setInstance. Each case casts to String, so a member of
     * another type raises ClassCastException, which the RuntimeException branch rethrows as is.
     */
    public void setMember(int index, java.lang.Object member) {
        try {
            switch (index) {
                case ID_INDEX :
                    _instance.setId((java.lang.String) member);
                    break;
                case STATE_INDEX :
                    _instance.setState((java.lang.String) member);
                    break;
                case STATEDETAIL_INDEX :
                    _instance.setStateDetail((java.lang.String) member);
                    break;
                // Index 5 maps to translatedState; indexes 3 and 4 fall to the default case.
                case TRANSLATEDSTATE_INDEX :
                    _instance.setTranslatedState((java.lang.String) member);
                    break;
                case TRANSLATEDSTATEDETAIL_INDEX :
                    _instance.setTranslatedStateDetail(
                        (java.lang.String) member);
                    break;
                default :
                    throw new java.lang.IllegalArgumentException();
            }
        } catch (java.lang.RuntimeException e) {
            // must rethrow a runtime exception
            throw e;
        } catch (java.lang.Exception e) {
            // wrap all other exceptions
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(
                    e));
        }
    }

    public void initialize() {
    }

    public void setInstance(java.lang.Object instance) {
        // The cast requires an OrderStatus, so any other object throws ClassCastException here
        // rather than later in setMember.
        _instance = (atg.commerce.order.status.OrderStatus) instance;
    }

    public java.lang.Object getInstance() {
        return _instance;
    }
}
