/*
 * Declares six operations for the host's proxy target; five share one identical throws list, and
 * each of the six declares OperationFailed, so the host's handler fails an empty request to any of
 * them with that fault.
 */
package oracle.portlet.wsrp.v1.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP 1.0 PortletManagement port type. Each operation takes its request element and returns its
 * response element; the faults it declares are the ones its fault serializer writes.
 */
public interface WSRP_v1_PortletManagement_PortType extends Remote {

    /**
     * The same seven faults appear on clonePortlet, setPortletProperties, getPortletProperties and
     * getPortletPropertyDescription.
     */
    SOAPElement getPortletDescription(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, OperationFailed;

    SOAPElement clonePortlet(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, OperationFailed;

    /**
     * Narrower than the others: no AccessDenied, InvalidHandle or InvalidUserCategory.
     */
    SOAPElement destroyPortlets(SOAPElement request) throws RemoteException, InconsistentParameters, InvalidRegistration, MissingParameters, OperationFailed;

    SOAPElement setPortletProperties(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, OperationFailed;

    SOAPElement getPortletProperties(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, OperationFailed;

    SOAPElement getPortletPropertyDescription(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, OperationFailed;
}
