/* Stand-in for the absent SOAP runtime: walks the elements of a DOM tree as start and end tags. */
package oracle.j2ee.ws.common.streaming;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLReader {

    public static final int START = 1;
    public static final int END = 2;

    private Element current;
    private int state = START;

    /** Starts on the start tag of root. */
    public XMLReader(Element root) {
        this.current = root;
    }

    /** Moves to the next start or end tag, passing over text. */
    public int nextElementContent() {
        Node next = state == START ? current.getFirstChild() : current.getNextSibling();
        while (next != null && next.getNodeType() != Node.ELEMENT_NODE) {
            next = next.getNextSibling();
        }
        if (next != null) {
            current = (Element)next;
            state = START;
        } else if (state == END) {
            current = (Element)current.getParentNode();
        } else {
            state = END;
        }
        return state;
    }

    /** From a start tag, moves to the end tag of the same element. */
    public void skipElement() {
        state = END;
    }

    public int getState() {
        return state;
    }

    public QName getName() {
        String prefix = current.getPrefix();
        return new QName(current.getNamespaceURI() == null ? "" : current.getNamespaceURI(), current.getLocalName(), prefix == null ? "" : prefix);
    }

    /** The element whose start or end tag the reader is on. */
    public Element getElement() {
        return current;
    }
}
