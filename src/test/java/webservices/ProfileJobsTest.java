/*
 * Checks the profile operations of the web app end to end over SOAP, using the shared server and
 * the string and regex helpers of SoapTestSupport. The address tests give every field a distinct
 * value that can be traced back, for two profiles, before reading either one back. The card test
 * sends a card with a nested billing address and reads it back. The fault tests check the
 * faultcode, faultstring and message that a refused call must carry.
 */
package webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The profile jobs: what a set job stores, its get job reads back. */
public class ProfileJobsTest extends SoapTestSupport {
    /**
     * The members that contactInfo writes and storesAndReadsBackAddress checks, so a name added
     * here is both sent and checked.
     */
    private static final String[] ADDRESS_FIELDS = {"address1", "address2", "address3", "city", "companyName",
        "country", "county", "email", "faxNumber", "firstName", "jobTitle", "lastName", "middleName", "ownerId",
        "phoneNumber", "postalCode", "prefix", "state", "suffix"};

    /** A ContactInfo whose every field is its name followed by the tag. */
    private static String contactInfo(String tag) {
        // Members are unescaped xsd:string elements, so a tag must hold no XML special characters;
        // with tag annBilling the city member carries city-annBilling.
        StringBuilder s = new StringBuilder("<address xmlns:ns1=\"http://www.atg.com/atg.core.util\" xsi:type=\"ns1:ContactInfo\">");
        for (String field : ADDRESS_FIELDS) {
            s.append(str(field, field + "-" + tag));
        }
        return s.append("</address>").toString();
    }

    private void storesAndReadsBackAddress(String kind) throws Exception {
        // Both profiles are stored before either is read, so a service that kept a single address
        // for everyone would hand bob's values back for ann and fail.
        for (String profile : new String[] {"ann", "bob"}) {
            // The tag is the profile plus kind, so the billing and shipping values also differ
            // from each other.
            String set = call("setDefault" + kind + "Address", str("profileId", profile) + contactInfo(profile + kind));
            assertTrue(set, value(set, "return").length() > 0);
        }
        for (String profile : new String[] {"ann", "bob"}) {
            String got = call("getDefault" + kind + "Address", str("profileId", profile));
            for (String field : ADDRESS_FIELDS) {
                assertEquals(got, field + "-" + profile + kind, value(got, field));
            }
        }
    }

    @Test
    public void billingAddressIsStoredPerProfile() throws Exception {
        storesAndReadsBackAddress("Billing");
    }

    @Test
    public void shippingAddressIsStoredPerProfile() throws Exception {
        storesAndReadsBackAddress("Shipping");
    }

    @Test
    public void creditCardIsStoredWithItsBillingAddress() throws Exception {
        String set = call("setDefaultCreditCard", str("profileId", "carol")
            + "<creditCard xmlns:ns2=\"http://www.atg.com/atg.payment.creditcard\" xsi:type=\"ns2:BasicCreditCardInfoImpl\">"
            + "<billingAddress xmlns:ns1=\"http://www.atg.com/atg.core.util\" xsi:type=\"ns1:Address\">"
            + str("address1", "1 Main St") + str("city", "Boston") + str("lastName", "Lee") + "</billingAddress>"
            + str("creditCardNumber", "4111111111111111") + str("creditCardType", "Visa")
            + str("expirationMonth", "12") + str("expirationYear", "2029") + "</creditCard>");
        assertTrue(set, value(set, "return").length() > 0);
        String got = call("getDefaultCreditCard", str("profileId", "carol"));
        assertEquals("4111111111111111", value(got, "creditCardNumber"));
        assertEquals("Visa", value(got, "creditCardType"));
        assertEquals("12", value(got, "expirationMonth"));
        assertEquals("2029", value(got, "expirationYear"));
        // These address members are read by local name from the same answer, so they pass only if
        // the card comes back with its billing address inside it.
        assertEquals("1 Main St", value(got, "address1"));
        assertEquals("Boston", value(got, "city"));
        assertEquals("Lee", value(got, "lastName"));
    }

    @Test
    public void emptyProfileIdIsARepositoryExceptionFault() throws Exception {
        String fault = call("getDefaultBillingAddress", str("profileId", ""));
        // A refused call is expected as a server fault whose faultstring is the exception's class
        // name and whose message element holds the exception text.
        assertEquals("env:Server", value(fault, "faultcode"));
        assertEquals("atg.repository.RepositoryException", value(fault, "faultstring"));
        assertEquals("No profile id given.", value(fault, "message"));
    }

    @Test
    public void deniedAccessIsASecurityExceptionFault() throws Exception {
        // The server is already running in this JVM, so this can only take effect if the service
        // reads the property on each call; clearing it in finally keeps the denial away from the
        // other tests that share the server.
        System.setProperty("webservices.deniedFunctionalNames", "profileOwnerOperation");
        try {
            String fault = call("getDefaultShippingAddress", str("profileId", "ann"));
            assertEquals("atg.security.SecurityException", value(fault, "faultstring"));
            assertEquals("Access denied.", value(fault, "message"));
        } finally {
            System.clearProperty("webservices.deniedFunctionalNames");
        }
    }

    @Test
    public void unknownOperationIsAClientFault() throws Exception {
        // post is used instead of call, so the path can name a real operation while the body
        // element names one that does not exist.
        String fault = post("/getDefaultCreditCard", "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<env:Body><ns0:fetchCard xmlns:ns0=\"http://www.atg.com/webservices\"/></env:Body></env:Envelope>");
        assertEquals("env:Client", value(fault, "faultcode"));
    }
}
