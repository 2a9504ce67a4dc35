/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.order.status;

import java.util.Calendar;

public class OrderStatus {
    private String id;
    private String state;
    private String stateDetail;
    private Calendar submittedDate;
    private Double totalPrice;
    private String translatedState;
    private String translatedStateDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateDetail() {
        return stateDetail;
    }

    public void setStateDetail(String stateDetail) {
        this.stateDetail = stateDetail;
    }

    public Calendar getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(Calendar submittedDate) {
        this.submittedDate = submittedDate;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTranslatedState() {
        return translatedState;
    }

    public void setTranslatedState(String translatedState) {
        this.translatedState = translatedState;
    }

    public String getTranslatedStateDetail() {
        return translatedStateDetail;
    }

    public void setTranslatedStateDetail(String translatedStateDetail) {
        this.translatedStateDetail = translatedStateDetail;
    }
}
