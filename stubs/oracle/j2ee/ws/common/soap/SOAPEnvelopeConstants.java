/* Stand-in for the absent SOAP runtime: SOAP envelope names of one SOAP version. */
package oracle.j2ee.ws.common.soap;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;

public class SOAPEnvelopeConstants {

    private static final SOAPEnvelopeConstants SOAP_11 = new SOAPEnvelopeConstants(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE);
    private static final SOAPEnvelopeConstants SOAP_12 = new SOAPEnvelopeConstants(SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE);

    private final QName qnameSOAPFault;

    private SOAPEnvelopeConstants(String uriEnvelope) {
        this.qnameSOAPFault = new QName(uriEnvelope, "Fault");
    }

    public static SOAPEnvelopeConstants getSOAPEnvelopeConstants(SOAPVersion version) {
        return version == SOAPVersion.SOAP_12 ? SOAP_12 : SOAP_11;
    }

    public QName getQNameSOAPFault() {
        return qnameSOAPFault;
    }
}
