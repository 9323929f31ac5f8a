package oracle.portlet.wsrp.v1.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP InvalidHandle fault; its InvalidHandle element travels as the SOAP fault detail.
 */
public class InvalidHandle extends Exception {

    private final SOAPElement fault;

    /**
     * No message reaches Exception, so getMessage() returns null; the element holds the detail.
     */
    public InvalidHandle(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
