/*
 * Holds an LC message's source and ID. Equality and hashing use only messageId, so two messages
 * with the same ID and different sources count as equal.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.LcMessageSource;

import java.util.Objects;

public class LcMessage {

	public LcMessageSource source;
	public String messageId;

	@Override
	final public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		final LcMessage lcMessage = (LcMessage) o;
		return messageId.equals(lcMessage.messageId);
	}

	@Override
	final public int hashCode() {
		// Adds the ID's hash to a fixed constant. Objects.hashCode gives 0 for a null ID, which
		// keeps the hash consistent with equals.
		int result = 179398;
		result = result + (Objects.hashCode(messageId));
		return result;
	}

	@Override
	final public String toString() {
		return "Lc Message received from " + source + " with the ID " + messageId;
	}
}
