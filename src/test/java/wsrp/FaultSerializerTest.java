/*
 * Checks that each operation's generated fault serializer, loaded by reflection and initialized
 * from the service's serializer registry, writes a SOAPFaultInfo and reads it back unchanged. The
 * parameterized test builds one fault object for each declared exception. It serializes that fault
 * into a SOAP body, turns the message into text and deserializes it, then compares code, string,
 * actor and the detail's element. The second test feeds hand-written detail content to the v1
 * getServiceDescription serializer, to pin down which elements become typed faults and which fall
 * back to a generic Detail. reread, read and readFault are the shared write, parse and read steps.
 */
package wsrp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.soap.Detail;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import oracle.j2ee.ws.common.encoding.InternalTypeMappingRegistry;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.encoding.SOAPSerializationContext;
import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLWriter;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.OperationFailed;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer;
import oracle.portlet.wsrp.v1.soap.runtime.WSRP_v1_Service_SerializerRegistry;

/** Job 9: an operation's fault serializer, initialized from its registry, reads a fault back. */
class FaultSerializerTest {

    /**
     * The SOAP 1.1 Fault element name, passed as the element name both to serialize and to
     * deserialize, so writing and reading agree on it.
     */
    private static final QName FAULT = SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_11).getQNameSOAPFault();
    /**
     * The fallback test uses the v1 serializer, so its typed detail elements are written in the v1
     * types namespace.
     */
    private static final String V1_TYPES = "urn:oasis:names:tc:wsrp:v1:types";

    /**
     * Each array supplies the path, tie class and port type parameters, in that order.
     */
    static Stream<String[]> endpoints() {
        return Arrays.stream(WsrpExample.ENDPOINTS);
    }

    /** Every declared fault of every operation, written as a SOAP fault, is read back as itself. */
    @ParameterizedTest(name = "{0}")
    @MethodSource("endpoints")
    void readsBackEveryDeclaredFault(String path, String tieClass, String portType) throws Exception {
        // For example "/wsrp/v1/Markup" gives version "v1", namespace
        // "urn:oasis:names:tc:wsrp:v1:types" and runtime package
        // "oracle.portlet.wsrp.v1.soap.runtime.".
        String version = Soap.version(path);
        String namespace = Soap.typesNamespace(path);
        String runtime = "oracle.portlet.wsrp." + version + ".soap.runtime.";
        // Builds a fresh WSRP_v1_Service_SerializerRegistry (or the v2 one) and takes its
        // registry, the same construction the fallback test does directly.
        TypeMappingRegistry registry = (TypeMappingRegistry)Class.forName(runtime + "WSRP_" + version + "_Service_SerializerRegistry").getMethod("getRegistry").invoke(Class.forName(runtime + "WSRP_" + version + "_Service_SerializerRegistry").getDeclaredConstructor().newInstance());
        for (Method method : Class.forName(portType).getMethods()) {
            // RemoteException is not a WSRP fault, so it is filtered out; an operation left with
            // no faults is skipped and no Fault serializer class is looked up for it.
            List<Class<?>> faults = Arrays.stream(method.getExceptionTypes()).filter(type -> type != RemoteException.class).toList();
            if (faults.isEmpty()) {
                continue;
            }
            String portName = Class.forName(portType).getSimpleName();
            // The class name joins port type and operation, for example
            // WSRP_v1_ServiceDescription_PortType + "_getServiceDescription_Fault_SOAPSerializer",
            // the class the fallback test names directly.
            SOAPFaultInfoSerializer serializer = (SOAPFaultInfoSerializer)Class.forName(runtime + portName + "_" + method.getName() + "_Fault_SOAPSerializer")
                .getConstructor(boolean.class, boolean.class, SOAPVersion.class).newInstance(true, false, SOAPVersion.SOAP_11);
            // The serializer is initialized once, before its first serialize or deserialize call.
            serializer.initialize(new InternalTypeMappingRegistry(registry));
            // One context serves every fault of this operation, so the second and later writes
            // also check that the context is reusable after each write.
            SOAPSerializationContext context = new SOAPSerializationContext(SOAPVersion.SOAP_11);
            for (Class<?> fault : faults) {
                // For getMarkup and InvalidRegistration this builds
                // <t:InvalidRegistration><t:reason>getMarkup</t:reason></t:InvalidRegistration> in
                // the types namespace.
                SOAPElement element = SOAPFactory.newInstance().createElement(fault.getSimpleName(), "t", namespace);
                element.addChildElement("reason", "t", namespace).addTextNode(method.getName());
                // Each declared fault class must have a public constructor taking the SOAPElement
                // it wraps.
                Object thrown = fault.getConstructor(SOAPElement.class).newInstance(element);

                SOAPFaultInfo read = reread(serializer, new SOAPFaultInfo(new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server"), "failed", "urn:example:actor", thrown), context);
                assertEquals(new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server"), read.getCode());
                assertEquals("failed", read.getString());
                assertEquals("urn:example:actor", read.getActor());
                assertInstanceOf(fault, read.getDetail(), method.getName());
                // getFault returns the wrapped element. Its text content is the single reason
                // text, so it must equal the operation name.
                SOAPElement readElement = (SOAPElement)fault.getMethod("getFault").invoke(read.getDetail());
                assertEquals(new QName(namespace, fault.getSimpleName()), readElement.getElementQName());
                assertEquals(method.getName(), readElement.getTextContent());
            }
        }
    }

    /**
     * The detail's element is matched by local name alone, and only with no xsi:type or its own;
     * an unknown element, another type or an empty detail gives the generic Detail.
     */
    @Test
    void fallsBackToTheGenericDetail() throws Exception {
        SOAPFaultInfoSerializer serializer = new WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer(true, false, SOAPVersion.SOAP_11);
        serializer.initialize(new InternalTypeMappingRegistry(new WSRP_v1_Service_SerializerRegistry().getRegistry()));

        // The namespace here is not the types namespace, yet the element still maps to
        // InvalidRegistration, which shows that only the local name is compared.
        assertInstanceOf(InvalidRegistration.class, read(serializer, "<x:InvalidRegistration xmlns:x='urn:example'/>"));
        // The xsi:type names the element's own type, so it is accepted; the trailing extra element
        // does not stop the first one from being read.
        assertInstanceOf(OperationFailed.class, read(serializer, "<t:OperationFailed xmlns:t='" + V1_TYPES + "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xsi:type='t:OperationFailed'/><t:extra xmlns:t='" + V1_TYPES + "'/>"));

        // An unrecognised local name keeps the element in a Detail with its original namespace and
        // name.
        Detail unknown = assertInstanceOf(Detail.class, read(serializer, "<x:QuotaExceeded xmlns:x='urn:example'>3</x:QuotaExceeded>"));
        assertEquals(new QName("urn:example", "QuotaExceeded"), Soap.firstElement(unknown).getElementQName());
        // The local name matches, but a foreign xsi:type is enough to fall back to Detail.
        Detail otherType = assertInstanceOf(Detail.class, read(serializer, "<t:OperationFailed xmlns:t='" + V1_TYPES + "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xsi:type='t:Other'/>"));
        assertEquals("OperationFailed", Soap.firstElement(otherType).getLocalName());
        // An empty detail still yields a Detail, just with no child element.
        assertNull(Soap.firstElement(assertInstanceOf(Detail.class, read(serializer, ""))));
    }

    /**
     * Writes the fault into a message, sends it through text, and reads it back. Each fault written
     * with the shared context is marked encoded, so the style pushed for the one before was popped.
     */
    private static SOAPFaultInfo reread(SOAPFaultInfoSerializer serializer, SOAPFaultInfo fault, SOAPSerializationContext context) throws Exception {
        // Each fault gets a fresh message, so a detail from an earlier write cannot be read back
        // by mistake.
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        serializer.serialize(fault, FAULT, null, new XMLWriter(message.getSOAPBody()), context);
        // The written detail must declare SOAP encoding as its encoding style.
        assertEquals(SOAPConstants.URI_NS_SOAP_ENCODING, message.getSOAPBody().getFault().getDetail().getEncodingStyle());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing to bytes and parsing again makes deserialization work from serialized text
        // rather than from the tree the writer built.
        message.writeTo(bytes);
        return readFault(serializer, bytes.toString(StandardCharsets.UTF_8));
    }

    /** The detail read from a Server fault whose detail holds detailContent. */
    private static Object read(SOAPFaultInfoSerializer serializer, String detailContent) throws Exception {
        // With detailContent "" this is a Server fault with string "failed", no actor and an empty
        // detail element.
        return readFault(serializer, "<e:Envelope xmlns:e='" + SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE + "'><e:Body><e:Fault>"
            + "<faultcode>e:Server</faultcode><faultstring>failed</faultstring><detail>" + detailContent + "</detail></e:Fault></e:Body></e:Envelope>").getDetail();
    }

    private static SOAPFaultInfo readFault(SOAPFaultInfoSerializer serializer, String envelope) throws Exception {
        MimeHeaders headers = new MimeHeaders();
        // The parse needs a SOAP 1.1 text/xml Content-Type to know how to read the bytes.
        headers.addHeader("Content-Type", "text/xml; charset=utf-8");
        SOAPMessage message = MessageFactory.newInstance().createMessage(headers, new ByteArrayInputStream(envelope.getBytes(StandardCharsets.UTF_8)));
        // The reader starts on the Fault element itself, and every read gets its own fresh
        // deserialization context.
        return (SOAPFaultInfo)serializer.deserialize(FAULT, new XMLReader(message.getSOAPBody().getFault()), new SOAPDeserializationContext());
    }
}
