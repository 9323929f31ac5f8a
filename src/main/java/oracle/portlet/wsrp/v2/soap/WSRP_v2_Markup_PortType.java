/*
 * Declares six operations whose throws clauses extend a fifteen-fault list or shrink to a short
 * one. The host's handler reflects over these clauses, and since each names this package's
 * OperationFailed, an empty request to any of them fails with that fault.
 */
package oracle.portlet.wsrp.v2.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP 2.0 Markup port type. Each operation takes its request element and returns its
 * response element; the faults it declares are the ones its fault serializer writes.
 */
public interface WSRP_v2_Markup_PortType extends Remote {

    /**
     * Fifteen faults, the base that the next three operations extend.
     */
    SOAPElement getMarkup(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidCookie, InvalidHandle, InvalidRegistration, InvalidSession, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, ResourceSuspended, UnsupportedLocale, UnsupportedMimeType, UnsupportedMode, UnsupportedWindowState;

    /**
     * getMarkup's list plus OperationNotSupported.
     */
    SOAPElement getResource(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidCookie, InvalidHandle, InvalidRegistration, InvalidSession, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended, UnsupportedLocale, UnsupportedMimeType, UnsupportedMode, UnsupportedWindowState;

    /**
     * getMarkup's list plus PortletStateChangeRequired, without OperationNotSupported.
     */
    SOAPElement performBlockingInteraction(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidCookie, InvalidHandle, InvalidRegistration, InvalidSession, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, PortletStateChangeRequired, ResourceSuspended, UnsupportedLocale, UnsupportedMimeType, UnsupportedMode, UnsupportedWindowState;

    /**
     * Declares both additions, seventeen faults in all.
     */
    SOAPElement handleEvents(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidCookie, InvalidHandle, InvalidRegistration, InvalidSession, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, PortletStateChangeRequired, ResourceSuspended, UnsupportedLocale, UnsupportedMimeType, UnsupportedMode, UnsupportedWindowState;

    /**
     * Seven faults; unlike the four above it names no InvalidHandle, InvalidSession or
     * UnsupportedMode.
     */
    SOAPElement initCookie(SOAPElement request) throws RemoteException, AccessDenied, InvalidRegistration, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * initCookie's list plus MissingParameters.
     */
    SOAPElement releaseSessions(SOAPElement request) throws RemoteException, AccessDenied, InvalidRegistration, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;
}
