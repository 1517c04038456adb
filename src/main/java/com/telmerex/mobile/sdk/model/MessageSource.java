/*
 * Pairs each message origin with the lowercase string getValue returns.
 */
package com.telmerex.mobile.sdk.model;

public enum MessageSource {
	UNKNOWN("unknown"), MOB("mob"), HOST("host");

	private String value;

	private MessageSource(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}
}
