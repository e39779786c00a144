/*
 * Runs the Main command end to end against one StandInServer, started on a free port for the whole
 * class with record files for the sorentity and editypes registers, and checks the CSV files the
 * command writes. The server and its data folder are shared by every test, so each test gets its
 * own temporary destination folder. pull adds the fixed options (STS and SKRS URLs, both
 * registers, the destination) ahead of the test's own options. Offsets begin with a unix
 * timestamp: 1609459200 is 2021-01-01 and 1640995200 is 2022-01-01 UTC.
 */
package com.capgemini.sor.skrsclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import picocli.CommandLine;
import standin.StandInServer;

class MainPullTest {

	private static HttpServer server;

	@BeforeAll
	static void startStandIn(@TempDir Path data) throws Exception {
		// The sorentity records are listed out of offset order, and one name holds a semicolon and
		// double quotes, so the CSV checks cover both row order and quoting.
		Files.writeString(data.resolve("sorentity.xml"), "<records>"
				+ "<record offset='16409952000000000001'><SorId>3</SorId><EntityName>Afdeling; \"B\"</EntityName></record>"
				+ "<record offset='16094592000000000001'><SorId>1</SorId><EntityName>Region</EntityName><ValidFrom>2021-01-01</ValidFrom></record>"
				+ "<record offset='16094592000000000002'><SorId>2</SorId><EntityName>Sygehus</EntityName></record></records>");
		// editypes gets one record with a 2021 offset and one with a 2022 offset, so the offset
		// test can show one kept and one left out.
		Files.writeString(data.resolve("editypes.xml"), "<records>"
				+ "<record offset='16094592000000000003'><EdiId>1</EdiId><EdifactVersion>D96A</EdifactVersion></record>"
				+ "<record offset='16409952000000000002'><EdiId>2</EdiId></record></records>");
		// Port 0 lets the system choose a free port; pull reads the chosen port back from the
		// server's address.
		server = StandInServer.start(0, data);
	}

	@AfterAll
	static void stopStandIn() {
		// A delay of 0 stops the server at once without waiting for open exchanges.
		server.stop(0);
	}

	/**
	 * CommandLine.execute returns the command's exit code instead of exiting the JVM, so the tests
	 * can assert on it.
	 */
	private static int pull(Path destination, String... options) {
		String url = "http://localhost:" + server.getAddress().getPort();
		// -s and -u point at two paths of the same server, and -r names both registers separated
		// by a comma.
		String[] args = {"-s", url + "/sts", "-u", url + "/skrs", "-r", "sorentity,editypes", "-d", destination.toString()};
		String[] all = new String[args.length + options.length];
		System.arraycopy(args, 0, all, 0, args.length);
		System.arraycopy(options, 0, all, args.length, options.length);
		return new CommandLine(Main.class).execute(all);
	}

	private static List<String> lines(Path file) throws Exception {
		return Files.readAllLines(file, StandardCharsets.UTF_8);
	}

	@Test
	void pullsEveryRegisterPageByPageIntoCsv(@TempDir Path destination) throws Exception {
		// -m 2 is below sorentity's three records, so getting every row relies on more than one
		// call being joined.
		assertEquals(0, pull(destination, "-m", "2"));

		byte[] bytes = Files.readAllBytes(destination.resolve("sorentity.csv"));
		// The file starts with the UTF-8 byte order mark, the bytes EF BB BF.
		assertEquals(List.of((byte) 0xEF, (byte) 0xBB, (byte) 0xBF), List.of(bytes[0], bytes[1], bytes[2]));
		List<String> sorentity = lines(destination.resolve("sorentity.csv"));
		// One header row plus one row per record.
		assertEquals(4, sorentity.size());
		// Header cells are quoted and separated by semicolons; only the start is checked because
		// the register's further columns follow.
		assertTrue(sorentity.get(0).startsWith("\uFEFF\"Offset\";\"ValidFrom\";\"ValidTo\";\"UniqueCurrentKey\";\"Unreliable\";\"SorId\";\"SorType\";\"EntityName\";"));
		// Rows are expected in offset order rather than file order; a field that is absent gives
		// an empty, unquoted cell, so only ValidFrom is filled among the first four columns.
		assertTrue(sorentity.get(1).startsWith("\"16094592000000000001\";\"2021-01-01\";;;;\"1\";;\"Region\";"), sorentity.get(1));
		assertTrue(sorentity.get(2).startsWith("\"16094592000000000002\";;;;;\"2\";;\"Sygehus\";"), sorentity.get(2));
		// Quotes inside a value are doubled and the semicolon stays within the quoted cell:
		// Afdeling; "B" becomes "Afdeling; ""B""".
		assertTrue(sorentity.get(3).startsWith("\"16409952000000000001\";;;;;\"3\";;\"Afdeling; \"\"B\"\"\";"), sorentity.get(3));

		List<String> editypes = lines(destination.resolve("editypes.csv"));
		// editypes is compared whole: 17 header columns, and rows with 16 separators and no
		// trailing one, where every field but the offset, EdiId and EdifactVersion is empty.
		assertEquals(List.of("\uFEFF\"Offset\";\"ValidFrom\";\"ValidTo\";\"UniqueCurrentKey\";\"Unreliable\";\"EdiId\";\"EdiFactName\";\"FromDate\";"
						+ "\"ToDate\";\"UpdatedAt\";\"MessageTypeId\";\"MessageTypeName\";\"EnvelopeType\";\"EdifactVersion\";\"Direction\";"
						+ "\"TypeName\";\"DirektoratVersion\"",
				"\"16094592000000000003\";;;;;\"1\";;;;;;;;\"D96A\";;;",
				"\"16409952000000000002\";;;;;\"2\";;;;;;;;;;;"), editypes);
	}

	@Test
	void offsetWritesOnlyLaterRecords(@TempDir Path destination) throws Exception {
		// -o 2022-01-01 becomes 1640995200, the prefix of the 2022 offsets.
		assertEquals(0, pull(destination, "-o", "2022-01-01"));

		List<String> sorentity = lines(destination.resolve("sorentity.csv"));
		// sorentity is expected to hold only its header, leaving out even 16409952000000000001,
		// while editypes keeps 16409952000000000002.
		assertEquals(1, sorentity.size());
		List<String> editypes = lines(destination.resolve("editypes.csv"));
		assertEquals(2, editypes.size());
		assertTrue(editypes.get(1).startsWith("\"16409952000000000002\";"), editypes.get(1));
	}

	@Test
	void registerThatCannotBeWrittenLeavesTheOthers(@TempDir Path destination) throws Exception {
		// A directory with an entry inside stands where sorentity.csv would be written, so that
		// file cannot be created.
		Files.createDirectories(destination.resolve("sorentity.csv").resolve("in-the-way"));

		// The exit code stays 0, so one register failing to write does not fail the run.
		assertEquals(0, pull(destination, "-m", "2"));
		// The directory is still there; no regular file replaced it.
		assertFalse(Files.isRegularFile(destination.resolve("sorentity.csv")));
		// editypes is still written in full: the header and its two rows.
		assertEquals(3, lines(destination.resolve("editypes.csv")).size());
	}
}
