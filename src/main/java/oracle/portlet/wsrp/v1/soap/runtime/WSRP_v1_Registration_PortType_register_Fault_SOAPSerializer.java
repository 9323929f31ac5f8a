/*
 * Converts the detail part of SOAP faults for the WSRP v1 register operation between XML and the
 * MissingParameters and OperationFailed fault objects. initialize must run first. For each fault
 * type's SOAPElement payload it looks up a serializer in the type mapping registry and keeps both
 * the outer serializer, used for reading, and its innermost serializer, used for writing.
 * deserializeDetail reads the first child of the detail element and wraps it in the matching fault
 * class, otherwise passing the detail to the inherited generic handling. serializeDetail writes
 * the wrapped SOAPElement back inside a detail element chosen by SOAP version.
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
import oracle.portlet.wsrp.v1.soap.MissingParameters;
import oracle.portlet.wsrp.v1.soap.OperationFailed;

public class WSRP_v1_Registration_PortType_register_Fault_SOAPSerializer
  extends SOAPFaultInfoSerializer
{
  /**
   * The element QName and the type QName below hold the same namespace and local part, but the
   * first names the element being read or written and the second keys the registry lookup in
   * initialize.
   */
  private static final QName MISSING_PARAMETERS_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  private static final QName MISSING_PARAMETERS_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "MissingParameters");
  /**
   * These stay null until initialize runs, and both detail methods dereference them.
   */
  private CombinedSerializer missingParametersSerializer;
  private CombinedSerializer missingParametersInnermostSerializer;
  private static final QName OPERATION_FAILED_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private static final QName OPERATION_FAILED_TYPE_QNAME = new QName("urn:oasis:names:tc:wsrp:v1:types", "OperationFailed");
  private CombinedSerializer operationFailedSerializer;
  private CombinedSerializer operationFailedInnermostSerializer;
  private static final int MISSING_PARAMETERS_INDEX = 0;
  private static final int OPERATION_FAILED_INDEX = 1;
  
  public WSRP_v1_Registration_PortType_register_Fault_SOAPSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion)
  {
    super(encodeType, isNullable, soapVersion);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    super.initialize(registry);
    // The lookup is keyed by an empty encoding string, the SOAPElement Java type and the fault's
    // XML type; the cast requires the registry to hand back a CombinedSerializer, or
    // initialization ends with a ClassCastException.
    this.missingParametersSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, MISSING_PARAMETERS_TYPE_QNAME));
    // Writing uses this innermost serializer directly, while reading goes through the outer one
    // fetched above.
    this.missingParametersInnermostSerializer = this.missingParametersSerializer.getInnermostSerializer();
    this.operationFailedSerializer = ((CombinedSerializer)registry.getSerializer("", SOAPElement.class, OPERATION_FAILED_TYPE_QNAME));
    this.operationFailedInnermostSerializer = this.operationFailedSerializer.getInnermostSerializer();
  }
  
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo)
    throws Exception
  {
    Object ret = null;
    QName elementName = null;
    QName elementType = null;
    
    Object missingParametersRetObject = null;
    Object operationFailedRetObject = null;
    
    // Advances from the detail start tag to either its first child element or its end tag.
    reader.nextElementContent();
    // State END is an end tag, so an empty detail element goes straight to the generic handling.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    elementName = reader.getName();
    elementType = getType(reader);
    // Only local parts are compared, so a MissingParameters child in any namespace is taken as
    // this fault.
    if (elementName.getLocalPart().equals(MISSING_PARAMETERS_QNAME.getLocalPart()))
    {
      // The child is accepted when it has no explicit type, when its type equals the serializer's
      // XML type, or, for an array serializer, when it carries the SOAP 1.1 or SOAP 1.2 encoding
      // array type; a MissingParameters child typed with some other QName fails here and ends in
      // the generic fallback below.
      if ((elementType == null) || (elementType.equals(this.missingParametersSerializer.getXmlType())) || (((this.missingParametersSerializer instanceof ArraySerializerBase)) && ((elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getQNameEncodingArray())) || (elementType.equals(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getQNameEncodingArray())))))
      {
        missingParametersRetObject = this.missingParametersSerializer.deserialize(MISSING_PARAMETERS_QNAME, reader, context);
        
        ret = new MissingParameters((SOAPElement)missingParametersRetObject);
        // After the fault element, one following sibling is skipped if present, and the reader
        // must then sit on an end tag or verification throws.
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
    // Reached when the child's name matches neither fault or its type test fails; the inherited
    // two-argument overload then handles the detail.
    return deserializeDetail(reader, context);
  }
  
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // A null detail is rejected with the coded error instead of producing an empty detail element.
    if (detail == null) {
      throw new SerializationException("OWS-00178");
    }
    // SOAP 1.1 and other versions use different detail element names, picked from the context's
    // version.
    if (context.getSOAPVersion().equals(SOAPVersion.SOAP_11)) {
      writer.startElement(DETAIL_QNAME);
    } else {
      writer.startElement(DETAIL12_QNAME);
    }
    boolean encodingStypePushed = false;
    // The style is pushed only when one is set, and the flag makes the later pop match that single
    // push.
    if (this.encodingStyle != null)
    {
      context.pushEncodingStyle(this.encodingStyle, writer);
      encodingStypePushed = true;
    }
    // A detail of any other class writes no child, leaving the detail element empty.
    if ((detail instanceof MissingParameters)) {
      this.missingParametersInnermostSerializer.serialize(((MissingParameters)detail).getFault(), MISSING_PARAMETERS_QNAME, null, writer, context);
    } else if ((detail instanceof OperationFailed)) {
      this.operationFailedInnermostSerializer.serialize(((OperationFailed)detail).getFault(), OPERATION_FAILED_QNAME, null, writer, context);
    }
    // The detail element is closed before the encoding style is popped.
    writer.endElement();
    if (encodingStypePushed) {
      context.popEncodingStyle();
    }
  }
}
