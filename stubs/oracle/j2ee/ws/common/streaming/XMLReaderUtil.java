/* Stand-in for the absent SOAP runtime: checks where a reader stands. */
package oracle.j2ee.ws.common.streaming;

import oracle.j2ee.ws.common.encoding.DeserializationException;

public class XMLReaderUtil {

    public static void verifyReaderState(XMLReader reader, int expectedState) throws DeserializationException {
        if (reader.getState() != expectedState) {
            throw new DeserializationException("reader state " + reader.getState() + " where " + expectedState + " was expected, at " + reader.getName());
        }
    }
}
