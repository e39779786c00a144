/*
 * Replaces the SEAL library's security token request: a request whose body asks the STS, in
 * WS-Trust terms, to issue a SAML 2.0 token for the ID card in its security header.
 */
package dk.ralvavex.seal.model;

import org.w3c.dom.Element;

public class SecurityTokenRequest extends Request {

	private static final String WST = "http://schemas.xmlsoap.org/ws/2005/02/trust";

	public SecurityTokenRequest() {
		super(false, null);
		Element requestSecurityToken = append(documentBuilder().newDocument(), WST, "wst:RequestSecurityToken");
		append(requestSecurityToken, WST, "wst:TokenType").setTextContent(SystemIDCard.SAML);
		append(requestSecurityToken, WST, "wst:RequestType").setTextContent(WST + "/Issue");
		setBody(requestSecurityToken);
	}
}
