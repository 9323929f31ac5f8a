package oracle.portlet.wsrp.v1.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP 1.0 ServiceDescription port type. Each operation takes its request element and returns its
 * response element; the faults it declares are the ones its fault serializer writes.
 */
public interface WSRP_v1_ServiceDescription_PortType extends Remote {

    /**
     * Because OperationFailed is declared, the example target throws it for an empty request
     * rather than a plain SOAP fault.
     */
    SOAPElement getServiceDescription(SOAPElement request) throws RemoteException, InvalidRegistration, OperationFailed;
}
