/*
 * Replaces the SEAL library's authentication levels, with the one level the program uses.
 */
package dk.ralvavex.seal.model;

public enum AuthenticationLevel {
	VOCES_TRUSTED_SYSTEM
}
