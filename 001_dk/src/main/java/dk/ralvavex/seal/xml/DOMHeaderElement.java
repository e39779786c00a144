package dk.ralvavex.seal.xml;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.message.SOAPHeaderElement;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class used to wrap DOM Header Elements as "literal"-objects into SOAP-Messages.<br>
 * This class should only be used by direct SOAP-messaging.<br>
 */
@Deprecated
public class DOMHeaderElement extends SOAPHeaderElement {

	private static final long serialVersionUID = 1791589787592048350L;
	private Element soapHeaderElement;
	
	public DOMHeaderElement(Element soapHeaderElement) {
		super(soapHeaderElement);
		this.soapHeaderElement = soapHeaderElement;		
	}

	@Override
	protected void outputImpl(SerializationContext context) throws Exception {
		// The children are written and the wrapper element itself is dropped, so the constructor
		// argument serves only as a container for the real header blocks.
		NodeList headerElements = this.soapHeaderElement.getChildNodes();
        for (int i = 0; i < headerElements.getLength(); i++) {
        	// Any text, whitespace or comment child makes this cast fail, so the container must be
        	// built with element nodes alone.
        	context.writeDOMElement((Element)headerElements.item(i));
        }
	}
	
}
