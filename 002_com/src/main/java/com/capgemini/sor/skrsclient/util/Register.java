package com.capgemini.sor.skrsclient.util;

/**
 * Every constant maps to the same register name and version, so only the constant's own name tells
 * the datatypes apart.
 */
public enum Register {
	sorclassifications("sor2", 1L),
	eanlocationcode("sor2", 1L),
	eanlocationcodeeditype("sor2", 1L),
	geolocalisation("sor2", 1L),
	sorentity("sor2", 1L),
	sorshakmap("sor2", 1L),
	editypes("sor2", 1L);

	private String registerName;
	private Long registerVersion;

	Register(String registerName, Long registerVersion) {
		this.registerName = registerName;
		this.registerVersion = registerVersion;
	}
	
	public String getRegisterName() {
		return this.registerName;
	}

	public Long getRegisterVersion() {
		return this.registerVersion;
	}

}
