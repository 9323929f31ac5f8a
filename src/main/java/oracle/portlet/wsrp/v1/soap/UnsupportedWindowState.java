package oracle.portlet.wsrp.v1.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP UnsupportedWindowState fault; its UnsupportedWindowState element travels as the SOAP fault detail.
 */
public class UnsupportedWindowState extends Exception {

    private final SOAPElement fault;

    /**
     * Stored as given, not copied; a null element is kept and returned.
     */
    public UnsupportedWindowState(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
