/*
 * Obtains a signed system ID card from an STS. getSignedIdCard builds an unsigned system ID card
 * from the configured system name and company data, wraps it in a security token request, and
 * posts it with SOAPAction "Issue". It then parses the response and returns the card it contains.
 * Every call sends a fresh request.
 */
package com.capgemini.sor.skrsclient.client;

import com.capgemini.sor.skrsclient.util.RequestUtil;

import dk.ralvavex.seal.SOSIFactory;
import dk.ralvavex.seal.model.AuthenticationLevel;
import dk.ralvavex.seal.model.CareProvider;
import dk.ralvavex.seal.model.IDCard;
import dk.ralvavex.seal.model.SecurityTokenRequest;
import dk.ralvavex.seal.model.SecurityTokenResponse;
import dk.ralvavex.seal.model.SystemIDCard;
import dk.ralvavex.seal.xml.XmlUtil;

import java.io.IOException;
import java.net.URI;

import org.w3c.dom.Document;

/**
 * I STS klienten får vi hämta vårt signerade ID-kort efter att ha presenterat vanligs SOSI/VOCES ID-kort.
 */
public class StsClient {

	private final URI stsUrl;
	private final String systemName;
	private final String companyName;
	private final String companyCvr;
	private final SOSIFactory sosiFactory;

	public StsClient(SOSIFactory sosiFactory, URI stsUrl, String systemName, String companyName, String companyCvr) {
		this.sosiFactory = sosiFactory;
		this.stsUrl = stsUrl;
		this.systemName = systemName;
		this.companyName = companyName;
		this.companyCvr = companyCvr;
	}

	public SystemIDCard getSignedIdCard() throws IOException {
		SecurityTokenRequest securityTokenRequest = sosiFactory.createNewSecurityTokenRequest();
		IDCard idCard = getDefaultIDCard();
		securityTokenRequest.setIDCard(idCard);
		Document document = securityTokenRequest.serialize2DOMDocument();

		String requestXml = XmlUtil.node2String(document, false, true);

		String responseXml = RequestUtil.sendRequest(stsUrl, "Issue", requestXml);

		SecurityTokenResponse securityTokenResponse = sosiFactory.deserializeSecurityTokenResponse(responseXml);

		// The cast assumes the STS returns a system card; any other IDCard type makes it throw
		// ClassCastException.
		return (SystemIDCard)securityTokenResponse.getIDCard();
	}

	private IDCard getDefaultIDCard() {
			// The care provider is identified by CVR, with companyCvr as the id and companyName as
			// the display name.
			CareProvider careProvider = new CareProvider("medcom:cvrnumber", companyCvr, companyName);
			// The certificate comes from the factory's credential vault, so that vault must hold a
			// system credential pair before this call.
			return sosiFactory.createNewSystemIDCard(
					systemName,
					careProvider,
					AuthenticationLevel.VOCES_TRUSTED_SYSTEM,
					null,
					null,
					sosiFactory.getCredentialVault().getSystemCredentialPair().getCertificate(),
					null);
	}
}
