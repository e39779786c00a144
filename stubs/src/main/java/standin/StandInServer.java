/*
 * Stand-in for the two servers the program talks to, which cannot be had here: the STS and the
 * SKRS stamdata replication web service. One process serves both on loopback:
 *   /sts        issues an ID card for the card it is sent: the same card, with this server named
 *               as its issuer. It checks no signature: the plain stand-in of a sign-in service.
 *   /skrs       answers replication requests with Atom feed pages read from
 *               DATA_FOLDER/<datatype>.xml, a list of <record offset="..."> elements whose child
 *               elements are the field values by field name.
 *   /skrs?wsdl  the service's WSDL, with this server's address.
 * Start: java -jar stubs/target/stubs.jar PORT DATA_FOLDER
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StandInServer {

	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String SAML = "urn:oasis:names:tc:SAML:2.0:assertion";
	private static final String WST = "http://schemas.xmlsoap.org/ws/2005/02/trust";
	private static final String KRS = "http://dortaren.dk/2011/10/21/StamdataKrs/";
	private static final String ATOM = "http://www.w3.org/2005/Atom";
	private static final String SOR2 = "http://dortaren.dk/-/stamdata/3.0/sor2";

	private interface Service {
		Document answer(Document request) throws Exception;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("Stand-in STS and SKRS listening on http://localhost:" + server.getAddress().getPort() + "/sts and /skrs");
	}

	public static HttpServer start(int port, Path dataFolder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/sts", exchange -> handle(exchange, StandInServer::issue, false));
		server.createContext("/skrs", exchange -> {
			if ("wsdl".equalsIgnoreCase(exchange.getRequestURI().getQuery())) {
				try (InputStream in = StandInServer.class.getResourceAsStream("/StamdataReplication.wsdl")) {
					String address = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/skrs";
					send(exchange, 200, new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("SERVICE_ADDRESS", address).getBytes(StandardCharsets.UTF_8));
				}
			} else {
				handle(exchange, request -> replicate(request, dataFolder), true);
			}
		});
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange, Service service, boolean replicationFault) throws IOException {
		Document response;
		int status = 200;
		try {
			response = service.answer(builder().parse(exchange.getRequestBody()));
		} catch (Exception e) {
			System.out.println(exchange.getRequestURI().getPath() + ": fault: " + e.getMessage());
			status = 500;
			response = newDocument();
			Element fault = append(envelope(response), SOAP, "soapenv:Fault");
			append(fault, null, "faultcode").setTextContent(e instanceof IllegalArgumentException ? "soapenv:Client" : "soapenv:Server");
			append(fault, null, "faultstring").setTextContent(e.getMessage());
			if (replicationFault) {
				append(append(fault, null, "detail"), KRS, "krs:ReplicationFault").setTextContent(e.getMessage());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(response), new StreamResult(out));
		} catch (Exception e) {
			throw new IOException(e);
		}
		send(exchange, status, out.toByteArray());
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Document issue(Document request) {
		Node card = request.getElementsByTagNameNS(SAML, "Assertion").item(0);
		if (card == null) {
			throw new IllegalArgumentException("The request carries no ID card");
		}
		Document response = newDocument();
		Element token = append(append(envelope(response), WST, "wst:RequestSecurityTokenResponse"), WST, "wst:RequestedSecurityToken");
		Element issued = (Element) token.appendChild(response.importNode(card, true));
		// Only the Issuer text of the copied card is replaced, so the card keeps the subject,
		// attributes, validity times and any signature it was sent with, whereas an STS that
		// issues a security token signs that token as its issuer.
		issued.getElementsByTagNameNS(SAML, "Issuer").item(0).setTextContent("Stand-in STS");
		StringBuilder line = new StringBuilder("/sts: issued an ID card for");
		NodeList attributes = issued.getElementsByTagNameNS(SAML, "Attribute");
		for (int i = 0; i < attributes.getLength(); i++) {
			line.append(' ').append(((Element) attributes.item(i)).getAttribute("Name")).append('=').append(attributes.item(i).getTextContent());
		}
		System.out.println(line);
		return response;
	}

	private static Document replicate(Document request, Path dataFolder) throws Exception {
		Element replicationRequest = (Element) request.getElementsByTagNameNS(KRS, "ReplicationRequest").item(0);
		if (replicationRequest == null) {
			throw new IllegalArgumentException("The request holds no ReplicationRequest");
		}
		String register = field(replicationRequest, "register", true);
		String datatype = field(replicationRequest, "datatype", true);
		String offsetText = field(replicationRequest, "offset", true);
		String maxRecords = field(replicationRequest, "maxRecords", false);
		BigInteger offset = new BigInteger(offsetText);
		List<Element> records = new ArrayList<>();
		Path file = dataFolder.resolve(datatype + ".xml");
		if (Files.exists(file)) {
			NodeList recordList = builder().parse(file.toFile()).getElementsByTagName("record");
			for (int i = 0; i < recordList.getLength(); i++) {
				Element record = (Element) recordList.item(i);
				if (new BigInteger(record.getAttribute("offset")).compareTo(offset) > 0) {
					records.add(record);
				}
			}
			records.sort(Comparator.comparing(record -> new BigInteger(record.getAttribute("offset"))));
			if (maxRecords != null) {
				records = records.subList(0, (int) Math.min(records.size(), Long.parseLong(maxRecords)));
			}
		}
		Document response = newDocument();
		Element feed = append(append(envelope(response), KRS, "krs:ReplicationResponse"), ATOM, "atom:feed");
		String feedId = "tag:stamdata:" + register + "/" + datatype;
		String updated = Instant.now().toString();
		append(feed, ATOM, "atom:id").setTextContent(feedId);
		append(feed, ATOM, "atom:title").setTextContent(datatype);
		append(feed, ATOM, "atom:updated").setTextContent(updated);
		for (Element record : records) {
			Element entry = append(feed, ATOM, "atom:entry");
			append(entry, ATOM, "atom:id").setTextContent(feedId + "/" + record.getAttribute("offset"));
			append(entry, ATOM, "atom:title").setTextContent(datatype);
			append(entry, ATOM, "atom:updated").setTextContent(updated);
			Element content = append(entry, ATOM, "atom:content");
			content.setAttribute("type", "application/xml");
			for (Node child = record.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					append(content, SOR2, "sor2:" + child.getLocalName()).setTextContent(child.getTextContent());
				}
			}
		}
		System.out.println("/skrs: " + register + "/" + datatype + " after offset " + offsetText + ": " + records.size() + " records");
		return response;
	}

	private static String field(Element replicationRequest, String name, boolean required) {
		for (Node child = replicationRequest.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (name.equals(child.getLocalName()) && !child.getTextContent().isBlank()) {
				return child.getTextContent().trim();
			}
		}
		if (required) {
			throw new IllegalArgumentException("The replication request has no " + name);
		}
		return null;
	}

	private static DocumentBuilder builder() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		try {
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Document newDocument() {
		return builder().newDocument();
	}

	private static Element envelope(Document document) {
		return append(append(document, SOAP, "soapenv:Envelope"), SOAP, "soapenv:Body");
	}

	private static Element append(Node parent, String namespace, String name) {
		Document document = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
		return (Element) parent.appendChild(document.createElementNS(namespace, name));
	}
}
