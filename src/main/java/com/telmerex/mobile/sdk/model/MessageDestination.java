/*
 * Pairs each message destination with the lowercase string that getValue returns.
 */
package com.telmerex.mobile.sdk.model;

public enum MessageDestination {
	UNKNOWN("unknown"), LCMOB("lcmob"), LCPROJ("lcproj");

	private String value;

	private MessageDestination(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}
}
