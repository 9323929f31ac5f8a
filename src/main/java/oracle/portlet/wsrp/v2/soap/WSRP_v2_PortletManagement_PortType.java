/*
 * Declares thirteen operations; six share one ten-fault list and the rest drop or add a few. The
 * throws clauses decide how the host's handler fails an empty request: it throws this package's
 * OperationFailed when the operation declares it, which all but releaseExport do.
 */
package oracle.portlet.wsrp.v2.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The WSRP 2.0 PortletManagement port type. Each operation takes its request element and returns its
 * response element; the faults it declares are the ones its fault serializer writes.
 */
public interface WSRP_v2_PortletManagement_PortType extends Remote {

    /**
     * Like getPortletsLifetime, lacks InvalidUserCategory and MissingParameters from the shared
     * list.
     */
    SOAPElement setPortletsLifetime(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * Carries the shared ten-fault list, also used by getPortletDescription, copyPortlets,
     * getPortletPropertyDescription, setPortletProperties and getPortletProperties.
     */
    SOAPElement clonePortlet(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * Declares no fault class, so the host's handler answers an empty request with a generic
     * Server SOAP fault instead of OperationFailed.
     */
    SOAPElement releaseExport(SOAPElement request) throws RemoteException;

    SOAPElement getPortletDescription(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * Same list as setPortletsLifetime.
     */
    SOAPElement getPortletsLifetime(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * The shared list plus ExportByValueNotSupported.
     */
    SOAPElement exportPortlets(SOAPElement request) throws RemoteException, AccessDenied, ExportByValueNotSupported, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    SOAPElement copyPortlets(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * Adds ExportNoLongerValid and drops InvalidHandle.
     */
    SOAPElement importPortlets(SOAPElement request) throws RemoteException, AccessDenied, ExportNoLongerValid, InconsistentParameters, InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    SOAPElement getPortletPropertyDescription(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * Drops AccessDenied, InvalidHandle and InvalidUserCategory.
     */
    SOAPElement destroyPortlets(SOAPElement request) throws RemoteException, InconsistentParameters, InvalidRegistration, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    /**
     * Drops InconsistentParameters, InvalidUserCategory and MissingParameters.
     */
    SOAPElement setExportLifetime(SOAPElement request) throws RemoteException, AccessDenied, InvalidHandle, InvalidRegistration, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    SOAPElement setPortletProperties(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;

    SOAPElement getPortletProperties(SOAPElement request) throws RemoteException, AccessDenied, InconsistentParameters, InvalidHandle, InvalidRegistration, InvalidUserCategory, MissingParameters, ModifyRegistrationRequired, OperationFailed, OperationNotSupported, ResourceSuspended;
}
