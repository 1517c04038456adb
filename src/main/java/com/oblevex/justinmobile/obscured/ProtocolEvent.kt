/*
 * Names the events of the connection flow; StepHandler raises writeAppProtocol and disconnect from
 * this set.
 */
package com.oblevex.justinmobile.obscured

internal enum class ProtocolEvent : Event2 {
    unexpectedResponse,
    connectedWithServices,
    writeAppProtocol,
    readProtocolInfo,
    receivedProtocolInfo,
    enableIndication,
    writeIddAndAt,
    writeIddAndAtAck,
    writeRandomSigned,
    writeRandomSignedAck,
    disconnect
}
