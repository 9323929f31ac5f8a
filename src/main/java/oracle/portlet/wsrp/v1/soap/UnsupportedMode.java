package oracle.portlet.wsrp.v1.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP UnsupportedMode fault; its UnsupportedMode element travels as the SOAP fault detail.
 */
public class UnsupportedMode extends Exception {

    private final SOAPElement fault;

    /**
     * No message reaches Exception, so getMessage() returns null; the element holds the detail.
     */
    public UnsupportedMode(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
