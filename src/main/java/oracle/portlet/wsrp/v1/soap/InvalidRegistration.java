package oracle.portlet.wsrp.v1.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP InvalidRegistration fault; its InvalidRegistration element travels as the SOAP fault detail.
 */
public class InvalidRegistration extends Exception {

    private final SOAPElement fault;

    /**
     * Stored as given, not copied; a null element is kept and returned.
     */
    public InvalidRegistration(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
