/* Stand-in for the absent SOAP runtime: the base of the generated serializer registries. */
package oracle.j2ee.ws.common.encoding;

public abstract class SerializerRegistryBase {
}
