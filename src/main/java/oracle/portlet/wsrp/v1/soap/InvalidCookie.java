package oracle.portlet.wsrp.v1.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP InvalidCookie fault; its InvalidCookie element travels as the SOAP fault detail.
 */
public class InvalidCookie extends Exception {

    private final SOAPElement fault;

    /**
     * Stored as given, not copied; a null element is kept and returned.
     */
    public InvalidCookie(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
