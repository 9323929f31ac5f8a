/*
 * Starts the example host once for the class on a free port. For each endpoint it posts every
 * operation over HTTP and checks the echoed reply, the route the tie dispatches by (SOAPAction or
 * body element), and the fault for an empty request. A separate tie instance, made by reflection,
 * is queried only for its dispatch tables. assertEchoed fixes the exact form of a successful
 * reply.
 */
package wsrp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFault;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import com.sun.net.httpserver.HttpServer;

import oracle.j2ee.ws.common.processor.model.OperationID;
import oracle.j2ee.ws.server.TieBase;

/** Jobs 1 to 8: every operation of every endpoint, through the example host over HTTP. */
class WsrpExampleTest {

    /**
     * Shared by every test in the class, from start to stop.
     */
    private static HttpServer server;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system choose a free port; the tests read it back from the server's
        // address.
        server = WsrpExample.start(0);
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    static Stream<String[]> endpoints() {
        return Arrays.stream(WsrpExample.ENDPOINTS);
    }

    /**
     * Each operation answers by its body element, and by its quoted SOAPAction where the tie
     * dispatches on it; the tie names it by action and by opcode; an empty request element fails
     * with the port type's OperationFailed, or with a plain fault where none is declared.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource("endpoints")
    void answersEveryOperation(String path, String tieClass, String portType) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
        String namespace = Soap.typesNamespace(path);
        // This instance only answers dispatch queries; the requests themselves go over HTTP.
        TieBase tie = (TieBase)Class.forName(tieClass).getDeclaredConstructor().newInstance();
        for (String operation : Soap.OPERATIONS.get(path)) {
            // The quotes belong to the value, for example
            // "\"urn:oasis:names:tc:wsrp:v1:getMarkup\"".
            String action = "\"urn:oasis:names:tc:wsrp:" + Soap.version(path) + ":" + operation + "\"";
            // With no SOAPAction, the body element alone must reach the operation.
            assertEchoed(operation, Soap.post(url, null, Soap.request(namespace, operation, "first", "second")));
            Method method;
            if (tie.usesSOAPActionForDispatching()) {
                // The body element names no operation, so only the SOAPAction can pick this one.
                assertEchoed(operation, Soap.post(url, action, Soap.request(namespace, "request", "first", "second")));
                // getOperationID is looked up on the concrete tie class by reflection and must map
                // the quoted action back to the operation name.
                OperationID id = (OperationID)tieMethod(tie, "getOperationID", String.class).invoke(tie, action);
                assertEquals(operation, id.getOperationName().getLocalPart());
                method = methodFor(tie, tie.getOpcodeForSOAPAction(action));
            } else {
                // Another operation's action changes nothing: the body element decides.
                assertEchoed(operation, Soap.post(url, "\"urn:oasis:names:tc:wsrp:v2:getPortletProperties\"", Soap.request(namespace, operation, "first", "second")));
                method = methodFor(tie, tie.getOpcodeForFirstBodyElementName(new QName(namespace, operation)));
            }
            assertEquals(operation, method.getName());
            assertEquals(Class.forName(portType), method.getDeclaringClass());

            // A request element with no children must make the operation fail with HTTP status
            // 500.
            Soap.Reply failed = Soap.post(url, null, Soap.request(namespace, operation));
            assertEquals(500, failed.status(), operation);
            SOAPFault fault = failed.message().getSOAPBody().getFault();
            assertEquals("Server", fault.getFaultCodeAsQName().getLocalPart());
            // Matching on the simple name lets either version's OperationFailed class count.
            boolean declaresOperationFailed = Arrays.stream(method.getExceptionTypes()).anyMatch(type -> type.getSimpleName().equals("OperationFailed"));
            if (declaresOperationFailed) {
                assertEquals(new QName(namespace, "OperationFailed"), Soap.firstElement(fault.getDetail()).getElementQName());
            } else {
                assertNull(fault.getDetail(), operation);
            }
        }
    }

    private static void assertEchoed(String operation, Soap.Reply reply) throws Exception {
        assertEquals(200, reply.status(), operation);
        SOAPElement response = reply.bodyElement();
        assertEquals(operation + "Response", response.getElementQName().getLocalPart());
        List<String> children = new ArrayList<>();
        // Every child is cast to Element, so the response must carry no text or whitespace between
        // its children.
        for (Node child = response.getFirstChild(); child != null; child = child.getNextSibling()) {
            children.add(((Element)child).getLocalName() + "=" + child.getTextContent());
        }
        // Order counts: the children must come back as sent, first before second.
        assertEquals(List.of("first=first-value", "second=second-value"), children);
    }

    private static Method tieMethod(TieBase tie, String name, Class<?>... parameters) throws NoSuchMethodException {
        return tie.getClass().getMethod(name, parameters);
    }

    /**
     * Resolves the port type method the tie has for an opcode, found by reflection on the concrete
     * tie class.
     */
    private static Method methodFor(TieBase tie, int opcode) throws Exception {
        return (Method)tieMethod(tie, "getMethodForOpcode", int.class).invoke(tie, opcode);
    }
}
