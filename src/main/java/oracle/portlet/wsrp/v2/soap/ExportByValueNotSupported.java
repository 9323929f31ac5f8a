package oracle.portlet.wsrp.v2.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP ExportByValueNotSupported fault; its ExportByValueNotSupported element travels as the SOAP fault detail.
 */
public class ExportByValueNotSupported extends Exception {

    private final SOAPElement fault;

    /**
     * No message reaches Exception, so getMessage() returns null; the element holds the detail.
     */
    public ExportByValueNotSupported(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
