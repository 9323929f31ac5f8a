/*
 * Converts between SOAP fault detail XML and seven fault exception types: AccessDenied,
 * InvalidHandle, InvalidRegistration, ModifyRegistrationRequired, OperationFailed,
 * OperationNotSupported and ResourceSuspended. initialize fetches one serializer per fault type
 * from the type mapping registry and must run before either direction is used, because both read
 * the fields it fills. On reading, deserializeDetail chooses a serializer by the local name of the
 * detail's first child element, wraps the resulting SOAPElement in the matching exception, and
 * passes any detail it cannot match to the inherited two-argument deserializeDetail. On writing,
 * serializeDetail opens a SOAP 1.1 or 1.2 detail element and writes the exception's fault element
 * with the innermost serializer for its type.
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
import oracle.portlet.wsrp.v2.soap.InvalidHandle;
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.ModifyRegistrationRequired;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

public class WSRP_v2_Registration_PortType_setRegistrationLifetime_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  /**
   * Each fault type has an element QName and a type QName with the same namespace and local part.
   * The element QName names the element being read or written, and the type QName is used for the
   * registry lookup in initialize and, through getXmlType, for the type check when reading.
   */
  private static final QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private static final QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  /**
   * Both serializer fields stay null until initialize runs. The outer serializer reads the detail
   * in deserializeDetail, and the innermost one writes it in serializeDetail.
   */
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;

  private static final QName ACCESS_DENIED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private static final QName ACCESS_DENIED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");
  private CombinedSerializer accessDeniedSerializer;
  private CombinedSerializer accessDeniedInnermostSerializer;

  private static final QName INVALID_HANDLE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
  private static final QName INVALID_HANDLE_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");
  private CombinedSerializer invalidHandleSerializer;
  private CombinedSerializer invalidHandleInnermostSerializer;

  private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;

  private static final QName MODIFY_REGISTRATION_REQUIRED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private static final QName MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ModifyRegistrationRequired");
  private CombinedSerializer modifyRegistrationRequiredSerializer;
  private CombinedSerializer modifyRegistrationRequiredInnermostSerializer;

  private static final QName RESOURCE_SUSPENDED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private static final QName RESOURCE_SUSPENDED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private CombinedSerializer resourceSuspendedSerializer;
  private CombinedSerializer resourceSuspendedInnermostSerializer;

  private static final QName OPERATION_NOT_SUPPORTED_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private CombinedSerializer operationNotSupportedSerializer;
  private CombinedSerializer operationNotSupportedInnermostSerializer;

  private static final int INVALID_REGISTRATION_INDEX = 0;
  private static final int ACCESS_DENIED_INDEX = 1;
  private static final int INVALID_HANDLE_INDEX = 2;
  private static final int OPERATION_FAILED_INDEX = 3;
  private static final int MODIFY_REGISTRATION_REQUIRED_INDEX = 4;
  private static final int RESOURCE_SUSPENDED_INDEX = 5;
  private static final int OPERATION_NOT_SUPPORTED_INDEX = 6;

  public WSRP_v2_Registration_PortType_setRegistrationLifetime_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
    // The encodeType, isNullable and soapVersion flags are passed to SOAPFaultInfoSerializer
    // unchanged, and no serializer is fetched yet.
    super(encodeType, isNullable, soapVersion);
  }

  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The base class is initialized first, then the seven lookups follow. Each lookup asks for the
    // serializer mapping the SOAPElement Java type to one fault's XML type. Its result is cast to
    // CombinedSerializer, so a registry entry of another kind fails here with a ClassCastException
    // rather than later.
    super.initialize(registry);
    this.invalidRegistrationSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME);
    // The innermost serializer is resolved once here and cached, so serializeDetail does not have
    // to unwrap the outer serializer on every call.
    this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
    this.accessDeniedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, ACCESS_DENIED_TYPE_QNAME);
    this.accessDeniedInnermostSerializer = this.accessDeniedSerializer.getInnermostSerializer();
    this.invalidHandleSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_HANDLE_TYPE_QNAME);
    this.invalidHandleInnermostSerializer = this.invalidHandleSerializer.getInnermostSerializer();
    this.operationFailedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME);
    this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
    this.modifyRegistrationRequiredSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, MODIFY_REGISTRATION_REQUIRED_TYPE_QNAME);
    this.modifyRegistrationRequiredInnermostSerializer = this.modifyRegistrationRequiredSerializer.getInnermostSerializer();
    this.resourceSuspendedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, RESOURCE_SUSPENDED_TYPE_QNAME);
    this.resourceSuspendedInnermostSerializer = this.resourceSuspendedSerializer.getInnermostSerializer();
    this.operationNotSupportedSerializer = (CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_NOT_SUPPORTED_TYPE_QNAME);
    this.operationNotSupportedInnermostSerializer = this.operationNotSupportedSerializer.getInnermostSerializer();
  }

  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception
  {
    boolean isComplete = true;
    Object returnObject = null;
    Object exceptionObject = null;
    Object detailValue = null;
    // This moves the reader from the detail element into its content, so the reader is at either
    // the first child start tag or the detail's end.
    reader.nextElementContent();
    // If the reader is already in state END right after entering the detail, there is no child
    // element to match, so the base class handles the detail.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    // A start tag is required at this point. Its name selects the branch, and its declared type
    // must pass that branch's check.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    // The code treats a null type as an element with no declared type, and every branch accepts a
    // null type.
    QName type = getType(reader);
    // Branches are matched on the local part alone, so the namespace of the child is not compared.
    // For example, an element named AccessDenied in any namespace enters this branch, and the
    // branches are tried in the order written.
    if (elementName.getLocalPart().equals(ACCESS_DENIED_QNAME.getLocalPart())) {
      // Since && binds tighter than ||, the test reads: the type is null, or it equals the
      // serializer's XML type, or the serializer is an array serializer and the type is the SOAP
      // 1.1 or 1.2 encoding array QName. If the test fails, control leaves the if-chain and
      // reaches the fallback at the end of the method.
      if ((type == null) || (type.equals(this.accessDeniedSerializer.getXmlType())) || ((this.accessDeniedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        // The deserialized value is cast to SOAPElement because the serializer was looked up for
        // the SOAPElement Java type in initialize.
        detailValue = this.accessDeniedSerializer.deserialize(ACCESS_DENIED_QNAME, reader, context);

        // The exception wraps the deserialized element, and serializeDetail reads that element
        // back through getFault when the same exception is written out.
        exceptionObject = new AccessDenied((SOAPElement)detailValue);

        // After the child element is consumed, the reader must reach state END before returning. Any
        // further sibling elements in the detail are skipped rather than read.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is set to true above and never changed, so the exception object is
        // what gets returned.
        returnObject = isComplete ? exceptionObject : state;
        return returnObject;
      }
    }
    else if (elementName.getLocalPart().equals(INVALID_HANDLE_QNAME.getLocalPart())) {
      // This follows the same pattern as the AccessDenied branch. For example, an InvalidHandle
      // element with no type attribute has type null, passes the check, and returns a new
      // InvalidHandle built from the element.
      if ((type == null) || (type.equals(this.invalidHandleSerializer.getXmlType())) || ((this.invalidHandleSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        detailValue = this.invalidHandleSerializer.deserialize(INVALID_HANDLE_QNAME, reader, context);

        exceptionObject = new InvalidHandle((SOAPElement)detailValue);

        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        returnObject = isComplete ? exceptionObject : state;
        return returnObject;
      }
    }
    else if (elementName.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
      // Here the type test compares against the InvalidRegistration serializer's XML type. An
      // InvalidRegistration element whose declared type matches neither that type nor an accepted
      // array type is not read here and falls through to the base handling.
      if ((type == null) || (type.equals(this.invalidRegistrationSerializer.getXmlType())) || ((this.invalidRegistrationSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        detailValue = this.invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);

        exceptionObject = new InvalidRegistration((SOAPElement)detailValue);

        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        returnObject = isComplete ? exceptionObject : state;
        return returnObject;
      }
    }
    else if (elementName.getLocalPart().equals(MODIFY_REGISTRATION_REQUIRED_QNAME.getLocalPart())) {
      // Only the serializer and exception class differ from the branches above, so the reader
      // movement and END check after the read are the same.
      if ((type == null) || (type.equals(this.modifyRegistrationRequiredSerializer.getXmlType())) || ((this.modifyRegistrationRequiredSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        detailValue = this.modifyRegistrationRequiredSerializer.deserialize(MODIFY_REGISTRATION_REQUIRED_QNAME, reader, context);

        exceptionObject = new ModifyRegistrationRequired((SOAPElement)detailValue);

        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        returnObject = isComplete ? exceptionObject : state;
        return returnObject;
      }
    }
    else if (elementName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
      // An OperationFailed child passes this check when it has no declared type or has the
      // OperationFailed serializer's XML type.
      if ((type == null) || (type.equals(this.operationFailedSerializer.getXmlType())) || ((this.operationFailedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        detailValue = this.operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);

        exceptionObject = new OperationFailed((SOAPElement)detailValue);

        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        returnObject = isComplete ? exceptionObject : state;
        return returnObject;
      }
    }
    else if (elementName.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())) {
      // This reads an OperationNotSupported child and then requires the reader to reach END after
      // any trailing sibling is skipped, as in the other branches.
      if ((type == null) || (type.equals(this.operationNotSupportedSerializer.getXmlType())) || ((this.operationNotSupportedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        detailValue = this.operationNotSupportedSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME, reader, context);

        exceptionObject = new OperationNotSupported((SOAPElement)detailValue);

        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        returnObject = isComplete ? exceptionObject : state;
        return returnObject;
      }
    }
    else if (elementName.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
      // ResourceSuspended is the last local name tested, so a child matching none of the seven
      // names drops straight through to the fallback below.
      if ((type == null) || (type.equals(this.resourceSuspendedSerializer.getXmlType())) || ((this.resourceSuspendedSerializer instanceof ArraySerializerBase)) && ((type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))))
      {
        detailValue = this.resourceSuspendedSerializer.deserialize(RESOURCE_SUSPENDED_QNAME, reader, context);

        exceptionObject = new ResourceSuspended((SOAPElement)detailValue);

        reader.nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        returnObject = isComplete ? exceptionObject : state;
        return returnObject;
      }
    }
    // This is reached when no local name matched or when a name matched but its type check failed.
    // In both cases nothing has been consumed since the move into the detail, so the base method
    // sees the reader still at the child's start tag.
    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object object, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    // A null object is rejected before any output is written, so no detail element is left open.
    // The message key is passed as it stands.
    if (object == null) {
      throw new SerializationException("OWS-00178");
    }

    // The SOAP version comes from the context rather than from the constructor argument. SOAP_11
    // gets DETAIL_QNAME, and any other version gets DETAIL12_QNAME.
    if (((Object) context.getSOAPVersion()).equals(SOAPVersion.SOAP_11))
      writer.startElement(DETAIL_QNAME);
    else {
      writer.startElement(DETAIL12_QNAME);
    }
    boolean encodingStyleDefined = false;
    // The encoding style is pushed only after the detail start tag is written, and the flag
    // records whether a push happened. That way the pop at the end matches it and the context's
    // style stack stays balanced.
    if (this.encodingStyle != null) {
      context.pushEncodingStyle(this.encodingStyle, writer);
      encodingStyleDefined = true;
    }

    // At most one branch runs, chosen by the first matching instanceof in this order. An object of
    // none of the seven types still produces a detail element, but one with no child.
    if ((object instanceof AccessDenied))
      this.accessDeniedInnermostSerializer.serialize(((AccessDenied)object).getFault(), ACCESS_DENIED_QNAME, null, writer, context);
    else if ((object instanceof InvalidHandle))
      this.invalidHandleInnermostSerializer.serialize(((InvalidHandle)object).getFault(), INVALID_HANDLE_QNAME, null, writer, context);
    else if ((object instanceof InvalidRegistration))
      this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)object).getFault(), INVALID_REGISTRATION_QNAME, null, writer, context);
    else if ((object instanceof ModifyRegistrationRequired))
      this.modifyRegistrationRequiredInnermostSerializer.serialize(((ModifyRegistrationRequired)object).getFault(), MODIFY_REGISTRATION_REQUIRED_QNAME, null, writer, context);
    else if ((object instanceof OperationFailed))
      this.operationFailedInnermostSerializer.serialize(((OperationFailed)object).getFault(), OPERATION_FAILED_QNAME, null, writer, context);
    else if ((object instanceof OperationNotSupported))
      this.operationNotSupportedInnermostSerializer.serialize(((OperationNotSupported)object).getFault(), OPERATION_NOT_SUPPORTED_QNAME, null, writer, context);
    else if ((object instanceof ResourceSuspended)) {
      // Every branch writes the wrapped SOAPElement from getFault under its fault's element QName,
      // using the innermost serializer cached in initialize.
      this.resourceSuspendedInnermostSerializer.serialize(((ResourceSuspended)object).getFault(), RESOURCE_SUSPENDED_QNAME, null, writer, context);
    }
    // The detail element is closed before the encoding style is popped, which mirrors the order
    // used when the element was opened.
    writer.endElement();
    if (encodingStyleDefined)
      context.popEncodingStyle();
  }
}
