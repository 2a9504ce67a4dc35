/*
 * Starts the web app once per JVM and gives tests SOAP 1.1 rpc/encoded requests built from
 * strings, plus regex readers for the answers. startServer must run first, because call and post
 * join its base URL to the path. post returns the response body as text, whether it holds an
 * answer or a fault.
 */
package webservices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;

/**
 * Serves the web app (its real web.xml and jaxrpc-ri-runtime.xml) in an embedded Jetty on a free
 * loopback port, once for all tests, and posts SOAP 1.1 envelopes to it as a client would.
 */
public abstract class SoapTestSupport {
    /**
     * This field is static in the shared superclass, so every test class in the JVM reuses the one
     * server; it stays null until startServer has run.
     */
    private static String sBase;

    @BeforeClass
    public static void startServer() throws Exception {
        if (sBase != null) {
            return;
        }
        // JNDI builds URL context factory class names from these package prefixes, so a dynamo:
        // lookup in the app resolves through atg.nucleus.dynamo.dynamoURLContextFactory. It is set
        // before the server starts, ahead of any lookup.
        System.setProperty("java.naming.factory.url.pkgs", "atg.nucleus");
        QueuedThreadPool threads = new QueuedThreadPool();
        // Nothing ever stops the server, so daemon threads let the JVM exit once the tests end.
        threads.setDaemon(true);
        Server server = new Server(threads);
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port; the port actually used can only be read back
        // after start.
        connector.setPort(0);
        server.addConnector(connector);
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        WebAppContext app = new WebAppContext("src/main/webapp", "/");
        app.setParentLoaderPriority(true);
        server.setHandler(app);
        server.start();
        sBase = "http://127.0.0.1:" + connector.getLocalPort();
    }

    /** Posts the operation's request element with the given members to /operation. */
    protected static String call(String operation, String members) throws IOException {
        // The declared xsd, xsi and enc prefixes are the ones str, num and array write. Members go
        // in unescaped, and the operation name serves both as the path and as the body element in
        // the ns0 namespace.
        return post("/" + operation, "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xmlns:enc=\"http://schemas.xmlsoap.org/soap/encoding/\""
            + " xmlns:ns0=\"http://www.atg.com/webservices\""
            + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><env:Body><ns0:"
            + operation + ">" + members + "</ns0:" + operation + "></env:Body></env:Envelope>");
    }

    protected static String post(String path, String envelope) throws IOException {
        HttpURLConnection http = (HttpURLConnection)new URL(sBase + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        http.setRequestProperty("SOAPAction", "\"\"");
        http.getOutputStream().write(envelope.getBytes(StandardCharsets.UTF_8));
        // On an HTTP error status getInputStream throws, so the error stream is read instead. That
        // way a SOAP fault, which comes with an error status, reaches the tests as text they can
        // inspect.
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        return body.toString(StandardCharsets.UTF_8);
    }

    /** An xsd:string member. */
    protected static String str(String name, String value) {
        return "<" + name + " xsi:type=\"xsd:string\">" + value + "</" + name + ">";
    }

    /** A member of another simple type, e.g. num("quantity", "long", 2). */
    protected static String num(String name, String type, Object value) {
        return "<" + name + " xsi:type=\"xsd:" + type + "\">" + value + "</" + name + ">";
    }

    /** A SOAP-encoded array of xsd:string (or of another simple type). */
    protected static String array(String name, String type, Object... items) {
        // For example, array("skuIds", "string", "a", "b") declares xsd:string[2] and writes two
        // item elements; with no items it declares [0] and writes none.
        StringBuilder s = new StringBuilder("<" + name + " xsi:type=\"enc:Array\" enc:arrayType=\"xsd:" + type
            + "[" + items.length + "]\">");
        for (Object item : items) {
            s.append("<item xsi:type=\"xsd:").append(type).append("\">").append(item).append("</item>");
        }
        return s.append("</").append(name).append(">").toString();
    }

    /** The text of every element with this local name, in document order. */
    protected static List<String> values(String xml, String element) {
        List<String> found = new ArrayList<String>();
        // The element name goes into the pattern as is. Text is captured only up to the first '<',
        // so elements with children or written as <x/> are not found, and entities in the text
        // stay escaped.
        Matcher m = Pattern.compile("<(?:\\w+:)?" + element + "(?:\\s[^>]*)?>([^<]*)</(?:\\w+:)?" + element + ">").matcher(xml);
        while (m.find()) {
            found.add(m.group(1));
        }
        return found;
    }

    /** The content of every element with this local name (not nested in one another), in document order. */
    protected static List<String> blocks(String xml, String element) {
        List<String> found = new ArrayList<String>();
        // The [\s>] after the name keeps <items> from matching item, and the lazy match stops at
        // the first closing tag of that name.
        Matcher m = Pattern.compile("<(?:\\w+:)?" + element + "[\\s>](.*?)</(?:\\w+:)?" + element + ">").matcher(xml);
        while (m.find()) {
            found.add(m.group(1));
        }
        return found;
    }

    /** The text of the first element with this local name, or null. */
    protected static String value(String xml, String element) {
        List<String> found = values(xml, element);
        return found.isEmpty() ? null : found.get(0);
    }
}
