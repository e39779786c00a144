package com.capgemini.sor.skrsclient.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class RequestUtilTest {

	@Test
	void faultBodyIsReturnedAndOtherStatusesThrow(@TempDir Path data) throws Exception {
		HttpServer server = StandInServer.start(0, data);
		try {
			String url = "http://localhost:" + server.getAddress().getPort();

			String fault = RequestUtil.sendRequest(URI.create(url + "/sts"), "Issue", "<Envelope/>");
			assertTrue(fault.contains("<faultstring>The request carries no ID card</faultstring>"), fault);

			IOException e = assertThrows(IOException.class, () -> RequestUtil.sendRequest(URI.create(url + "/none"), "Issue", "<Envelope/>"));
			assertEquals("HTTP POST failed (404): Not Found", e.getMessage());
		} finally {
			server.stop(0);
		}
	}
}
