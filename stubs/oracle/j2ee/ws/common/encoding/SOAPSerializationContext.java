/* Stand-in for the absent SOAP runtime: the state shared while one message is written. */
package oracle.j2ee.ws.common.encoding;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.soap.SOAPException;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.streaming.XMLWriter;

public class SOAPSerializationContext {

    private final SOAPVersion soapVersion;
    private final Deque<String> encodingStyles = new ArrayDeque<String>();

    public SOAPSerializationContext(SOAPVersion soapVersion) {
        this.soapVersion = soapVersion;
    }

    public SOAPVersion getSOAPVersion() {
        return soapVersion;
    }

    /** Marks the current element with the style where it differs from the one in force. */
    public void pushEncodingStyle(String encodingStyle, XMLWriter writer) throws SOAPException {
        if (!encodingStyle.equals(encodingStyles.peek())) {
            writer.getCurrent().setEncodingStyle(encodingStyle);
        }
        encodingStyles.push(encodingStyle);
    }

    public void popEncodingStyle() {
        encodingStyles.pop();
    }
}
