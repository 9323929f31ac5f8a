/*
 * Converts the four WSRP fault details (AccessDenied, InvalidRegistration, MissingParameters and
 * OperationFailed) to and from the detail element of a SOAP fault. initialize must run first,
 * because it fetches from the type-mapping registry a SOAPElement serializer for each fault type,
 * plus the innermost serializer that it wraps. On reading, deserializeDetail picks a serializer by
 * the child element's local name and declared type, and wraps the resulting SOAPElement in the
 * matching fault class. On writing, serializeDetail opens a version-specific detail element and
 * dispatches on the detail's class to the innermost serializer.
 */
package oracle.portlet.wsrp.v1.soap.runtime;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.ws.common.encoding.ArraySerializerBase;
import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.InternalTypeMappingRegistry;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationState;
import oracle.j2ee.ws.common.encoding.SOAPFaultInfoSerializer;
import oracle.j2ee.ws.common.encoding.SOAPSerializationContext;
import oracle.j2ee.ws.common.encoding.SerializationException;
import oracle.j2ee.ws.common.soap.SOAPEncodingConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLReaderUtil;
import oracle.j2ee.ws.common.streaming.XMLWriter;
import oracle.portlet.wsrp.v1.soap.AccessDenied;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.MissingParameters;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

/**
 * Fault serializer with one element name, one type name and one pair of serializers for each of
 * the four fault types; the per-type fields stay null until initialize runs.
 */
public class WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer 
     extends SOAPFaultInfoSerializer
{
    /**
     * The element name and the type name hold the same value; the element name labels the XML when
     * reading and writing, and the type name keys the registry lookup.
     */
    private final static QName accessDeniedQName = new QName("urn:oasis:names:tc:wsrp:v1:types","AccessDenied");
    private final static QName accessDeniedTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types","AccessDenied");
    /**
     * The outer serializer reads incoming detail elements, and the innermost one writes outgoing
     * details.
     */
    private CombinedSerializer accessDeniedSerializer,
                                          accessDeniedInnermostSerializer;
    private final static QName invalidRegistrationQName = new QName("urn:oasis:names:tc:wsrp:v1:types","InvalidRegistration");
    private final static QName invalidRegistrationTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types","InvalidRegistration");
    private CombinedSerializer invalidRegistrationSerializer,
                                          invalidRegistrationInnermostSerializer;
    private final static QName missingParametersQName = new QName("urn:oasis:names:tc:wsrp:v1:types","MissingParameters");
    private final static QName missingParametersTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types","MissingParameters");
    private CombinedSerializer missingParametersSerializer,
                                          missingParametersInnermostSerializer;
    private final static QName operationFailedQName = new QName("urn:oasis:names:tc:wsrp:v1:types","OperationFailed");
    private final static QName operationFailedTypeQName = new QName("urn:oasis:names:tc:wsrp:v1:types","OperationFailed");
    private CombinedSerializer operationFailedSerializer,
                                          operationFailedInnermostSerializer;
    private static final int accessDeniedIndex = 0;
    private static final int invalidRegistrationIndex = 1;
    private static final int missingParametersIndex = 2;
    private static final int operationFailedIndex = 3;
    /**
     * encodeType and isNullable pass straight to the base class together with the SOAP version
     * this instance is built for.
     */
    public WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPSerializer(
       boolean encodeType,
       boolean isNullable,
       SOAPVersion soapVersion
    ) {
       super(encodeType,isNullable,soapVersion);
    }

    /**
     * Must complete before any serialize or deserialize call, since both methods dereference the
     * fields set here without null checks.
     */
    public void initialize(
        InternalTypeMappingRegistry registry
    ) throws Exception {
        // The base class is initialized first, so its own setup is in place before the per-type
        // serializers are fetched.
        super.initialize(registry);
        // Looked up for the SOAPElement Java class, so each fault body is handled as a generic XML
        // element rather than a bound bean.
        accessDeniedSerializer = (CombinedSerializer)registry.getSerializer(
           "", SOAPElement.class, accessDeniedTypeQName); 
        // Kept separately because serializeDetail writes through this innermost serializer, not
        // the wrapper returned by the registry.
        accessDeniedInnermostSerializer = (CombinedSerializer)
           ((CombinedSerializer)accessDeniedSerializer).getInnermostSerializer();
        invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer(
           "", SOAPElement.class, invalidRegistrationTypeQName); 
        invalidRegistrationInnermostSerializer = (CombinedSerializer)
           ((CombinedSerializer)invalidRegistrationSerializer).getInnermostSerializer();
        missingParametersSerializer = (CombinedSerializer)registry.getSerializer(
           "", SOAPElement.class, missingParametersTypeQName); 
        missingParametersInnermostSerializer = (CombinedSerializer)
           ((CombinedSerializer)missingParametersSerializer).getInnermostSerializer();
        operationFailedSerializer = (CombinedSerializer)registry.getSerializer(
           "", SOAPElement.class, operationFailedTypeQName); 
        operationFailedInnermostSerializer = (CombinedSerializer)
           ((CombinedSerializer)operationFailedSerializer).getInnermostSerializer();
    }

    /**
     * Runs with the reader on the detail start tag, and returns the wrapped fault or whatever the
     * base class's generic detail handling yields.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
      XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
      throws Exception{
        Object returnValue;
        returnValue = null;
        boolean returnObject = true;
          // Moves from the detail start tag to its first child; if the detail has no children, the
          // reader lands on the detail's end tag.
          reader.nextElementContent();
          if (reader.getState() == XMLReader.END){
              return deserializeDetail(reader, context);
          }
          XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
           QName  elementName = reader.getName();
           // The declared type is null when the element carries none, and a null type is accepted
           // by each branch below.
           QName elementType = getType(reader);       
           Object obj = null;
           Object accessDeniedInstance1 = null;
           Object invalidRegistrationInstance1 = null;
           Object missingParametersInstance1 = null;
           Object operationFailedInstance1 = null;
        // Matching compares only the local part, so for example an AccessDenied element in any
        // namespace takes this branch.
        if (elementName.getLocalPart().equals(accessDeniedQName.getLocalPart())) {
        // The element is accepted when it declares no type, declares the serializer's own XML
        // type, or declares a SOAP 1.1 or 1.2 encoding array while the serializer is an array
        // serializer; otherwise control drops to the generic fallback at the end.
        if (elementType == null || elementType.equals(accessDeniedSerializer.getXmlType())
            || (accessDeniedSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))){
           // Reads the whole AccessDenied element as a SOAPElement, which becomes the body of the
           // fault object.
           obj = accessDeniedSerializer.deserialize(accessDeniedQName, 
                 reader, context);
              accessDeniedInstance1 = new AccessDenied((SOAPElement)obj);
           // After the fault element, one extra sibling is skipped, and the reader must then be on
           // the detail end tag; with two or more extra siblings, it is not.
           reader.nextElementContent();
           if (reader.getState() != XMLReader.END) {
                  reader.skipElement();
           }
           XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
           // The reader stops on the detail end tag, so the caller resumes from there.
           returnValue = accessDeniedInstance1;
           returnObject = true;
           return returnObject?returnValue:state;
        }
        } else if (elementName.getLocalPart().equals(invalidRegistrationQName.getLocalPart())) {
        // Same acceptance test as the AccessDenied branch, applied to the InvalidRegistration
        // serializer's type.
        if (elementType == null || elementType.equals(invalidRegistrationSerializer.getXmlType())
            || (invalidRegistrationSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))){
           // Reads the InvalidRegistration body as a SOAPElement and then wraps it, as in the
           // first branch.
           obj = invalidRegistrationSerializer.deserialize(invalidRegistrationQName, 
                 reader, context);
              invalidRegistrationInstance1 = new InvalidRegistration((SOAPElement)obj);
           reader.nextElementContent();
           if (reader.getState() != XMLReader.END) {
                  reader.skipElement();
           }
           XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
           returnValue = invalidRegistrationInstance1;
           returnObject = true;
           return returnObject?returnValue:state;
        }
        } else if (elementName.getLocalPart().equals(missingParametersQName.getLocalPart())) {
        // Same acceptance test, applied to the MissingParameters serializer's type.
        if (elementType == null || elementType.equals(missingParametersSerializer.getXmlType())
            || (missingParametersSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))){
           obj = missingParametersSerializer.deserialize(missingParametersQName, 
                 reader, context);
              missingParametersInstance1 = new MissingParameters((SOAPElement)obj);
           // The same trailing-sibling handling as the first branch leaves the reader on the
           // detail end tag.
           reader.nextElementContent();
           if (reader.getState() != XMLReader.END) {
                  reader.skipElement();
           }
           XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
           returnValue = missingParametersInstance1;
           returnObject = true;
           return returnObject?returnValue:state;
        }
        } else if (elementName.getLocalPart().equals(operationFailedQName.getLocalPart())) {
        // Same acceptance test, applied to the OperationFailed serializer's type.
        if (elementType == null || elementType.equals(operationFailedSerializer.getXmlType())
            || (operationFailedSerializer instanceof ArraySerializerBase && (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))){
           obj = operationFailedSerializer.deserialize(operationFailedQName, 
                 reader, context);
              operationFailedInstance1 = new OperationFailed((SOAPElement)obj);
           // The same trailing-sibling handling as the first branch leaves the reader on the
           // detail end tag.
           reader.nextElementContent();
           if (reader.getState() != XMLReader.END) {
                  reader.skipElement();
           }
           XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
           returnValue = operationFailedInstance1;
           returnObject = true;
           return returnObject?returnValue:state;
        }
        }
             // Unknown detail element: fall back to generic detail handling
             return deserializeDetail(reader, context);
    }

    /**
     * Writes one detail element containing the fault's SOAPElement body, named by the QName for
     * its fault type.
     */
    protected void serializeDetail(Object detail, 
      XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        // A null detail fails with a SerializationException before anything is written, so no
        // half-open detail element is left in the writer.
        if (detail == null){
            throw new SerializationException("OWS-00178");
        }
           // A SOAP 1.1 context gets the 1.1 detail name; any other version gets the SOAP 1.2
           // detail name.
           if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)){
               writer.startElement(SOAPFaultInfoSerializer.DETAIL_QNAME);             
           }else{
               writer.startElement(SOAPFaultInfoSerializer.DETAIL12_QNAME);             
           }
        // The flag records whether the inherited encodingStyle was pushed, so that
        // popEncodingStyle runs only after a matching push.
        boolean pushed = false; 
        if (encodingStyle != null){
            context.pushEncodingStyle(encodingStyle, writer);
            pushed = true;
        }
        Object objectToSerialize;
        // Each branch unwraps the fault's SOAPElement with getFault and writes it under that
        // fault's element name, passing null as the type argument; a detail of any other class
        // leaves the detail element empty.
        if (detail instanceof AccessDenied) {
            objectToSerialize = ((AccessDenied)detail).getFault();
            accessDeniedInnermostSerializer.serialize(
                objectToSerialize,
                accessDeniedQName,
                null,
                writer,
                context);
        }else if  (detail instanceof InvalidRegistration) {
            objectToSerialize = ((InvalidRegistration)detail).getFault();
            invalidRegistrationInnermostSerializer.serialize(
                objectToSerialize,
                invalidRegistrationQName,
                null,
                writer,
                context);
        }else if  (detail instanceof MissingParameters) {
            objectToSerialize = ((MissingParameters)detail).getFault();
            missingParametersInnermostSerializer.serialize(
                objectToSerialize,
                missingParametersQName,
                null,
                writer,
                context);
        }else if  (detail instanceof OperationFailed) {
            objectToSerialize = ((OperationFailed)detail).getFault();
            operationFailedInnermostSerializer.serialize(
                objectToSerialize,
                operationFailedQName,
                null,
                writer,
                context);
        }
        // Closes the detail element before the encoding style is popped, so the style stays in
        // force for the whole body.
        writer.endElement();
        if (pushed){
            context.popEncodingStyle();
         }
    }
}
