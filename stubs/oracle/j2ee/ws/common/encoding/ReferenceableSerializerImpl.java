/* Stand-in for the absent SOAP runtime: hands every call on to the serializer it wraps. */
package oracle.j2ee.ws.common.encoding;

import javax.xml.namespace.QName;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLWriter;

public class ReferenceableSerializerImpl implements CombinedSerializer, Initializable {

    private final CombinedSerializer serializer;

    /** Values are written in place, never as references, so the first argument changes nothing. */
    public ReferenceableSerializerImpl(boolean serializeAsRef, CombinedSerializer serializer, SOAPVersion version) {
        this.serializer = serializer;
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        if (serializer instanceof Initializable) {
            ((Initializable)serializer).initialize(registry);
        }
    }

    public void serialize(Object value, QName name, Object callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        serializer.serialize(value, name, callback, writer, context);
    }

    public Object deserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        return serializer.deserialize(name, reader, context);
    }

    public QName getXmlType() {
        return serializer.getXmlType();
    }

    public CombinedSerializer getInnermostSerializer() {
        return serializer.getInnermostSerializer();
    }
}
