/* Stand-in for the absent SOAP runtime: a value whose reading is not finished yet. */
package oracle.j2ee.ws.common.encoding;

public class SOAPDeserializationState {

    private final Object instance;

    public SOAPDeserializationState(Object instance) {
        this.instance = instance;
    }

    public Object getInstance() {
        return instance;
    }
}
