/*
 * Replaces the SEAL library's security token response: the STS's reply, holding the ID card it
 * issued.
 */
package dk.ralvavex.seal.model;

import java.io.IOException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SecurityTokenResponse extends Reply {

	private final IDCard idCard;

	public SecurityTokenResponse(String xml) throws IOException {
		super(xml);
		Node assertion = getBody() == null ? null : getBody().getElementsByTagNameNS(SystemIDCard.SAML, "Assertion").item(0);
		if (assertion == null) {
			throw new IOException("The security token response holds no ID card");
		}
		idCard = SystemIDCard.fromElement((Element) assertion);
	}

	public IDCard getIDCard() {
		return idCard;
	}
}
