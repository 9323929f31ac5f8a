package oracle.portlet.wsrp.v2.soap;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP ModifyRegistrationRequired fault; its ModifyRegistrationRequired element travels as the SOAP fault detail.
 */
public class ModifyRegistrationRequired extends Exception {

    private final SOAPElement fault;

    /**
     * Stored as given, not copied; a null element is kept and returned.
     */
    public ModifyRegistrationRequired(SOAPElement fault) {
        this.fault = fault;
    }

    public SOAPElement getFault() {
        return fault;
    }
}
