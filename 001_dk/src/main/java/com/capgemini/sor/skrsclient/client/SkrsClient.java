/*
 * Sends one paged replication request for a register to the SKRS endpoint and returns the body of
 * the SOSI reply. sendRequest takes the register's name and version from the Register constant and
 * adds the caller's offset and record limit. It marshals this through JaxBHelper into a SOSI
 * request carrying the caller's ID card, serializes it to XML and posts it via RequestUtil. The
 * same SOSIFactory then parses the reply.
 */
package com.capgemini.sor.skrsclient.client;

import com.capgemini.sor.skrsclient.helper.JaxBHelper;
import com.capgemini.sor.skrsclient.util.Register;
import com.capgemini.sor.skrsclient.util.RequestUtil;

import dk.dortaren._2011._10._21.stamdatakrs.ObjectFactory;
import dk.dortaren._2011._10._21.stamdatakrs.ReplicationRequestType;
import dk.ralvavex.seal.SOSIFactory;
import dk.ralvavex.seal.model.IDCard;
import dk.ralvavex.seal.model.Reply;
import dk.ralvavex.seal.model.Request;
import dk.ralvavex.seal.xml.XmlUtil;

import java.io.IOException;
import java.net.URI;

import javax.xml.bind.JAXBException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Hanterar kommunikation mot SKRS, et. begärar data i de olika registrerna.
 */
public class SkrsClient {

	private final Logger logger = LogManager.getLogger(getClass());
	private final URI skrsUrl;
	private final SOSIFactory sosiFactory;
	private final JaxBHelper jaxBHelper;

	public SkrsClient(SOSIFactory sosiFactory, URI skrsUrl) {
		this.sosiFactory = sosiFactory;
		jaxBHelper = new JaxBHelper();
		this.skrsUrl = skrsUrl;
	}

	public Element sendRequest(Register register, String offset, Long maxRecords, IDCard idCard)
			throws JAXBException, IOException {
		ReplicationRequestType replicationRequestType = new ReplicationRequestType();
		replicationRequestType.setRegister(register.getRegisterName());
		// The enum constant's own name is sent as the datatype, so renaming a constant changes the
		// request, e.g. sorentity sends "sorentity".
		replicationRequestType.setDatatype(register.name());
		replicationRequestType.setVersion(register.getRegisterVersion());
		replicationRequestType.setOffset(offset);
		replicationRequestType.setMaxRecords(maxRecords);

		Request sosiRequest = sosiFactory.createNewRequest(false, null);
		sosiRequest.setIDCard(idCard);

		sosiRequest.setBody(
				jaxBHelper.toElement(
						ReplicationRequestType.class,
						new ObjectFactory().createReplicationRequest(replicationRequestType)
				));

		Document request = sosiRequest.serialize2DOMDocument();

		String requestXml = XmlUtil.node2String(request, false, true);
		String responseXml = RequestUtil.sendRequest(
				skrsUrl,
				"http://dortaren.dk/2011/10/21/StamdataKrs/replicate",
				requestXml
		);

		Reply reply;

		// An empty string from a 202 response also reaches this parse; on any failure both XML
		// texts are logged before the exception is rethrown.
		try {
			reply = sosiFactory.deserializeReply(responseXml);
		} catch (Exception e) {
			logger.error("Error happened! Request XML: " + requestXml + ", response XML: " + responseXml, e);
			throw e;
		}

		// Only the reply body is returned; the reply header is dropped.
		return reply.getBody();
	}

}
