/*
 * Runs one of two steps for BleConnectionHandler, chosen by caseId: 0 reports the error stored
 * before a disconnect, and any other value posts readProtocolInfo once services are ready.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

internal class ConnectionStepHandler(val owner: BleConnectionHandler,
                                     val caseId: Int) : MessageHandler<Message> {

    override fun handle(message: Message) {
        when (caseId) {
            0 -> {
                (owner.state as JustinErrorBase).justinException?.let {
                    val invalidKey = it.errorCode == 409
                    // The key goes with the error for code 409, or for 406 once keyHandler has
                    // sent it; with no stored exception, code 400 is reported instead.
                    val keySentBeforeDisconnect = if (it.errorCode == 406) {
                        owner.keyHandler?.keySent == true
                    } else false
                    owner.notifyError(it, true, if (invalidKey || keySentBeforeDisconnect) owner.digitalKey else null)
                } ?: BaseConnection.reportError(owner, JustinException(400), 4)
            }
            else -> {
                message as JustinPayloadError
                owner.log.logDebug("CONNECTED AND GOT SERVICES")
                message.postEvent(JustinPayloadEvent.readProtocolInfo)
            }
        }
    }

}
