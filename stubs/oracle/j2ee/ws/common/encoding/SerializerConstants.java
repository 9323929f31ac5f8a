/* Stand-in for the absent SOAP runtime: the constants interface that ties and registries implement. */
package oracle.j2ee.ws.common.encoding;

public interface SerializerConstants {
}
