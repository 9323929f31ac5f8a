/* Stand-in for the absent SOAP runtime: writes and reads a SOAP 1.1 Fault (faultcode, faultstring,
 * faultactor, detail). Subclasses map their own fault classes to and from the detail. */
package oracle.j2ee.ws.common.encoding;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;
import javax.xml.soap.SOAPFactory;

import org.w3c.dom.Element;

import oracle.j2ee.ws.common.soap.SOAPEncodingConstants;
import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPFaultInfo;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLReaderUtil;
import oracle.j2ee.ws.common.streaming.XMLWriter;

public class SOAPFaultInfoSerializer implements CombinedSerializer, Initializable {

    public static final QName DETAIL_QNAME = new QName("", "detail");
    public static final QName DETAIL12_QNAME = new QName(javax.xml.soap.SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, "Detail");
    private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

    /** The SOAP encoding style when the fault is encoded, else null. */
    protected String encodingStyle;
    private final SOAPVersion soapVersion;

    /** A null detail is never written, so isNullable changes nothing. */
    public SOAPFaultInfoSerializer(boolean encodeType, boolean isNullable, SOAPVersion soapVersion) {
        this.soapVersion = soapVersion;
        this.encodingStyle = encodeType ? SOAPEncodingConstants.getSOAPEncodingConstants(soapVersion).getURIEncoding() : null;
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public void serialize(Object value, QName name, Object callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SOAPFaultInfo fault = (SOAPFaultInfo)value;
        writer.startElement(name);
        writer.startElement(new QName("faultcode"));
        QName code = fault.getCode();
        String prefix = writer.getCurrent().lookupPrefix(code.getNamespaceURI());
        writer.getCurrent().addTextNode(prefix == null ? code.getLocalPart() : prefix + ":" + code.getLocalPart());
        writer.endElement();
        writer.startElement(new QName("faultstring"));
        writer.getCurrent().addTextNode(fault.getString() == null ? "" : fault.getString());
        writer.endElement();
        if (fault.getActor() != null) {
            writer.startElement(new QName("faultactor"));
            writer.getCurrent().addTextNode(fault.getActor());
            writer.endElement();
        }
        if (fault.getDetail() != null) {
            serializeDetail(fault.getDetail(), writer, context);
        }
        writer.endElement();
    }

    /** Reads the Fault the reader is on; its detail is read by deserializeDetail. */
    public Object deserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QName code = null;
        String string = null;
        String actor = null;
        Object detail = null;
        for (reader.nextElementContent(); reader.getState() == XMLReader.START; reader.nextElementContent()) {
            Element element = reader.getElement();
            String localName = reader.getName().getLocalPart();
            if (localName.equals("faultcode")) {
                code = toQName(element, element.getTextContent().trim());
            } else if (localName.equals("faultstring")) {
                string = element.getTextContent();
            } else if (localName.equals("faultactor")) {
                actor = element.getTextContent();
            } else if (localName.equals(DETAIL_QNAME.getLocalPart()) || localName.equals(DETAIL12_QNAME.getLocalPart())) {
                detail = deserializeDetail(null, reader, context, new SOAPFaultInfo(code, string, actor, null));
                continue;
            }
            reader.skipElement();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return new SOAPFaultInfo(code, string, actor, detail);
    }

    /** Called on the detail start tag; must leave the reader on the detail end tag. */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        reader.nextElementContent();
        return deserializeDetail(reader, context);
    }

    /**
     * The generic detail: a Detail holding copies of the detail's children. Called on the detail
     * end tag (an empty detail) or on its first child; leaves the reader on the detail end tag.
     */
    protected Object deserializeDetail(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Element detailElement = reader.getState() == XMLReader.END ? reader.getElement() : (Element)reader.getElement().getParentNode();
        Detail detail = SOAPFactory.newInstance().createDetail();
        new XMLWriter(detail).copyContent(detailElement);
        while (reader.getState() != XMLReader.END || reader.getElement() != detailElement) {
            reader.skipElement();
            reader.nextElementContent();
        }
        return detail;
    }

    /** Writes a Detail (from a SOAPFaultException) as the fault's detail element. */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        writer.startElement(context.getSOAPVersion().equals(SOAPVersion.SOAP_11) ? DETAIL_QNAME : DETAIL12_QNAME);
        writer.copyContent((Detail)detail);
        writer.endElement();
    }

    /** The xsi:type of the element the reader is on, or null. */
    protected QName getType(XMLReader reader) {
        Element element = reader.getElement();
        if (!element.hasAttributeNS(XSI_NS, "type")) {
            return null;
        }
        return toQName(element, element.getAttributeNS(XSI_NS, "type"));
    }

    /** A prefixed name resolved against the namespaces in scope at element. */
    private static QName toQName(Element element, String prefixedName) {
        int colon = prefixedName.indexOf(':');
        String uri = element.lookupNamespaceURI(colon < 0 ? null : prefixedName.substring(0, colon));
        return new QName(uri == null ? "" : uri, prefixedName.substring(colon + 1));
    }

    public QName getXmlType() {
        return SOAPEnvelopeConstants.getSOAPEnvelopeConstants(soapVersion).getQNameSOAPFault();
    }

    public CombinedSerializer getInnermostSerializer() {
        return this;
    }
}
