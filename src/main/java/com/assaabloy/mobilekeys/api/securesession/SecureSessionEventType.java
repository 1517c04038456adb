/*
 * The two event kinds that SecureSessionCallback routes to a listener's opened and closed methods.
 */
package com.assaabloy.mobilekeys.api.securesession;

public enum SecureSessionEventType {
	SECURE_SESSION_OPENED,
	SECURE_SESSION_CLOSED
}
