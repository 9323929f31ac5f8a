/* Stand-in for the absent SOAP runtime: a serializer factory that hands out one serializer. */
package oracle.j2ee.ws.common.encoding;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.SerializerFactory;

public class SingletonSerializerFactory implements SerializerFactory {

    private final Serializer serializer;

    public SingletonSerializerFactory(Serializer serializer) {
        this.serializer = serializer;
    }

    /**
     * An unsupported mechanism gives null in this stub, where the JAX-RPC interface throws
     * JAXRPCException.
     */
    public Serializer getSerializerAs(String mechanismType) {
        return mechanismType.equals(serializer.getMechanismType()) ? serializer : null;
    }

    public Iterator getSupportedMechanismTypes() {
        return Collections.singleton(serializer.getMechanismType()).iterator();
    }
}
