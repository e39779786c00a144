/*
 * Tests RequestUtil.sendRequest against two servers: StandInServer, to show that a SOAP fault body
 * comes back as text while other error statuses throw, and a bare socket that answers 202 with an
 * empty body and then waits for the client to close the connection.
 */
package com.capgemini.sor.skrsclient.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class RequestUtilTest {

	@Test
	void faultBodyIsReturnedAndOtherStatusesThrow(@TempDir Path data) throws Exception {
		HttpServer server = StandInServer.start(0, data);
		try {
			String url = "http://localhost:" + server.getAddress().getPort();

			// The request carries no ID card, so /sts answers with a SOAP fault, and sendRequest
			// is expected to return that body rather than throw.
			String fault = RequestUtil.sendRequest(URI.create(url + "/sts"), "Issue", "<Envelope/>");
			assertTrue(fault.contains("<faultstring>The request carries no ID card</faultstring>"), fault);

			// A path the server does not serve gives 404, which sendRequest turns into an
			// IOException naming the status and its reason.
			IOException e = assertThrows(IOException.class, () -> RequestUtil.sendRequest(URI.create(url + "/none"), "Issue", "<Envelope/>"));
			assertEquals("HTTP POST failed (404): Not Found", e.getMessage());
		} finally {
			server.stop(0);
		}
	}

	@Test
	void connectionIsClosedAfterTheCall() throws Exception {
		try (ServerSocket serverSocket = new ServerSocket(0)) {
			// The server side runs on another thread because sendRequest blocks the test thread
			// until the response arrives.
			CompletableFuture<Void> closedByClient = CompletableFuture.runAsync(() -> {
				try (Socket socket = serverSocket.accept()) {
					// Content-Length 0 lets the client finish reading the response while the
					// socket stays open.
					socket.getOutputStream().write("HTTP/1.1 202 Accepted\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
					// Reads the request through to the end of the stream, which comes when the client closes.
					socket.setSoTimeout(5000);
					socket.getInputStream().readAllBytes();
				} catch (IOException e) {
					// A read timeout while waiting for the close ends up here, so closedByClient
					// completes exceptionally.
					throw new UncheckedIOException(e);
				}
			});

			// An empty 202 response gives an empty string.
			assertEquals("", RequestUtil.sendRequest(URI.create("http://localhost:" + serverSocket.getLocalPort() + "/skrs"), "replicate", "<Envelope/>"));
			// get() waits for the server thread and throws if it failed, so the test passes only
			// if the client closed the connection within the timeout.
			closedByClient.get();
		}
	}
}
