/*
 * Reads and writes the SOAP fault detail for the WSRP v2 exportPortlets operation, mapping eleven
 * fault element names to wrapper classes such as AccessDenied and InvalidHandle. initialize looks
 * up one registry serializer per fault type and caches it with its innermost serializer; both must
 * be set before either detail method runs. deserializeDetail steps into the detail and matches its
 * first child by local name and by the type getType reports. It reads a matching child with the
 * outer serializer and wraps it; anything else goes to the inherited generic handler.
 * serializeDetail opens a SOAP 1.1 or 1.2 detail element, picks the innermost serializer by the
 * wrapper's class and writes the wrapped payload.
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
import oracle.portlet.wsrp.v2.soap.ExportByValueNotSupported;
import oracle.portlet.wsrp.v2.soap.InconsistentParameters;
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Overrides the detail hooks of SOAPFaultInfoSerializer, which supplies DETAIL_QNAME,
 * DETAIL12_QNAME, encodingStyle and the two-argument deserializeDetail used as fallback. The
 * fields come in sets of four per fault: an element QName, a type QName with the same namespace
 * and local name, a registry serializer, and that serializer's innermost serializer.
 */
public class WSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Element name for an OperationFailed detail child. deserializeDetail compares only its local
   * part, while both paths pass the full QName to the serializers.
   */
  private static final QName OPERATION_FAILED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "OperationFailed");
  /**
   * Used only as the registry key in initialize; it equals the element QName, but the two roles
   * are kept in separate constants.
   */
  private static final QName OPERATION_FAILED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "OperationFailed");
  /**
   * Set by initialize from the registry. deserializeDetail reads with it and checks the incoming
   * type against its getXmlType; it stays null until initialize runs.
   */
  private CombinedSerializer operationFailedSerializer;
  /**
   * Taken from operationFailedSerializer in initialize; serializeDetail writes OperationFailed
   * payloads with this one rather than with the outer serializer.
   */
  private CombinedSerializer operationFailedInnermostSerializer;
  /**
   * The ResourceSuspended set repeats the pattern: element QName here, type QName as registry key,
   * then the outer serializer for reading and the innermost one for writing.
   */
  private static final QName RESOURCE_SUSPENDED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ResourceSuspended");
  private static final QName RESOURCE_SUSPENDED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ResourceSuspended");
  /**
   * Outer serializer for ResourceSuspended; its branch is the last one tried in deserializeDetail.
   */
  private CombinedSerializer resourceSuspendedSerializer;
  /**
   * Writes ResourceSuspended payloads; its instanceof test is last in serializeDetail, so it is
   * reached only after the ten other classes fail to match.
   */
  private CombinedSerializer resourceSuspendedInnermostSerializer;
  /**
   * InvalidUserCategory element QName; its local part is the sixth name tested when reading a
   * detail.
   */
  private static final QName INVALID_USER_CATEGORY_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidUserCategory");
  private static final QName INVALID_USER_CATEGORY_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidUserCategory");
  /**
   * Reads InvalidUserCategory children and supplies the XML type they are checked against.
   */
  private CombinedSerializer invalidUserCategorySerializer;
  /**
   * Writes the payload held by an InvalidUserCategory wrapper.
   */
  private CombinedSerializer invalidUserCategoryInnermostSerializer;
  /**
   * MissingParameters element QName, tested seventh when reading and compared by local part only.
   */
  private static final QName MISSING_PARAMETERS_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "MissingParameters");
  private static final QName MISSING_PARAMETERS_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "MissingParameters");
  /**
   * Reads MissingParameters children; null until initialize has run.
   */
  private CombinedSerializer missingParametersSerializer;
  /**
   * Writes the payload of a MissingParameters wrapper.
   */
  private CombinedSerializer missingParametersInnermostSerializer;
  /**
   * OperationNotSupported element QName, tested tenth when reading.
   */
  private static final QName OPERATION_NOT_SUPPORTED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "OperationNotSupported");
  private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "OperationNotSupported");
  /**
   * Reads OperationNotSupported children and provides the type they must match.
   */
  private CombinedSerializer operationNotSupportedSerializer;
  /**
   * Writes the payload of an OperationNotSupported wrapper.
   */
  private CombinedSerializer operationNotSupportedInnermostSerializer;
  /**
   * ModifyRegistrationRequired element QName, tested eighth when reading.
   */
  private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ModifyRegistrationRequired");
  private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ModifyRegistrationRequired");
  /**
   * Reads ModifyRegistrationRequired children and provides the type they must match.
   */
  private CombinedSerializer modifyRegistrationRequiredSerializer;
  /**
   * Writes the payload of a ModifyRegistrationRequired wrapper.
   */
  private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
  /**
   * AccessDenied element QName; its local part is the first one tested in deserializeDetail, and
   * AccessDenied is the first class tested in serializeDetail.
   */
  private static final QName ACCESS_DENIED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "AccessDenied");
  private static final QName ACCESS_DENIED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "AccessDenied");
  /**
   * Reads AccessDenied children; its getXmlType is the non-null type an AccessDenied child may
   * carry.
   */
  private CombinedSerializer accessDeniedSerializer;
  /**
   * Writes the payload of an AccessDenied wrapper.
   */
  private CombinedSerializer accessDeniedInnermostSerializer;
  /**
   * InvalidHandle element QName, tested fourth when reading.
   */
  private static final QName INVALID_HANDLE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidHandle");
  private static final QName INVALID_HANDLE_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidHandle");
  /**
   * Reads InvalidHandle children and provides the type they must match.
   */
  private CombinedSerializer invalidHandleSerializer;
  /**
   * Writes the payload of an InvalidHandle wrapper.
   */
  private CombinedSerializer invalidHandleInnermostSerializer;
  /**
   * ExportByValueNotSupported element QName, tested second when reading.
   */
  private static final QName EXPORT_BY_VALUE_NOT_SUPPORTED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ExportByValueNotSupported");
  private static final QName EXPORT_BY_VALUE_NOT_SUPPORTED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ExportByValueNotSupported");
  /**
   * Reads ExportByValueNotSupported children and provides the type they must match.
   */
  private CombinedSerializer exportByValueNotSupportedSerializer;
  /**
   * Writes the payload of an ExportByValueNotSupported wrapper.
   */
  private CombinedSerializer exportByValueNotSupportedInnermostSerializer;
  /**
   * InvalidRegistration element QName, tested fifth when reading.
   */
  private static final QName INVALID_REGISTRATION_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidRegistration");
  private static final QName INVALID_REGISTRATION_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidRegistration");
  /**
   * Reads InvalidRegistration children and provides the type they must match.
   */
  private CombinedSerializer invalidRegistrationSerializer;
  /**
   * Writes the payload of an InvalidRegistration wrapper.
   */
  private CombinedSerializer invalidRegistrationInnermostSerializer;
  /**
   * InconsistentParameters element QName, tested third when reading.
   */
  private static final QName INCONSISTENT_PARAMETERS_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InconsistentParameters");
  private static final QName INCONSISTENT_PARAMETERS_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InconsistentParameters");
  /**
   * Reads InconsistentParameters children and provides the type they must match.
   */
  private CombinedSerializer inconsistentParametersSerializer;
  /**
   * Writes the payload of an InconsistentParameters wrapper.
   */
  private CombinedSerializer inconsistentParametersInnermostSerializer;
  
  private static final int OPERATION_FAILED_INDEX = 0;
  
  private static final int RESOURCE_SUSPENDED_INDEX = 1;
  
  private static final int INVALID_USER_CATEGORY_INDEX = 2;
  
  private static final int MISSING_PARAMETERS_INDEX = 3;
  
  private static final int OPERATION_NOT_SUPPORTED_INDEX = 4;
  
  private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 5;
  
  private static final int ACCESS_DENIED_INDEX = 6;
  
  private static final int INVALID_HANDLE_INDEX = 7;
  
  private static final int EXPORT_BY_VALUE_NOT_SUPPORTED_INDEX = 8;
  
  private static final int INVALID_REGISTRATION_INDEX = 9;
  
  private static final int INCONSISTENT_PARAMETERS_INDEX = 10;
  
  /**
   * Passes the three flags straight to SOAPFaultInfoSerializer. No serializer field is filled
   * here, so initialize must still be called before either detail method.
   */
  public WSRP_v2_PortletManagement_PortType_exportPortlets_Fault_SOAPSerializer(boolean encodeType,
                                                          boolean isNullable,
                                                          SOAPVersion soapVersion)
  {
    super(encodeType, isNullable, soapVersion);
  }
  
  /**
   * Fills all 22 serializer fields. For each fault it asks the registry for the serializer bound
   * to the Java type SOAPElement, an empty encoding string and that fault's type QName, casts it
   * to CombinedSerializer and caches its innermost serializer. A result that is not a
   * CombinedSerializer throws ClassCastException, and a null one throws NullPointerException at
   * getInnermostSerializer. Either way initialize stops part way and the later fields stay null.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // Runs the superclass setup first, so inherited state is ready before the fault serializers
    // are fetched.
    super.initialize(registry);
    // Looked up with SOAPElement as the Java type, which matches the wrapper constructors that
    // take a SOAPElement on the reading side.
    this.operationFailedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 OPERATION_FAILED_TYPE_QNAME);
    // Must follow the assignment above, because the innermost serializer is read from that field.
    this.operationFailedInnermostSerializer =
        this.operationFailedSerializer.getInnermostSerializer();
    // The remaining ten lookups repeat the same two steps with each fault's own type QName; their
    // order among faults does not matter, since none reads another's field.
    this.resourceSuspendedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 RESOURCE_SUSPENDED_TYPE_QNAME);
    this.resourceSuspendedInnermostSerializer =
        this.resourceSuspendedSerializer.getInnermostSerializer();
    this.invalidUserCategorySerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 INVALID_USER_CATEGORY_TYPE_QNAME);
    this.invalidUserCategoryInnermostSerializer =
        this.invalidUserCategorySerializer.getInnermostSerializer();
    this.missingParametersSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 MISSING_PARAMETERS_TYPE_QNAME);
    this.missingParametersInnermostSerializer =
        this.missingParametersSerializer.getInnermostSerializer();
    this.operationNotSupportedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 OPERATION_NOT_SUPPORTED_TYPE_QNAME);
    this.operationNotSupportedInnermostSerializer =
        this.operationNotSupportedSerializer.getInnermostSerializer();
    this.modifyRegistrationRequiredSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME);
    this.modifyRegistrationRequiredInnermostSerializer =
        this.modifyRegistrationRequiredSerializer.getInnermostSerializer();
    this.accessDeniedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 ACCESS_DENIED_TYPE_QNAME);
    this.accessDeniedInnermostSerializer =
        this.accessDeniedSerializer.getInnermostSerializer();
    this.invalidHandleSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 INVALID_HANDLE_TYPE_QNAME);
    this.invalidHandleInnermostSerializer =
        this.invalidHandleSerializer.getInnermostSerializer();
    this.exportByValueNotSupportedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 EXPORT_BY_VALUE_NOT_SUPPORTED_TYPE_QNAME);
    this.exportByValueNotSupportedInnermostSerializer =
        this.exportByValueNotSupportedSerializer.getInnermostSerializer();
    this.invalidRegistrationSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 INVALID_REGISTRATION_TYPE_QNAME);
    this.invalidRegistrationInnermostSerializer =
        this.invalidRegistrationSerializer.getInnermostSerializer();
    // Last lookup; once it returns, every field that the detail methods use is set.
    this.inconsistentParametersSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                 INCONSISTENT_PARAMETERS_TYPE_QNAME);
    this.inconsistentParametersInnermostSerializer =
        this.inconsistentParametersSerializer.getInnermostSerializer();
  }
  
  /**
   * Reads the single fault child of a detail element. A child whose local name equals one of the
   * eleven fault names is read with the outer serializer and wrapped. Its type from getType must
   * be null, equal that serializer's type or, for an array serializer, equal the SOAP 1.1 or 1.2
   * encoding array QName. Namespaces of element names are not compared. A known name with any
   * other type leaves its branch and reaches the generic handler at the end, as an unknown name
   * does.
   */
  protected Object deserializeDetail(SOAPDeserializationState state,
                                     XMLReader reader,
                                     SOAPDeserializationContext context,
                                     SOAPFaultInfo faultInfo) throws Exception
  {
    boolean isComplete = true;
    // Moves from the detail start tag to its first child element or, when there is none, to the
    // detail end tag.
    reader.nextElementContent();
    
    // An empty detail leaves the reader in state END right away. That case goes to the generic
    // handler, since there is no child element to match.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // Anything other than state START at this point makes verifyReaderState throw. Every branch below
    // relies on the reader sitting on a child element.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    // Only the local part of this name is used below, so a child named InvalidHandle in any
    // namespace takes the InvalidHandle branch.
    QName elementName = reader.getName();
    // A null result is accepted by every branch below, so then the element name alone picks the
    // fault.
    QName elementType = this.getType(reader);
    
    // Branches are tried in alphabetical order of local name. The eleven names all differ, so at
    // most one branch can match and the order never changes the result.
    if (elementName.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart())) {
      // Example: for an AccessDenied child, a null type passes the first test, and a type equal to
      // accessDeniedSerializer.getXmlType() passes the second. A SOAP encoding array type passes
      // only when that serializer is an ArraySerializerBase. Any other type skips this block and
      // reaches the generic fallback.
      if (elementType == null ||
          elementType.equals(this.accessDeniedSerializer.getXmlType()) ||
          ((this.accessDeniedSerializer instanceof ArraySerializerBase) &&
           (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
            ||
            elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        // Reads the child under the fixed ACCESS_DENIED_QNAME. The result is cast to SOAPElement
        // next, so any other return type throws ClassCastException.
        Object faultElement =
          this.accessDeniedSerializer.deserialize(ACCESS_DENIED_QNAME,
                                                  reader, context);
        // Wraps the element so callers receive a typed AccessDenied detail instead of a bare
        // SOAPElement.
        AccessDenied fault = new AccessDenied((SOAPElement)faultElement);
        // Advances past the fault child to see what follows it inside the detail.
        reader.nextElementContent();
        
        // A further sibling is passed over with skipElement and is not read or returned.
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        // The reader must end in state END so the caller resumes after the detail element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? fault : state;
      }
    } else {
      // Same type test, read, wrap and end-of-detail checks as the AccessDenied branch, using the
      // ExportByValueNotSupported serializer and QName.
      if (elementName.getLocalPart().equals(EXPORT_BY_VALUE_NOT_SUPPORTED_QNAME.getLocalPart())) {
        if (elementType == null ||
            elementType.equals(this.exportByValueNotSupportedSerializer.getXmlType()) ||
            ((this.exportByValueNotSupportedSerializer instanceof ArraySerializerBase) &&
             (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
              ||
              elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
        {
          // Reads under EXPORT_BY_VALUE_NOT_SUPPORTED_QNAME; the cast below needs a SOAPElement
          // result.
          Object faultElement =
            this.exportByValueNotSupportedSerializer.deserialize(EXPORT_BY_VALUE_NOT_SUPPORTED_QNAME,
                                                                 reader,
                                                                 context);
          ExportByValueNotSupported fault = new ExportByValueNotSupported((SOAPElement)faultElement);
          // Steps past the fault child; as above, one trailing sibling is skipped and END is then
          // required.
          reader.nextElementContent();
          
          if (reader.getState() != XMLReader.END) {
            reader.skipElement();
          }
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          return isComplete ? fault : state;
        }
      } else {
        // InconsistentParameters branch, reached only when the two names above did not match.
        if (elementName.getLocalPart().equals(INCONSISTENT_PARAMETERS_QNAME.getLocalPart())) {
          if (elementType == null ||
              elementType.equals(this.inconsistentParametersSerializer.getXmlType()) ||
              ((this.inconsistentParametersSerializer instanceof ArraySerializerBase) &&
               (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                ||
                elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
          {
            // Reads under INCONSISTENT_PARAMETERS_QNAME and wraps the SOAPElement in
            // InconsistentParameters below.
            Object faultElement =
              this.inconsistentParametersSerializer.deserialize(INCONSISTENT_PARAMETERS_QNAME,
                                                                reader,
                                                                context);
            InconsistentParameters fault = new InconsistentParameters((SOAPElement)faultElement);
            // Steps past the fault child, skips a following sibling if present and then requires
            // END.
            reader.nextElementContent();
            
            if (reader.getState() != XMLReader.END) {
              reader.skipElement();
            }
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? fault : state;
          }
        } else {
          // InvalidHandle branch; a matching name with a rejected type drops to the fallback
          // rather than trying later names.
          if (elementName.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart())) {
            if (elementType == null ||
                elementType.equals(this.invalidHandleSerializer.getXmlType()) ||
                ((this.invalidHandleSerializer instanceof ArraySerializerBase) &&
                 (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                  ||
                  elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
            {
              // Reads under INVALID_HANDLE_QNAME and wraps the SOAPElement in InvalidHandle below.
              Object faultElement =
                this.invalidHandleSerializer.deserialize(INVALID_HANDLE_QNAME,
                                                         reader, context);
              InvalidHandle fault = new InvalidHandle((SOAPElement)faultElement);
              // Steps past the fault child, skips a following sibling if present and then requires
              // END.
              reader.nextElementContent();
              
              if (reader.getState() != XMLReader.END) {
                reader.skipElement();
              }
              XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
              return isComplete ? fault : state;
            }
          } else {
            // InvalidRegistration branch, with the same three accepted cases for the type.
            if (elementName.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
              if (elementType == null ||
                  elementType.equals(this.invalidRegistrationSerializer.getXmlType()) ||
                  ((this.invalidRegistrationSerializer instanceof ArraySerializerBase) &&
                   (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                    ||
                    elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
              {
                // Reads under INVALID_REGISTRATION_QNAME and wraps the SOAPElement in
                // InvalidRegistration below.
                Object faultElement =
                  this.invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME,
                                                                 reader,
                                                                 context);
                InvalidRegistration fault = new InvalidRegistration((SOAPElement)faultElement);
                // Steps past the fault child, skips a following sibling if present and then
                // requires END.
                reader.nextElementContent();
                
                if (reader.getState() != XMLReader.END) {
                  reader.skipElement();
                }
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? fault : state;
              }
            } else {
              // InvalidUserCategory branch, with the same three accepted cases for the type.
              if (elementName.getLocalPart().equals(INVALID_USER_CATEGORY_QNAME.getLocalPart())) {
                if (elementType == null ||
                    elementType.equals(this.invalidUserCategorySerializer.getXmlType()) ||
                    ((this.invalidUserCategorySerializer instanceof ArraySerializerBase) &&
                     (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                      ||
                      elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
                {
                  // Reads under INVALID_USER_CATEGORY_QNAME and wraps the SOAPElement in
                  // InvalidUserCategory below.
                  Object faultElement =
                    this.invalidUserCategorySerializer.deserialize(INVALID_USER_CATEGORY_QNAME,
                                                                   reader,
                                                                   context);
                  InvalidUserCategory fault = new InvalidUserCategory((SOAPElement)faultElement);
                  // Steps past the fault child, skips a following sibling if present and then
                  // requires END.
                  reader.nextElementContent();
                  
                  if (reader.getState() != XMLReader.END) {
                    reader.skipElement();
                  }
                  XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                  return isComplete ? fault : state;
                }
              } else {
                // MissingParameters branch, with the same three accepted cases for the type.
                if (elementName.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart())) {
                  if (elementType == null ||
                      elementType.equals(this.missingParametersSerializer.getXmlType()) ||
                      ((this.missingParametersSerializer instanceof ArraySerializerBase) &&
                       (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                        ||
                        elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
                  {
                    // Reads under MISSING_PARAMETERS_QNAME and wraps the SOAPElement in
                    // MissingParameters below.
                    Object faultElement =
                      this.missingParametersSerializer.deserialize(MISSING_PARAMETERS_QNAME,
                                                                   reader,
                                                                   context);
                    MissingParameters fault = new MissingParameters((SOAPElement)faultElement);
                    // Steps past the fault child, skips a following sibling if present and then
                    // requires END.
                    reader.nextElementContent();
                    
                    if (reader.getState() != XMLReader.END) {
                      reader.skipElement();
                    }
                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    return isComplete ? fault : state;
                  }
                } else {
                  // ModifyRegistrationRequired branch, with the same three accepted cases for the
                  // type.
                  if (elementName.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart())) {
                    if (elementType == null ||
                        elementType.equals(this.modifyRegistrationRequiredSerializer.getXmlType()) ||
                        ((this.modifyRegistrationRequiredSerializer instanceof ArraySerializerBase) &&
                         (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                          ||
                          elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
                    {
                      // Reads under MODIFY_REGISTRATION_REQUIRED_QNAME and wraps the SOAPElement
                      // in ModifyRegistrationRequired below.
                      Object faultElement =
                        this.modifyRegistrationRequiredSerializer.deserialize(MODIFY_REGISTRATION_REQUIRED_QNAME,
                                                                              reader,
                                                                              context);
                      ModifyRegistrationRequired fault = new ModifyRegistrationRequired((SOAPElement)faultElement);
                      // Steps past the fault child, skips a following sibling if present and then
                      // requires END.
                      reader.nextElementContent();
                      
                      if (reader.getState() != XMLReader.END) {
                        reader.skipElement();
                      }
                      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                      return isComplete ? fault : state;
                    }
                  } else {
                    // OperationFailed branch, with the same three accepted cases for the type.
                    if (elementName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
                      if (elementType == null ||
                          elementType.equals(this.operationFailedSerializer.getXmlType()) ||
                          ((this.operationFailedSerializer instanceof ArraySerializerBase) &&
                           (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                            ||
                            elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
                      {
                        // Reads under OPERATION_FAILED_QNAME and wraps the SOAPElement in
                        // OperationFailed below.
                        Object faultElement =
                          this.operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME,
                                                                     reader,
                                                                     context);
                        OperationFailed fault = new OperationFailed((SOAPElement)faultElement);
                        // Steps past the fault child, skips a following sibling if present and
                        // then requires END.
                        reader.nextElementContent();
                        
                        if (reader.getState() != XMLReader.END) {
                          reader.skipElement();
                        }
                        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                        return isComplete ? fault : state;
                      }
                    } else {
                      // OperationNotSupported branch, with the same three accepted cases for the
                      // type.
                      if (elementName.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())) {
                        if (elementType == null ||
                            elementType.equals(this.operationNotSupportedSerializer.getXmlType()) ||
                            ((this.operationNotSupportedSerializer instanceof ArraySerializerBase) &&
                             (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                              ||
                              elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
                        {
                          // Reads under OPERATION_NOT_SUPPORTED_QNAME and wraps the SOAPElement in
                          // OperationNotSupported below.
                          Object faultElement =
                            this.operationNotSupportedSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME,
                                                                             reader,
                                                                             context);
                          OperationNotSupported fault = new OperationNotSupported((SOAPElement)faultElement);
                          // Steps past the fault child, skips a following sibling if present and
                          // then requires END.
                          reader.nextElementContent();
                          
                          if (reader.getState() != XMLReader.END) {
                            reader.skipElement();
                          }
                          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                          return isComplete ? fault : state;
                        }
                      } else {
                        // Last named branch; a local name matching none of the eleven falls
                        // through every else and reaches the generic handler.
                        if (elementName.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
                          if (elementType == null ||
                              elementType.equals(this.resourceSuspendedSerializer.getXmlType()) ||
                              ((this.resourceSuspendedSerializer instanceof ArraySerializerBase) &&
                               (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())
                                ||
                                elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
                          {
                            // Reads under RESOURCE_SUSPENDED_QNAME and wraps the SOAPElement in
                            // ResourceSuspended below.
                            Object faultElement =
                              this.resourceSuspendedSerializer.deserialize(RESOURCE_SUSPENDED_QNAME,
                                                                           reader,
                                                                           context);
                            ResourceSuspended fault = new ResourceSuspended((SOAPElement)faultElement);
                            // Steps past the fault child, skips a following sibling if present and
                            // then requires END.
                            reader.nextElementContent();
                            
                            if (reader.getState() != XMLReader.END) {
                              reader.skipElement();
                            }
                            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                            return isComplete ? fault : state;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
      
    // Unknown fault element or type: fall back to the generic detail handling
    return deserializeDetail(reader, context);
  }
  
  /**
   * Writes a fault detail. A null detail throws before anything is written. Otherwise the detail
   * element is opened under the SOAP 1.1 or 1.2 name, and the inherited encodingStyle is pushed
   * when set. The first wrapper class the detail is an instance of picks the innermost serializer,
   * which writes the getFault() payload under that fault's element QName. A detail of none of the
   * eleven classes gets no child, yet the element is still opened and closed.
   */
  protected void serializeDetail(Object detail, 
                                 XMLWriter writer, 
                                 SOAPSerializationContext context) throws Exception
  {
    // Checked before startElement, so a null detail leaves no half-open detail element in the
    // writer.
    if (detail == null) {
      throw new SerializationException("OWS-00178");
    }
    // Only SOAP 1.1 gets DETAIL_QNAME; any other version in the context gets DETAIL12_QNAME.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
        writer.startElement(DETAIL_QNAME);
      } else {
        writer.startElement(DETAIL12_QNAME);
      }
    // This flag is set when a style is pushed, so the pop at the end runs only in that case.
    boolean pushedEncodingStyle = false;
    
    // Pushed after the detail start tag, so the style applies to the fault child written below.
    if (encodingStyle != null) {
      context.pushEncodingStyle(encodingStyle, writer);
      pushedEncodingStyle = true;
    }
    // Classes are tested in alphabetical order, as on the reading side; the first match is written
    // and the rest are skipped.
    if (detail instanceof AccessDenied) {
      // Writes the payload from getFault() with the innermost serializer under
      // ACCESS_DENIED_QNAME; the third argument is null here, as in every branch.
      this.accessDeniedInnermostSerializer.serialize(((AccessDenied)detail).
                                                                  getFault(),
                                                         ACCESS_DENIED_QNAME,
                                                         null, writer,
                                                         context);
    } else {
      // Writes ExportByValueNotSupported payloads under EXPORT_BY_VALUE_NOT_SUPPORTED_QNAME.
      if (detail instanceof ExportByValueNotSupported) {
        this.exportByValueNotSupportedInnermostSerializer.serialize(((ExportByValueNotSupported)detail).
                                                                                         getFault(),
                                                                        EXPORT_BY_VALUE_NOT_SUPPORTED_QNAME,
                                                                        null,
                                                                        writer,
                                                                        context);
      } else {
        // Writes InconsistentParameters payloads under INCONSISTENT_PARAMETERS_QNAME.
        if (detail instanceof InconsistentParameters) {
          this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)detail).
                                                                                         getFault(),
                                                                        INCONSISTENT_PARAMETERS_QNAME,
                                                                        null,
                                                                        writer,
                                                                        context);
        } else {
          // Writes InvalidHandle payloads under INVALID_HANDLE_QNAME.
          if (detail instanceof InvalidHandle) {
            this.invalidHandleInnermostSerializer.serialize(((InvalidHandle)detail).
                                                                        getFault(),
                                                               INVALID_HANDLE_QNAME,
                                                               null, writer,
                                                               context);
          } else {
            // Writes InvalidRegistration payloads under INVALID_REGISTRATION_QNAME.
            if (detail instanceof InvalidRegistration) {
              this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)detail).
                                                                                           getFault(),
                                                                        INVALID_REGISTRATION_QNAME,
                                                                        null,
                                                                        writer,
                                                                        context);
            } else {
              // Writes InvalidUserCategory payloads under INVALID_USER_CATEGORY_QNAME.
              if (detail instanceof InvalidUserCategory) {
                this.invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)detail).
                                                                                           getFault(),
                                                                          INVALID_USER_CATEGORY_QNAME,
                                                                          null,
                                                                          writer,
                                                                          context);
              } else {
                // Writes MissingParameters payloads under MISSING_PARAMETERS_QNAME.
                if (detail instanceof MissingParameters) {
                  this.missingParametersInnermostSerializer.serialize(((MissingParameters)detail).
                                                                                             getFault(),
                                                                          MISSING_PARAMETERS_QNAME,
                                                                          null,
                                                                          writer,
                                                                          context);
                } else {
                  // Writes ModifyRegistrationRequired payloads under
                  // MODIFY_REGISTRATION_REQUIRED_QNAME.
                  if (detail instanceof ModifyRegistrationRequired) {
                    this.modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)detail).
                                                                                                           getFault(),
                                                                                     MODIFY_REGISTRATION_REQUIRED_QNAME,
                                                                                     null,
                                                                                     writer,
                                                                                     context);
                  } else {
                    // Writes OperationFailed payloads under OPERATION_FAILED_QNAME.
                    if (detail instanceof OperationFailed) {
                      this.operationFailedInnermostSerializer.serialize(((OperationFailed)detail).
                                                                                         getFault(),
                                                                            OPERATION_FAILED_QNAME,
                                                                            null,
                                                                            writer,
                                                                            context);
                    } else {
                      // Writes OperationNotSupported payloads under OPERATION_NOT_SUPPORTED_QNAME.
                      if (detail instanceof OperationNotSupported) {
                        this.operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)detail).
                                                                                               getFault(),
                                                                                    OPERATION_NOT_SUPPORTED_QNAME,
                                                                                    null,
                                                                                    writer,
                                                                                    context);
                      } else {
                        // Last test; when it also fails, no branch writes anything and control
                        // goes straight to the end tag.
                        if (detail instanceof ResourceSuspended) {
                          this.resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)detail).
                                                                                            getFault(),
                                                                                  RESOURCE_SUSPENDED_QNAME,
                                                                                  null,
                                                                                  writer,
                                                                                  context);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
      
    // Closes the detail element opened above, whether or not a branch wrote a child.
    writer.endElement();
    
    // Pops only what this call pushed, and only after the detail end tag, so pushes and pops stay
    // paired on the context.
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
}
