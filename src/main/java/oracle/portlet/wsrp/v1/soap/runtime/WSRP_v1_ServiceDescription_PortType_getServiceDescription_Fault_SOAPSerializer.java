/*
 * Maps the detail of SOAP faults from the WSRP v1 getServiceDescription operation to and from
 * InvalidRegistration and OperationFailed fault objects. Before any detail is handled, initialize
 * fetches a registry serializer for each fault's SOAPElement payload and also keeps its innermost
 * serializer. The outer serializer is used for reading and the innermost for writing. On input,
 * the first child of the detail element picks the fault class by local name and type, and any
 * other shape goes to the inherited generic handling. On output, the fault's SOAPElement is
 * written inside a detail element whose name depends on the SOAP version.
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
import oracle.portlet.wsrp.v1.soap.InvalidRegistration;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

public class WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * Element and type QNames share namespace and local part; the element one names the XML element
   * and the type one keys the registry lookup.
   */
  private static final QName INVALID_REGISTRATION_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  private static final QName INVALID_REGISTRATION_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "InvalidRegistration");
  /**
   * Null until initialize is called; reading and writing both dereference these.
   */
  private CombinedSerializer invalidRegistrationSerializer;
  private CombinedSerializer invalidRegistrationInnermostSerializer;
  private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
  private static final int INVALID_REGISTRATION_INDEX = 0;
  private static final int OPERATION_FAILED_INDEX = 1;
  
  public WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion)
  {
    super(encodeType, isNullable, soapVersion);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    // Keyed by an empty encoding string, the SOAPElement Java type and the InvalidRegistration XML
    // type; a registry entry that is not a CombinedSerializer makes this cast throw.
    this.invalidRegistrationSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, INVALID_REGISTRATION_TYPE_QNAME));
    
    // Kept so serializeDetail can write through the innermost serializer, whereas
    // deserializeDetail calls the outer one.
    this.invalidRegistrationInnermostSerializer = this.invalidRegistrationSerializer.getInnermostSerializer();
    this.operationFailedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME));
    
    this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
  }
  
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo)
    throws Exception
  {
    Object ret = null;
    QName elementName = null;
    QName elementType = null;
    
    Object invalidRegistrationRetObject = null;
    Object operationFailedRetObject = null;
    
    // Moves past the detail start tag onto its first child or its end tag; an end tag means an
    // empty detail and goes straight to the generic handling.
    reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    elementName = reader.getName();
    elementType = getType(reader);
    // Matching ignores the namespace, so an InvalidRegistration element from any namespace
    // qualifies.
    if (elementName.getLocalPart().equals(INVALID_REGISTRATION_QNAME.getLocalPart()))
    {
      // Accepts an untyped child, a child typed as the serializer's XML type, or, when the
      // serializer handles arrays, a child typed as the SOAP 1.1 or SOAP 1.2 encoding array; any
      // other declared type skips this branch and falls through to the generic handling.
      if ((elementType == null) || (elementType.equals(this.invalidRegistrationSerializer.getXmlType())) || (((this.invalidRegistrationSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        invalidRegistrationRetObject = this.invalidRegistrationSerializer.deserialize(INVALID_REGISTRATION_QNAME, reader, context);
        
        ret = new InvalidRegistration((SOAPElement)invalidRegistrationRetObject);
        // One trailing sibling after the fault element is skipped if present, and the reader must
        // then be on an end tag or verification throws.
        reader
          .nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ret;
      }
    }
    else if (elementName.getLocalPart().equals(OPERATION_FAILED_QNAME.getLocalPart()))
    {
      if ((elementType == null) || (elementType.equals(this.operationFailedSerializer.getXmlType())) || (((this.operationFailedSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        operationFailedRetObject = this.operationFailedSerializer.deserialize(OPERATION_FAILED_QNAME, reader, context);
        
        ret = new OperationFailed((SOAPElement)operationFailedRetObject);
        reader
          .nextElementContent();
        if (reader.getState() != XMLReader.END) {
          reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ret;
      }
    }
    // Covers an unknown child name or a failed type test by delegating to the inherited
    // two-argument overload.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null detail raises the coded error rather than writing an empty element.
    if (detail == null) {
      throw new SerializationException("OWS-00178");
    }
    // The detail element name follows the context's SOAP version, with one name for 1.1 and
    // another for every other version.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
      writer.startElement(DETAIL_QNAME);
    } else {
      writer.startElement(DETAIL12_QNAME);
    }
    boolean encodingStypePushed = false;
    // Pushed only when an encoding style is configured; the flag ensures the pop below undoes
    // exactly that push.
    if (this.encodingStyle != null)
    {
      context.pushEncodingStyle(this.encodingStyle, writer);
      encodingStypePushed = true;
    }
    // Any detail that is neither fault class leaves the detail element with no child.
    if ((detail instanceof InvalidRegistration)) {
      this.invalidRegistrationInnermostSerializer.serialize(((InvalidRegistration)detail).getFault(), INVALID_REGISTRATION_QNAME, null, writer, context);
    } else if ((detail instanceof OperationFailed)) {
      this.operationFailedInnermostSerializer.serialize(((OperationFailed)detail).getFault(), OPERATION_FAILED_QNAME, null, writer, context);
    }
    // The element is closed before the encoding style is popped.
    writer.endElement();
    if (encodingStypePushed) {
      context.popEncodingStyle();
    }
  }
}
