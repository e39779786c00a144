/*
 * Replaces the SEAL library's factory: it builds the system ID card from the vault's
 * certificate, creates requests and security token requests, and reads replies and security
 * token responses. It neither signs nor validates signatures, so the federation and the crypto
 * properties are taken and not used.
 */
package dk.ralvavex.seal;

import dk.ralvavex.seal.model.AuthenticationLevel;
import dk.ralvavex.seal.model.CareProvider;
import dk.ralvavex.seal.model.Reply;
import dk.ralvavex.seal.model.Request;
import dk.ralvavex.seal.model.SecurityTokenRequest;
import dk.ralvavex.seal.model.SecurityTokenResponse;
import dk.ralvavex.seal.model.SystemIDCard;
import dk.ralvavex.seal.pki.Federation;
import dk.ralvavex.seal.vault.CredentialVault;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Properties;

public class SOSIFactory {

	private final CredentialVault credentialVault;

	public SOSIFactory(Federation federation, CredentialVault credentialVault, Properties properties) {
		this.credentialVault = credentialVault;
	}

	public CredentialVault getCredentialVault() {
		return credentialVault;
	}

	/**
	 * A card made here names its own system as issuer. The user name, password and alternative
	 * identifier belong to other authentication levels and are not carried.
	 */
	public SystemIDCard createNewSystemIDCard(String systemName, CareProvider careProvider, AuthenticationLevel authenticationLevel,
			String username, String password, X509Certificate certificate, String alternativeIdentifier) {
		return new SystemIDCard(systemName, careProvider, authenticationLevel, certificate, systemName);
	}

	public Request createNewRequest(boolean requireNonRepudiationReceipt, String flowID) {
		return new Request(requireNonRepudiationReceipt, flowID);
	}

	public SecurityTokenRequest createNewSecurityTokenRequest() {
		return new SecurityTokenRequest();
	}

	public Reply deserializeReply(String xml) throws IOException {
		return new Reply(xml);
	}

	public SecurityTokenResponse deserializeSecurityTokenResponse(String xml) throws IOException {
		return new SecurityTokenResponse(xml);
	}
}
