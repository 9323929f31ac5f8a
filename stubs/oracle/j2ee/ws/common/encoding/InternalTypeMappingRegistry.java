/* Stand-in for the absent SOAP runtime: finds the serializer registered for an encoding style, Java class and XML type. */
package oracle.j2ee.ws.common.encoding;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class InternalTypeMappingRegistry {

    private final TypeMappingRegistry registry;

    public InternalTypeMappingRegistry(TypeMappingRegistry registry) {
        this.registry = registry;
    }

    public Serializer getSerializer(String encodingStyle, Class javaClass, QName xmlType) {
        TypeMapping mapping = registry.getTypeMapping(encodingStyle);
        SerializerFactory factory = mapping == null ? null : mapping.getSerializer(javaClass, xmlType);
        if (factory == null) {
            throw new IllegalArgumentException("no serializer registered for " + javaClass.getName() + " as " + xmlType + " in encoding style '" + encodingStyle + "'");
        }
        return factory.getSerializerAs(CombinedSerializer.MECHANISM_TYPE);
    }
}
