/*
 * Converts the detail element of a deregister SOAP fault between XML and four wrapper types:
 * InvalidRegistration, ResourceSuspended, OperationFailed and OperationNotSupported. Each wrapper
 * holds a SOAPElement. initialize must run before either detail method, because it fills the
 * serializer fields both of them use. On reading, the local name of the first detail entry picks
 * the serializer, and the parsed element is wrapped in the matching fault class; anything
 * unmatched goes to the base class's generic detail reader. On writing, the wrapper's runtime
 * class picks the serializer, and the output is enclosed in a detail element chosen by SOAP
 * version.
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
import oracle.portlet.wsrp.v2.soap.InvalidRegistration;
import oracle.portlet.wsrp.v2.soap.OperationFailed;
import oracle.portlet.wsrp.v2.soap.OperationNotSupported;
import oracle.portlet.wsrp.v2.soap.ResourceSuspended;

public class WSRP_v2_Registration_PortType_deregister_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer {
  /**
   * For each fault, the element QName and the type QName are equal. The element name is passed to
   * deserialize and serialize; the type name is the key for the registry lookup in initialize.
   */
  private static final QName INVALID_REGISTRATION_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  private static final QName INVALID_REGISTRATION_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");
  /**
   * Filled by initialize. The combined serializer reads the entry and supplies the XML type
   * checked while reading; the innermost serializer taken from it does the writing.
   */
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;
  private static final QName RESOURCE_SUSPENDED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private static final QName RESOURCE_SUSPENDED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");
  private CombinedSerializer resourceSuspendedSerializer;
  private CombinedSerializer resourceSuspendedInnermostSerializer;
  private static final QName OPERATION_FAILED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private static final QName OPERATION_FAILED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
  private static final QName OPERATION_NOT_SUPPORTED_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private static final QName OPERATION_NOT_SUPPORTED_TYPE_QNAME =
    new QName("urn:oasis:names:tc:wsrp:v2:types", "OperationNotSupported");
  private CombinedSerializer operationNotSupportedSerializer;
  private CombinedSerializer operationNotSupportedInnermostSerializer;
  private static final int INVALID_REGISTRATION_INDEX = 0;
  private static final int RESOURCE_SUSPENDED_INDEX = 1;
  private static final int OPERATION_FAILED_INDEX = 2;
  private static final int OPERATION_NOT_SUPPORTED_INDEX = 3;

  /**
   * The encoding, nullability and SOAP version flags are only passed on to the base fault serializer.
   */
  public WSRP_v2_Registration_PortType_deregister_Fault_SOAPSerializer(boolean encodeType,
    boolean isNullable, SOAPVersion soapVersion) {
    super(encodeType, isNullable, soapVersion);
  }

  /**
   * Each lookup asks the registry for a serializer that maps SOAPElement to the fault's type
   * QName, so the fault content stays a generic SOAPElement rather than a bound class. If the
   * registry returns a serializer that is not a CombinedSerializer, the cast throws a
   * ClassCastException.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // The base class initializes first, so its own state is ready before the per-fault serializers
    // are resolved.
    super.initialize(registry);
    invalidRegistrationSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                   INVALID_REGISTRATION_TYPE_QNAME);
    invalidRegistrationInnermostSerializer =
        invalidRegistrationSerializer.getInnermostSerializer();
    resourceSuspendedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                   RESOURCE_SUSPENDED_TYPE_QNAME);
    resourceSuspendedInnermostSerializer =
        resourceSuspendedSerializer.getInnermostSerializer();
    operationFailedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                   OPERATION_FAILED_TYPE_QNAME);
    operationFailedInnermostSerializer =
        operationFailedSerializer.getInnermostSerializer();
    operationNotSupportedSerializer =
        (CombinedSerializer)registry.getSerializer("", SOAPElement.class,
                                                   OPERATION_NOT_SUPPORTED_TYPE_QNAME);
    operationNotSupportedInnermostSerializer =
        operationNotSupportedSerializer.getInnermostSerializer();
  }

  /**
   * Reads only the first child of the detail element. Control returns either the typed wrapper or
   * the result of the base class's generic deserializeDetail.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                                     SOAPDeserializationContext context,
                                     SOAPFaultInfo fault) throws Exception {
    // This flag is always true here, so every matched branch returns the built wrapper and never
    // the state argument.
    boolean useFault = true;
    // Moves from the detail start tag to its first child, or to the detail end tag when there is
    // no child.
    reader.nextElementContent();
    // An empty detail element is handled by the generic detail deserializer
    if (reader.getState() == XMLReader.END)
      return deserializeDetail(reader, context);
    // Once the empty case is handled, anything other than a start tag makes verifyReaderState
    // reject the input.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName tag = reader.getName();
    // The declared type may be null; every branch accepts a null type.
    QName type = getType(reader);
    // Pick the fault type by the local name of the first detail entry
    if (tag.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart())) {
      // A branch accepts the entry when no type is given, when the type equals this serializer's
      // XML type, or when the serializer is an array serializer and the type is the SOAP 1.1 or
      // 1.2 encoding-array QName. For example, an InvalidRegistration tag with an unrelated type
      // QName matches none of these and falls through to the generic reader at the end.
      if (type == null ||
          type.equals(invalidRegistrationSerializer.getXmlType()) ||
          invalidRegistrationSerializer instanceof ArraySerializerBase &&
          (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
           type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
        Object obj4 =
            invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME,
                                                      reader, context);
        InvalidRegistration _fault =
          new InvalidRegistration((SOAPElement)obj4);
        // After the entry is read, the reader advances once. If another element follows, it is
        // skipped, so only the first entry is kept. The reader must then be on the detail end tag,
        // or verification throws.
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
          reader.skipElement();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return useFault ? _fault : state;
      }
    } else if (tag.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart())) {
      if (type == null ||
          type.equals(operationFailedSerializer.getXmlType()) ||
          operationFailedSerializer instanceof ArraySerializerBase &&
          (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
           type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
        Object obj4 =
            operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader,
                                                  context);
        OperationFailed _fault = new OperationFailed((SOAPElement)obj4);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
          reader.skipElement();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return useFault ? _fault : state;
      }
    } else if (tag.getLocalPart().equals(OPERATION_NOT_SUPPORTED_QNAME.getLocalPart())) {
      if (type == null ||
          type.equals(operationNotSupportedSerializer.getXmlType()) ||
          operationNotSupportedSerializer instanceof ArraySerializerBase &&
          (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
           type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
        Object obj4 =
            operationNotSupportedSerializer.deserialize(OPERATION_NOT_SUPPORTED_QNAME,
                                                        reader, context);
        OperationNotSupported _fault =
          new OperationNotSupported((SOAPElement)obj4);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
          reader.skipElement();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return useFault ? _fault : state;
      }
    } else if (tag.getLocalPart().equals(RESOURCE_SUSPENDED_QNAME.getLocalPart())) {
      if (type == null ||
          type.equals(resourceSuspendedSerializer.getXmlType()) ||
          resourceSuspendedSerializer instanceof ArraySerializerBase &&
          (type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray()) ||
           type.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray()))) {
        Object obj4 =
            resourceSuspendedSerializer.deserialize(RESOURCE_SUSPENDED_QNAME,
                                                    reader, context);
        ResourceSuspended _fault =
          new ResourceSuspended((SOAPElement)obj4);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.END)
          reader.skipElement();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return useFault ? _fault : state;
      }
    }
    // Reached for an unknown tag, or for a known tag whose type was rejected.
    return deserializeDetail(reader, context);
  }

  /**
   * Writes exactly one entry inside the detail element, based on which wrapper class
   * firstDetailEntry is.
   */
  protected void serializeDetail(Object firstDetailEntry, XMLWriter writer,
                                 SOAPSerializationContext context) throws Exception {
    // A null entry is rejected before anything is written, so no half-open detail element is left
    // behind.
    if (firstDetailEntry == null) {
      throw new SerializationException("OWS-00178");
    } else {
      // SOAP 1.1 contexts get DETAIL_QNAME; every other version gets DETAIL12_QNAME.
      if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11))
        writer.startElement(DETAIL_QNAME);
      else
        writer.startElement(DETAIL12_QNAME);
      // Records whether a push happened, so the pop after the element closes happens only when
      // there is a matching push.
      boolean encodingPushed = false;
      if (this.encodingStyle != null) {
        context.pushEncodingStyle(this.encodingStyle, writer);
        encodingPushed = true;
      }
      // The wrapped SOAPElement from getFault is written under the fault's element name, with null
      // passed for the type. An object of any other class matches no branch and produces an empty
      // detail element.
      if (firstDetailEntry instanceof InvalidRegistration) {
        invalidRegistrationInnermostSerializer.serialize((((InvalidRegistration)firstDetailEntry)).getFault(),
                                                         INVALID_REGISTRATION_QNAME,
                                                         null, writer, context);
      } else if (firstDetailEntry instanceof OperationFailed) {
        operationFailedInnermostSerializer.serialize((((OperationFailed)firstDetailEntry)).getFault(),
                                                     OPERATION_FAILED_QNAME,
                                                     null, writer, context);
      } else if (firstDetailEntry instanceof OperationNotSupported) {
        operationNotSupportedInnermostSerializer.serialize((((OperationNotSupported)firstDetailEntry)).getFault(),
                                                           OPERATION_NOT_SUPPORTED_QNAME,
                                                           null, writer, context);
      } else if (firstDetailEntry instanceof ResourceSuspended) {
        resourceSuspendedInnermostSerializer.serialize((((ResourceSuspended)firstDetailEntry)).getFault(),
                                                       RESOURCE_SUSPENDED_QNAME,
                                                       null, writer, context);
      }
      // Closes the detail element opened above. The encoding style pushed after that element
      // opened is then removed.
      writer.endElement();
      if (encodingPushed) {
        context.popEncodingStyle();
      }
    }
  }
}
