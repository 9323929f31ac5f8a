/*
 * Converts the SOAP fault detail of the getPortletPropertyDescription operation to and from seven
 * WSRP fault wrapper types, each built around a SOAPElement. initialize must run first: it looks
 * up a SOAPElement serializer for each fault type in the registry and caches that serializer's
 * innermost serializer. On reading, deserializeDetail looks at the first child of the detail
 * element, picks a serializer by the child's local name and declared type, and wraps the parsed
 * SOAPElement in the matching fault class. Any other child goes to the base class's generic detail
 * handling. On writing, serializeDetail opens a detail element suited to the context's SOAP
 * version, writes the fault's element through the cached innermost serializer, and closes it.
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

public class WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Each fault has an element name and a type name with the same namespace and local part. The
   * element name is passed to deserialize and serialize, and only its local part is compared when
   * reading. The type name is the key for the registry lookup in initialize.
   */
  private static final QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  private static final QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "AccessDenied");
  /**
   * The outer serializer reads incoming faults and supplies the expected XML type. The innermost
   * serializer from the next field writes outgoing faults. Both stay null until initialize runs.
   */
  private CombinedSerializer accessDeniedSerializer;
  private CombinedSerializer accessDeniedInnermostSerializer;
  private static final QName MISSING_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private static final QName MISSING_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private CombinedSerializer missingParametersSerializer;
  private CombinedSerializer missingParametersInnermostSerializer;
  private static final QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private static final QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;
  private static final QName INVALID_HANDLE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  private static final QName INVALID_HANDLE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidHandle");
  private CombinedSerializer invalidHandleSerializer;
  private CombinedSerializer invalidHandleInnermostSerializer;
  private static final QName INCONSISTENT_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  private static final QName INCONSISTENT_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InconsistentParameters");
  private CombinedSerializer inconsistentParametersSerializer;
  private CombinedSerializer inconsistentParametersInnermostSerializer;
  private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
  private static final QName INVALID_USER_CATEGORY_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private static final QName INVALID_USER_CATEGORY_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidUserCategory");
  private CombinedSerializer invalidUserCategorySerializer;
  private CombinedSerializer invalidUserCategoryInnermostSerializer;
  private static final int ACCESS_DENIED_INDEX = 0;
  private static final int MISSING_PARAMETERS_INDEX = 1;
  private static final int INVALID_REGISTRATION_INDEX = 2;
  private static final int INVALID_HANDLE_INDEX = 3;
  private static final int INCONSISTENT_PARAMETERS_INDEX = 4;
  private static final int OPERATION_FAILED_INDEX = 5;
  private static final int INVALID_USER_CATEGORY_INDEX = 6;

  /**
   * The encodeType, isNullable and SOAP version values go unchanged to SOAPFaultInfoSerializer.
   */
  public WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion version)
  {
    super(encodeType, isNullable, version);
  }

  /**
   * Must be called before either detail method, because those methods dereference the serializer
   * fields with no null check. The base class is initialized first, then each of the seven fault
   * types gets its serializer pair.
   */
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    // The cast throws ClassCastException if the registry returns a serializer that is not a
    // CombinedSerializer, which makes initialize fail.
    this.accessDeniedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME));

    // Cached here so that serializeDetail can write the fault element directly through the
    // innermost serializer.
    this.accessDeniedInnermostSerializer = this.accessDeniedSerializer.getInnermostSerializer();
    this.missingParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, MISSING_PARAMETERS_TYPE_QNAME));

    this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
    this.invalidRegistrationSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME));

    this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
    this.invalidHandleSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_HANDLE_TYPE_QNAME));

    this.invalidHandleInnermostSerializer = this.invalidHandleSerializer.getInnermostSerializer();
    this.inconsistentParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INCONSISTENT_PARAMETERS_TYPE_QNAME));

    this.inconsistentParametersInnermostSerializer = this.inconsistentParametersSerializer.getInnermostSerializer();
    this.operationFailedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME));

    this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
    this.invalidUserCategorySerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_USER_CATEGORY_TYPE_QNAME));

    this.invalidUserCategoryInnermostSerializer = this.invalidUserCategorySerializer.getInnermostSerializer();
  }

  /**
   * Expects the reader to be positioned on the detail start tag. It returns a fault wrapper when
   * the first child matches a known fault element with an acceptable type. Otherwise it returns
   * whatever the base class's two-argument deserializeDetail produces.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultinfo)
    throws Exception
  {
    boolean isComplete = true;
    Object instance = null;
    Object obj;
    // Steps from the detail start tag to its first child element, or to the detail end tag if
    // there is no child.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      // Reaching state END right after entering the detail means it has no child element, so there
      // is no typed fault to build and the generic base-class handling is used.
      return deserializeDetail(reader, context);
    }

    // Any reader state other than a start element here makes the utility throw, so text or other
    // content in place of a child element stops deserialization.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName name = reader.getName();
    // This is the child's declared type, which may be null. A null type is accepted by every
    // branch below.
    QName type = getType(reader);
    // Only local parts are compared, so a child named AccessDenied in any namespace takes this
    // branch. If the name matches but the type test fails, no other branch runs and control drops
    // to the generic fallback at the end.
    if (name.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart())) {
      // The type is accepted in three cases: it is absent, it equals the serializer's XML type, or
      // the serializer is an array serializer and the type is the SOAP 1.1 or SOAP 1.2 encoding
      // array type. The array check is made against both SOAP versions whatever version this
      // serializer was built for.
      if ((type == null) || (type.equals(this.accessDeniedSerializer.getXmlType())) || (((this.accessDeniedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        // The outer serializer consumes the whole child element and returns a SOAPElement, which
        // the wrapper constructor takes as its fault content.
        obj = this.accessDeniedSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);
        instance = new AccessDenied((SOAPElement)obj);
        // After the child is consumed, the reader should be on the detail end tag. If another
        // element follows, one element is skipped, and the check below throws if the reader still
        // is not at the end.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is set once to true and never changed, so this returns the fault wrapper.
        return isComplete ? instance : state;
      }
    } else if (name.getLocalPart().equals(INCONSISTENT_PARAMETERS_QNAME.getLocalPart())) {
      // The remaining branches repeat the same name test, type test, parse, wrap and end check for
      // the other fault types. Each local name is distinct, so the order of the branches does not
      // change which one matches.
      if ((type == null) || (type.equals(this.inconsistentParametersSerializer.getXmlType())) || (((this.inconsistentParametersSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        obj = this.inconsistentParametersSerializer.deserialize(INCONSISTENT_PARAMETERS_QNAME, reader, context);
        instance = new InconsistentParameters((SOAPElement)obj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
      }
    } else if (name.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart())) {
      // As in the branches above, a type mismatch on a matching name sends control to the generic
      // fallback rather than to another fault type.
      if ((type == null) || (type.equals(this.invalidHandleSerializer.getXmlType())) || (((this.invalidHandleSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        obj = this.invalidHandleSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);
        instance = new InvalidHandle((SOAPElement)obj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
      }
    } else if (name.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
      if ((type == null) || (type.equals(this.invalidRegistrationSerializer.getXmlType())) || (((this.invalidRegistrationSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        obj = this.invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
        instance = new InvalidRegistration((SOAPElement)obj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
      }
    } else if (name.getLocalPart().equals(INVALID_USER_CATEGORY_QNAME.getLocalPart())) {
      if ((type == null) || (type.equals(this.invalidUserCategorySerializer.getXmlType())) || (((this.invalidUserCategorySerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        obj = this.invalidUserCategorySerializer.deserialize(INVALID_USER_CATEGORY_QNAME, reader, context);
        instance = new InvalidUserCategory((SOAPElement)obj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
      }
    } else if (name.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart())) {
      // The MissingParameters and OperationFailed branches come last, but only the local name
      // decides which branch runs.
      if ((type == null) || (type.equals(this.missingParametersSerializer.getXmlType())) || (((this.missingParametersSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        obj = this.missingParametersSerializer.deserialize(MISSING_PARAMETERS_QNAME, reader, context);
        instance = new MissingParameters((SOAPElement)obj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
      }
    } else if (name.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
      if ((type == null) || (type.equals(this.operationFailedSerializer.getXmlType())) || (((this.operationFailedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))) {
        obj = this.operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
        instance = new OperationFailed((SOAPElement)obj);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
      }

    }

    // This is reached when the child's local name matches none of the seven faults, or when a name
    // matches but the declared type is rejected. The base class then handles the detail without a
    // typed wrapper.
    return deserializeDetail(reader, context);
  }

  /**
   * Writes one detail element holding the fault element for the given wrapper. A null object
   * throws before anything is written, so the writer is left untouched.
   */
  protected void serializeDetail(Object object, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    if (object == null)
      throw new SerializationException("OWS-00178");

    // SOAP 1.1 uses DETAIL_QNAME. Any other version in the context, such as SOAP 1.2, uses
    // DETAIL12_QNAME.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
      writer.startElement(DETAIL_QNAME);
    else {
      writer.startElement(DETAIL12_QNAME);
    }

    // Records whether an encoding style was pushed, so that the context's style stack is popped
    // exactly once after the detail is written. When no style is set, nothing is pushed or popped.
    boolean pushedEncodingStyle = false;
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
      pushedEncodingStyle = true;
    }

    // Dispatch is by runtime class, checked in the order written. The fault element is written
    // with its WSRP element name and a null type argument, using the innermost serializer cached
    // by initialize. An object of none of the seven classes produces an empty detail element.
    if ((object instanceof AccessDenied)){
      this.accessDeniedInnermostSerializer.serialize(((AccessDenied)object).getFault(), ACCESS_DENIED_QNAME, null, writer, context);

    }
    else if ((object instanceof InconsistentParameters)){
      this.inconsistentParametersInnermostSerializer.serialize(((InconsistentParameters)object).getFault(), INCONSISTENT_PARAMETERS_QNAME, null, writer, context);

    }
    else if ((object instanceof InvalidHandle)){
      this.invalidHandleInnermostSerializer.serialize(((InvalidHandle)object).getFault(), INVALID_HANDLE_QNAME, null, writer, context);

    }
    else if ((object instanceof InvalidRegistration)){
      this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)object).getFault(), INVALID_REGISTRATION_QNAME, null, writer, context);

    }
    else if ((object instanceof InvalidUserCategory)){
      this.invalidUserCategoryInnermostSerializer.serialize(((InvalidUserCategory)object).getFault(), INVALID_USER_CATEGORY_QNAME, null, writer, context);

    }
    else if ((object instanceof MissingParameters)){
      this.missingParametersInnermostSerializer.serialize(((MissingParameters)object).getFault(), MISSING_PARAMETERS_QNAME, null, writer, context);

    }
    else if ((object instanceof OperationFailed)){
      this.operationFailedInnermostSerializer.serialize(((OperationFailed)object).getFault(), OPERATION_FAILED_QNAME, null, writer, context);

    }

    // Closes the detail element opened above for either SOAP version. The encoding style is popped
    // afterward, so the style stays in effect for everything written inside the detail.
    writer.endElement();
    if (pushedEncodingStyle)
      context.popEncodingStyle();
  }

}
