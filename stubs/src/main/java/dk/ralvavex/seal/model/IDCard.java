/*
 * Replaces the SEAL library's ID card: what a SOSI message carries in its security header.
 */
package dk.ralvavex.seal.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class IDCard {

	abstract Element toElement(Document document);
}
