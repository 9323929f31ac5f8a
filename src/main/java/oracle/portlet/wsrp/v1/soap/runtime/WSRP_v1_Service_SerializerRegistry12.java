/*
 * Second registry pass, run after the SOAP 1.1 registrations. getRegistry looks up the SOAP 1.2
 * encoding mapping and the empty-string-key mapping of the registry it receives, registers nothing
 * in the shown body, and returns that same registry object.
 */
package oracle.portlet.wsrp.v1.soap.runtime;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import oracle.j2ee.ws.common.encoding.SerializerConstants;
import oracle.j2ee.ws.common.encoding.SingletonDeserializerFactory;
import oracle.j2ee.ws.common.encoding.SingletonSerializerFactory;
import oracle.j2ee.ws.common.soap.SOAPEncodingConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;

public class WSRP_v1_Service_SerializerRegistry12 implements SerializerConstants  {


    public TypeMappingRegistry getRegistry(TypeMappingRegistry r) {
        SOAPEncodingConstants encConstants = SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12);
        TypeMapping soap_tm = r.getTypeMapping(encConstants.getURIEncoding());
        
        TypeMapping tm = r.getTypeMapping("");
        // Returning the argument itself means the caller's registry, with every entry it already
        // holds, becomes the final result.
        return r;
    }

    private static void registerSerializer(TypeMapping tm, Class javaClass, QName qname, Serializer ser) {
        tm.register(javaClass, qname, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
    }
}
