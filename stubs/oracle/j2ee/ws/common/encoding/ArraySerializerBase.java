/* Stand-in for the absent SOAP runtime: the base of array serializers; the literal bindings register none. */
package oracle.j2ee.ws.common.encoding;

public abstract class ArraySerializerBase implements CombinedSerializer {
}
