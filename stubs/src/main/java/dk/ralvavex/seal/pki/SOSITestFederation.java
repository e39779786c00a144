/*
 * Replaces the SEAL library's test federation; see Federation.
 */
package dk.ralvavex.seal.pki;

import java.util.Properties;

public class SOSITestFederation extends Federation {

	public SOSITestFederation(Properties properties) {
	}
}
