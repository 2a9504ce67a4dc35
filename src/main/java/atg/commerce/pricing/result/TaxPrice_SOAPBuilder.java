/*
 * Holds a TaxPrice that is still being deserialized and sets deferred member values on it once the
 * runtime resolves them. The runtime gives it the target through setInstance and then calls
 * setMember with a member index and the resolved value. Only index 0, the adjustments array, is
 * accepted by memberGateType and setMember; any other index throws IllegalArgumentException.
 */
package atg.commerce.pricing.result;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class TaxPrice_SOAPBuilder
    implements SOAPInstanceBuilder
{

    private TaxPrice _instance;
    private PriceAdjustment adjustments[];
    private java.lang.Double amount;
    private java.lang.Double cityTax;
    private java.lang.Double countryTax;
    private java.lang.Double countyTax;
    private java.lang.Double districtTax;
    private java.lang.Double stateTax;
    private static final int myADJUSTMENTS_INDEX = 0;
    private static final int myAMOUNT_INDEX = 1;
    private static final int myCITYTAX_INDEX = 2;
    private static final int myCOUNTRYTAX_INDEX = 3;
    private static final int myCOUNTYTAX_INDEX = 4;
    private static final int myDISTRICTTAX_INDEX = 5;
    private static final int mySTATETAX_INDEX = 6;

    public TaxPrice_SOAPBuilder() {
    }

    public void setAdjustments(PriceAdjustment adjustments[]) {
        this.adjustments = adjustments;
    }

    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }

    public void setCityTax(java.lang.Double cityTax) {
        this.cityTax = cityTax;
    }

    public void setCountryTax(java.lang.Double countryTax) {
        this.countryTax = countryTax;
    }

    public void setCountyTax(java.lang.Double countyTax) {
        this.countyTax = countyTax;
    }

    public void setDistrictTax(java.lang.Double districtTax) {
        this.districtTax = districtTax;
    }

    public void setStateTax(java.lang.Double stateTax) {
        this.stateTax = stateTax;
    }

    /**
     * Answers only for adjustments at index 0, returning the constant unchanged to the runtime;
     * any other index throws.
     */
    public int memberGateType(int memberIndex) {
        switch(memberIndex) {
        case myADJUSTMENTS_INDEX:
            return 6;
        }
        throw new IllegalArgumentException();
    }

    public void construct() {
    }

    /**
     * Writes onto _instance, so setInstance must be called first; a value that is not a
     * PriceAdjustment array throws ClassCastException.
     */
    public void setMember(int index, Object memberValue) {
        try {
            switch(index) {
            case myADJUSTMENTS_INDEX:
                _instance.setAdjustments((PriceAdjustment[])memberValue);
                break;
            default:
                throw new IllegalArgumentException();
            }
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        // An argument that is not a TaxPrice throws ClassCastException here, before any member is
        // set.
        _instance = (TaxPrice)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
