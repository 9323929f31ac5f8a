/* Stand-in for the absent SOAP runtime: SOAP encoding names of one SOAP version. */
package oracle.j2ee.ws.common.soap;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;

public class SOAPEncodingConstants {

    private static final SOAPEncodingConstants SOAP_11 = new SOAPEncodingConstants(SOAPConstants.URI_NS_SOAP_ENCODING);
    private static final SOAPEncodingConstants SOAP_12 = new SOAPEncodingConstants(SOAPConstants.URI_NS_SOAP_1_2_ENCODING);

    private final String uriEncoding;
    private final QName qnameEncodingArray;

    private SOAPEncodingConstants(String uriEncoding) {
        this.uriEncoding = uriEncoding;
        this.qnameEncodingArray = new QName(uriEncoding, "Array");
    }

    public static SOAPEncodingConstants getSOAPEncodingConstants(SOAPVersion version) {
        return version == SOAPVersion.SOAP_12 ? SOAP_12 : SOAP_11;
    }

    public String getURIEncoding() {
        return uriEncoding;
    }

    public QName getQNameEncodingArray() {
        return qnameEncodingArray;
    }
}
