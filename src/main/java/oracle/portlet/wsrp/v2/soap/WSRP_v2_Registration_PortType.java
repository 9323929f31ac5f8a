package oracle.portlet.wsrp.v2.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP 2.0 Registration port type. Each operation takes its request element and returns its
 * response element; the faults it declares are the ones its fault serializer writes.
 */
public interface WSRP_v2_Registration_PortType extends Remote {

    /**
     * register lacks InvalidRegistration and ResourceSuspended; modifyRegistration and deregister
     * declare both.
     */
    SOAPElement register(SOAPElement request) throws RemoteException, MissingParameters, OperationFailed, OperationNotSupported;

    SOAPElement modifyRegistration(SOAPElement request) throws RemoteException, InvalidRegistration, MissingParameters, OperationFailed, OperationNotSupported, ResourceSuspended;

    SOAPElement deregister(SOAPElement request) throws RemoteException, InvalidRegistration, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * The two lifetime operations also declare AccessDenied, InvalidHandle and
     * ModifyRegistrationRequired, which the other operations do not.
     */
    SOAPElement getRegistrationLifetime(SOAPElement request) throws RemoteException, AccessDenied, InvalidHandle, InvalidRegistration, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    SOAPElement setRegistrationLifetime(SOAPElement request) throws RemoteException, AccessDenied, InvalidHandle, InvalidRegistration, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;
}
