/* Stand-in for the absent SOAP runtime: a value that cannot be written; the message is the key. */
package oracle.j2ee.ws.common.encoding;

public class SerializationException extends Exception {

    public SerializationException(String key) {
        super(key);
    }
}
