/*
 * Converts the WSRP v2 fault details of the getResource markup operation between SOAP XML and
 * sixteen fault wrapper classes, each built around a SOAPElement. initialize must run first. For
 * each fault kind it fetches a registry serializer keyed by that kind's type QName and caches the
 * serializer's innermost serializer. deserializeDetail reads the first child of the detail, picks
 * a branch by comparing the child's local name with each element QName, checks the child's type
 * against that branch's serializer, and wraps the parsed SOAPElement in the matching class.
 * serializeDetail runs the reverse path: it dispatches on the object's class and writes the
 * wrapped element inside a version-specific detail element.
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
import oracle.portlet.wsrp.v2.soap.InconsistentParameters;
import oracle.portlet.wsrp.v2.soap.InvalidCookie;
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidSession;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;
import oracle.portlet.wsrp.v2.soap.UnsupportedLocale;
import oracle.portlet.wsrp.v2.soap.UnsupportedMimeType;
import oracle.portlet.wsrp.v2.soap.UnsupportedMode;
import oracle.portlet.wsrp.v2.soap.UnsupportedWindowState;

/**
 * Extends SOAPFaultInfoSerializer, inheriting getType, encodingStyle, DETAIL_QNAME, DETAIL12_QNAME
 * and the two-argument deserializeDetail that serves as the fallback. The serializer fields
 * declared here are assigned only in initialize and are only read afterwards by the two detail
 * methods.
 */
public class WSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Each fault kind has two QNames with the same namespace and local part. This element QName is
   * matched by local part when reading, and it is the element name passed to the serializer on
   * both read and write. The type QName below is used only as the registry key in initialize.
   */
  private static final QName unsupportedModeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "UnsupportedMode");
  /**
   * Although equal in value to unsupportedModeQName, this QName is used only to look up the
   * serializer in initialize, so changing it alters which serializer is found for UnsupportedMode
   * without changing any element name.
   */
  private static final QName unsupportedModeTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "UnsupportedMode");
  /**
   * The outer serializer returned by the registry. deserializeDetail uses it for the type check
   * and for reading the element. It stays null until initialize has run.
   */
  private CombinedSerializer unsupportedModeSerializer;
  /**
   * The innermost serializer unwrapped from the outer one in initialize. serializeDetail writes
   * through this one, so writing and reading go through different layers of the serializer
   * obtained from the same lookup.
   */
  private CombinedSerializer unsupportedModeInnermostSerializer;
    
  private static final QName invalidRegistrationQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidRegistration");
  private static final QName invalidRegistrationTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidRegistration");
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;
    
  private static final QName operationFailedQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "OperationFailed");
  private static final QName operationFailedTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
    
  /**
   * The locals in deserializeDetail carry this kind's name, but they are reused for every kind,
   * not only for UnsupportedWindowState.
   */
  private static final QName unsupportedWindowStateQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "UnsupportedWindowState");
  private static final QName unsupportedWindowStateTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "UnsupportedWindowState");
  private CombinedSerializer unsupportedWindowStateSerializer;
  private CombinedSerializer unsupportedWindowStateInnermostSerializer;
    
  private static final QName inconsistentParametersQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InconsistentParameters");
  private static final QName inconsistentParametersTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InconsistentParameters");
  private CombinedSerializer inconsistentParametersSerializer;
  private CombinedSerializer inconsistentParametersInnermostSerializer;
    
  private static final QName modifyRegistrationRequiredQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ModifyRegistrationRequired");
  private static final QName modifyRegistrationRequiredTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ModifyRegistrationRequired");
  private CombinedSerializer modifyRegistrationRequiredSerializer;
  private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;
    
  private static final QName accessDeniedQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "AccessDenied");
  private static final QName accessDeniedTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "AccessDenied");
  private CombinedSerializer accessDeniedSerializer;
  private CombinedSerializer accessDeniedInnermostSerializer;
    
  private static final QName invalidCookieQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidCookie");
  private static final QName invalidCookieTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidCookie");
  private CombinedSerializer invalidCookieSerializer;
  private CombinedSerializer invalidCookieInnermostSerializer;
    
  private static final QName operationNotSupportedQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "OperationNotSupported");
  private static final QName operationNotSupportedTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "OperationNotSupported");
  private CombinedSerializer operationNotSupportedSerializer;
  private CombinedSerializer operationNotSupportedInnermostSerializer;
    
  private static final QName missingParametersQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "MissingParameters");
  private static final QName missingParametersTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "MissingParameters");
  private CombinedSerializer missingParametersSerializer;
  private CombinedSerializer missingParametersInnermostSerializer;
    
  private static final QName unsupportedLocaleQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "UnsupportedLocale");
  private static final QName unsupportedLocaleTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "UnsupportedLocale");
  private CombinedSerializer unsupportedLocaleSerializer;
  private CombinedSerializer unsupportedLocaleInnermostSerializer;
    
  private static final QName invalidSessionQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidSession");
  private static final QName invalidSessionTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidSession");
  private CombinedSerializer invalidSessionSerializer;
  private CombinedSerializer invalidSessionInnermostSerializer;
    
  private static final QName resourceSuspendedQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ResourceSuspended");
  private static final QName resourceSuspendedTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "ResourceSuspended");
  private CombinedSerializer resourceSuspendedSerializer;
  private CombinedSerializer resourceSuspendedInnermostSerializer;
    
  private static final QName unsupportedMimeTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "UnsupportedMimeType");
  private static final QName unsupportedMimeTypeTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "UnsupportedMimeType");
  private CombinedSerializer unsupportedMimeTypeSerializer;
  private CombinedSerializer unsupportedMimeTypeInnermostSerializer;
    
  private static final QName invalidHandleQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidHandle");
  private static final QName invalidHandleTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidHandle");
  private CombinedSerializer invalidHandleSerializer;
  private CombinedSerializer invalidHandleInnermostSerializer;
    
  private static final QName invalidUserCategoryQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidUserCategory");
  private static final QName invalidUserCategoryTypeQName =
    new QName("urn:oasis:names:tc:wsrp:v2:types",
              "InvalidUserCategory");
  private CombinedSerializer invalidUserCategorySerializer;
  private CombinedSerializer invalidUserCategoryInnermostSerializer;
    
  /**
   * The constants 0 to 15 number the sixteen fault kinds in the same order as the field groups
   * above, from UnsupportedMode to InvalidUserCategory.
   */
  private static final int unsupportedModeIndex = 0;
  private static final int invalidRegistrationIndex = 1;
  private static final int operationFailedIndex = 2;
  private static final int unsupportedWindowStateIndex = 3;
  private static final int inconsistentParametersIndex = 4;
  private static final int modifyRegistrationRequiredIndex = 5;
  private static final int accessDeniedIndex = 6;
  private static final int invalidCookieIndex = 7;
  private static final int operationNotSupportedIndex = 8;
  private static final int missingParametersIndex = 9;
  private static final int unsupportedLocaleIndex = 10;
  private static final int invalidSessionIndex = 11;
  private static final int resourceSuspendedIndex = 12;
  private static final int unsupportedMimeTypeIndex = 13;
  private static final int invalidHandleIndex = 14;
  private static final int invalidUserCategoryIndex = 15;

  /**
   * Passes encodeType, isNullable and soapVersion straight to SOAPFaultInfoSerializer. No fault
   * serializers are fetched here, so the instance cannot handle any detail until initialize has
   * been called.
   */
  public WSRP_v2_Markup_PortType_getResource_Fault_SOAPSerializer(boolean encodeType,
                                                                  boolean isNullable,
                                                                  SOAPVersion soapVersion)
  {
    super(encodeType, isNullable, soapVersion);
  }

  /**
   * Must be called before either detail method, since both dereference the serializer fields set
   * here and would throw NullPointerException otherwise. Each of the sixteen lookups asks the
   * registry, with the same first argument every time, for a serializer of Java class SOAPElement
   * under the kind's type QName, and then caches that serializer's innermost serializer.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Runs the superclass initialization first. Any exception from it, or from a later lookup,
    // propagates out of this method and leaves the fields assigned after that point null.
    super.initialize(registry);
    // The cast requires the registry to return a CombinedSerializer; any other serializer type
    // raises ClassCastException here.
    unsupportedModeSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedModeTypeQName);
    // getInnermostSerializer needs a non-null lookup result; a null from the registry would throw
    // NullPointerException at this call.
    unsupportedModeInnermostSerializer = unsupportedModeSerializer.getInnermostSerializer();
    invalidRegistrationSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidRegistrationTypeQName);
    invalidRegistrationInnermostSerializer = invalidRegistrationSerializer.getInnermostSerializer();
    operationFailedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationFailedTypeQName);
    operationFailedInnermostSerializer = operationFailedSerializer.getInnermostSerializer();
    unsupportedWindowStateSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedWindowStateTypeQName);
    unsupportedWindowStateInnermostSerializer = unsupportedWindowStateSerializer.getInnermostSerializer();
    inconsistentParametersSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, inconsistentParametersTypeQName);
    inconsistentParametersInnermostSerializer = inconsistentParametersSerializer.getInnermostSerializer();
    modifyRegistrationRequiredSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, modifyRegistrationRequiredTypeQName);
    modifyRegistrationRequiredInnermostSerializer = modifyRegistrationRequiredSerializer.getInnermostSerializer();
    accessDeniedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, accessDeniedTypeQName);
    accessDeniedInnermostSerializer = accessDeniedSerializer.getInnermostSerializer();
    invalidCookieSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidCookieTypeQName);
    invalidCookieInnermostSerializer = invalidCookieSerializer.getInnermostSerializer();
    operationNotSupportedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, operationNotSupportedTypeQName);
    operationNotSupportedInnermostSerializer = operationNotSupportedSerializer.getInnermostSerializer();
    missingParametersSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, missingParametersTypeQName);
    missingParametersInnermostSerializer = missingParametersSerializer.getInnermostSerializer();
    unsupportedLocaleSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedLocaleTypeQName);
    unsupportedLocaleInnermostSerializer = unsupportedLocaleSerializer.getInnermostSerializer();
    invalidSessionSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidSessionTypeQName);
    invalidSessionInnermostSerializer = invalidSessionSerializer.getInnermostSerializer();
    resourceSuspendedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, resourceSuspendedTypeQName);
    resourceSuspendedInnermostSerializer = resourceSuspendedSerializer.getInnermostSerializer();
    unsupportedMimeTypeSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, unsupportedMimeTypeTypeQName);
    unsupportedMimeTypeInnermostSerializer = unsupportedMimeTypeSerializer.getInnermostSerializer();
    invalidHandleSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidHandleTypeQName);
    invalidHandleInnermostSerializer = invalidHandleSerializer.getInnermostSerializer();
    // The last lookup. Because the statements run in sequence, an exception in any earlier lookup
    // leaves this pair unassigned.
    invalidUserCategorySerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class, invalidUserCategoryTypeQName);
    invalidUserCategoryInnermostSerializer = invalidUserCategorySerializer.getInnermostSerializer();
  }

  /**
   * Returns the fault wrapper for the first child element of the detail. It falls back to the
   * two-argument deserializeDetail when the detail has no child, when the child's local name
   * matches no known fault, or when the name matches but the type test rejects it. On success the
   * reader must end on an END tag, which is verified before returning. Example: a first child
   * named InvalidSession, for which getType returns null, yields new InvalidSession built from
   * what invalidSessionSerializer reads.
   */
  protected Object deserializeDetail(SOAPDeserializationState state,
                                     XMLReader reader,
                                     SOAPDeserializationContext context,
                                     SOAPFaultInfo faultInfo) throws Exception {
    // Set to true and never reassigned in this method, so every return below that tests it yields
    // the wrapped fault rather than state.
    boolean processed = true;
    // These locals hold the response, name, type and parsed element of whichever fault child is
    // read, in all sixteen branches.
    Object unsupportedWindowStateResponse = null;
    QName unsupportedWindowStateName = null;
    QName unsupportedWindowStateType = null;
    Object unsupportedWindowStateObject;
    // Advances the reader to the next element content. An END state here is treated as a detail
    // with no child element.
    reader.nextElementContent();
    if( reader.getState() == XMLReader.END ) {
      return deserializeDetail(reader, context);
    }
    // Anything other than a START tag at this point makes verifyReaderState fail, so the branch
    // tests below only ever see an element.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    // The full QName is read, but every branch compares only getLocalPart, so the child's
    // namespace is ignored. A child named {urn:other}InvalidCookie goes to the InvalidCookie
    // branch.
    unsupportedWindowStateName = reader.getName();
    // getType may yield null, and each branch accepts a null type without consulting its
    // serializer for the type.
    unsupportedWindowStateType = getType(reader);
    // Each branch first selects by local name and then checks the type. If the type check fails,
    // no other branch is tried and control drops to the fallback at the end of the method.
    if(unsupportedWindowStateName.getLocalPart().equals(accessDeniedQName.getLocalPart())) 
    {
      // Accepts the child when its type is null, equals accessDeniedSerializer.getXmlType(), or,
      // only for an ArraySerializerBase, equals the SOAP 1.1 or SOAP 1.2 encoding array QName.
      // Example: AccessDenied with a type equal to getXmlType() passes the second test. With an
      // unrelated type and a non-array serializer, all three tests fail.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(accessDeniedSerializer.getXmlType()) || (((accessDeniedSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        // The outer serializer reads the whole child element under accessDeniedQName. Its result
        // is cast to SOAPElement in the next step, so a serializer returning another type causes
        // ClassCastException.
        unsupportedWindowStateObject = accessDeniedSerializer.deserialize(accessDeniedQName, 
                                                                          reader, 
                                                                          context);
        // The parsed element becomes the payload of the AccessDenied wrapper that the caller
        // receives.
        unsupportedWindowStateResponse = 
            new AccessDenied((SOAPElement)unsupportedWindowStateObject);
        // Moves past the fault child. END here means the child was the only content of the detail.
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          // Any further content after the fault child is passed over with a single skipElement
          // call instead of being parsed.
          reader.skipElement();
        }
        
        // The reader must now sit on an END tag. If skipElement did not bring it there,
        // verifyReaderState fails rather than returning a half-read result.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // With processed true, this returns the AccessDenied wrapper.
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(inconsistentParametersQName.getLocalPart())) 
    {
      // The same three-way test for InconsistentParameters. Example: a child for which getType
      // returns null passes at the first operand, so getXmlType is never called.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(inconsistentParametersSerializer.getXmlType()) || (((inconsistentParametersSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = inconsistentParametersSerializer.deserialize(inconsistentParametersQName, 
                                                                          reader, 
                                                                          context);
        // A null result from deserialize casts without error and is passed to the
        // InconsistentParameters constructor as it is.
        unsupportedWindowStateResponse = 
            new InconsistentParameters((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(invalidCookieQName.getLocalPart())) 
    {
      // For InvalidCookie, a type different from invalidCookieSerializer.getXmlType() is still
      // accepted if that serializer is an ArraySerializerBase and the type is either SOAP encoding
      // array QName.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(invalidCookieSerializer.getXmlType()) || (((invalidCookieSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = invalidCookieSerializer.deserialize(invalidCookieQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new InvalidCookie((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(invalidHandleQName.getLocalPart())) 
    {
      // For InvalidHandle, as in every branch, the else-if chain is already settled once the local
      // name matches. A failing type test therefore ends in the two-argument fallback, not in an
      // error.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(invalidHandleSerializer.getXmlType()) || (((invalidHandleSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        // The child is read under invalidHandleQName, the element QName, not the type QName used
        // for the registry lookup; both hold the same value here.
        unsupportedWindowStateObject = invalidHandleSerializer.deserialize(invalidHandleQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new InvalidHandle((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(invalidRegistrationQName.getLocalPart())) 
    {
      // With a null type this test short-circuits before touching invalidRegistrationSerializer,
      // but the deserialize call below still dereferences it, so initialize must have run.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(invalidRegistrationSerializer.getXmlType()) || (((invalidRegistrationSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = invalidRegistrationSerializer.deserialize(invalidRegistrationQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new InvalidRegistration((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(invalidSessionQName.getLocalPart())) 
    {
      // Worked case: a child named InvalidSession with a null type passes the test, is read, is
      // wrapped as InvalidSession, leaves the reader at END, and is returned.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(invalidSessionSerializer.getXmlType()) || (((invalidSessionSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = invalidSessionSerializer.deserialize(invalidSessionQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new InvalidSession((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(invalidUserCategoryQName.getLocalPart())) 
    {
      // String.equals is case-sensitive, so a child whose local name differs from
      // InvalidUserCategory only in letter case matches no branch and goes to the fallback.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(invalidUserCategorySerializer.getXmlType()) || (((invalidUserCategorySerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = invalidUserCategorySerializer.deserialize(invalidUserCategoryQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new InvalidUserCategory((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(missingParametersQName.getLocalPart())) 
    {
      // Both array QNames, for SOAP 1.1 and for SOAP 1.2, are accepted regardless of which SOAP
      // version the message being read uses.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(missingParametersSerializer.getXmlType()) || (((missingParametersSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = missingParametersSerializer.deserialize(missingParametersQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new MissingParameters((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(modifyRegistrationRequiredQName.getLocalPart())) 
    {
      // The comparison uses QName.equals, which matches namespace URI and local part and ignores
      // the prefix, so ModifyRegistrationRequired typed under a different prefix for the same
      // namespace still passes.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(modifyRegistrationRequiredSerializer.getXmlType()) || (((modifyRegistrationRequiredSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = modifyRegistrationRequiredSerializer.deserialize(modifyRegistrationRequiredQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new ModifyRegistrationRequired((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(operationFailedQName.getLocalPart())) 
    {
      // A null result from operationFailedSerializer casts to SOAPElement without error and is
      // handed to the OperationFailed constructor.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(operationFailedSerializer.getXmlType()) || (((operationFailedSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = operationFailedSerializer.deserialize(operationFailedQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new OperationFailed((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(operationNotSupportedQName.getLocalPart())) 
    {
      // Like the others, this branch is selected by local name alone. The order of the else-if
      // chain does not change results because all sixteen local parts differ.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(operationNotSupportedSerializer.getXmlType()) || (((operationNotSupportedSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = operationNotSupportedSerializer.deserialize(operationNotSupportedQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new OperationNotSupported((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        // Same closing sequence as every branch: one skipElement call at most, then a required END
        // state.
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(resourceSuspendedQName.getLocalPart())) 
    {
      // ResourceSuspended follows the same accept rules. Example: a type equal to
      // resourceSuspendedSerializer.getXmlType() passes the second operand, and the array check is
      // not reached.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(resourceSuspendedSerializer.getXmlType()) || (((resourceSuspendedSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = resourceSuspendedSerializer.deserialize(resourceSuspendedQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new ResourceSuspended((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(unsupportedLocaleQName.getLocalPart())) 
    {
      // For UnsupportedLocale, a matching name with a rejected type is not reported as an error
      // here; the caller sees whatever the two-argument overload returns.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(unsupportedLocaleSerializer.getXmlType()) || (((unsupportedLocaleSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = unsupportedLocaleSerializer.deserialize(unsupportedLocaleQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new UnsupportedLocale((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(unsupportedMimeTypeQName.getLocalPart())) 
    {
      // The local part compared here is UnsupportedMimeType, taken from unsupportedMimeTypeQName.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(unsupportedMimeTypeSerializer.getXmlType()) || (((unsupportedMimeTypeSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = unsupportedMimeTypeSerializer.deserialize(unsupportedMimeTypeQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new UnsupportedMimeType((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(unsupportedModeQName.getLocalPart())) 
    {
      // For UnsupportedMode, reading uses unsupportedModeSerializer, while writing in
      // serializeDetail uses unsupportedModeInnermostSerializer.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(unsupportedModeSerializer.getXmlType()) || (((unsupportedModeSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = unsupportedModeSerializer.deserialize(unsupportedModeQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new UnsupportedMode((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    } else if (unsupportedWindowStateName.getLocalPart().equals(unsupportedWindowStateQName.getLocalPart())) 
    {
      // The last branch, UnsupportedWindowState. After it, only the fallback remains.
      if (unsupportedWindowStateType == null || unsupportedWindowStateType.equals(unsupportedWindowStateSerializer.getXmlType()) || (((unsupportedWindowStateSerializer instanceof ArraySerializerBase) && (unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) || unsupportedWindowStateType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        unsupportedWindowStateObject = unsupportedWindowStateSerializer.deserialize(unsupportedWindowStateQName, 
                                                                          reader, 
                                                                          context);
        unsupportedWindowStateResponse = 
            new UnsupportedWindowState((SOAPElement)unsupportedWindowStateObject);
        reader.nextElementContent();
        
        if( reader.getState() != XMLReader.END )
        {
          reader.skipElement();
        }
        
        // Reaching this check means the child was read and any trailing element was skipped.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (processed == true ) ? unsupportedWindowStateResponse : state;
      }

    }
    
    // Unknown fault element or type: use the generic detail handling
    return deserializeDetail(reader, context);
  }

  /**
   * Writes o as a detail element containing the fault element for its class. A null o throws
   * before anything is written. An o that is none of the sixteen classes still produces an opened
   * and closed detail element with no child. The encoding style, if set, is pushed after the
   * detail start tag and popped after its end tag.
   */
  protected void serializeDetail(Object o,
                                 XMLWriter writer,
                                 SOAPSerializationContext context) throws Exception {
    // A null object throws SerializationException with the code in the literal, before any start
    // tag is written.
    if (o == null) {
      throw new SerializationException("OWS-00178");
    } else {
      // Only SOAP 1.1 gets DETAIL_QNAME; any other version reported by the context gets
      // DETAIL12_QNAME.
      if( context.getSOAPVersion().equals(SOAPVersion.SOAP_11) )
      {
        writer.startElement(DETAIL_QNAME);
      }
      else {
        writer.startElement(DETAIL12_QNAME);
      }
    }
		
    // Records whether a push happened, so that exactly one pop matches it after the detail is
    // closed.
    boolean popEncodingStyle = false;
    // encodingStyle is inherited. When it is null, the context's encoding style stack is left
    // untouched.
    if( encodingStyle != null )
    {
      context.pushEncodingStyle(encodingStyle, writer);
      popEncodingStyle = true;
    }

    // The first matching instanceof wins, so if one of these classes extended another, the earlier
    // branch would take it. Each branch passes the wrapper's getFault, the element QName and a
    // null third argument to the innermost serializer cached by initialize.
    if (o instanceof AccessDenied)      {
      // AccessDenied is written under accessDeniedQName, the same local name that
      // deserializeDetail matches on.
      accessDeniedInnermostSerializer.serialize(((AccessDenied)o).getFault(), accessDeniedQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof InconsistentParameters)      {
      inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)o).getFault(), inconsistentParametersQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof InvalidCookie)      {
      invalidCookieInnermostSerializer.serialize(((InvalidCookie)o).getFault(), invalidCookieQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof InvalidHandle)      {
      // InvalidHandle is written through invalidHandleInnermostSerializer, which is null until
      // initialize runs, so calling this method before initialize throws NullPointerException on
      // this branch.
      invalidHandleInnermostSerializer.serialize(((InvalidHandle)o).getFault(), invalidHandleQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof InvalidRegistration)      {
      invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)o).getFault(), invalidRegistrationQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof InvalidSession)      {
      invalidSessionInnermostSerializer.serialize(((InvalidSession)o).getFault(), invalidSessionQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof InvalidUserCategory)      {
      invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)o).getFault(), invalidUserCategoryQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof MissingParameters)      {
      // MissingParameters, like every branch, writes only the SOAPElement returned by getFault,
      // not the wrapper object itself.
      missingParametersInnermostSerializer.serialize(((MissingParameters)o).getFault(), missingParametersQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof ModifyRegistrationRequired)      {
      modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)o).getFault(), modifyRegistrationRequiredQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof OperationFailed)      {
      operationFailedInnermostSerializer.serialize(((OperationFailed)o).getFault(), operationFailedQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof OperationNotSupported)      {
      operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)o).getFault(), operationNotSupportedQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof ResourceSuspended)      {
      resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)o).getFault(), resourceSuspendedQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof UnsupportedLocale)      {
      unsupportedLocaleInnermostSerializer.serialize(((UnsupportedLocale)o).getFault(), unsupportedLocaleQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof UnsupportedMimeType)      {
      unsupportedMimeTypeInnermostSerializer.serialize(((UnsupportedMimeType)o).getFault(), unsupportedMimeTypeQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof UnsupportedMode)      {
      unsupportedModeInnermostSerializer.serialize(((UnsupportedMode)o).getFault(), unsupportedModeQName, null,
                                     writer,
                                     context); 

    }
    else if (o instanceof UnsupportedWindowState)      {
      // UnsupportedWindowState is the last class tested. Objects of any other class skip every
      // branch and leave the detail empty.
      unsupportedWindowStateInnermostSerializer.serialize(((UnsupportedWindowState)o).getFault(), unsupportedWindowStateQName, null,
                                     writer,
                                     context); 

    }
    // Closes the detail element opened at the top, whether or not a fault child was written.
    writer.endElement();
    
    // Pops only when a push happened above, so the context's encoding style stack is left
    // balanced.
    if( popEncodingStyle )
    {
      context.popEncodingStyle();
    }
  }

}
