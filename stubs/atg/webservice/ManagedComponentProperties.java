/*
 * Stand-in for the commerce platform, which cannot be had here: the base class of every web
 * service endpoint. It reports the service enabled, logs to the console (errors on, debug off),
 * and hands out the security manager that judges each call.
 */
package atg.webservice;

import atg.nucleus.NucleusSecurityManager;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ManagedComponentProperties {
    private static final NucleusSecurityManager sSecurityManager = new NucleusSecurityManager();

    public abstract String getComponentName();

    public boolean register(Object context) {
        return true;
    }

    public boolean isLoggingDebug() {
        return false;
    }

    public boolean isLoggingError() {
        return true;
    }

    public boolean isLoggingAllExceptions() {
        return false;
    }

    public void logDebug(String message) {
        System.out.println(getComponentName() + " debug: " + message);
    }

    public void logDebug(String message, Throwable t) {
        logDebug(message + " " + t);
    }

    public void logError(String message, Throwable t) {
        System.err.println(getComponentName() + " error: " + message);
        t.printStackTrace();
    }

    public void logInfo(String message) {
        System.out.println(getComponentName() + ": " + message);
    }

    public NucleusSecurityManager getNucleusSecurityManager() {
        return sSecurityManager;
    }

    public Map getParameterNameValueMap(String[] names, Object[] values) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], values[i]);
        }
        return map;
    }

    public Object toObject(int value) {
        return Integer.valueOf(value);
    }

    public Object toObject(long value) {
        return Long.valueOf(value);
    }

    public Object toObject(double value) {
        return Double.valueOf(value);
    }

    public Object toObject(boolean value) {
        return Boolean.valueOf(value);
    }
}
