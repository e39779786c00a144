/*
 * Replaces the SEAL library's signature utility. The JDK's own crypto providers serve this
 * replacement, so no provider is installed and the crypto properties are empty.
 */
package dk.ralvavex.seal.model;

import java.util.Properties;

public class SignatureUtil {

	public static Properties setupCryptoProviderForJVM() {
		return new Properties();
	}
}
