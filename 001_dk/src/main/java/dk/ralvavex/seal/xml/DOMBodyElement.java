package dk.ralvavex.seal.xml;

import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.message.SOAPBodyElement;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class used to wrap DOM Body Elements as "literal"-objects into SOAP-Messages.<br>
 * This class should only be used by direct SOAP-messaging.<br>   
 */
@Deprecated
public class DOMBodyElement extends SOAPBodyElement {

	private static final long serialVersionUID = -4623089013580663866L;
	private Element soapBodyElement;
	
	public DOMBodyElement(Element soapBodyElement) {
		super(soapBodyElement);
		this.soapBodyElement = soapBodyElement;		
	}
	
	@Override
	protected void outputImpl(SerializationContext context) throws Exception {
		// Only the children are written, not the wrapper element itself, so the element passed in
		// acts as a container.
		NodeList bodyElements = this.soapBodyElement.getChildNodes();
        for (int i = 0; i < bodyElements.getLength(); i++) {
        	// The cast throws ClassCastException on any non-element child, such as whitespace text
        	// or a comment, so the wrapper must hold element children only.
        	context.writeDOMElement((Element)bodyElements.item(i));
        }
	}
}
