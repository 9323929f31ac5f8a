package oracle.portlet.wsrp.v1.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP 1.0 Registration port type. Each operation takes its request element and returns its
 * response element; the faults it declares are the ones its fault serializer writes.
 */
public interface WSRP_v1_Registration_PortType extends Remote {

    /**
     * Only register lacks InvalidRegistration. Every operation declares OperationFailed, so an
     * empty request always fails with it.
     */
    SOAPElement register(SOAPElement request) throws RemoteException, MissingParameters, OperationFailed;

    SOAPElement modifyRegistration(SOAPElement request) throws RemoteException, InvalidRegistration, MissingParameters, OperationFailed;

    SOAPElement deregister(SOAPElement request) throws RemoteException, InvalidRegistration, OperationFailed;
}
