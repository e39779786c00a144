/*
 * Calls the JAX-WS client built by StamdataReplicationService, with its WSDL fetched from
 * StandInServer's /skrs?wsdl, and checks one page of records and one fault. The same request
 * object is used for both calls, with its datatype cleared in between.
 */
package dk.dortaren._2011._10._21.stamdatakrs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

import standin.StandInServer;

class StamdataReplicationServiceTest {

	@Test
	void replicatesAPageAndThrowsTheServersFault(@TempDir Path data) throws Exception {
		// Three editypes records out of offset order, so a page of two from offset 0 shows both
		// the limit and the ordering.
		Files.writeString(data.resolve("editypes.xml"), "<records>"
				+ "<record offset='16094592000000000002'><EdiId>2</EdiId></record>"
				+ "<record offset='16094592000000000001'><EdiId>1</EdiId></record>"
				+ "<record offset='16094592000000000003'><EdiId>3</EdiId></record></records>");
		HttpServer server = StandInServer.start(0, data);
		try {
			StamdataReplication port = new StamdataReplicationService(
					new URL("http://localhost:" + server.getAddress().getPort() + "/skrs?wsdl")).getStamdataReplication();
			ReplicationRequestType request = new ReplicationRequestType();
			request.setRegister("sor2");
			request.setDatatype("editypes");
			request.setVersion(1L);
			request.setOffset("0");
			request.setMaxRecords(2L);

			// The reply's single any element is expected to be the Atom feed itself.
			Element feed = port.replicate(request).getAny();
			assertEquals("feed", feed.getLocalName());
			assertEquals(2, feed.getElementsByTagNameNS("http://www.w3.org/2005/Atom", "entry").getLength());
			// EdiId 1 comes first although its record is second in the file, so entries are
			// expected in offset order.
			assertEquals("1", feed.getElementsByTagNameNS("http://dortaren.dk/-/stamdata/3.0/sor2", "EdiId").item(0).getTextContent());

			// Without a datatype the server answers with a fault, which JAX-WS raises as
			// ReplicationFault with the fault detail as its info.
			request.setDatatype(null);
			ReplicationFault fault = assertThrows(ReplicationFault.class, () -> port.replicate(request));
			assertEquals("The replication request has no datatype", fault.getFaultInfo());
		} finally {
			server.stop(0);
		}
	}
}
