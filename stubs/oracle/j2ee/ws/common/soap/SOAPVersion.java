/* Stand-in for the absent SOAP runtime: the SOAP versions a tie or serializer works with. */
package oracle.j2ee.ws.common.soap;

public enum SOAPVersion {
    SOAP_11,
    SOAP_12
}
