/* Stand-in for the absent SOAP runtime: one object that writes and reads values of one XML type. */
package oracle.j2ee.ws.common.encoding;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;

import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLWriter;

public interface CombinedSerializer extends Serializer, Deserializer {

    String MECHANISM_TYPE = "streaming";

    /** Writes value as an element named name; callback is not used by these serializers. */
    void serialize(Object value, QName name, Object callback, XMLWriter writer, SOAPSerializationContext context) throws Exception;

    /** Reads the element the reader is on and leaves the reader on its end tag. */
    Object deserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception;

    QName getXmlType();

    CombinedSerializer getInnermostSerializer();

    default String getMechanismType() {
        return MECHANISM_TYPE;
    }
}
