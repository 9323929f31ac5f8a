/* Stand-in for the absent SOAP runtime: the state shared while one message is read. */
package oracle.j2ee.ws.common.encoding;

public class SOAPDeserializationContext {
}
