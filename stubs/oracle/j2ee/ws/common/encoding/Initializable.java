/* Stand-in for the absent SOAP runtime: a serializer that looks up the serializers it hands on to. */
package oracle.j2ee.ws.common.encoding;

public interface Initializable {

    void initialize(InternalTypeMappingRegistry registry) throws Exception;
}
