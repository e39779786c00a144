/*
 * Replaces the SEAL library's reply: a SOAP 1.1 envelope read from text. A SOAP fault is thrown
 * as an IOException carrying its fault string.
 */
package dk.ralvavex.seal.model;

import java.io.IOException;
import java.io.StringReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Reply {

	private final Element body;

	public Reply(String xml) throws IOException {
		Document document;
		try {
			document = Request.documentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (SAXException e) {
			throw new IOException("The reply is not XML", e);
		}
		Node soapBody = document.getElementsByTagNameNS(Request.SOAP, "Body").item(0);
		if (soapBody == null) {
			throw new IOException("The reply is not a SOAP envelope");
		}
		Node child = soapBody.getFirstChild();
		while (child != null && child.getNodeType() != Node.ELEMENT_NODE) {
			child = child.getNextSibling();
		}
		body = (Element) child;
		if (body != null && Request.SOAP.equals(body.getNamespaceURI()) && "Fault".equals(body.getLocalName())) {
			throw new IOException("SOAP fault: " + body.getElementsByTagName("faultstring").item(0).getTextContent());
		}
	}

	public Element getBody() {
		return body;
	}
}
