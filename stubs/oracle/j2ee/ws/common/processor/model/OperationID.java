/* Stand-in for the absent SOAP runtime: names an operation. */
package oracle.j2ee.ws.common.processor.model;

import javax.xml.namespace.QName;

public class OperationID {

    private final QName operationName;

    /** The request and response names follow from the operation's and are not kept. */
    public OperationID(QName operationName, String requestName, String responseName) {
        this.operationName = operationName;
    }

    public QName getOperationName() {
        return operationName;
    }
}
