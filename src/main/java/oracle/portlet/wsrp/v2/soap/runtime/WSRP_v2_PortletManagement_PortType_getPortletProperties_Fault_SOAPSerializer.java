/*
 * Converts the detail part of SOAP faults raised by the getPortletProperties operation between XML
 * and ten fault classes, each of which wraps a single SOAPElement. initialize must run first: it
 * looks up one registry serializer per fault type and stores it together with its innermost
 * serializer, and these twenty fields are the only state that the other two methods read. When
 * reading, deserializeDetail looks at the first child of the detail, picks a fault by its local
 * name and xsi type, and builds the matching fault object. When writing, serializeDetail opens a
 * detail element suited to the SOAP version and picks the serializer from the fault object's
 * class.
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
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.InvalidUserCategory;
import oracle.portlet.wsrp.v2.soap.MissingParameters;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Plugs into the base fault serializer through three overrides; its instances hold the serializer
 * fields filled by initialize, so an instance cannot serialize or deserialize any fault before
 * initialize has run.
 */
public class WSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * The name QName is used as the element name passed to the per-fault serializers, and the type
   * QName is the registry key used in initialize; each pair below holds equal values.
   */
  private static final QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private static final QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  /**
   * The serializer looked up for the fault's type, used by deserializeDetail both to read the
   * element and to supply the xml type that an incoming xsi type is compared with.
   */
  private CombinedSerializer invalidRegistrationSOAPElementSerializer;
  /**
   * The innermost serializer is the one that serializeDetail writes with, while the outer one
   * above handles reading.
   */
  private CombinedSerializer invalidRegistrationSOAPElementInnermostSerializer;
  private static final QName INCONSISTENT_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
  private static final QName INCONSISTENT_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InconsistentParameters");
  private CombinedSerializer inconsistentParametersSOAPElementSerializer;
  private CombinedSerializer inconsistentParametersSOAPElementInnermostSerializer;
  private static final QName INVALID_USER_CATEGORY_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
  private static final QName INVALID_USER_CATEGORY_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidUserCategory");
  private CombinedSerializer invalidUserCategorySOAPElementSerializer;
  private CombinedSerializer invalidUserCategorySOAPElementInnermostSerializer;
  private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private CombinedSerializer operationFailedSOAPElementSerializer;
  private CombinedSerializer operationFailedSOAPElementInnermostSerializer;
  private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private CombinedSerializer modifyRegistrationRequiredSOAPElementSerializer;
  private CombinedSerializer modifyRegistrationRequiredSOAPElementInnermostSerializer;
  private static final QName INVALID_HANDLE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
  private static final QName INVALID_HANDLE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
  private CombinedSerializer invalidHandleSOAPElementSerializer;
  private CombinedSerializer invalidHandleSOAPElementInnermostSerializer;
  private static final QName MISSING_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
  private static final QName MISSING_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");
  private CombinedSerializer missingParametersSOAPElementSerializer;
  private CombinedSerializer missingParametersSOAPElementInnermostSerializer;
  private static final QName OPERATION_NOT_SUPPORTED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private CombinedSerializer operationNotSupportedSOAPElementSerializer;
  private CombinedSerializer operationNotSupportedSOAPElementInnermostSerializer;
  private static final QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private static final QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private CombinedSerializer accessDeniedSOAPElementSerializer;
  private CombinedSerializer accessDeniedSOAPElementInnermostSerializer;
  private static final QName RESOURCE_SUSPENDED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private static final QName RESOURCE_SUSPENDED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private CombinedSerializer resourceSuspendedSOAPElementSerializer;
  private CombinedSerializer resourceSuspendedSOAPElementInnermostSerializer;
  /**
   * Fixed positions zero to nine for the ten fault kinds, listed in the same order as the field
   * groups above.
   */
  private static final int INVALID_REGISTRATION_INDEX = 0;
  private static final int INCONSISTENT_PARAMETERS_INDEX = 1;
  private static final int INVALID_USER_CATEGORY_INDEX = 2;
  private static final int OPERATION_FAILED_INDEX = 3;
  private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 4;
  private static final int INVALID_HANDLE_INDEX = 5;
  private static final int MISSING_PARAMETERS_INDEX = 6;
  private static final int OPERATION_NOT_SUPPORTED_INDEX = 7;
  private static final int ACCESS_DENIED_INDEX = 8;
  private static final int RESOURCE_SUSPENDED_INDEX = 9;
  
  /**
   * Passes the type encoding flag, the nullability flag and the SOAP version through to the base
   * fault serializer unchanged.
   */
  public WSRP_v2_PortletManagement_PortType_getPortletProperties_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion)
  {
    super(encodeType, isNullable, soapVersion);
  }
  
  /**
   * Must complete before either detail method is called, because until then every serializer field
   * is null and the first fault handled would fail with a NullPointerException.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The base class is initialized first so that whatever it sets up from the registry is in
    // place before the per-fault lookups.
    super.initialize(registry);
    // Each lookup passes an empty encoding, the SOAPElement Java class and the fault's type QName,
    // and casts the result to CombinedSerializer; if the registry returned another kind of
    // serializer, the cast would throw and initialization would stop.
    this.invalidRegistrationSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME));
    // The innermost serializer is taken once here rather than on every write.
    this.invalidRegistrationSOAPElementInnermostSerializer = this.invalidRegistrationSOAPElementSerializer.getInnermostSerializer();
    this.inconsistentParametersSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INCONSISTENT_PARAMETERS_TYPE_QNAME));
    this.inconsistentParametersSOAPElementInnermostSerializer = this.inconsistentParametersSOAPElementSerializer.getInnermostSerializer();
    this.invalidUserCategorySOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_USER_CATEGORY_TYPE_QNAME));
    this.invalidUserCategorySOAPElementInnermostSerializer = this.invalidUserCategorySOAPElementSerializer.getInnermostSerializer();
    this.operationFailedSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME));
    this.operationFailedSOAPElementInnermostSerializer = this.operationFailedSOAPElementSerializer.getInnermostSerializer();
    this.modifyRegistrationRequiredSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME));
    this.modifyRegistrationRequiredSOAPElementInnermostSerializer = this.modifyRegistrationRequiredSOAPElementSerializer.getInnermostSerializer();
    this.invalidHandleSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_HANDLE_TYPE_QNAME));
    this.invalidHandleSOAPElementInnermostSerializer = this.invalidHandleSOAPElementSerializer.getInnermostSerializer();
    this.missingParametersSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, MISSING_PARAMETERS_TYPE_QNAME));
    this.missingParametersSOAPElementInnermostSerializer = this.missingParametersSOAPElementSerializer.getInnermostSerializer();
    this.operationNotSupportedSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_NOT_SUPPORTED_TYPE_QNAME));
    this.operationNotSupportedSOAPElementInnermostSerializer = this.operationNotSupportedSOAPElementSerializer.getInnermostSerializer();
    this.accessDeniedSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME));
    this.accessDeniedSOAPElementInnermostSerializer = this.accessDeniedSOAPElementSerializer.getInnermostSerializer();
    this.resourceSuspendedSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME));
    this.resourceSuspendedSOAPElementInnermostSerializer = this.resourceSuspendedSOAPElementSerializer.getInnermostSerializer();
  }
  
  /**
   * Returns at most one fault object, chosen from the first element inside the detail; when the
   * detail is empty or that element matches no fault, the base class's two-argument overload
   * produces the result instead.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo)
    throws Exception
  {
    // Only one of these locals is ever assigned on a given call, and it is then copied into result
    // and returned at once.
    Object result = null;
    AccessDenied accessDenied = null;
    InconsistentParameters inconsistentParameters = null;
    InvalidHandle invalidHandle = null;
    InvalidRegistration invalidRegistration = null;
    InvalidUserCategory invalidUserCategory = null;
    MissingParameters missingParameters = null;
    ModifyRegistrationRequired modifyRegistrationRequired = null;
    OperationFailed operationFailed = null;
    OperationNotSupported operationNotSupported = null;
    ResourceSuspended resourceSuspended = null;
    // Moves the reader off the opening detail tag, onto either its first child or its closing tag;
    // the state checks that follow depend on this step.
    reader.nextElementContent();
    // Reaching state END right after entering the detail means it holds no child element, so the
    // generic handling in the base class takes over instead of any typed fault.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // Past this point the reader must sit on a child element; state START is required before its name
    // and type are read, and anything else raises an error.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    // Only the local part of this name is compared below, so a fault element is recognised
    // whatever namespace it is in.
    QName name = reader.getName();
    // A null result here is taken as an untyped element by each matching test below.
    QName type = getType(reader);
    // A matching element is accepted when untyped, of the serializer's own type, or a SOAP encoded array for array serializers
    if (name.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart()))
    {
      // Once type == null has failed, type is known to be non-null, so the equals calls that
      // follow cannot throw. Example: an AccessDenied element with no xsi type gives a null type
      // and is read at once, whereas one with an xsi type of xsd:string matches neither the
      // serializer's xml type nor an encoded array, so the branch is skipped and control falls
      // through to the generic handling at the end.
      if ((type == null) || (type.equals(this.accessDeniedSOAPElementSerializer.getXmlType())) || (((this.accessDeniedSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        // The outer serializer reads the whole fault element, and the reader is left on that
        // element's end.
        Object element = this.accessDeniedSOAPElementSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
        // The cast assumes that the registry serializer returns a SOAPElement, which is the Java
        // class it was looked up for in initialize; any other object would raise
        // ClassCastException here.
        accessDenied = new AccessDenied((SOAPElement)element);
        // Steps past the fault element, so the reader is either on the detail's closing tag or on
        // a following sibling.
        reader.nextElementContent();
        // A sibling that follows the fault is handed to skipElement rather than read, so only the
        // first child of the detail decides the result.
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = accessDenied;
        // The reader must end in state END before returning so the caller resumes after the detail;
        // a leftover element raises an error here rather than later.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if (name.getLocalPart().equals(INCONSISTENT_PARAMETERS_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.inconsistentParametersSOAPElementSerializer.getXmlType())) || (((this.inconsistentParametersSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        Object element = this.inconsistentParametersSOAPElementSerializer.deserialize(INCONSISTENT_PARAMETERS_QNAME, reader, context);
        inconsistentParameters = new InconsistentParameters((SOAPElement)element);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = inconsistentParameters;
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if (name.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart()))
    {
      // Each branch below repeats the AccessDenied pattern with its own serializer and fault
      // class; a name match whose type test fails leaves the branch with no result and falls
      // through to the generic handling.
      if ((type == null) || (type.equals(this.invalidHandleSOAPElementSerializer.getXmlType())) || (((this.invalidHandleSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        Object element = this.invalidHandleSOAPElementSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);
        invalidHandle = new InvalidHandle((SOAPElement)element);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = invalidHandle;
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if (name.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart()))
    {
      // Example: a detail holding only an InvalidRegistration element with no xsi type passes the
      // name test in this branch, is read by the InvalidRegistration serializer, is wrapped, and
      // is returned after the END check.
      if ((type == null) || (type.equals(this.invalidRegistrationSOAPElementSerializer.getXmlType())) || (((this.invalidRegistrationSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        Object element = this.invalidRegistrationSOAPElementSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
        invalidRegistration = new InvalidRegistration((SOAPElement)element);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = invalidRegistration;
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if (name.getLocalPart().equals(INVALID_USER_CATEGORY_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.invalidUserCategorySOAPElementSerializer.getXmlType())) || (((this.invalidUserCategorySOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        Object element = this.invalidUserCategorySOAPElementSerializer.deserialize(INVALID_USER_CATEGORY_QNAME, reader, context);
        invalidUserCategory = new InvalidUserCategory((SOAPElement)element);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = invalidUserCategory;
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if (name.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.missingParametersSOAPElementSerializer.getXmlType())) || (((this.missingParametersSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        Object element = this.missingParametersSOAPElementSerializer.deserialize(MISSING_PARAMETERS_QNAME, reader, context);
        missingParameters = new MissingParameters((SOAPElement)element);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = missingParameters;
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if (name.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.modifyRegistrationRequiredSOAPElementSerializer.getXmlType())) || (((this.modifyRegistrationRequiredSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        Object element = this.modifyRegistrationRequiredSOAPElementSerializer.deserialize(MODIFY_REGISTRATION_REQUIRED_QNAME, reader, context);
        modifyRegistrationRequired = new ModifyRegistrationRequired((SOAPElement)element);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = modifyRegistrationRequired;
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if (name.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.operationFailedSOAPElementSerializer.getXmlType())) || (((this.operationFailedSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        Object element = this.operationFailedSOAPElementSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
        operationFailed = new OperationFailed((SOAPElement)element);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = operationFailed;
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if (name.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart()))
    {
      if ((type == null) || (type.equals(this.operationNotSupportedSOAPElementSerializer.getXmlType())) || (((this.operationNotSupportedSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))))
      {
        Object element = this.operationNotSupportedSOAPElementSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME, reader, context);
        operationNotSupported = new OperationNotSupported((SOAPElement)element);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        result = operationNotSupported;
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return result;
      }
    }
    else if ((name.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) && ((type == null) || (type.equals(this.resourceSuspendedSOAPElementSerializer.getXmlType())) || (((this.resourceSuspendedSOAPElementSerializer instanceof ArraySerializerBase)) && (((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))))
    {
      // ResourceSuspended is the last name tested; here the name test and the type test are joined
      // in a single condition, so a failure of either one reaches the fallback directly.
      Object element = this.resourceSuspendedSOAPElementSerializer.deserialize(RESOURCE_SUSPENDED_QNAME, reader, context);
      resourceSuspended = new ResourceSuspended((SOAPElement)element);
      reader.nextElementContent();
      if (reader.getState() != XMLReader.END) {
        reader.skipElement();
      }
      result = resourceSuspended;
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return result;
    }
    // Unknown detail element: fall back to the generic detail handling
    result = deserializeDetail(reader, context);
    return result;
  }
  
  /**
   * Writes one detail element around the fault's wrapped SOAPElement; the element is opened and
   * closed here, and the per-fault serializer writes only the content between.
   */
  protected void serializeDetail(Object fault, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null fault is rejected before anything is written, so no unclosed detail element is left
    // in the output.
    if (fault == null) {
      throw new SerializationException("OWS-00178");
    }
    // Only SOAP 1.1 gets DETAIL_QNAME; every other version reported by the context gets
    // DETAIL12_QNAME.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
      writer.startElement(DETAIL_QNAME);
    } else {
      writer.startElement(DETAIL12_QNAME);
    }
    // Records whether a push happened, so that the pop at the end occurs exactly when the push did
    // and the context's encoding style stack stays balanced.
    boolean pushedEncodingStyle = false;
    // With no encoding style set on this serializer, the context's current style is left as it is.
    if (this.encodingStyle != null)
    {
      pushedEncodingStyle = true;
      context.pushEncodingStyle(this.encodingStyle, writer);
    }
    // Dispatches on the fault's runtime class; an object that is none of the ten fault classes
    // matches no branch and produces an empty detail element.
    if ((fault instanceof AccessDenied)) {
      // getFault returns the wrapped SOAPElement, and it is written under the fault's own element
      // name with null passed as the third argument.
      this.accessDeniedSOAPElementInnermostSerializer.serialize(((AccessDenied)fault).getFault(), ACCESS_DENIED_QNAME, null, writer, context);
    } else if ((fault instanceof InconsistentParameters)) {
      this.inconsistentParametersSOAPElementInnermostSerializer.serialize(((InconsistentParameters)fault).getFault(), INCONSISTENT_PARAMETERS_QNAME, null, writer, context);
    } else if ((fault instanceof InvalidHandle)) {
      this.invalidHandleSOAPElementInnermostSerializer.serialize(((InvalidHandle)fault).getFault(), INVALID_HANDLE_QNAME, null, writer, context);
    } else if ((fault instanceof InvalidRegistration)) {
      this.invalidRegistrationSOAPElementInnermostSerializer.serialize(((InvalidRegistration)fault).getFault(), INVALID_REGISTRATION_QNAME, null, writer, context);
    } else if ((fault instanceof InvalidUserCategory)) {
      this.invalidUserCategorySOAPElementInnermostSerializer.serialize(((InvalidUserCategory)fault).getFault(), INVALID_USER_CATEGORY_QNAME, null, writer, context);
    } else if ((fault instanceof MissingParameters)) {
      this.missingParametersSOAPElementInnermostSerializer.serialize(((MissingParameters)fault).getFault(), MISSING_PARAMETERS_QNAME, null, writer, context);
    } else if ((fault instanceof ModifyRegistrationRequired)) {
      this.modifyRegistrationRequiredSOAPElementInnermostSerializer.serialize(((ModifyRegistrationRequired)fault).getFault(), MODIFY_REGISTRATION_REQUIRED_QNAME, null, writer, context);
    } else if ((fault instanceof OperationFailed)) {
      this.operationFailedSOAPElementInnermostSerializer.serialize(((OperationFailed)fault).getFault(), OPERATION_FAILED_QNAME, null, writer, context);
    } else if ((fault instanceof OperationNotSupported)) {
      this.operationNotSupportedSOAPElementInnermostSerializer.serialize(((OperationNotSupported)fault).getFault(), OPERATION_NOT_SUPPORTED_QNAME, null, writer, context);
    } else if ((fault instanceof ResourceSuspended)) {
      this.resourceSuspendedSOAPElementInnermostSerializer.serialize(((ResourceSuspended)fault).getFault(), RESOURCE_SUSPENDED_QNAME, null, writer, context);
    }
    // Closes the detail element before the pop, which is the reverse of the order in which the
    // element was opened and the style was pushed.
    writer.endElement();
    // The pop is skipped if a serializer above throws, because this code has no finally block
    // around the writes.
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
}
