/*
 * Drives Main through picocli without any server: the help text, and a start that fails while
 * loading the keystore. Output and error streams go to StringWriters so the tests read what
 * picocli would print.
 */
package com.capgemini.sor.skrsclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import picocli.CommandLine;

class MainTest {

	@Test
	void helpPrintsUsageDefaultsAndRegisters() {
		StringWriter out = new StringWriter();
		CommandLine commandLine = new CommandLine(Main.class);
		commandLine.setOut(new PrintWriter(out));

		assertEquals(0, commandLine.execute("-h"));
		// Runs of whitespace collapse to one space, so the checks don't depend on how picocli
		// wraps and aligns the usage columns.
		String usage = out.toString().replaceAll("\\s+", " ");
		assertTrue(usage.contains("--registerMaxRecords=<MAXRECORDS> Number of entries to fetch in each call to SKRS Default: 1000"), usage);
		assertTrue(usage.contains("Available registers: sorclassifications, eanlocationcode, eanlocationcodeeditype, "
				+ "geolocalisation, sorentity, sorshakmap, editypes, sorreplacedbyentities"), usage);
	}

	@Test
	void wrongVaultPasswordEndsInTheLoadingError(@TempDir Path folder) throws Exception {
		Path vault = folder.resolve("vault.jks");
		// The bundled keystore is copied to a temporary file, so its path in the error message is
		// known.
		try (InputStream in = getClass().getResourceAsStream("/Capgemini_Sogeti_Danmark_AS_SOR_FOCES.jks")) {
			Files.copy(in, vault);
		}
		StringWriter err = new StringWriter();
		CommandLine commandLine = new CommandLine(Main.class);
		commandLine.setErr(new PrintWriter(err));

		// The wrong -w password makes loading fail; picocli prints the exception to the error
		// stream and returns 1, its code for an exception thrown while the command runs.
		assertEquals(1, commandLine.execute("-p", vault.toString(), "-w", "wrong", "-a", "sor (funktionscertifikat)", "-q", "CHANGE_ME"));
		assertTrue(err.toString().contains("java.io.IOException: Error loading certificate and private key from " + vault), err.toString());
	}
}
