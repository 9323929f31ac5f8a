/* Stand-in for the absent SOAP runtime: reads and writes an element as a SOAPElement, unchanged. */
package oracle.j2ee.ws.common.encoding.literal;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;

import org.w3c.dom.Element;

import oracle.j2ee.ws.common.encoding.CombinedSerializer;
import oracle.j2ee.ws.common.encoding.SOAPDeserializationContext;
import oracle.j2ee.ws.common.encoding.SOAPSerializationContext;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLWriter;

public class LiteralFragmentSerializer implements CombinedSerializer {

    private final QName xmlType;

    /** Only the type is kept: a literal fragment is copied as it stands, whatever the flags and styles. */
    public LiteralFragmentSerializer(QName xmlType, boolean encodeType, boolean isNullable, String encodingStyle, String style, boolean flag) {
        this.xmlType = xmlType;
    }

    /** Writes an element named name with the attributes and children of value. */
    public void serialize(Object value, QName name, Object callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        writer.startElement(name);
        writer.copyContent((SOAPElement)value);
        writer.endElement();
    }

    /** A copy of the element the reader is on. */
    public Object deserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SOAPElement element = SOAPFactory.newInstance().createElement((Element)reader.getElement().cloneNode(true));
        reader.skipElement();
        return element;
    }

    public QName getXmlType() {
        return xmlType;
    }

    public CombinedSerializer getInnermostSerializer() {
        return this;
    }
}
