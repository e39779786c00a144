/*
 * Replaces the SEAL library's credential vault: the holder of the system's certificate and key.
 */
package dk.ralvavex.seal.vault;

public interface CredentialVault {

	CredentialPair getSystemCredentialPair();
}
