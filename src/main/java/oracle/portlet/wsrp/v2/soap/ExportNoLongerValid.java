package oracle.portlet.wsrp.v2.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP ExportNoLongerValid fault; its ExportNoLongerValid element travels as the SOAP fault detail.
 */
public class ExportNoLongerValid extends Exception {

    private final SOAPElement fault;

    /**
     * Stored as given, not copied; a null element is kept and returned.
     */
    public ExportNoLongerValid(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
