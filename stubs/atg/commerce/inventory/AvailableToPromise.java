/*
 * Stand-in for the commerce platform, which cannot be had here: a plain bean with the properties the web services read and write.
 */
package atg.commerce.inventory;

public class AvailableToPromise {
    private AvailabilityDate[] availabilityDates;

    public AvailabilityDate[] getAvailabilityDates() {
        return availabilityDates;
    }

    public void setAvailabilityDates(AvailabilityDate[] availabilityDates) {
        this.availabilityDates = availabilityDates;
    }
}
