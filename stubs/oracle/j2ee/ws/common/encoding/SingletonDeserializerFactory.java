/* Stand-in for the absent SOAP runtime: a deserializer factory that hands out one deserializer. */
package oracle.j2ee.ws.common.encoding;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.DeserializerFactory;

public class SingletonDeserializerFactory implements DeserializerFactory {

    private final Deserializer deserializer;

    public SingletonDeserializerFactory(Deserializer deserializer) {
        this.deserializer = deserializer;
    }

    /**
     * An unsupported mechanism gives null in this stub, where the JAX-RPC interface throws
     * JAXRPCException.
     */
    public Deserializer getDeserializerAs(String mechanismType) {
        return mechanismType.equals(deserializer.getMechanismType()) ? deserializer : null;
    }

    public Iterator getSupportedMechanismTypes() {
        return Collections.singleton(deserializer.getMechanismType()).iterator();
    }
}
