package com.telmerex.mobile.sdk.model;

/**
 * All notification channels available for notifications.
 */
public enum NotificationChannel2 {

	EMAIL("EMAIL"),

	SMS("SMS"),

	/**
	 * No notifications will be sent.
	 */
	NONE("NONE");


	private String value;
	/**
	 * Each value equals its constant name, so that text also parses back with valueOf.
	 */
	NotificationChannel2(String value) {
		this.value = value;
	}
}
