package oracle.portlet.wsrp.v1.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP InvalidUserCategory fault; its InvalidUserCategory element travels as the SOAP fault detail.
 */
public class InvalidUserCategory extends Exception {

    private final SOAPElement fault;

    /**
     * Stored as given, not copied; a null element is kept and returned.
     */
    public InvalidUserCategory(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
