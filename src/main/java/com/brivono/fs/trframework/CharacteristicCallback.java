/*
 * Handles characteristic notifications for a broker session, and the kind given to the constructor
 * picks the behaviour. Kind 0 rebuilds a multi-packet message from data-characteristic
 * notifications into the session's packet buffer. It tracks arrived packets in a bitmask and
 * re-arms a missing-packet timer until every expected packet is in, then hands the whole message
 * to the session's pending response. Kind 1 arms that timer after a successful event, and kind 2
 * records a resend-request mask and schedules a throttled resend step. Any other kind forwards
 * success or a fixed error code to a step handler. The payload is a TRBrokerSession for kinds 0 to
 * 2 and a SessionStepHandler otherwise.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Locale;
import java.util.UUID;

import unnamed.ComposeAndStringHelpers;

public final class CharacteristicCallback implements CharacteristicListener {
    /**
     * Selects the switch branch below and so also fixes what type payload must be cast to.
     */
    public final int state;
    public final Object payload;

    public CharacteristicCallback(Object payload, int kind) {
        this.state = kind;
        this.payload = payload;
    }

    @Override
    public final void onCharacteristicChanged(UUPeripheral source, BluetoothGattCharacteristic characteristic, ResponseData response) {
        TRBrokerSession session;
        UUID uuid;
        Locale currentLocale;
        switch(this.state) {
            case 0:
                session = (TRBrokerSession)this.payload;
                UUPeripheral peripheral = session.peripheral;
                uuid = TRBrokerSession.SERVICE_UUID;
                byte[] rxRawData;
                HexUtils3.toStringOrEmpty(source);
                HexUtils3.toStringOrEmpty(response);

                // A non-null response means the notification failed: the partial message is
                // dropped by zeroing the byte count and mask, the timer keyed by the peripheral
                // address is cancelled, and the session reports a transfer error.
                if (response != null) {
                    HexUtils3.toStringOrEmpty(characteristic.getUuid());
                    HexUtils3.toStringOrEmpty(response);
                    session.receivedByteCount = 0;
                    session.receivedPacketMask = 0;
                    currentLocale = Locale.US;
                    UUTimer.cancelTimer(ComposeAndStringHelpers.joinStrings(peripheral.getAddress(), "_MissingPacketTimer"));
                    session.handleTransferError();
                } else {
                    rxRawData = characteristic.getValue();
                    HexUtils3.toStringOrEmpty(characteristic.getUuid());
                    HexUtils3.bytesToHexOrEmpty(rxRawData);

                    // Only the data characteristic is reassembled; a successful notification from
                    // any other characteristic is ignored.
                    if (TRBrokerSession.DATA_CHARACTERISTIC_UUID.equals(characteristic.getUuid())) {
                        int byteArraySize = rxRawData != null ? rxRawData.length : 0;
                        boolean hasHeader = byteArraySize >= 2;
                        // Two-byte header: 12-bit total message length, then the packet index in the high nibble
                        int messageLength = hasHeader ? (rxRawData[0] & 255) | (byte) ((byte) (rxRawData[1] & 255) & 15) << 8 & 4095 : 0;
                        // The packet index is the high nibble of the second byte, so it ranges
                        // from 0 to 15; for header bytes 0x2C 0x31 the length is 0x12C = 300 and
                        // the index is 3.
                        int currentPacketIndex = hasHeader ? ((rxRawData[1] & 240) >> 4) & 255 : 0;

                        // A packet is rejected and counted as an error when it has no full header
                        // or when its declared length exceeds what 16 packets can carry, 16 being
                        // every index a 4-bit field can hold.
                        if (!hasHeader || messageLength > session.getPacketDataSize() * 16) {
                            session.sessionRecord.timingStats.packetErrorCount++;
                            session.receivedByteCount = 0;
                            session.receivedPacketMask = 0;
                            currentLocale = Locale.US;
                            UUTimer.cancelTimer(ComposeAndStringHelpers.joinStrings(peripheral.getAddress(), "_MissingPacketTimer"));
                            session.handleTransferError();
                        } else {
                            int packetSize = session.getPacketDataSize();
                            // The expected count is the length divided by the per-packet payload
                            // size, rounded up; if getPacketDataSize returned 20, a length of 300
                            // gives 15 packets.
                            int expectedCount = messageLength / packetSize;
                            boolean hasRemainder = messageLength % packetSize != 0;
                            if (hasRemainder) {
                                ++expectedCount;
                            }

                            // The mask has the low expectedCount bits set, so 15 expected packets
                            // give 2^15 - 1 = 32767.
                            double power = Math.pow(2.0D, expectedCount);
                            int mask = (int)(power - 1.0D);
                            // True when this index's bit is already set in the masked
                            // value.
                            boolean isDuplicate = ((session.receivedPacketMask & mask) >> currentPacketIndex & 1) == 1;
                            // The bit is set before the range check below; an out-of-range index
                            // is then rejected, and that rejection clears the whole mask.
                            session.receivedPacketMask = session.receivedPacketMask | 1 << currentPacketIndex;

                            // A repeated packet only raises the error count; its payload is still
                            // copied over the same slot below.
                            if (isDuplicate) {
                                session.sessionRecord.timingStats.packetErrorCount++;
                            }

                            // A zero byte count marks the start of a new message, so the first
                            // packet to arrive, whatever its index, sizes the buffer from its own
                            // length field.
                            if (session.receivedByteCount == 0) {
                                session.packetBuffer = new byte[messageLength];
                            }

                            // Each payload lands at its index times the per-packet size, so
                            // packets can arrive in any order; an index past the expected count or
                            // a payload that would overrun the buffer abandons the message.
                            int dataOffset = currentPacketIndex * session.getPacketDataSize();
                            int dataLength = byteArraySize - 2;
                            if (currentPacketIndex >= expectedCount || dataOffset + dataLength > session.packetBuffer.length) {
                                session.receivedByteCount = 0;
                                session.receivedPacketMask = 0;
                                currentLocale = Locale.US;
                                UUTimer.cancelTimer(ComposeAndStringHelpers.joinStrings(peripheral.getAddress(), "_MissingPacketTimer"));
                                session.handleTransferError();
                            } else {
                                // Skips the two header bytes and keeps only the payload.
                                byte[] packetData = ByteArrayUtils.copyRange(rxRawData, 2, dataLength);
                                System.arraycopy(packetData, 0, session.packetBuffer, dataOffset, dataLength);
                                session.receivedByteCount += dataLength;
                                currentLocale = Locale.US;

                                // The timer is cancelled on every accepted packet and rescheduled
                                // below while packets remain, so it measures time since the last
                                // packet.
                                UUTimer.cancelTimer(ComposeAndStringHelpers.joinStrings(peripheral.getAddress(), "_MissingPacketTimer"));
                                // Completion is decided by the mask holding every expected bit,
                                // not by the byte count.
                                if (session.receivedPacketMask == mask) {
                                    byte[] message = session.packetBuffer;
                                    BrokerSessionCallback callbackBufferData = session.pendingResponse;
                                    // Clearing the pending response before use means one assembled
                                    // message is delivered at most once.
                                    session.pendingResponse = null;
                                    if (callbackBufferData != null) {
                                        try {
                                            TRBrokerSession session2 = callbackBufferData.session;
                                            TRBrokerSession.BrokerMessageResponseDelegate response2 = callbackBufferData.delegate;
                                            BrokerSessionCallback callback2 = new BrokerSessionCallback(session2, response2);
                                            // A non-empty message goes to processMessage through a
                                            // second wrapping callback; an empty one is delivered
                                            // straight to the callback with code 39426.
                                            if (message != null && message.length >= 1) {
                                                session2.processMessage(message, new BrokerSessionCallback(session2, callback2));
                                            } else {
                                                TRBrokerSession.deliverResponse(callback2, 39426, message);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                } else {
                                    // Packets are still outstanding, so step 4 of the session runs
                                    // if no further packet arrives within 10000 ms.
                                    UUTimer.schedule(ComposeAndStringHelpers.joinStrings(peripheral.getAddress(), "_MissingPacketTimer"), 10000L, null, new SessionStepHandler(session, 4));
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                session = (TRBrokerSession)this.payload;
                uuid = TRBrokerSession.SERVICE_UUID;
                // After a successful kind-1 event the same per-address missing-packet timer is
                // armed; a failed event arms nothing.
                if (response == null) {
                    currentLocale = Locale.US;
                    UUTimer.schedule(ComposeAndStringHelpers.joinStrings(session.peripheral.getAddress(), "_MissingPacketTimer"), 10000L, null, new SessionStepHandler(session, 4));
                }
                break;
            case 2:
                session = (TRBrokerSession)this.payload;
                uuid = TRBrokerSession.SERVICE_UUID;
                // The characteristic value, read as an int from offset 0 with 0 as the default,
                // becomes the requested packet mask, and the resend request is counted.
                session.requestedPacketMask = ByteUtils2.readInt(characteristic.getValue(), 0, 0);

                session.sessionRecord.timingStats.resendRequestCount++;
                currentLocale = Locale.US;
                String id = ComposeAndStringHelpers.joinStrings(session.peripheral.getAddress(), "_ResendMissingPacketsThrottle");
                // Only one throttle timer exists per peripheral address: later requests inside the
                // 500 ms window just overwrite the mask, and step 5 runs once with the latest
                // mask.
                if (UUTimer.findTimer(id) == null) {
                    session.sessionRecord.settings.getClass();
                    UUTimer.schedule(id, 500L, null, new SessionStepHandler(session, 5));
                }
                break;
            default:
                // Here the payload is a step handler, which gets 0 on success or 39429 when the
                // response is non-null.
                SessionStepHandler handler = (SessionStepHandler)this.payload;
                uuid = TRBrokerSession.SERVICE_UUID;
                TRBrokerSession.deliverResult(handler, response != null ? 39429 : 0);
        }

    }
}
