/*
 * Checks each branch of RegisterOffsetConverter: digits passed through, a date read as UTC, a date
 * carrying its own offset, and a value picocli refuses.
 */
package com.capgemini.sor.skrsclient.cli.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.capgemini.sor.skrsclient.Main;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import picocli.CommandLine;

class RegisterOffsetConverterTest {

	private final RegisterOffsetConverter converter = new RegisterOffsetConverter();

	@Test
	void unixTimestampPassesUnchanged() {
		assertEquals("1609459200", converter.convert("1609459200"));
	}

	@Test
	void dateWithoutZoneIsReadAsUtc() {
		assertEquals("1609459200", converter.convert("2021-01-01"));
		// 12:30 UTC adds 45000 seconds to 1609459200, giving 1609504200.
		assertEquals("1609504200", converter.convert("2021-01-01T12:30"));
	}

	@Test
	void dateWithTimeAndZoneUsesTheZone() {
		// Also uses the space separator; 12:30 at +02:00 is 10:30 UTC, so 1609459200 + 37800 =
		// 1609497000.
		assertEquals("1609497000", converter.convert("2021-01-01 12:30+02:00"));
	}

	@Test
	void otherValueIsRefusedByPicocli() {
		StringWriter err = new StringWriter();
		CommandLine commandLine = new CommandLine(Main.class);
		commandLine.setErr(new PrintWriter(err));

		// A conversion failure is a parameter error, so picocli returns 2 without running the
		// command; the message shows -o is the short form of --registerOffset.
		assertEquals(2, commandLine.execute("-o", "yesterday"));
		assertTrue(err.toString().contains("Invalid value for option '--registerOffset': cannot convert 'yesterday'"), err.toString());
	}
}
