/*
 * Fills in a ContactInfo being read whose string members arrived as references resolved after the
 * struct itself. setInstance supplies the object, and memberGateType accepts each pending index
 * from 0 to 18. setMember casts the resolved value to String and passes it to the same-named
 * setter on that object, and getInstance hands back the same ContactInfo. construct and initialize
 * do nothing, so correctness depends only on setInstance preceding every setMember call.
 */
package atg.core.util;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Finishes a ContactInfo whose string members were not yet available when read. setInstance must
 * be called before setMember, because setMember writes straight to that instance.
 */
public class ContactInfo_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Null until setInstance assigns it. All nineteen setMember branches dereference it, so a call
     * before that ends in a NullPointerException, which leaves unwrapped.
     */
    private ContactInfo _instance;
    private java.lang.String address1;
    private java.lang.String address2;
    private java.lang.String address3;
    private java.lang.String city;
    private java.lang.String companyName;
    private java.lang.String country;
    private java.lang.String county;
    private java.lang.String email;
    private java.lang.String faxNumber;
    private java.lang.String firstName;
    private java.lang.String jobTitle;
    private java.lang.String lastName;
    private java.lang.String middleName;
    private java.lang.String ownerId;
    private java.lang.String phoneNumber;
    private java.lang.String postalCode;
    private java.lang.String prefix;
    private java.lang.String state;
    private java.lang.String suffix;
    /**
     * The same values as the serializer's index constants, which it passes with each pending
     * member.
     */
    private static final int ADDRESS1_INDEX = 0;
    /**
     * Indexes run from 0 to 18 in alphabetical order of member name. Because companyName, email,
     * faxNumber, jobTitle and phoneNumber sit among the shared names, those shared names have
     * different numbers than in Address_SOAPBuilder: COUNTRY_INDEX is 5 here but 4 there, and
     * LASTNAME_INDEX is 11 against 7. Constants cannot be copied between the two builders.
     */
    private static final int ADDRESS2_INDEX = 1;
    private static final int ADDRESS3_INDEX = 2;
    private static final int CITY_INDEX = 3;
    private static final int COMPANYNAME_INDEX = 4;
    private static final int COUNTRY_INDEX = 5;
    private static final int COUNTY_INDEX = 6;
    private static final int EMAIL_INDEX = 7;
    private static final int FAXNUMBER_INDEX = 8;
    private static final int FIRSTNAME_INDEX = 9;
    private static final int JOBTITLE_INDEX = 10;
    private static final int LASTNAME_INDEX = 11;
    private static final int MIDDLENAME_INDEX = 12;
    private static final int OWNERID_INDEX = 13;
    private static final int PHONENUMBER_INDEX = 14;
    private static final int POSTALCODE_INDEX = 15;
    private static final int PREFIX_INDEX = 16;
    private static final int STATE_INDEX = 17;
    /**
     * This is the highest index, 18. Both switches below must list every index from 0 up to this
     * one.
     */
    private static final int SUFFIX_INDEX = 18;
    
    
    public void setAddress1(java.lang.String address1) {
        this.address1 = address1;
    }
    
    public void setAddress2(java.lang.String address2) {
        this.address2 = address2;
    }
    
    public void setAddress3(java.lang.String address3) {
        this.address3 = address3;
    }
    
    public void setCity(java.lang.String city) {
        this.city = city;
    }
    
    public void setCompanyName(java.lang.String companyName) {
        this.companyName = companyName;
    }
    
    public void setCountry(java.lang.String country) {
        this.country = country;
    }
    
    public void setCounty(java.lang.String county) {
        this.county = county;
    }
    
    public void setEmail(java.lang.String email) {
        this.email = email;
    }
    
    public void setFaxNumber(java.lang.String faxNumber) {
        this.faxNumber = faxNumber;
    }
    
    public void setFirstName(java.lang.String firstName) {
        this.firstName = firstName;
    }
    
    public void setJobTitle(java.lang.String jobTitle) {
        this.jobTitle = jobTitle;
    }
    
    public void setLastName(java.lang.String lastName) {
        this.lastName = lastName;
    }
    
    public void setMiddleName(java.lang.String middleName) {
        this.middleName = middleName;
    }
    
    public void setOwnerId(java.lang.String ownerId) {
        this.ownerId = ownerId;
    }
    
    public void setPhoneNumber(java.lang.String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    
    public void setPostalCode(java.lang.String postalCode) {
        this.postalCode = postalCode;
    }
    
    public void setPrefix(java.lang.String prefix) {
        this.prefix = prefix;
    }
    
    public void setState(java.lang.String state) {
        this.state = state;
    }
    
    public void setSuffix(java.lang.String suffix) {
        this.suffix = suffix;
    }
    
    
    
    // the argument is the member's index; the result is a SOAPInstanceBuilder gate flag combination
    public int memberGateType(int memberIndex) {
        // Every index from 0 to 18 gets the same gate value. For example, 7 (email) and 14
        // (phoneNumber) return 6, while 19 or any negative index falls to the default and throws.
        switch (memberIndex) {
            case ADDRESS1_INDEX:
                return 6;
                
            case ADDRESS2_INDEX:
                return 6;
                
            case ADDRESS3_INDEX:
                return 6;
                
            case CITY_INDEX:
                return 6;
                
            case COMPANYNAME_INDEX:
                return 6;
                
            case COUNTRY_INDEX:
                return 6;
                
            case COUNTY_INDEX:
                return 6;
                
            case EMAIL_INDEX:
                return 6;
                
            case FAXNUMBER_INDEX:
                return 6;
                
            case FIRSTNAME_INDEX:
                return 6;
                
            case JOBTITLE_INDEX:
                return 6;
                
            case LASTNAME_INDEX:
                return 6;
                
            case MIDDLENAME_INDEX:
                return 6;
                
            case OWNERID_INDEX:
                return 6;
                
            case PHONENUMBER_INDEX:
                return 6;
                
            case POSTALCODE_INDEX:
                return 6;
                
            case PREFIX_INDEX:
                return 6;
                
            case STATE_INDEX:
                return 6;
                
            case SUFFIX_INDEX:
                return 6;
                
            default:
                // Unknown indexes are reported as unchecked exceptions. No
                // DeserializationException wrapping applies here, unlike the checked failures in
                // setMember.
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Nothing to create, because the instance comes in through setInstance.
     */
    public void construct() {
    }
    
    // the first argument is the member's index, and the second argument
    // is its value as decoded and deserialized.
    public void setMember(int index, Object memberValue) {
        try {
            // Each index is forwarded to the ContactInfo setter of the same name. setMember(4,
            // value) calls setCompanyName, and setMember(5, value) calls setCountry, not
            // setCounty, which is 6.
            switch (index) {
                case ADDRESS1_INDEX:
                    // Every branch casts to String. A value of another type raises
                    // ClassCastException, which the RuntimeException branch rethrows unchanged,
                    // and a null value passes the cast and is stored as null.
                    _instance.setAddress1((java.lang.String) memberValue);
                    break;
                    
                case ADDRESS2_INDEX:
                    _instance.setAddress2((java.lang.String) memberValue);
                    break;
                    
                case ADDRESS3_INDEX:
                    _instance.setAddress3((java.lang.String) memberValue);
                    break;
                    
                case CITY_INDEX:
                    _instance.setCity((java.lang.String) memberValue);
                    break;
                    
                case COMPANYNAME_INDEX:
                    _instance.setCompanyName((java.lang.String) memberValue);
                    break;
                    
                case COUNTRY_INDEX:
                    _instance.setCountry((java.lang.String) memberValue);
                    break;
                    
                case COUNTY_INDEX:
                    _instance.setCounty((java.lang.String) memberValue);
                    break;
                    
                case EMAIL_INDEX:
                    _instance.setEmail((java.lang.String) memberValue);
                    break;
                    
                case FAXNUMBER_INDEX:
                    _instance.setFaxNumber((java.lang.String) memberValue);
                    break;
                    
                case FIRSTNAME_INDEX:
                    _instance.setFirstName((java.lang.String) memberValue);
                    break;
                    
                case JOBTITLE_INDEX:
                    _instance.setJobTitle((java.lang.String) memberValue);
                    break;
                    
                case LASTNAME_INDEX:
                    _instance.setLastName((java.lang.String) memberValue);
                    break;
                    
                case MIDDLENAME_INDEX:
                    _instance.setMiddleName((java.lang.String) memberValue);
                    break;
                    
                case OWNERID_INDEX:
                    _instance.setOwnerId((java.lang.String) memberValue);
                    break;
                    
                case PHONENUMBER_INDEX:
                    _instance.setPhoneNumber((java.lang.String) memberValue);
                    break;
                    
                case POSTALCODE_INDEX:
                    _instance.setPostalCode((java.lang.String) memberValue);
                    break;
                    
                case PREFIX_INDEX:
                    _instance.setPrefix((java.lang.String) memberValue);
                    break;
                    
                case STATE_INDEX:
                    _instance.setState((java.lang.String) memberValue);
                    break;
                    
                case SUFFIX_INDEX:
                    _instance.setSuffix((java.lang.String) memberValue);
                    break;
                    
                default:
                    // Reached for any index outside 0 to 18. It matches memberGateType's default,
                    // so both methods reject the same indexes.
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // unchecked exceptions are left unwrapped
            throw e;
        } catch (Exception e) {
            // Checked exceptions are wrapped, so callers only see a DeserializationException.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    /**
     * Empty, because each member is already written into the instance as setMember runs.
     */
    public void initialize() {
    }
    
    
    public void setInstance(Object instance) {
        // A non-ContactInfo argument fails this cast, so any earlier _instance stays in place.
        _instance = (ContactInfo) instance;
    }
    
    public Object getInstance() {
        // Returns the object passed to setInstance, with all members setMember has written so far,
        // or null if setInstance was never called.
        return _instance;
    }
    
}
