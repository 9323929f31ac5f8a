/*
 * Shared helpers for the tests: the operation list of each endpoint path, deriving version and
 * types namespace from a path, building a request, posting it over HTTP into a Reply, and finding
 * the first element child of a node.
 */
package wsrp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Node;

/** Builds requests, sends them and reads replies for the tests. */
final class Soap {

    /** The operations of each endpoint, in the order the port types declare them. */
    static final Map<String, List<String>> OPERATIONS = Map.of(
        "/wsrp/v1/ServiceDescription", List.of("getServiceDescription"),
        "/wsrp/v1/Markup", List.of("getMarkup", "performBlockingInteraction", "initCookie", "releaseSessions"),
        "/wsrp/v1/Registration", List.of("register", "modifyRegistration", "deregister"),
        "/wsrp/v1/PortletManagement", List.of("getPortletDescription", "clonePortlet", "destroyPortlets", "setPortletProperties", "getPortletProperties", "getPortletPropertyDescription"),
        "/wsrp/v2/ServiceDescription", List.of("getServiceDescription"),
        "/wsrp/v2/Markup", List.of("getMarkup", "getResource", "performBlockingInteraction", "handleEvents", "initCookie", "releaseSessions"),
        "/wsrp/v2/Registration", List.of("register", "modifyRegistration", "deregister", "getRegistrationLifetime", "setRegistrationLifetime"),
        "/wsrp/v2/PortletManagement", List.of("setPortletsLifetime", "clonePortlet", "releaseExport", "getPortletDescription", "getPortletsLifetime", "exportPortlets", "copyPortlets", "importPortlets", "getPortletPropertyDescription", "destroyPortlets", "setExportLifetime", "setPortletProperties", "getPortletProperties"));

    /**
     * Only static members are used, so no instance is ever made.
     */
    private Soap() {
    }

    /** "v1" or "v2" for an endpoint path. */
    static String version(String path) {
        // "/wsrp/v1/Markup".split("/") gives ["", "wsrp", "v1", "Markup"], so index 2 is the
        // version; a path with fewer segments throws ArrayIndexOutOfBoundsException.
        return path.split("/")[2];
    }

    static String typesNamespace(String path) {
        // For example "/wsrp/v2/Markup" gives "urn:oasis:names:tc:wsrp:v2:types".
        return "urn:oasis:names:tc:wsrp:" + version(path) + ":types";
    }

    /** A request whose body element is name in namespace, with one child element per childName. */
    static SOAPMessage request(String namespace, String name, String... childNames) throws SOAPException {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        // Prefix "t" is declared on the body element, so the children added below with prefix "t"
        // alone resolve to the same namespace.
        SOAPElement element = message.getSOAPBody().addChildElement(name, "t", namespace);
        for (String childName : childNames) {
            // Each child's text is its name plus "-value", which is what the echo check in
            // WsrpExampleTest expects back, such as first=first-value.
            element.addChildElement(childName, "t").addTextNode(childName + "-value");
        }
        // Saves the changes before the message is written to a connection or handed to a tie.
        message.saveChanges();
        return message;
    }

    /** POSTs the message, with a SOAPAction header when soapAction is not null. */
    static Reply post(URL url, String soapAction, SOAPMessage message) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        if (soapAction != null) {
            connection.setRequestProperty("SOAPAction", soapAction);
        }
        try (OutputStream out = connection.getOutputStream()) {
            message.writeTo(out);
        }
        // Sends the request and waits for the status code.
        int status = connection.getResponseCode();
        MimeHeaders headers = new MimeHeaders();
        // The reply's own Content-Type is passed to SAAJ so it can parse the body it returns.
        headers.addHeader("Content-Type", connection.getContentType());
        // HttpURLConnection.getInputStream throws for error statuses such as 500, so a fault reply
        // is read from the error stream instead.
        try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            return new Reply(status, MessageFactory.newInstance().createMessage(headers, in));
        }
    }

    /** The first child element of node, or null. */
    static SOAPElement firstElement(Node node) {
        // Text and whitespace nodes are skipped; only the first child that is a SOAPElement
        // counts.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof SOAPElement) {
                return (SOAPElement)child;
            }
        }
        return null;
    }

    /**
     * The HTTP status and the parsed reply; bodyElement gives the first element in the body, or
     * null.
     */
    record Reply(int status, SOAPMessage message) {
        SOAPElement bodyElement() throws SOAPException {
            return firstElement(message.getSOAPBody());
        }
    }
}
