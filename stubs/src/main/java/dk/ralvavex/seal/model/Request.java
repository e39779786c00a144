/*
 * Replaces the SEAL library's request: a SOAP 1.1 envelope whose header holds a DGWS medcom
 * header and, in a WS-Security header, the ID card; the body holds the element that was set.
 */
package dk.ralvavex.seal.model;

import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Request {

	static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	private static final String MEDCOM = "http://www.medcom.dk/dgws/2006/04/dgws-1.0.xsd";

	private final boolean requireNonRepudiationReceipt;
	private final String flowID;
	private IDCard idCard;
	private Element body;

	public Request(boolean requireNonRepudiationReceipt, String flowID) {
		this.requireNonRepudiationReceipt = requireNonRepudiationReceipt;
		this.flowID = flowID;
	}

	public void setIDCard(IDCard idCard) {
		this.idCard = idCard;
	}

	public void setBody(Element body) {
		this.body = body;
	}

	public Document serialize2DOMDocument() {
		Document document = documentBuilder().newDocument();
		Element envelope = append(document, SOAP, "soapenv:Envelope");
		Element header = append(envelope, SOAP, "soapenv:Header");
		Element medcomHeader = append(header, MEDCOM, "medcom:Header");
		append(medcomHeader, MEDCOM, "medcom:FlowID").setTextContent(flowID == null ? UUID.randomUUID().toString() : flowID);
		append(medcomHeader, MEDCOM, "medcom:RequireNonRepudiationReceipt").setTextContent(requireNonRepudiationReceipt ? "yes" : "no");
		if (idCard != null) {
			append(header, WSSE, "wsse:Security").appendChild(idCard.toElement(document));
		}
		Element soapBody = append(envelope, SOAP, "soapenv:Body");
		if (body != null) {
			soapBody.appendChild(document.importNode(body, true));
		}
		return document;
	}

	static Element append(Node parent, String namespace, String name) {
		Document document = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
		return (Element) parent.appendChild(document.createElementNS(namespace, name));
	}

	static DocumentBuilder documentBuilder() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		try {
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
