/* Stand-in for the absent SOAP runtime: an element that cannot be read. */
package oracle.j2ee.ws.common.encoding;

public class DeserializationException extends Exception {

    public DeserializationException(String message) {
        super(message);
    }
}
