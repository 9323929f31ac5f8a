/*
 * Drives each endpoint's tie directly, without HTTP, with a dynamic proxy as its target so that
 * each test decides what every operation returns or throws. writesWhatTheTargetThrows covers each
 * operation's declared faults, thrown directly and wrapped, plus a SOAPFaultException and an
 * unrelated RemoteException. refusesAnUnknownBodyElement and checksMustUnderstandHeaders cover
 * requests the tie refuses. The two handle overloads build or take a request, require a fault in
 * the response and return it, and tie builds a new tie around the proxy for each call.
 */
package wsrp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.Detail;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import oracle.j2ee.ws.server.TieBase;

/** How every tie turns what its target throws, and a request it cannot take, into a SOAP fault. */
class TieFaultTest {

    private static final String ENVELOPE = SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE;

    static Stream<String[]> endpoints() {
        return Arrays.stream(WsrpExample.ENDPOINTS);
    }

    /**
     * Each declared WSRP fault, thrown or wrapped as a RemoteException's cause, is a Server fault
     * whose detail holds the fault's element; a SOAPFaultException comes back as that fault; a
     * RemoteException with another cause is a Server fault carrying its message.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource("endpoints")
    void writesWhatTheTargetThrows(String path, String tieClass, String portType) throws Exception {
        String namespace = Soap.typesNamespace(path);
        for (String operation : Soap.OPERATIONS.get(path)) {
            // Every name in Soap.OPERATIONS must exist on the port type, or get() throws
            // NoSuchElementException.
            Method method = Arrays.stream(Class.forName(portType).getMethods()).filter(m -> m.getName().equals(operation)).findFirst().get();
            for (Class<?> declared : method.getExceptionTypes()) {
                if (declared == RemoteException.class) {
                    continue;
                }
                // The fault wraps an empty element whose name is the fault class's simple name.
                Exception fault = (Exception)declared.getConstructor(SOAPElement.class).newInstance(SOAPFactory.newInstance().createElement(declared.getSimpleName(), "t", namespace));
                // The same fault is thrown as itself and as a RemoteException's cause; both must
                // produce the same Server fault.
                for (Exception thrown : new Exception[] {fault, new RemoteException("wrapped", fault)}) {
                    SOAPFault written = handle(tieClass, portType, () -> { throw thrown; }, namespace, operation);
                    assertEquals(new QName(ENVELOPE, "Server"), written.getFaultCodeAsQName(), operation);
                    // The detail's first element must keep the fault's namespace and name, such as
                    // {urn:oasis:names:tc:wsrp:v1:types}OperationFailed.
                    assertEquals(new QName(namespace, declared.getSimpleName()), Soap.firstElement(written.getDetail()).getElementQName(), operation);
                }
            }

            Detail detail = SOAPFactory.newInstance().createDetail();
            detail.addDetailEntry(new QName("urn:example", "reason")).addTextNode("quota");
            // Client code, string, actor and a detail holding reason=quota; the checks below
            // require all four to pass through unchanged.
            SOAPFaultException refusal = new SOAPFaultException(new QName(ENVELOPE, "Client"), "refused", "urn:example:actor", detail);
            SOAPFault passed = handle(tieClass, portType, () -> { throw refusal; }, namespace, operation);
            assertEquals(new QName(ENVELOPE, "Client"), passed.getFaultCodeAsQName());
            assertEquals("refused", passed.getFaultString());
            assertEquals("urn:example:actor", passed.getFaultActor());
            assertEquals("quota", Soap.firstElement(passed.getDetail()).getTextContent());

            // The cause is not a WSRP fault, so only the message reaches the fault. startsWith is
            // used because the fault string need only begin with "backend down".
            SOAPFault other = handle(tieClass, portType, () -> { throw new RemoteException("backend down", new IllegalStateException()); }, namespace, operation);
            assertEquals(new QName(ENVELOPE, "Server"), other.getFaultCodeAsQName());
            assertTrue(other.getFaultString().startsWith("backend down"), other.getFaultString());
            assertNull(other.getDetail());
        }
    }

    /** A body element that is none of the tie's operations is the client's fault, OWS-00405. */
    @ParameterizedTest(name = "{0}")
    @MethodSource("endpoints")
    void refusesAnUnknownBodyElement(String path, String tieClass, String portType) throws Exception {
        String operation = Soap.OPERATIONS.get(path).get(0);
        // Two names must both be refused: one in the right namespace with an unknown local name,
        // and one with a known local name in a foreign namespace.
        for (QName unknown : new QName[] {new QName(Soap.typesNamespace(path), "getNothing"), new QName("urn:example", operation)}) {
            SOAPFault fault = handle(tieClass, portType, null, Soap.request(unknown.getNamespaceURI(), unknown.getLocalPart(), "first"));
            assertEquals(new QName(ENVELOPE, "Client"), fault.getFaultCodeAsQName());
            // The expected string is the code followed by QName.toString, for example "OWS-00405
            // {urn:example}getServiceDescription".
            assertEquals("OWS-00405 " + unknown, fault.getFaultString());
            assertNull(fault.getDetail());
        }
    }

    /** A mustUnderstand header the tie does not know is refused; one that may be ignored is. */
    @Test
    void checksMustUnderstandHeaders() throws Exception {
        // The first endpoint row is enough, since this test checks header handling rather than any
        // operation.
        String path = WsrpExample.ENDPOINTS[0][0];
        String tieClass = WsrpExample.ENDPOINTS[0][1];
        String portType = WsrpExample.ENDPOINTS[0][2];
        String namespace = Soap.typesNamespace(path);
        String operation = Soap.OPERATIONS.get(path).get(0);
        SOAPMessage request = Soap.request(namespace, operation, "first");
        // The header is added with mustUnderstand unset at first.
        SOAPHeaderElement header = request.getSOAPHeader().addHeaderElement(new QName("urn:example", "session"));
        // The proxy returns this element for every call, so a successful handle echoes an element
        // named after the operation plus "Response".
        SOAPElement echo = SOAPFactory.newInstance().createElement(operation + "Response", "t", namespace);
        TieBase tie = tie(tieClass, portType, () -> echo);

        assertEquals(operation + "Response", Soap.firstElement(tie.handle(request).getSOAPBody()).getLocalName());
        // The same request and tie are reused, so setting this flag is the only difference between
        // the two handle calls.
        header.setMustUnderstand(true);
        SOAPFault fault = tie.handle(request).getSOAPBody().getFault();
        assertEquals(new QName(ENVELOPE, "MustUnderstand"), fault.getFaultCodeAsQName());
        // The fault string is the header's name in {namespace}local form.
        assertEquals("{urn:example}session", fault.getFaultString());
    }

    private static SOAPFault handle(String tieClass, String portType, Callable<Object> answer, String namespace, String operation) throws Exception {
        return handle(tieClass, portType, answer, Soap.request(namespace, operation, "first"));
    }

    private static SOAPFault handle(String tieClass, String portType, Callable<Object> answer, SOAPMessage request) throws Exception {
        SOAPMessage response = tie(tieClass, portType, answer).handle(request);
        // Fails the test at once if the tie answered normally instead of with a fault.
        assertTrue(response.getSOAPBody().hasFault());
        return response.getSOAPBody().getFault();
    }

    /** The tie with a target that answers every operation by calling answer. */
    private static TieBase tie(String tieClass, String portType, Callable<Object> answer) throws Exception {
        TieBase tie = (TieBase)Class.forName(tieClass).getDeclaredConstructor().newInstance();
        Class<?> type = Class.forName(portType);
        // Every proxied method ignores its arguments and returns or throws whatever answer.call()
        // does, whichever operation was dispatched.
        tie.setTarget(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> answer.call()));
        return tie;
    }
}
