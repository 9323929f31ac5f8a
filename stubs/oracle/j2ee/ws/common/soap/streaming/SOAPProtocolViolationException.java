/* Stand-in for the absent SOAP runtime: a request that breaks the SOAP protocol; the message is the key and its argument. */
package oracle.j2ee.ws.common.soap.streaming;

public class SOAPProtocolViolationException extends Exception {

    /** The two numbers the ties pass after the argument take no part in the message. */
    public SOAPProtocolViolationException(String key, String argument, int first, int second) {
        super(key + " " + argument);
    }
}
