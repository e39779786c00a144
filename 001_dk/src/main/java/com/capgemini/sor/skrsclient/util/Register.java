/*
 * Lists the datatypes that can be replicated, each tied to the register name and version placed in
 * a request.
 */
package com.capgemini.sor.skrsclient.util;

public enum Register {

	/**
	 * Every constant currently maps to register "sor2", version 1.
	 */
	sorclassifications("sor2", 1L),
	eanlocationcode("sor2", 1L),
	eanlocationcodeeditype("sor2", 1L),
	geolocalisation("sor2", 1L),
	sorentity("sor2", 1L),
	sorshakmap("sor2", 1L),
	editypes("sor2", 1L),
	sorreplacedbyentities("sor2", 1L);

	private String registerName;
	private Long registerVersion;

	Register(String registerName, Long registerVersion) {
		this.registerName = registerName;
		this.registerVersion = registerVersion;
	}

	public String getRegisterName() { return registerName; }

	public Long getRegisterVersion() { return registerVersion; }

}
