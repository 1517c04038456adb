/*
 * Turns a broker message reply into a status code plus optional bytes for a pending request, and
 * hands both to TRBrokerSession.deliverResponse in one of two ways chosen by mode.
 */
package com.brivono.fs.trframework;

public final class BrokerResponseForwarder implements TRBrokerSession.BrokerMessageResponseDelegate {
    public final int mode;  // 0 = raw byte response, otherwise an ECC-wrapped legacy response
    public final TRBrokerSession.PendingRequest pending;

    public BrokerResponseForwarder(TRBrokerSession.PendingRequest pendingrequest, int mode) {
        this.mode = mode;
        this.pending = pendingrequest;
    }

    @Override
    public final void onResponse(int i, Object obj) {
        byte[] bytes = null;
        switch (mode) {
            case 0:
                // A payload that is not a byte array is delivered as null, and the status code
                // passes through unchanged.
                if (obj instanceof byte[]) {
                    bytes = (byte[]) obj;
                }
                TRBrokerSession.deliverResponse(pending, i, bytes);
                return;
            default:
                if (i != 0) {
                    TRBrokerSession.deliverResponse(pending, i, null);
                } else if (!(obj instanceof NextGenProtocol$ProcessLegacyDeviceResponseInEccMode)) {
                    // A success status that comes with the wrong reply type is reported under a
                    // fixed error code with no bytes.
                    TRBrokerSession.deliverResponse(pending, 39426, null);
                } else {
                    TRBrokerSession.deliverResponse(pending, 0,
                            ((NextGenProtocol$ProcessLegacyDeviceResponseInEccMode) obj).getLegacyResponse().q());
                }
                return;
        }
    }
}
