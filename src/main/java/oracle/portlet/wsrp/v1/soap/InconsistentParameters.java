package oracle.portlet.wsrp.v1.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP InconsistentParameters fault; its InconsistentParameters element travels as the SOAP fault detail.
 */
public class InconsistentParameters extends Exception {

    private final SOAPElement fault;

    /**
     * No message reaches Exception, so getMessage() returns null; the element holds the detail.
     */
    public InconsistentParameters(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
