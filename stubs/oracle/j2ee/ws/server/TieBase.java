/* Stand-in for the absent SOAP runtime: the base of the ties. handle() takes a SOAP 1.1 request
 * message through the tie (header check, peekFirstBodyElement, readFirstBodyElement,
 * processingHook) and returns the response message, a SOAP fault where the request fails. */
package oracle.j2ee.ws.server;

import java.util.Arrays;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Node;

import oracle.j2ee.ws.common.encoding.DeserializationException;
import oracle.j2ee.ws.common.encoding.InternalTypeMappingRegistry;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.encoding.SOAPSerializationContext;
import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPBlockInfo;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.soap.streaming.SOAPProtocolViolationException;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLWriter;

public abstract class TieBase {

    protected InternalTypeMappingRegistry internalTypeMappingRegistry;
    protected SOAPVersion soapVersion = SOAPVersion.SOAP_11;
    private Object target;

    protected TieBase(TypeMappingRegistry registry) {
        this.internalTypeMappingRegistry = new InternalTypeMappingRegistry(registry);
    }

    public void setSoapVersion(SOAPVersion soapVersion) {
        this.soapVersion = soapVersion;
    }

    /** The port type implementation the tie calls, handed in by the host. */
    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    /** Hooks around each call on the target; what pre returns is handed to post or failed. */
    protected Object preInvokeHook(QName operation) {
        return operation;
    }

    protected void postInvokeHook(QName operation, Object cookie) {
    }

    protected void failedInvokeHook(QName operation, Object cookie) {
    }

    /** A declared fault is the service's failure: a Server fault. */
    protected QName getFaultCode(Exception e) {
        return new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server");
    }

    protected String getFaultString(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
    }

    protected String getFaultActor(Exception e) {
        return null;
    }

    public boolean usesSOAPActionForDispatching() {
        return true;
    }

    public int getOpcodeForSOAPAction(String soapAction) {
        return -1;
    }

    public int getOpcodeForFirstBodyElementName(QName name) {
        return -1;
    }

    protected abstract void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception;

    protected abstract void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception;

    protected abstract void processingHook(StreamingHandlerState state) throws Exception;

    protected abstract String[] getNamespaceDeclarations();

    public abstract QName[] getUnderstoodHeaders();

    /** Handles one request message and returns the response message. */
    public SOAPMessage handle(SOAPMessage request) throws Exception {
        StreamingHandlerState state = new StreamingHandlerState(request);
        try {
            QName notUnderstood = findHeaderNotUnderstood(request.getSOAPHeader());
            if (notUnderstood != null) {
                setFault(state, "MustUnderstand", notUnderstood.toString());
            } else {
                Node first = request.getSOAPBody().getFirstChild();
                while (first != null && first.getNodeType() != Node.ELEMENT_NODE) {
                    first = first.getNextSibling();
                }
                if (first == null) {
                    throw new SOAPProtocolViolationException("OWS-00405", "", 1, 3);
                }
                XMLReader reader = new XMLReader((org.w3c.dom.Element)first);
                SOAPDeserializationContext context = new SOAPDeserializationContext();
                peekFirstBodyElement(reader, context, state);
                readFirstBodyElement(reader, context, state);
                processingHook(state);
            }
        } catch (SOAPProtocolViolationException | DeserializationException e) {
            setFault(state, "Client", getFaultString(e));
        } catch (Exception e) {
            setFault(state, "Server", getFaultString(e));
        }
        try {
            return write(state);
        } catch (Exception e) {
            setFault(state, "Server", getFaultString(e));
            return write(state);
        }
    }

    /** The first header meant for this node, marked mustUnderstand, that the tie does not know. */
    private QName findHeaderNotUnderstood(SOAPHeader header) {
        if (header == null) {
            return null;
        }
        for (Iterator<?> i = header.examineAllHeaderElements(); i.hasNext();) {
            SOAPHeaderElement element = (SOAPHeaderElement)i.next();
            String actor = element.getActor();
            boolean forThisNode = actor == null || actor.isEmpty() || actor.equals(SOAPConstants.URI_SOAP_ACTOR_NEXT);
            if (forThisNode && element.getMustUnderstand() && !Arrays.asList(getUnderstoodHeaders()).contains(element.getElementQName())) {
                return element.getElementQName();
            }
        }
        return null;
    }

    private void setFault(StreamingHandlerState state, String code, String string) {
        SOAPBlockInfo block = new SOAPBlockInfo(SOAPEnvelopeConstants.getSOAPEnvelopeConstants(soapVersion).getQNameSOAPFault());
        block.setValue(new SOAPFaultInfo(new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, code), string, null, null));
        block.setSerializer(new SOAPFaultInfoSerializer(false, true, soapVersion));
        state.getResponse().setBody(block);
        state.getResponse().setFailure(true);
    }

    /** A new message declaring the tie's namespaces, its body written by the block's serializer. */
    private SOAPMessage write(StreamingHandlerState state) throws Exception {
        SOAPMessage response = MessageFactory.newInstance().createMessage();
        SOAPEnvelope envelope = response.getSOAPPart().getEnvelope();
        String[] declarations = getNamespaceDeclarations();
        for (int i = 0; i + 1 < declarations.length; i += 2) {
            envelope.addNamespaceDeclaration(declarations[i], declarations[i + 1]);
        }
        SOAPBlockInfo block = state.getResponse().getBody();
        block.getSerializer().serialize(block.getValue(), block.getName(), null, new XMLWriter(response.getSOAPBody()), new SOAPSerializationContext(soapVersion));
        response.saveChanges();
        return response;
    }
}
