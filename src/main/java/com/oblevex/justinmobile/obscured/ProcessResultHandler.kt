/*
 * Finishes a SecureStackCoordinator operation. caseId 0 reports the credential result and resets
 * the channel and the key loader to IDLE; any other value aborts with an error. Both paths clear
 * currentOperation.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.OpResult

internal class ProcessResultHandler(
    val owner: SecureStackCoordinator,
    val caseId: Int
) : MessageHandler<Message> {

    override fun handle(message: Message) {
        message as CredentialError
        when (caseId) {
            0 -> {
                owner.log.logDebug("ENTER PROCESS_OK")
                val credentials = message.credentials
                val result = if (credentials != null) {
                    OpResult.getGroup(credentials.toJustinResult().code)
                } else {
                    OpResult.Group.UNKNOWN_RESULT
                }
                // Accepted and rejected both go to onSuccess; null credentials give UNKNOWN_RESULT
                // and go to onError, so credentials!! is reached only when credentials are
                // non-null.
                if (result == OpResult.Group.ACCEPTED || result == OpResult.Group.REJECTED) {
                    owner.processCallback.onSuccess(message.credentials!!)
                } else {
                    owner.processCallback.onError(
                        ErrorMapper.fromResultCode(message.credentials?.toJustinResult()?.code),
                        null
                    )
                }
                // Cleanup runs after the callback, in this order, on both outcomes.
                owner.close()
                owner.channel.setEnabled(false)
                owner.keyLoader.setState(ProtocolState.IDLE)
                owner.currentOperation = null
            }
            else -> {
                owner.abortWithError()
                owner.currentOperation = null
            }
        }

    }
}
