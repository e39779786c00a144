/*
 * Replaces the SEAL library's care provider: the organisation an ID card is issued for, named by
 * an identifier of the given type (such as medcom:cvrnumber).
 */
package dk.ralvavex.seal.model;

public class CareProvider {

	final String type;
	final String value;
	final String orgName;

	public CareProvider(String type, String value, String orgName) {
		this.type = type;
		this.value = value;
		this.orgName = orgName;
	}
}
