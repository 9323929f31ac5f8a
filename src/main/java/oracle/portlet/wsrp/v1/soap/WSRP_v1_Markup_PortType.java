package oracle.portlet.wsrp.v1.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP 1.0 Markup port type. Each operation takes its request element and returns its
 * response element; the faults it declares are the ones its fault serializer writes.
 */
public interface WSRP_v1_Markup_PortType extends Remote {

    /**
     * getMarkup and performBlockingInteraction declare the same faults, except
     * PortletStateChangeRequired, which only the interaction adds.
     */
    SOAPElement getMarkup(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidCookie, InvalidHandle, InvalidRegistration, InvalidSession, InvalidUserCategory, MissingParameters, OperationFailed, UnsupportedLocale, UnsupportedMimeType, UnsupportedMode, UnsupportedWindowState;

    SOAPElement performBlockingInteraction(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidCookie, InvalidHandle, InvalidRegistration, InvalidSession, InvalidUserCategory, MissingParameters, OperationFailed, PortletStateChangeRequired, UnsupportedLocale, UnsupportedMimeType, UnsupportedMode, UnsupportedWindowState;

    /**
     * initCookie and releaseSessions declare only access, registration and OperationFailed faults.
     * releaseSessions also adds MissingParameters.
     */
    SOAPElement initCookie(SOAPElement request) throws RemoteException, AccessDenied, InvalidRegistration, OperationFailed;

    SOAPElement releaseSessions(SOAPElement request) throws RemoteException, AccessDenied, InvalidRegistration, MissingParameters, OperationFailed;
}
