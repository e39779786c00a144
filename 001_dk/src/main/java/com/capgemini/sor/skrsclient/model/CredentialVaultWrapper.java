package com.capgemini.sor.skrsclient.model;

import dk.ralvavex.seal.vault.CredentialPair;
import dk.ralvavex.seal.vault.CredentialVault;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * A credential vault over one certificate and its private key, loaded from a keystore by Main.
 */
public class CredentialVaultWrapper implements CredentialVault {

	private final CredentialPair systemCredentialPair;

	/**
	 * The pair is built once here, so every call to getSystemCredentialPair returns the same
	 * object.
	 */
	public CredentialVaultWrapper(X509Certificate certificate, PrivateKey privateKey) {
		systemCredentialPair = new CredentialPair(certificate, privateKey);
	}

	@Override
	public CredentialPair getSystemCredentialPair() {
		return systemCredentialPair;
	}
}
