/* Stand-in for the absent SOAP runtime: writes elements into a SAAJ element tree. */
package oracle.j2ee.ws.common.streaming;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import org.w3c.dom.Node;

public class XMLWriter {

    private SOAPElement current;

    /** Writes the elements it is given as children of parent. */
    public XMLWriter(SOAPElement parent) {
        this.current = parent;
    }

    /** A qualified name without a prefix takes the one in scope for its namespace, or a new one. */
    public void startElement(QName name) throws SOAPException {
        String uri = name.getNamespaceURI();
        if (uri.isEmpty()) {
            current = current.addChildElement(name.getLocalPart());
            return;
        }
        String prefix = name.getPrefix();
        if (prefix.isEmpty()) {
            prefix = current.lookupPrefix(uri);
        }
        for (int i = 1; prefix == null || prefix.isEmpty(); i++) {
            prefix = current.lookupNamespaceURI("ns" + i) == null ? "ns" + i : null;
        }
        current = current.addChildElement(name.getLocalPart(), prefix, uri);
    }

    public void endElement() {
        current = current.getParentElement();
    }

    /** The element last started and not yet ended. */
    public SOAPElement getCurrent() {
        return current;
    }

    /** Copies the attributes and children of source into the current element. */
    public void copyContent(Node source) {
        for (int i = 0; i < source.getAttributes().getLength(); i++) {
            current.setAttributeNodeNS((org.w3c.dom.Attr)current.getOwnerDocument().importNode(source.getAttributes().item(i), true));
        }
        for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling()) {
            current.appendChild(current.getOwnerDocument().importNode(child, true));
        }
    }
}
