/*
 * Stand-in for the commerce platform's security manager, which cannot be had here. It grants
 * every call, except those whose functional name is listed (comma-separated) in the system
 * property webservices.deniedFunctionalNames, which is empty unless set.
 */
package atg.nucleus;

import java.util.Arrays;
import java.util.Map;

public class NucleusSecurityManager {
    public boolean hasAccess(String functionalName, String componentPath, String operationName, Map params) {
        String denied = System.getProperty("webservices.deniedFunctionalNames", "");
        return !Arrays.asList(denied.split(",")).contains(functionalName);
    }
}
