/*
 * Second pass over a registry already filled for SOAP 1.1: getRegistry looks up the SOAP 1.2
 * encoded mapping and the empty-URI mapping, registers nothing, and returns the registry it was
 * given.
 */
package oracle.portlet.wsrp.v2.soap.runtime;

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

public class WSRP_v2_Service_SerializerRegistry12 implements SerializerConstants {

    /**
     * reg must be non-null, because getTypeMapping is called on it directly; the result is reg
     * itself.
     */
    public TypeMappingRegistry getRegistry(TypeMappingRegistry reg) {
		SOAPEncodingConstants c = SOAPEncodingConstants.getSOAPEncodingConstants(SOAPVersion.SOAP_12);
		TypeMapping mapping = reg.getTypeMapping(c.getURIEncoding());
		TypeMapping mapping1 = reg.getTypeMapping("");
		return reg;
    }

    /**
     * Same binding as the SOAP 1.1 class's helper: ser serves both directions and must implement
     * Deserializer.
     */
    private static void registerSerializer(TypeMapping mappings, Class clazz, QName qname, Serializer ser) {
        mappings.register(clazz, qname, 
                              new SingletonSerializerFactory(ser),
                              new SingletonDeserializerFactory((Deserializer)ser));
    }
}
