/*
 * Checks that DOMHeaderElement and DOMBodyElement, added to an Axis SOAPEnvelope, put the children
 * of the element they wrap into the header and body while the wrapper element itself is left out.
 */
package dk.ralvavex.seal.xml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.message.SOAPEnvelope;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class DOMElementsTest {

	@Test
	void envelopeHoldsTheWrappersChildrenAndNotTheWrappers() throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element headerWrapper = document.createElementNS("urn:test", "t:HeaderWrapper");
		// One header child has text and one is empty, so both a filled and a self-closing element
		// are checked.
		headerWrapper.appendChild(document.createElementNS("urn:test", "t:FirstHeader")).setTextContent("one");
		headerWrapper.appendChild(document.createElementNS("urn:test", "t:SecondHeader"));
		Element bodyWrapper = document.createElementNS("urn:test", "t:BodyWrapper");
		bodyWrapper.appendChild(document.createElementNS("urn:test", "t:Payload")).setTextContent("data");

		SOAPEnvelope envelope = new SOAPEnvelope();
		envelope.addHeader(new DOMHeaderElement(headerWrapper));
		envelope.addBodyElement(new DOMBodyElement(bodyWrapper));
		String xml = envelope.getAsString();

		// (?s) lets the pattern span lines; the backreferences tie each closing tag's prefix to
		// its opening tag, since Axis may choose its own prefixes, and [^>]* allows the namespace
		// declarations it adds.
		assertTrue(xml.matches("(?s).*<soapenv:Header><(\\w+):FirstHeader [^>]*>one</\\1:FirstHeader><(\\w+):SecondHeader [^>]*/></soapenv:Header>.*"), xml);
		assertTrue(xml.matches("(?s).*<soapenv:Body><(\\w+):Payload [^>]*>data</\\1:Payload></soapenv:Body>.*"), xml);
		// No wrapper element may appear anywhere in the envelope.
		assertFalse(xml.contains("Wrapper"));
	}
}
