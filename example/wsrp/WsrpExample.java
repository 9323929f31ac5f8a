/*
 * Starts a JDK HTTP server on loopback and mounts one context per ENDPOINTS row, each backed by a
 * tie class loaded by name whose target is a dynamic proxy of that row's port type. A request
 * flows from the HTTP headers and body into a SAAJ message, through the tie's handle method, and
 * back as the returned message, with status 500 when that message carries a fault. All eight
 * proxies share the stateless handler answer.
 */
package wsrp;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.j2ee.ws.server.TieBase;

/**
 * The host's part: serves each SOAP tie over HTTP on loopback, one path per tie. Each tie's target
 * answers an operation with its response element holding copies of the request's child elements,
 * and fails a request element that has no child element.
 */
public class WsrpExample {

    /** Path, tie class and port type of each endpoint. */
    static final String[][] ENDPOINTS = {
        {"/wsrp/v1/ServiceDescription", "oasis.names.tc.wsrp.v1.bind.runtime.WSRP_v1_ServiceDescription_Binding_SOAP_Tie", "oracle.portlet.wsrp.v1.soap.WSRP_v1_ServiceDescription_PortType"},
        {"/wsrp/v1/Markup", "oasis.names.tc.wsrp.v1.bind.runtime.WSRP_v1_Markup_Binding_SOAP_Tie", "oracle.portlet.wsrp.v1.soap.WSRP_v1_Markup_PortType"},
        {"/wsrp/v1/Registration", "oasis.names.tc.wsrp.v1.bind.runtime.WSRP_v1_Registration_Binding_SOAP_Tie", "oracle.portlet.wsrp.v1.soap.WSRP_v1_Registration_PortType"},
        {"/wsrp/v1/PortletManagement", "oasis.names.tc.wsrp.v1.bind.runtime.WSRP_v1_PortletManagement_Binding_SOAP_Tie", "oracle.portlet.wsrp.v1.soap.WSRP_v1_PortletManagement_PortType"},
        {"/wsrp/v2/ServiceDescription", "oasis.names.tc.wsrp.v2.bind.runtime.WSRP_v2_ServiceDescription_Binding_SOAP_Tie", "oracle.portlet.wsrp.v2.soap.WSRP_v2_ServiceDescription_PortType"},
        {"/wsrp/v2/Markup", "oasis.names.tc.wsrp.v2.bind.runtime.WSRP_v2_Markup_Binding_SOAP_Tie", "oracle.portlet.wsrp.v2.soap.WSRP_v2_Markup_PortType"},
        {"/wsrp/v2/Registration", "oasis.names.tc.wsrp.v2.bind.runtime.WSRP_v2_Registration_Binding_SOAP_Tie", "oracle.portlet.wsrp.v2.soap.WSRP_v2_Registration_PortType"},
        {"/wsrp/v2/PortletManagement", "oasis.names.tc.wsrp.v2.bind.runtime.WSRP_v2_PortletManagement_Binding_SOAP_Tie", "oracle.portlet.wsrp.v2.soap.WSRP_v2_PortletManagement_PortType"},
    };

    public static void main(String[] args) throws Exception {
        // With no argument the port is 8080; a non-numeric argument throws NumberFormatException
        // out of main before anything binds.
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("WSRP ties served at http://127.0.0.1:" + server.getAddress().getPort() + "/wsrp/");
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String[] endpoint : ENDPOINTS) {
            // A missing class, a class that is not a TieBase, or one without an accessible no-arg
            // constructor throws here and ends start before server.start runs.
            TieBase tie = (TieBase)Class.forName(endpoint[1]).getDeclaredConstructor().newInstance();
            Class<?> portType = Class.forName(endpoint[2]);
            // The proxy implements only the port type and uses that interface's class loader so
            // the interface is visible to it; every call goes to answer.
            tie.setTarget(Proxy.newProxyInstance(portType.getClassLoader(), new Class<?>[] {portType}, WsrpExample::answer));
            server.createContext(endpoint[0], exchange -> serve(tie, exchange));
        }
        server.start();
        return server;
    }

    private static void serve(TieBase tie, HttpExchange exchange) throws java.io.IOException {
        try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
            // Every value of every header is copied, so repeated headers survive, and the message
            // factory reads Content-Type from these to parse the body.
            MimeHeaders headers = new MimeHeaders();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                for (String value : header.getValue()) {
                    headers.addHeader(header.getKey(), value);
                }
            }
            SOAPMessage response = tie.handle(MessageFactory.newInstance().createMessage(headers, in));
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // Length 0 selects chunked encoding because the message size is unknown until writeTo
            // runs; a fault in the returned body turns the status to 500.
            exchange.sendResponseHeaders(response.getSOAPBody().hasFault() ? 500 : 200, 0);
            response.writeTo(out);
        } catch (Exception e) {
            e.printStackTrace();
            // -1 sends the 500 with an empty body, so the printed stack trace is the only record
            // of the cause.
            exchange.sendResponseHeaders(500, -1);
        }
    }

    /** The target of every tie: echoes the request's child elements, or fails an empty request. */
    private static Object answer(Object proxy, Method method, Object[] args) throws Exception {
        SOAPElement request = (SOAPElement)args[0];
        String namespace = request.getNamespaceURI();
        SOAPFactory factory = SOAPFactory.newInstance();
        boolean hasChild = false;
        // For getMarkup this yields a getMarkupResponse element with prefix ns0 in the request's
        // namespace.
        SOAPElement response = factory.createElement(method.getName() + "Response", "ns0", namespace);
        // Only direct children are visited and text or comment nodes are skipped, so a request
        // holding two child elements separated by whitespace yields exactly two deep copies,
        // imported into the response's document without changing the request.
        for (Node child = request.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                response.appendChild(response.getOwnerDocument().importNode(child, true));
                hasChild = true;
            }
        }
        if (hasChild) {
            return response;
        }
        // Matching the simple name picks whichever OperationFailed class, v1 or v2, the invoked
        // port type declares.
        for (Class<?> fault : method.getExceptionTypes()) {
            if (fault.getSimpleName().equals("OperationFailed")) {
                SOAPElement detail = factory.createElement("OperationFailed", "ns0", namespace);
                // The checked exception is declared by the invoked method, so the proxy rethrows
                // it as is instead of wrapping it in UndeclaredThrowableException.
                throw (Exception)fault.getConstructor(SOAPElement.class).newInstance(detail);
            }
        }
        // Reached only when the method declares no OperationFailed, as with releaseExport;
        // SOAPFaultException is unchecked, so the proxy passes it through with a Server code in
        // the SOAP 1.1 envelope namespace.
        throw new SOAPFaultException(new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server"), method.getName() + " needs a child element", null, null);
    }
}
