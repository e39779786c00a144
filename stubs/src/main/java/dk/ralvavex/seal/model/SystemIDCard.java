/*
 * Replaces the SEAL library's system ID card. It is written as a SAML 2.0 assertion naming the
 * issuer, the authentication level, the IT system and its care provider, with the system's
 * certificate in its key info, and read back from the same form. It is not signed.
 */
package dk.ralvavex.seal.model;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SystemIDCard extends IDCard {

	static final String SAML = "urn:oasis:names:tc:SAML:2.0:assertion";
	private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

	private final String systemName;
	private final CareProvider careProvider;
	private final AuthenticationLevel authenticationLevel;
	private final X509Certificate certificate;
	private final String issuer;

	public SystemIDCard(String systemName, CareProvider careProvider, AuthenticationLevel authenticationLevel,
			X509Certificate certificate, String issuer) {
		this.systemName = systemName;
		this.careProvider = careProvider;
		this.authenticationLevel = authenticationLevel;
		this.certificate = certificate;
		this.issuer = issuer;
	}

	@Override
	Element toElement(Document document) {
		Element assertion = document.createElementNS(SAML, "saml:Assertion");
		assertion.setAttribute("Version", "2.0");
		Request.append(assertion, SAML, "saml:Issuer").setTextContent(issuer);
		Element statement = Request.append(assertion, SAML, "saml:AttributeStatement");
		addAttribute(statement, "sosi:AuthenticationLevel", authenticationLevel.name());
		addAttribute(statement, "medcom:ITSystemName", systemName);
		addAttribute(statement, "medcom:CareProviderId", careProvider.value).setAttribute("NameFormat", careProvider.type);
		addAttribute(statement, "medcom:CareProviderName", careProvider.orgName);
		Element x509Data = Request.append(Request.append(assertion, DS, "ds:KeyInfo"), DS, "ds:X509Data");
		try {
			Request.append(x509Data, DS, "ds:X509Certificate").setTextContent(Base64.getEncoder().encodeToString(certificate.getEncoded()));
		} catch (CertificateEncodingException e) {
			throw new IllegalStateException("Cannot encode the ID card's certificate", e);
		}
		return assertion;
	}

	private static Element addAttribute(Element statement, String name, String value) {
		Element attribute = Request.append(statement, SAML, "saml:Attribute");
		attribute.setAttribute("Name", name);
		Request.append(attribute, SAML, "saml:AttributeValue").setTextContent(value);
		return attribute;
	}

	static SystemIDCard fromElement(Element assertion) throws IOException {
		Map<String, Element> attributes = new HashMap<>();
		NodeList attributeList = assertion.getElementsByTagNameNS(SAML, "Attribute");
		for (int i = 0; i < attributeList.getLength(); i++) {
			Element attribute = (Element) attributeList.item(i);
			attributes.put(attribute.getAttribute("Name"), attribute);
		}
		Element careProviderId = attributes.get("medcom:CareProviderId");
		String encodedCertificate = assertion.getElementsByTagNameNS(DS, "X509Certificate").item(0).getTextContent();
		try {
			X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(encodedCertificate)));
			return new SystemIDCard(
					attributes.get("medcom:ITSystemName").getTextContent(),
					new CareProvider(careProviderId.getAttribute("NameFormat"), careProviderId.getTextContent(),
							attributes.get("medcom:CareProviderName").getTextContent()),
					AuthenticationLevel.valueOf(attributes.get("sosi:AuthenticationLevel").getTextContent()),
					certificate,
					assertion.getElementsByTagNameNS(SAML, "Issuer").item(0).getTextContent());
		} catch (CertificateException e) {
			throw new IOException("The ID card's certificate cannot be read", e);
		}
	}
}
