/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.inventory;

import java.util.Calendar;

public class AvailabilityDate {
    private Calendar availableDate;
    private Long quantity;

    public Calendar getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(Calendar availableDate) {
        this.availableDate = availableDate;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }
}
