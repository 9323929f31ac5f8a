/*
 * Reads and writes the SOAP fault detail for the WSRP v1 getPortletDescription operation, mapping
 * seven WSRP fault elements to wrapper classes that each hold a SOAPElement. initialize must run
 * first: it looks up one registry serializer per fault type and caches it, together with its
 * innermost serializer, in instance fields that the other two methods read. deserializeDetail
 * picks a serializer by the local name of the first child of the detail element and wraps the
 * SOAPElement it produces. serializeDetail goes the other way: it unwraps the fault by instanceof
 * and writes it inside a detail element named for the SOAP version. Input the read side does not
 * recognise goes to the base class's two-argument deserializeDetail.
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
import oracle.portlet.wsrp.v1.soap.InconsistentParameters;
import oracle.portlet.wsrp.v1.soap.InvalidHandle;
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v1.soap.MissingParameters;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

/**
 * The base SOAPFaultInfoSerializer supplies DETAIL_QNAME, DETAIL12_QNAME, the encodingStyle field,
 * getType and the two-argument deserializeDetail that this class relies on.
 */
public class WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    
    /**
     * Each fault has an element QName and a type QName with the same namespace and local part.
     * Reading matches elements by local part only, so the namespace of an incoming element is
     * never compared. The type QName is only the key for the registry lookup in initialize.
     */
    private final static QName accessDeniedQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    private final static QName accessDeniedTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
    /**
     * Each fault gets an outer serializer and its innermost serializer. The outer one reads in
     * deserializeDetail and the innermost one writes in serializeDetail, and both stay null until
     * initialize runs.
     */
    private CombinedSerializer accessDeniedSerializer;
    private CombinedSerializer accessDeniedInnermostSerializer;
    
    private final static QName invalidRegistrationQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private final static QName invalidRegistrationTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
    private CombinedSerializer invalidRegistrationSerializer;
    private CombinedSerializer invalidRegistrationInnermostSerializer;
    
    private final static QName missingParametersQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private final static QName missingParametersTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
    private CombinedSerializer missingParametersSerializer;
    private CombinedSerializer missingParametersInnermostSerializer;
    
    private final static QName invalidHandleQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
    private final static QName invalidHandleTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
    private CombinedSerializer invalidHandleSerializer;
    private CombinedSerializer invalidHandleInnermostSerializer;
    
    private final static QName inconsistentParametersQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
    private final static QName inconsistentParametersTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
    private CombinedSerializer inconsistentParametersSerializer;
    private CombinedSerializer inconsistentParametersInnermostSerializer;
    
    private final static QName invalidUserCategoryQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
    private final static QName invalidUserCategoryTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
    private CombinedSerializer invalidUserCategorySerializer;
    private CombinedSerializer invalidUserCategoryInnermostSerializer;
    
    private final static QName operationFailedQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private final static QName operationFailedTypeQName =
        new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
    private CombinedSerializer operationFailedSerializer;
    private CombinedSerializer operationFailedInnermostSerializer;
    

    private static final int ACCESS_DENIED_INDEX = 0;
    private static final int INVALID_REGISTRATION_INDEX = 1;
    private static final int MISSING_PARAMETERS_INDEX = 2;
    private static final int INVALID_HANDLE_INDEX = 3;
    private static final int INCONSISTENT_PARAMETERS_INDEX = 4;
    private static final int INVALID_USER_CATEGORY_INDEX = 5;
    private static final int OPERATION_FAILED_INDEX = 6;
    
    /**
     * All three arguments go unchanged to the base serializer. No fault serializers are resolved
     * here, so both detail methods would hit null fields until initialize has been called.
     */
    public WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
        super(encodeType, isNullable, soapVersion);
    }
    /**
     * Calls the base initialize first, then fills all fourteen serializer fields in the same
     * pattern. Any exception from the registry or a failed cast propagates and leaves the later
     * fields null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        
        // The lookup uses an empty string as its first argument, SOAPElement as the Java type and
        // the fault's XML type. The cast throws ClassCastException if the registry returns a
        // serializer that is not a CombinedSerializer.
        accessDeniedSerializer =
            (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
            accessDeniedTypeQName);
        // Cached once here so that serializeDetail can write through the innermost serializer on
        // every call without asking the outer serializer again.
        accessDeniedInnermostSerializer = accessDeniedSerializer.getInnermostSerializer();
        
        invalidRegistrationSerializer =
            (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
            invalidRegistrationTypeQName);
        invalidRegistrationInnermostSerializer = invalidRegistrationSerializer.getInnermostSerializer();
        
        missingParametersSerializer =
            (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
            missingParametersTypeQName);
        missingParametersInnermostSerializer = missingParametersSerializer.getInnermostSerializer();
        
        invalidHandleSerializer =
            (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
            invalidHandleTypeQName);
        invalidHandleInnermostSerializer = invalidHandleSerializer.getInnermostSerializer();
        
        inconsistentParametersSerializer =
            (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
            inconsistentParametersTypeQName);
        inconsistentParametersInnermostSerializer = inconsistentParametersSerializer.getInnermostSerializer();
        
        invalidUserCategorySerializer =
            (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
            invalidUserCategoryTypeQName);
        invalidUserCategoryInnermostSerializer = invalidUserCategorySerializer.getInnermostSerializer();
        
        operationFailedSerializer =
            (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
            operationFailedTypeQName);
        operationFailedInnermostSerializer = operationFailedSerializer.getInnermostSerializer();
    }
    
    /**
     * Reads only the first child of the detail element. If its local name and type match one of
     * the seven faults, this method returns the matching wrapper; otherwise it falls back to the
     * base overload. The reader must be positioned on the detail start tag when this is called.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context, SOAPFaultInfo soapFault) throws Exception {
        // isComplete is never set to false in this method, so every matched branch returns
        // myReturn.
        boolean isComplete = true;
        Object myReturn = null;
        Object accessDenied = null; 
        Object invalidRegistration = null; 
        Object missingParameters = null; 
        Object invalidHandle = null; 
        Object inconsistentParameters = null; 
        Object invalidUserCategory = null; 
        Object operationFailed = null; 

        // Moves from the detail start tag to its first child. An empty detail lands straight on
        // END and is handed to the base class fallback.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
             return deserializeDetail(reader, context);
        }
        // With the empty case handled, the reader must now be on a start tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName faultDetailName = reader.getName();
        // The type may be null. Every branch below treats a null type as a match on the element
        // name alone.
        QName faultDetailTypeName = getType(reader);
        
        // The branches are tried in a fixed order and exclude each other. Once a local name
        // matches, a rejected type does not try the remaining branches; control drops to the
        // fallback after the chain.
        if (faultDetailName.getLocalPart().equals(
           accessDeniedQName.getLocalPart())) {
            // A type is accepted if it is absent, equals the serializer's own XML type, or is the
            // encoding Array QName of SOAP 1.1 or 1.2 while the serializer is an
            // ArraySerializerBase. For example, an AccessDenied element typed as a SOAP 1.2 Array
            // matches only when the registry returned an array serializer for AccessDenied.
            if (faultDetailTypeName == null || 
                faultDetailTypeName.equals(accessDeniedSerializer.getXmlType()) || 
                ((accessDeniedSerializer instanceof ArraySerializerBase) && 
                (faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
                        .getQNameEncodingArray())))) {
                // The value from deserialize must be a SOAPElement, or the cast on the next line
                // throws ClassCastException.
                accessDenied=accessDeniedSerializer.deserialize(accessDeniedQName, reader, context);
                myReturn = new AccessDenied((SOAPElement)accessDenied);
                
                // Advances past the fault element. If anything other than an end tag follows, one
                // element is skipped, and then the reader must sit on an end tag before the
                // wrapper is returned.
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                // The wrapped fault is returned. The state argument is returned only when isComplete
                // is false.
                return isComplete ? myReturn : state;
            }
        }
        else if (faultDetailName.getLocalPart().equals(
           inconsistentParametersQName.getLocalPart())) {
            if (faultDetailTypeName == null || 
                faultDetailTypeName.equals(inconsistentParametersSerializer.getXmlType()) || 
                ((inconsistentParametersSerializer instanceof ArraySerializerBase) && 
                (faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
                        .getQNameEncodingArray())))) {
                // Same steps as the AccessDenied branch: InconsistentParameters is read with its
                // own serializer and wrapped, and the trailing content is handled the same way.
                inconsistentParameters=inconsistentParametersSerializer.deserialize(inconsistentParametersQName, reader, context);
                myReturn = new InconsistentParameters((SOAPElement)inconsistentParameters);
                
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? myReturn : state;
            }
        }
        else if (faultDetailName.getLocalPart().equals(
           invalidHandleQName.getLocalPart())) {
            if (faultDetailTypeName == null || 
                faultDetailTypeName.equals(invalidHandleSerializer.getXmlType()) || 
                ((invalidHandleSerializer instanceof ArraySerializerBase) && 
                (faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
                        .getQNameEncodingArray())))) {
                // As above, but the InvalidHandle branch is chosen by the local name of the detail
                // child.
                invalidHandle=invalidHandleSerializer.deserialize(invalidHandleQName, reader, context);
                myReturn = new InvalidHandle((SOAPElement)invalidHandle);
                
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? myReturn : state;
            }
        }
        else if (faultDetailName.getLocalPart().equals(
           invalidRegistrationQName.getLocalPart())) {
            if (faultDetailTypeName == null || 
                faultDetailTypeName.equals(invalidRegistrationSerializer.getXmlType()) || 
                ((invalidRegistrationSerializer instanceof ArraySerializerBase) && 
                (faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
                        .getQNameEncodingArray())))) {
                // InvalidRegistration is matched by its local name only. A same-named element from
                // another namespace is read with this serializer too.
                invalidRegistration=invalidRegistrationSerializer.deserialize(invalidRegistrationQName, reader, context);
                myReturn = new InvalidRegistration((SOAPElement)invalidRegistration);
                
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? myReturn : state;
            }
        }
        else if (faultDetailName.getLocalPart().equals(
           invalidUserCategoryQName.getLocalPart())) {
            if (faultDetailTypeName == null || 
                faultDetailTypeName.equals(invalidUserCategorySerializer.getXmlType()) || 
                ((invalidUserCategorySerializer instanceof ArraySerializerBase) && 
                (faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
                        .getQNameEncodingArray())))) {
                // An InvalidUserCategory element whose type is rejected does not reach this line;
                // it goes to the fallback at the end of the method.
                invalidUserCategory=invalidUserCategorySerializer.deserialize(invalidUserCategoryQName, reader, context);
                myReturn = new InvalidUserCategory((SOAPElement)invalidUserCategory);
                
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? myReturn : state;
            }
        }
        else if (faultDetailName.getLocalPart().equals(
           missingParametersQName.getLocalPart())) {
            if (faultDetailTypeName == null || 
                faultDetailTypeName.equals(missingParametersSerializer.getXmlType()) || 
                ((missingParametersSerializer instanceof ArraySerializerBase) && 
                (faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
                        .getQNameEncodingArray())))) {
                // MissingParameters is read the same way. The skip below tolerates one extra
                // element after the fault before the end-tag check.
                missingParameters=missingParametersSerializer.deserialize(missingParametersQName, reader, context);
                myReturn = new MissingParameters((SOAPElement)missingParameters);
                
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? myReturn : state;
            }
        }
        else if (faultDetailName.getLocalPart().equals(
           operationFailedQName.getLocalPart())) {
            if (faultDetailTypeName == null || 
                faultDetailTypeName.equals(operationFailedSerializer.getXmlType()) || 
                ((operationFailedSerializer instanceof ArraySerializerBase) && 
                (faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) 
                || faultDetailTypeName.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12)
                        .getQNameEncodingArray())))) {
                // OperationFailed is the last name checked. All seven branches share the same
                // steps and differ only in their serializer, element QName and wrapper class.
                operationFailed=operationFailedSerializer.deserialize(operationFailedQName, reader, context);
                myReturn = new OperationFailed((SOAPElement)operationFailed);
                
                reader.nextElementContent();
                if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? myReturn : state;
            }
        }
            
        // Reached when the first child's local name matches none of the seven faults, or matches
        // one but its type is rejected. The base class's two-argument overload then decides the
        // result.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes a detail element holding one fault body, chosen by the runtime class of detailObj.
     * The fault body comes from the wrapper's getFault and is written under the fault's element
     * QName.
     */
    protected void serializeDetail(Object detailObj, XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        if (detailObj == null) {
            // Nothing has been written to the stream yet when this throws. The error code string
            // is passed to SerializationException unchanged.
            throw new SerializationException("OWS-00178");
        }

        // SOAP 1.1 and 1.2 use different detail element names, so the context's version selects
        // the QName. Any version other than SOAP 1.1 gets the 1.2 name.
        if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
            writer.startElement(DETAIL_QNAME);
        } else {
            writer.startElement(DETAIL12_QNAME);
        }
        boolean encodingStylePushed = false;
        // The style is pushed only when the inherited encodingStyle field is set. The flag makes
        // sure popEncodingStyle runs only when a matching push happened.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            encodingStylePushed = true;
        }
        
        // Each branch casts detailObj to its wrapper, takes getFault and writes it with the cached
        // innermost serializer. An object of none of the seven wrapper classes falls through every
        // branch and leaves an empty detail element.
        if (detailObj instanceof AccessDenied) {
            accessDeniedInnermostSerializer.serialize(((AccessDenied)detailObj).getFault(), accessDeniedQName, null, writer, context);
        }
        else if (detailObj instanceof InconsistentParameters) {
            inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)detailObj).getFault(), inconsistentParametersQName, null, writer, context);
        }
        else if (detailObj instanceof InvalidHandle) {
            invalidHandleInnermostSerializer.serialize(((InvalidHandle)detailObj).getFault(), invalidHandleQName, null, writer, context);
        }
        else if (detailObj instanceof InvalidRegistration) {
            invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)detailObj).getFault(), invalidRegistrationQName, null, writer, context);
        }
        else if (detailObj instanceof InvalidUserCategory) {
            invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)detailObj).getFault(), invalidUserCategoryQName, null, writer, context);
        }
        else if (detailObj instanceof MissingParameters) {
            missingParametersInnermostSerializer.serialize(((MissingParameters)detailObj).getFault(), missingParametersQName, null, writer, context);
        }
        else if (detailObj instanceof OperationFailed) {
            operationFailedInnermostSerializer.serialize(((OperationFailed)detailObj).getFault(), operationFailedQName, null, writer, context);
        }
        

        // The detail element is closed before the encoding style is popped, which reverses the
        // order in which they were opened.
        writer.endElement();
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
    }
    
}
