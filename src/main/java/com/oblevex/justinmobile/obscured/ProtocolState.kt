/*
 * Lists the steps of the connection flow from IDLE to PROCESS_OK; getLabel returns an empty string
 * for every state.
 */
package com.oblevex.justinmobile.obscured

internal enum class ProtocolState : State2 {
    IDLE,
    CONNECTING,
    CONNECTED_WITH_SERVICES,
    WRITE_APP_PROTOCOL,
    READ_PROTOCOL_INFO,
    HANDLE_PROTOCOL_VERSION,
    WRITE_IDD_AND_AT,
    READ_RANDOM_NONCE,
    ENABLE_INDICATION,
    WRITE_SIGNED_RANDOM,
    PROCESS_OK;

    override fun getLabel(): String {
        return ""
    }
}
