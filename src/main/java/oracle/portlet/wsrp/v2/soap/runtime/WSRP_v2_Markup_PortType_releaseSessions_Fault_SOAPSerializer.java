/*
 * Converts the SOAP fault detail of the WSRP v2 releaseSessions markup operation to and from seven
 * fault classes, each of which wraps a SOAPElement. initialize must run before either direction:
 * for each fault it looks up a SOAPElement serializer registered under that fault's type QName and
 * caches it together with its innermost serializer. deserializeDetail reads the first child of the
 * detail element, picks a fault by the child's local name, checks the child's declared type, and
 * wraps the element read by the outer serializer. serializeDetail writes a detail element (the
 * SOAP 1.1 or SOAP 1.2 form) and emits the wrapped element through the innermost serializer chosen
 * by the object's class.
 */
package oracle.portlet.wsrp.v2.soap.runtime;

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
import oracle.portlet.wsrp.v2.soap.AccessDenied;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Reading and writing share the fourteen serializer fields set by initialize. Until initialize has
 * run they are null, so a call to serializeDetail or deserializeDetail that reaches them throws
 * NullPointerException.
 */
public class WSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

  //Qualified names
  private static final QName
    ACCESS_DENIED_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");

  /**
   * The element QName and the type QName of each fault hold the same namespace and local part. The
   * element name is used to match and write the child element, while the type name is used only to
   * find the serializer in initialize.
   */
  private static final QName
    ACCESS_DENIED_TYPE_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");

  /**
   * The outer serializer is used only by deserializeDetail, both to read the child element and to
   * check the child's declared type against getXmlType.
   */
  private CombinedSerializer accessDeniedSerializer;
  /**
   * The innermost serializer of the field above is used only by serializeDetail; each other fault
   * has the same outer and innermost pair.
   */
  private CombinedSerializer accessDeniedInnermostSerializer;

    private static final QName
    OPERATION_NOT_SUPPORTED_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");

  private static final QName
    OPERATION_NOT_SUPPORTED_TYPE_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");

  private CombinedSerializer operationNotSupportedSerializer;
  private CombinedSerializer operationNotSupportedInnermostSerializer;

    private static final QName
    MISSING_PARAMETERS_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");

  private static final QName
    MISSING_PARAMETERS_TYPE_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");

  private CombinedSerializer missingParametersSerializer;
  private CombinedSerializer missingParametersInnermostSerializer;

    private static final QName
    RESOURCE_SUSPENDED_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");

  private static final QName
    RESOURCE_SUSPENDED_TYPE_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");

  private CombinedSerializer resourceSuspendedSerializer;
  private CombinedSerializer resourceSuspendedInnermostSerializer;

    private static final QName
    MODIFY_REGISTRATION_REQUIRED_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");

  private static final QName
    MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");

  private CombinedSerializer modifyRegistrationRequiredSerializer;
  private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;

    private static final QName
    OPERATION_FAILED_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");

  private static final QName
    OPERATION_FAILED_TYPE_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");

  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;

    private static final QName
    INVALID_REGISTRATION_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");

  private static final QName
    INVALID_REGISTRATION_TYPE_QNAME = 
      new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");

  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;

  
  
  private static final int ACCESS_DENIED_INDEX = 0;

    private static final int OPERATION_NOT_SUPPORTED_INDEX = 1;

    private static final int MISSING_PARAMETERS_INDEX = 2;

    private static final int RESOURCE_SUSPENDED_INDEX = 3;

    private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 4;

    private static final int OPERATION_FAILED_INDEX = 5;

    private static final int INVALID_REGISTRATION_INDEX = 6;

  
  /**
   * encodeType, isNullable and the SOAP version are passed unchanged to SOAPFaultInfoSerializer.
   */
  public WSRP_v2_Markup_PortType_releaseSessions_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
    super(encodeType, isNullable, soapVersion);
  }
  
    /**
     * The superclass is initialized first, then each fault's serializer is looked up with an empty
     * first argument. The cast and the following getInnermostSerializer call require every lookup
     * to return a CombinedSerializer; any other result fails here, during setup, rather than
     * during a later call.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry)
   throws Exception {
    super.initialize(registry);
    this.accessDeniedSerializer =
         (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME);
    this.accessDeniedInnermostSerializer = accessDeniedSerializer.getInnermostSerializer();
    this.operationNotSupportedSerializer =
         (CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_NOT_SUPPORTED_TYPE_QNAME);
    this.operationNotSupportedInnermostSerializer = operationNotSupportedSerializer.getInnermostSerializer();
    this.missingParametersSerializer =
         (CombinedSerializer)registry.getSerializer("", SOAPElement.class, MISSING_PARAMETERS_TYPE_QNAME);
    this.missingParametersInnermostSerializer = missingParametersSerializer.getInnermostSerializer();
    this.resourceSuspendedSerializer =
         (CombinedSerializer)registry.getSerializer("", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME);
    this.resourceSuspendedInnermostSerializer = resourceSuspendedSerializer.getInnermostSerializer();
    this.modifyRegistrationRequiredSerializer =
         (CombinedSerializer)registry.getSerializer("", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME);
    this.modifyRegistrationRequiredInnermostSerializer = modifyRegistrationRequiredSerializer.getInnermostSerializer();
    this.operationFailedSerializer =
         (CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
    this.operationFailedInnermostSerializer = operationFailedSerializer.getInnermostSerializer();
    this.invalidRegistrationSerializer =
         (CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
    this.invalidRegistrationInnermostSerializer = invalidRegistrationSerializer.getInnermostSerializer();
      }
  
  /**
   * Called with the reader on the detail element. It returns one fault wrapper when the first
   * child matches a known fault name and type, and otherwise defers to the superclass's
   * two-argument deserializeDetail.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, 
      XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo sfi) 
  throws Exception {
    // isComplete is never changed, so each successful branch returns its wrapper and the state
    // argument is never returned.
    boolean isComplete = true;
    
    Object tempObj=null, sObj = null;
    // There is one local per fault class, numbered in alphabetical order of the class names; at
    // most one is assigned in a call.
    AccessDenied ins0 = null;

    InvalidRegistration ins1 = null;

    MissingParameters ins2 = null;

    ModifyRegistrationRequired ins3 = null;

    OperationFailed ins4 = null;

    OperationNotSupported ins5 = null;

    ResourceSuspended ins6 = null;


    // Moves from the detail start tag to its first child. An END state here means the detail has
    // no children (for example <detail/>), and that case is left to the superclass.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END)  {
      return deserializeDetail(reader, context);
    }

    // From here a child start tag is required, or verifyReaderState throws. detailQname is the
    // child's element name, and actualType is the type the reader declares for it, which is null
    // when the element carries no type attribute.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName detailQname = reader.getName();
    QName actualType = getType(reader);
    
    /* Find out what exception we are dealing with */
    if (detailQname.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart())) {
        // Three type values are accepted: no declared type, the serializer's own XML type, or,
        // only when the serializer is an ArraySerializerBase, the SOAP 1.1 or SOAP 1.2 encoding
        // array type. If the name matches but the type does not, no other branch is tried and
        // control drops to the superclass call at the end of the method.
        if (actualType == null || 
            actualType.equals(accessDeniedSerializer.getXmlType()) ||
            (accessDeniedSerializer instanceof ArraySerializerBase && 
                (actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                 actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_12).getQNameEncodingArray())
                )
            )
        ) {
        // The outer serializer consumes the whole child element and yields the SOAPElement that
        // the fault class wraps. The cast requires that serializer to produce a SOAPElement.
        tempObj = accessDeniedSerializer.deserialize(
                                ACCESS_DENIED_QNAME, reader, context);
        ins0 = new AccessDenied((SOAPElement) tempObj);
        // After the child, the reader is expected on the detail end tag. If another element
        // follows instead, one skipElement call passes over it, and verifyReaderState then insists
        // on an END state, throwing otherwise.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? ins0 : state);
      }
      
    } else if (detailQname.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
        if (actualType == null || 
            actualType.equals(invalidRegistrationSerializer.getXmlType()) ||
            (invalidRegistrationSerializer instanceof ArraySerializerBase && 
                (actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                 actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_12).getQNameEncodingArray())
                )
            )
        ) {
        tempObj = invalidRegistrationSerializer.deserialize(
                                INVALID_REGISTRATION_QNAME, reader, context);
        ins1 = new InvalidRegistration((SOAPElement) tempObj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? ins1 : state);
      }
      
    } else if (detailQname.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart())) {
        if (actualType == null || 
            actualType.equals(missingParametersSerializer.getXmlType()) ||
            (missingParametersSerializer instanceof ArraySerializerBase && 
                (actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                 actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_12).getQNameEncodingArray())
                )
            )
        ) {
        tempObj = missingParametersSerializer.deserialize(
                                MISSING_PARAMETERS_QNAME, reader, context);
        ins2 = new MissingParameters((SOAPElement) tempObj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? ins2 : state);
      }
      
    } else if (detailQname.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart())) {
        if (actualType == null || 
            actualType.equals(modifyRegistrationRequiredSerializer.getXmlType()) ||
            (modifyRegistrationRequiredSerializer instanceof ArraySerializerBase && 
                (actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                 actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_12).getQNameEncodingArray())
                )
            )
        ) {
        tempObj = modifyRegistrationRequiredSerializer.deserialize(
                                MODIFY_REGISTRATION_REQUIRED_QNAME, reader, context);
        ins3 = new ModifyRegistrationRequired((SOAPElement) tempObj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? ins3 : state);
      }
      
    } else if (detailQname.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
        // For example, an OperationFailed child with no type attribute gives actualType null, so
        // this test passes. operationFailedSerializer then reads the element and the method
        // returns new OperationFailed(element).
        if (actualType == null || 
            actualType.equals(operationFailedSerializer.getXmlType()) ||
            (operationFailedSerializer instanceof ArraySerializerBase && 
                (actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                 actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_12).getQNameEncodingArray())
                )
            )
        ) {
        tempObj = operationFailedSerializer.deserialize(
                                OPERATION_FAILED_QNAME, reader, context);
        ins4 = new OperationFailed((SOAPElement) tempObj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? ins4 : state);
      }
      
    } else if (detailQname.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())) {
        if (actualType == null || 
            actualType.equals(operationNotSupportedSerializer.getXmlType()) ||
            (operationNotSupportedSerializer instanceof ArraySerializerBase && 
                (actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                 actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_12).getQNameEncodingArray())
                )
            )
        ) {
        tempObj = operationNotSupportedSerializer.deserialize(
                                OPERATION_NOT_SUPPORTED_QNAME, reader, context);
        ins5 = new OperationNotSupported((SOAPElement) tempObj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? ins5 : state);
      }
      
    } else if (detailQname.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
        if (actualType == null || 
            actualType.equals(resourceSuspendedSerializer.getXmlType()) ||
            (resourceSuspendedSerializer instanceof ArraySerializerBase && 
                (actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
                 actualType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(
                    SOAPVersion.SOAP_12).getQNameEncodingArray())
                )
            )
        ) {
        tempObj = resourceSuspendedSerializer.deserialize(
                                RESOURCE_SUSPENDED_QNAME, reader, context);
        ins6 = new ResourceSuspended((SOAPElement) tempObj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? ins6 : state);
      }
      
    } 
    // Reached when the child's local name matches no fault, or matches but fails the type check.
    // The child has not been consumed, so the superclass's two-argument deserializeDetail sees the
    // reader still on its start tag.
    return deserializeDetail(reader, context);
  }
  
  /**
   * Writes one detail element around the fault carried by obj. Content is written only when obj is
   * one of the seven wrapper classes.
   */
  protected void serializeDetail(Object obj, XMLWriter writer, 
                                 SOAPSerializationContext context) throws Exception {
    // A null fault is rejected with message key OWS-00178 before anything is written, so no
    // unbalanced detail start tag is left in the output.
    if (obj == null)
      throw new SerializationException("OWS-00178");
    
    // The brace-less if/else only chooses the start tag: the SOAP 1.1 detail QName for a SOAP 1.1
    // context, and the SOAP 1.2 one for any other version.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))

    writer.startElement(DETAIL_QNAME);
    else
    writer.startElement(DETAIL12_QNAME);
    // Records whether an encoding style was pushed, so the matching pop happens only in that case
    // and the context's encoding-style stack stays balanced. With encodingStyle null, nothing is
    // pushed or popped.
    int pushedEncodingStyle = 0;
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
      pushedEncodingStyle = 1;
    }
    
    // Each wrapper's getFault element is written by the innermost serializer under the fault's
    // element name. The classes are tested in a fixed order and are distinct, so at most one
    // branch runs. For example, an OperationFailed object produces a detail element holding one
    // OperationFailed child. If obj matches none of the classes, the detail element is written
    // empty.
    if (obj instanceof AccessDenied) {
        accessDeniedInnermostSerializer.serialize(((AccessDenied)obj).getFault(), ACCESS_DENIED_QNAME, 
                            null, writer, context);
    } else if (obj instanceof InvalidRegistration) {
        invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)obj).getFault(), INVALID_REGISTRATION_QNAME, 
                            null, writer, context);
    } else if (obj instanceof MissingParameters) {
        missingParametersInnermostSerializer.serialize(((MissingParameters)obj).getFault(), MISSING_PARAMETERS_QNAME, 
                            null, writer, context);
    } else if (obj instanceof ModifyRegistrationRequired) {
        modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)obj).getFault(), MODIFY_REGISTRATION_REQUIRED_QNAME, 
                            null, writer, context);
    } else if (obj instanceof OperationFailed) {
        operationFailedInnermostSerializer.serialize(((OperationFailed)obj).getFault(), OPERATION_FAILED_QNAME, 
                            null, writer, context);
    } else if (obj instanceof OperationNotSupported) {
        operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)obj).getFault(), OPERATION_NOT_SUPPORTED_QNAME, 
                            null, writer, context);
    } else if (obj instanceof ResourceSuspended) {
        resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)obj).getFault(), RESOURCE_SUSPENDED_QNAME, 
                            null, writer, context);
    }
    // The detail element is closed in every case, including the empty one. Any pushed encoding
    // style is popped only after this end tag has been written.
    writer.endElement();
    if (pushedEncodingStyle != 0) {
      context.popEncodingStyle();
    }
  }
}
