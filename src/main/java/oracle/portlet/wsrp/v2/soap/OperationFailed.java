package oracle.portlet.wsrp.v2.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP OperationFailed fault; its OperationFailed element travels as the SOAP fault detail.
 */
public class OperationFailed extends Exception {

    private final SOAPElement fault;

    /**
     * WsrpExample finds this constructor reflectively, so keep it public and taking SOAPElement.
     */
    public OperationFailed(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
