/*
 * Converts six fault types from the urn:oasis:names:tc:wsrp:v2:types namespace between the detail
 * part of a SOAP fault and typed fault objects, each of which wraps a SOAPElement. initialize must
 * run before either direction is used, because it fills the serializer fields that both directions
 * read. On reading, deserializeDetail looks at the first child of the detail and picks a fault
 * type by the child's local name and xsi:type. It then wraps the SOAPElement read by that type's
 * outer serializer; content that matches no type goes to the inherited two-argument
 * deserializeDetail. On writing, serializeDetail opens the detail element for the context's SOAP
 * version and passes the fault's wrapped element to that type's innermost serializer.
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
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

/**
 * Only the detail part of the fault is overridden here; everything else about the fault comes from
 * SOAPFaultInfoSerializer.
 */
public class WSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Each fault type has an element name and an XML type name with the same namespace and local
   * part. The element name is used to match and write elements, and the type name is the registry
   * key in initialize.
   */
  private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  /**
   * Each fault type has a pair of serializers: the outer one reads elements and its innermost
   * serializer writes them. Both stay null until initialize runs, so a call to either direction
   * before that fails on the null field.
   */
  private CombinedSerializer operationFailedSOAPElementSerializer;
  private CombinedSerializer operationFailedSOAPElementInnermostSerializer;
  private static final QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private static final QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private CombinedSerializer accessDeniedSOAPElementSerializer;
  private CombinedSerializer accessDeniedSOAPElementInnermostSerializer;
  private static final QName RESOURCE_SUSPENDED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private static final QName RESOURCE_SUSPENDED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private CombinedSerializer resourceSuspendedSOAPElementSerializer;
  private CombinedSerializer resourceSuspendedSOAPElementInnermostSerializer;
  private static final QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private static final QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private CombinedSerializer invalidRegistrationSOAPElementSerializer;
  private CombinedSerializer invalidRegistrationSOAPElementInnermostSerializer;
  private static final QName OPERATION_NOT_SUPPORTED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private CombinedSerializer operationNotSupportedSOAPElementSerializer;
  private CombinedSerializer operationNotSupportedSOAPElementInnermostSerializer;
  private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private CombinedSerializer modifyRegistrationRequiredSOAPElementSerializer;
  private CombinedSerializer modifyRegistrationRequiredSOAPElementInnermostSerializer;
  private static final int OPERATION_FAILED_INDEX = 0;
  private static final int ACCESS_DENIED_INDEX = 1;
  private static final int RESOURCE_SUSPENDED_INDEX = 2;
  private static final int INVALID_REGISTRATION_INDEX = 3;
  private static final int OPERATION_NOT_SUPPORTED_INDEX = 4;
  private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 5;
  
  /**
   * The three flags go unchanged to the base class, which decides how they are used.
   */
  public WSRP_v2_Markup_PortType_initCookie_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion)
  {
    super(encodeType, isNullable, soapVersion);
  }
  
  @Override
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The base class is initialized first, then the six lookups run; none of the lookups depends
    // on the others.
    super.initialize(registry);
    
    // The lookup key is an empty encoding style, the SOAPElement Java class and the fault's type
    // QName. The cast requires the registry to return a CombinedSerializer, and the innermost
    // serializer can only be read after the outer one is stored.
    this.operationFailedSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME));
    this.operationFailedSOAPElementInnermostSerializer = this.operationFailedSOAPElementSerializer.getInnermostSerializer();
    this.accessDeniedSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME));
    this.accessDeniedSOAPElementInnermostSerializer = this.accessDeniedSOAPElementSerializer.getInnermostSerializer();
    this.resourceSuspendedSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME));
    this.resourceSuspendedSOAPElementInnermostSerializer = this.resourceSuspendedSOAPElementSerializer.getInnermostSerializer();
    this.invalidRegistrationSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME));
    this.invalidRegistrationSOAPElementInnermostSerializer = this.invalidRegistrationSOAPElementSerializer.getInnermostSerializer();
    this.operationNotSupportedSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_NOT_SUPPORTED_TYPE_QNAME));
    this.operationNotSupportedSOAPElementInnermostSerializer = this.operationNotSupportedSOAPElementSerializer.getInnermostSerializer();
    this.modifyRegistrationRequiredSOAPElementSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME));
    this.modifyRegistrationRequiredSOAPElementInnermostSerializer = this.modifyRegistrationRequiredSOAPElementSerializer.getInnermostSerializer();
  }
  
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault)
    throws Exception
  {
    // isComplete starts true and nothing in this method changes it. obj, ret and ret2 hold the raw
    // SOAPElement or its wrapper, depending on the branch.
    boolean isComplete = true;Object obj = null;Object ret = null;Object ret2 = null;
    
    // Moves from the detail start tag to its first child element or, if the detail has no child,
    // to its end tag.
    reader.nextElementContent();
    // State END means the reader already sits on the end tag of the detail, so an empty detail goes
    // to the generic handler and yields no typed fault.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // Past the empty case, the reader must sit on a child's start tag before its name and xsi:type
    // can be read.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elemName = reader.getName();
    // xsiType is null when the child carries no xsi:type attribute, and several branch tests below
    // accept that null.
    QName xsiType = getType(reader);
    // Matching compares only the local part, so a child from any namespace counts. For example,
    // <x:AccessDenied> with no xsi:type matches here whatever namespace the x prefix maps to.
    if (elemName.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart()))
    {
      // The xsi:type is accepted when it is absent or equals the serializer's XML type. When the
      // serializer is an ArraySerializerBase, the SOAP 1.1 or 1.2 encoding array type is also
      // accepted. Any other xsi:type skips this branch and falls through to the later tests.
      if ((xsiType == null) || (xsiType.equals(this.accessDeniedSOAPElementSerializer.getXmlType())) || (((this.accessDeniedSOAPElementSerializer instanceof ArraySerializerBase)) && ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        // The outer serializer consumes the whole child element, from its start tag to its end
        // tag.
        ret = this.accessDeniedSOAPElementSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
        
        // The SOAPElement that was read becomes the content of the typed AccessDenied fault
        // object.
        obj = new AccessDenied((SOAPElement)ret);
        // After the child, the reader steps forward. If it has not reached the detail's end tag,
        // one more element is skipped, and verifyReaderState then checks that the reader is on the
        // END state.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never cleared, so the typed fault object is always returned, never
        // the state.
        return isComplete ? obj : state;
      }
    }
    // The tests run in a fixed order, AccessDenied first and ResourceSuspended last, and the first
    // branch whose name and type both match returns. In this and the later branches, ret2 holds
    // the raw element and ret holds the wrapper, the reverse of the first branch.
    if (elemName.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart()))
    {
      if ((xsiType == null) || (xsiType.equals(this.invalidRegistrationSOAPElementSerializer.getXmlType())) || (((this.invalidRegistrationSOAPElementSerializer instanceof ArraySerializerBase)) && ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        ret2 = this.invalidRegistrationSOAPElementSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
        
        ret = new InvalidRegistration((SOAPElement)ret2);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? ret : state;
      }
    }
    // Same steps as the branches above, this time producing a ModifyRegistrationRequired fault.
    if (elemName.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart()))
    {
      if ((xsiType == null) || (xsiType.equals(this.modifyRegistrationRequiredSOAPElementSerializer.getXmlType())) || (((this.modifyRegistrationRequiredSOAPElementSerializer instanceof ArraySerializerBase)) && ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        ret2 = this.modifyRegistrationRequiredSOAPElementSerializer.deserialize(MODIFY_REGISTRATION_REQUIRED_QNAME, reader, context);
        
        ret = new ModifyRegistrationRequired((SOAPElement)ret2);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? ret : state;
      }
    }
    // Same steps as the branches above, this time producing an OperationFailed fault.
    if (elemName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart()))
    {
      if ((xsiType == null) || (xsiType.equals(this.operationFailedSOAPElementSerializer.getXmlType())) || (((this.operationFailedSOAPElementSerializer instanceof ArraySerializerBase)) && ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        ret2 = this.operationFailedSOAPElementSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
        
        ret = new OperationFailed((SOAPElement)ret2);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? ret : state;
      }
    }
    // Same steps as the branches above, this time producing an OperationNotSupported fault.
    if (elemName.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart()))
    {
      if ((xsiType == null) || (xsiType.equals(this.operationNotSupportedSOAPElementSerializer.getXmlType())) || (((this.operationNotSupportedSOAPElementSerializer instanceof ArraySerializerBase)) && ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        ret2 = this.operationNotSupportedSOAPElementSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME, reader, context);
        
        ret = new OperationNotSupported((SOAPElement)ret2);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? ret : state;
      }
    }
    // The last typed branch; a ResourceSuspended child that carries a different xsi:type still
    // falls through to the generic reader below.
    if (elemName.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart()))
    {
      if ((xsiType == null) || (xsiType.equals(this.resourceSuspendedSOAPElementSerializer.getXmlType())) || (((this.resourceSuspendedSOAPElementSerializer instanceof ArraySerializerBase)) && ((xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (xsiType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        ret2 = this.resourceSuspendedSOAPElementSerializer.deserialize(RESOURCE_SUSPENDED_QNAME, reader, context);
        
        ret = new ResourceSuspended((SOAPElement)ret2);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? ret : state;
      }
    }
    // Reached when no branch matched, for example with a child named Foo, or with an AccessDenied
    // child whose xsi:type is unrelated. The reader is still on that child's start tag when the
    // inherited reader takes over.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detailObj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null detail is rejected before anything is written, so no detail start tag is left without
    // its end tag.
    if (detailObj == null) {
      throw new SerializationException("OWS-00178");
    }
    // SOAP 1.1 uses DETAIL_QNAME and any other version uses DETAIL12_QNAME; both constants come
    // from the base class.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
      writer.startElement(DETAIL_QNAME);
    } else {
      writer.startElement(DETAIL12_QNAME);
    }
    // The flag records whether a style was pushed, so the context is only popped after a matching
    // push.
    boolean encStylePushed = false;
    if (this.encodingStyle != null)
    {
      context.pushEncodingStyle(this.encodingStyle, writer);
      encStylePushed = true;
    }
    // The fault object is dispatched by instanceof to the matching innermost serializer. That
    // serializer writes the wrapped SOAPElement under the fault's element name and gets null as
    // the type argument. An object of any other class still produces an empty detail element.
    if ((detailObj instanceof AccessDenied)) {
      this.accessDeniedSOAPElementInnermostSerializer.serialize(((AccessDenied)detailObj).getFault(), ACCESS_DENIED_QNAME, null, writer, context);
    } else if ((detailObj instanceof InvalidRegistration)) {
      this.invalidRegistrationSOAPElementInnermostSerializer.serialize(((InvalidRegistration)detailObj).getFault(), INVALID_REGISTRATION_QNAME, null, writer, context);
    } else if ((detailObj instanceof ModifyRegistrationRequired)) {
      this.modifyRegistrationRequiredSOAPElementInnermostSerializer.serialize(((ModifyRegistrationRequired)detailObj).getFault(), MODIFY_REGISTRATION_REQUIRED_QNAME, null, writer, context);
    } else if ((detailObj instanceof OperationFailed)) {
      this.operationFailedSOAPElementInnermostSerializer.serialize(((OperationFailed)detailObj).getFault(), OPERATION_FAILED_QNAME, null, writer, context);
    } else if ((detailObj instanceof OperationNotSupported)) {
      this.operationNotSupportedSOAPElementInnermostSerializer.serialize(((OperationNotSupported)detailObj).getFault(), OPERATION_NOT_SUPPORTED_QNAME, null, writer, context);
    } else if ((detailObj instanceof ResourceSuspended)) {
      this.resourceSuspendedSOAPElementInnermostSerializer.serialize(((ResourceSuspended)detailObj).getFault(), RESOURCE_SUSPENDED_QNAME, null, writer, context);
    }
    // The detail element is closed before the encoding style is popped, so the pushed style covers
    // everything written inside the element.
    writer.endElement();
    if (encStylePushed) {
      context.popEncodingStyle();
    }
  }
}
