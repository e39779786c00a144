/*
 * Replaces the SEAL library's federation, which decides the certificate issuers the factory
 * trusts. This replacement neither signs nor validates, so a federation carries nothing.
 */
package dk.ralvavex.seal.pki;

public abstract class Federation {
}
