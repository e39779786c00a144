/*
 * Posts a SOAP XML body over HTTP and returns the response text. Each call creates its own client,
 * sets a connect timeout and fixed headers, and shuts the client down when it finishes. Status 200
 * or 500 returns the body, 202 returns an empty string, and any other status throws IOException.
 */
package com.capgemini.sor.skrsclient.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class RequestUtil {

	private static final Logger logger = LogManager.getLogger(RequestUtil.class);

	public static String sendRequest(URI uri, String soapAction, String postBody) throws IOException {
		if (logger.isTraceEnabled()) {
			logger.trace("Request body: " + postBody);
		}

		DefaultHttpClient defaultHttpClient = new DefaultHttpClient();

		// 30000 ms, i.e. 30 seconds, applies to opening the connection.
		defaultHttpClient.getParams().setParameter("http.connection.timeout", 30000);

		HttpPost httpPost = new HttpPost(uri);

		httpPost.addHeader(new BasicHeader("Content-Type", "text/xml; charset=utf-8"));
		// The action is wrapped in double quotes, e.g. Issue becomes "Issue" with the quotes
		// included.
		httpPost.addHeader(new BasicHeader("SOAPAction", "\"" + soapAction + "\""));
		// Both partition headers carry the same fixed value on every call, whatever the URI.
		httpPost.addHeader(new BasicHeader("X-NSI-GW-PARTITION", "test"));
		httpPost.addHeader(new BasicHeader("SOSIGW_PARTITION", "test"));
		// The body is encoded as UTF-8 to match the charset declared in Content-Type.
		httpPost.setEntity(new StringEntity(postBody, StandardCharsets.UTF_8.name()));

		try {
			HttpResponse response = defaultHttpClient.execute(httpPost);

			if (logger.isTraceEnabled()) {
				logger.trace("Response status code: " + response.getStatusLine().getStatusCode());
			}

			String result;

			// Both 200 and 500 carry a response body
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK || response.getStatusLine().getStatusCode() == HttpStatus.SC_INTERNAL_SERVER_ERROR) {

				// A 500 body, such as a SOAP fault, is returned like a 200 body, so the caller's
				// parser handles it instead of this method throwing.
				try (InputStream inputStream = response.getEntity().getContent()) {
					result = IOUtils.toString(inputStream, StandardCharsets.UTF_8);
				}

			} else if (response.getStatusLine().getStatusCode() == HttpStatus.SC_ACCEPTED) { // 202 Accepted yields an empty result
				result = "";
			} else {
				// For example, a 404 gives IOException "HTTP POST failed (404): Not Found".
				String errorMessage = response.getStatusLine().getReasonPhrase();
				throw new IOException("HTTP POST failed (" + response.getStatusLine().getStatusCode() + "): " + errorMessage);
			}

			if (logger.isTraceEnabled()) {
				logger.trace("Response body: " + result);
			}

			// The body has been read in full before the finally block shuts down the connection
			// manager.
			return result;
		} finally {
			// Closes the connection, whatever the status, so no socket stays open after the call.
			defaultHttpClient.getConnectionManager().shutdown();
		}
	}

}
