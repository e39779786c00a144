package com.capgemini.sor.skrsclient.helper;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Marshals JAXB elements to DOM, so they can be put into a SOSI message body.
 */
public class JaxBHelper {

	/**
	 * This builds a new JAXBContext on every call. The element is marshalled into a fresh DOM
	 * document.
	 */
	public Element toElement(Class<?> type, JAXBElement<?> element) throws JAXBException {
		DOMResult result = new DOMResult();
		JAXBContext.newInstance(type).createMarshaller().marshal(element, result);
		// A DOMResult given no node is filled with a new Document. That document's root is the
		// marshalled element.
		return ((Document) result.getNode()).getDocumentElement();
	}
}
