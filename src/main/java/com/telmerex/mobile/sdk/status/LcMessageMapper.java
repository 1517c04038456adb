/*
 * Turns a core SdkMessage into an LcMessage by copying the ID and mapping the two known sources.
 * Any other source leaves the source field null.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.LcMessageSource;
import com.telmerex.mobile.sdk.core.SdkMessage;

public abstract class LcMessageMapper
{
	public static LcMessage toLcMessage(SdkMessage sdkMsg) {
		LcMessage lcMessage = new LcMessage();
		lcMessage.messageId = sdkMsg.messageId;

		switch (sdkMsg.source) {
			case lcproj:
				lcMessage.source = LcMessageSource.LC_PROJ;
				break;
			case lcmob:
				lcMessage.source = LcMessageSource.LC_MOB;
				break;
		}

		return lcMessage;
	}
}
