/* Stand-in for the absent SOAP runtime: creates the type mapping registry that the serializer registries fill.
 * Only the members the registries and InternalTypeMappingRegistry call do work; the others refuse. */
package oracle.j2ee.ws.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import oracle.j2ee.ws.common.soap.SOAPEncodingConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;

public class BasicService {

    /** A registry with an empty mapping for literal use ("") and for each SOAP encoding. */
    public static TypeMappingRegistry createStandardTypeMappingRegistry() {
        Registry registry = new Registry();
        registry.register("", new Mapping());
        registry.register(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_11).getURIEncoding(), new Mapping());
        registry.register(SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12).getURIEncoding(), new Mapping());
        return registry;
    }

    private static class Registry implements TypeMappingRegistry {
        private final Map<String, TypeMapping> mappings = new HashMap<String, TypeMapping>();

        public TypeMapping register(String encodingStyleURI, TypeMapping mapping) {
            return mappings.put(encodingStyleURI, mapping);
        }

        public TypeMapping getTypeMapping(String encodingStyleURI) {
            return mappings.get(encodingStyleURI);
        }

        /**
         * A JAX-RPC TypeMappingRegistry defines these members as working operations; here each one
         * throws UnsupportedOperationException.
         */
        public void registerDefault(TypeMapping mapping) { throw new UnsupportedOperationException(); }
        public TypeMapping getDefaultTypeMapping() { throw new UnsupportedOperationException(); }
        public String[] getRegisteredEncodingStyleURIs() { throw new UnsupportedOperationException(); }
        public TypeMapping createTypeMapping() { throw new UnsupportedOperationException(); }
        public TypeMapping unregisterTypeMapping(String encodingStyleURI) { throw new UnsupportedOperationException(); }
        public boolean removeTypeMapping(TypeMapping mapping) { throw new UnsupportedOperationException(); }
        public void clear() { throw new UnsupportedOperationException(); }
    }

    private static class Mapping implements TypeMapping {
        private final Map<List<Object>, SerializerFactory> serializers = new HashMap<List<Object>, SerializerFactory>();

        /** Each serializer here reads as well as writes, so the serializer factory serves both. */
        public void register(Class javaClass, QName xmlType, SerializerFactory serializer, DeserializerFactory deserializer) {
            // The deserializer factory argument is dropped, whereas JAX-RPC's TypeMapping.register
            // records both factories; getDeserializer below then throws instead of returning it.
            serializers.put(List.of(javaClass, xmlType), serializer);
        }

        public SerializerFactory getSerializer(Class javaClass, QName xmlType) {
            return serializers.get(List.of(javaClass, xmlType));
        }

        public DeserializerFactory getDeserializer(Class javaClass, QName xmlType) { throw new UnsupportedOperationException(); }
        public boolean isRegistered(Class javaClass, QName xmlType) { throw new UnsupportedOperationException(); }
        public String[] getSupportedEncodings() { throw new UnsupportedOperationException(); }
        public void setSupportedEncodings(String[] encodingStyleURIs) { throw new UnsupportedOperationException(); }
        public void removeSerializer(Class javaClass, QName xmlType) { throw new UnsupportedOperationException(); }
        public void removeDeserializer(Class javaClass, QName xmlType) { throw new UnsupportedOperationException(); }
    }
}
