package com.mojang.authlib.properties;

/**
 * Stand-in for authlib's Property: a named value with its signature, if any.
 */
public class Property {

	private final String name;
	private final String value;
	private final String signature;

	public Property(String name, String value, String signature) {
		this.name = name;
		this.value = value;
		this.signature = signature;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getSignature() {
		return signature;
	}

	@Override
	public String toString() {
		return value + " signature=" + signature;
	}

}
