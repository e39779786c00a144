package com.capgemini.sor.skrsclient.cli.converter;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import picocli.CommandLine;

/**
 * Turns the -o value into the unix timestamp that prefixes the register offset. A unix timestamp
 * passes unchanged; a date is read as UTC unless it names its own zone. Any other value throws,
 * and picocli refuses it with its conversion error.
 */
public class RegisterOffsetConverter implements CommandLine.ITypeConverter<String> {

	/**
	 * The date is required. A space, a T, or both may come before the hour. Minutes, seconds and
	 * an offset like +02:00 are optional. Missing time fields become 0 and a missing offset
	 * becomes UTC, so "2021-01-01T12:30" gives 1609504200.
	 */
	private static final DateTimeFormatter FORMATTER = new DateTimeFormatterBuilder()
			.appendPattern("yyyy-MM-dd[[' ']['T']HH[':'mm[':'ss]]][XXX]")
			.parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
			.parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
			.parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
			.toFormatter()
			.withZone(ZoneOffset.UTC);

	@Override
	public String convert(String value) {
		// Any all-digit value counts as a timestamp, even one that looks like a date, such as
		// "20210101". A signed number is not all digits, so it goes to the date parser and fails
		// there.
		if (value.matches("\\d+")) {
			return value;
		}
		// Instant.from needs an offset, and withZone supplies UTC when none was parsed. A value
		// that does not fit the pattern throws DateTimeParseException, and picocli reports that as
		// a conversion error.
		return String.valueOf(Instant.from(FORMATTER.parse(value)).getEpochSecond());
	}
}
