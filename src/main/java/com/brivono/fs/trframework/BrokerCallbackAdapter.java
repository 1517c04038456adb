/*
 * Acts as one callback object for many delegate interfaces, where the integer kind picks which
 * branch of each callback method runs and target and argument hold the two objects that branch
 * casts and works on. A caller builds an instance with a kind and an object pair that match the
 * branch the receiving interface will reach, because a mismatched pair fails its cast with a
 * ClassCastException. The branches cover several flows: broadcasting auto-sync errors, chaining
 * server sync and firmware-set fetches, handing out a fetched key, moving broker session steps
 * forward, building the start-connection payload, parsing downloaded audit records, handling the
 * ECC connect reply with key agreement and certificate check, MTU replies and starting BLE
 * advertising. Most branches report a nonzero status straight to the next handler and only do
 * their own work on status 0.
 */
package com.brivono.fs.trframework;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSetParameters;
import android.content.Intent;
import android.os.ParcelUuid;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.KeyAgreement;

public final class BrokerCallbackAdapter implements TRBrokerSession.PendingRequest, TRBrokerSession.SessionStep, TRBrokerSession.PrepareCommandDelegate, TRBrokerSession.DataResultDelegate, TRFramework.TRErrorDelegate, DKBoolDelegate, PeripheralCallback, TRBrokerSession.CommandReplyDelegate, TRBrokerSession.BrokerMessageResponseDelegate {
    /**
     * Selects the branch in every callback method, so it must agree with the runtime types of
     * target and argument.
     */
    public final int kind;
    /**
     * First object of the pair, cast per branch, for example to a session, server, framework or
     * discovery controller.
     */
    public final Object target;
    /**
     * Second object of the pair, usually the handler the branch reports to or a value it forwards.
     */
    public final Object argument;

    /**
     * Fixes kind 11 and keeps the timer key string and the MTU callback that onPeripheralEvent
     * reads; the session parameter is not stored.
     */
    public BrokerCallbackAdapter(GattSession gattSession, String str, MtuNegotiationCallback mtuNegotiationCallback) {
        this.kind = 11;
        this.target = str;
        this.argument = mtuNegotiationCallback;
    }

    /**
     * Fixes kind 13 with the discovery controller as target and the broker session as argument.
     */
    public BrokerCallbackAdapter(DiscoveryController discoveryController, TRBrokerSession tRBrokerSession) {
        this.kind = 13;
        this.target = discoveryController;
        this.argument = tRBrokerSession;
    }

    /**
     * General form, where the caller supplies the kind and must pass objects whose types match
     * what that kind's branch casts.
     */
    public BrokerCallbackAdapter(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes kind 10 and keeps only the GATT server and the service UUID that onComplete
     * advertises; the long and string parameters are dropped.
     */
    public BrokerCallbackAdapter(BleGattServer bleGattServer, long j2, UUID uuid, String str) {
        this.kind = 10;
        this.target = bleGattServer;
        this.argument = uuid;
    }

    @Override
    public final void onError(TRError tRError) {
        switch (this.kind) {
            case 5:
                TRFramework tRFramework = (TRFramework) this.target;
                String str = (String) this.argument;
                DebugFormat.formatError(tRError);
                int i2 = AppConstants.logLevel;
                // A null error still broadcasts, so listeners also hear of a finished sync, and
                // only the sync-already-active error is dropped silently.
                if (tRError == null || TRFrameworkError.TRFrameworkErrorSyncActive != tRError.frameworkError) {
                    Intent intent = new Intent("trframework.AutoSyncStatus");
                    intent.putExtra("AutoSyncError", tRError);
                    // The trigger source string lets a receiver tell which path started the sync.
                    intent.putExtra("AutoSyncTriggeredFrom", str);
                    LocalBroadcastManager.getInstance(tRFramework.context).d(intent);
                    return;
                }
                return;
            case 6:
                ((TRServer) this.target).finishWithError(tRError, (TRFramework.TRErrorDelegate) this.argument);
                return;
            case 7:
                TRServer tRServer = (TRServer) this.target;
                SyncChainDelegate syncChainDelegate = (SyncChainDelegate) this.argument;
                // Success moves the chain on to uploading trackings with the same delegate, while
                // an error ends the chain at that delegate.
                if (tRError == null) {
                    tRServer.uploadTrackings(syncChainDelegate);
                    return;
                } else {
                    TRServer.notifyDelegate(tRError, syncChainDelegate);
                    return;
                }
            case 8:
                TRServer tRServer2 = (TRServer) this.target;
                BrokerCallbackAdapter pendingRequest = (BrokerCallbackAdapter) this.argument;
                // Any error stops here, before the local owner is looked up or a firmware fetch
                // starts.
                if (tRError != null) {
                    TRServer.notifyDelegate(tRError, pendingRequest);
                    return;
                }
                TROwner localDeviceOwner = TRDatabase.sharedInstance().getLocalDeviceOwner();
                // With no local owner there is nothing to fetch, so the pending request is
                // completed with a null error.
                if (localDeviceOwner == null) {
                    TRServer.notifyDelegate(null, pendingRequest);
                    return;
                }
                long j2 = localDeviceOwner.id;
                ArrayList arrayList = new ArrayList();
                arrayList.add("0309");
                // When binary firmware sets are supported, the single default entry is replaced by
                // one empty string, and the instance check comes first so the feature test only
                // runs when a framework exists.
                if (TRFramework.instance != null && TRFramework.isFeatureSupported(TRFeature.BinaryFirmwareSets)) {
                    arrayList.clear();
                    arrayList.add("");
                }
                // The saver receives the same owner id and pending request, so it can store the
                // fetched set for that owner and then finish the request.
                tRServer2.fetchFirmwareSet(j2, arrayList, new ArrayList(), new FirmwareSetSaver(j2, pendingRequest));
                return;
            case 9:
                TRServer tRServer3 = (TRServer) this.target;
                BrokerCallbackAdapter keyCallback = (BrokerCallbackAdapter) this.argument;
                // The finally block clears the server's key bytes and request time whether the
                // callback returns or throws, so each fetched key is handed out only once.
                try {
                    keyCallback.onKeyReceived(tRError, tRServer3.keyBytes, tRServer3.lastRequestTime);
                    return;
                } catch (Exception e3) {
                    ExceptionReporter.report();
                    return;
                } finally {
                    tRServer3.keyBytes = null;
                    tRServer3.lastRequestTime = 0L;
                }
            case 20:
                TRFramework tRFramework2 = (TRFramework) this.target;
                com.miviza.sdk.onity.UnityBroadcastCallback unityBroadcastCallback = (com.miviza.sdk.onity.UnityBroadcastCallback) this.argument;
                // The in-progress flag is reset under the framework's lock before the error is
                // delivered, so it is already clear when the callback runs.
                synchronized (tRFramework2) {
                    tRFramework2.authorizationInProgress = false;
                }
                tRFramework2.deliverError(tRError, unityBroadcastCallback);
                // Auto sync is triggered only after a successful authentication, and a failure
                // just reports the error.
                if (tRError == null) {
                    tRFramework2.triggerAutoSync("TRSyncTriggerAfterAuthentication");
                    return;
                }
                return;
            default:
                FirmwareFetchChain firmwareFetchChain = (FirmwareFetchChain) this.target;
                ArrayList arrayList2 = (ArrayList) this.argument;
                try {
                    // Exceptions thrown while handling a page are swallowed, so they never reach
                    // the caller of onError.
                    firmwareFetchChain.onPage(arrayList2, tRError);
                    return;
                } catch (Exception e4) {
                    return;
                }
        }
    }

    @Override
    public final void removeDevice() {
        DiscoveryController discoveryController = (DiscoveryController) this.target;
        discoveryController.ignoredDeviceIds.remove(((TRDevice) this.argument).getSerialNumber());
    }

    @Override
    public final void onPeripheralEvent(UUPeripheral uUPeripheral, ResponseData responseData) {
        String str = (String) this.target;
        MtuNegotiationCallback mtuNegotiationCallback = (MtuNegotiationCallback) this.argument;
        Objects.toString(uUPeripheral);
        Objects.toString(responseData);
        // The pending timeout timer named by the stored key is cancelled before the reply is
        // forwarded, so it cannot fire after a response has arrived.
        UUTimer.cancelTimer(str);
        mtuNegotiationCallback.onPeripheralEvent(uUPeripheral, responseData);
    }

    @Override
    public final void onResult(int i2) {
        int i3 = this.kind;
        switch (i3) {
            case 1:
                TRBrokerSession tRBrokerSession = (TRBrokerSession) this.target;
                SessionStepHandler sessionStepHandler = (SessionStepHandler) this.argument;
                UUID uuid = TRBrokerSession.SERVICE_UUID;
                // A nonzero status ends the whole session with that status, and 0 advances to the
                // next step with the same handler.
                if (i2 != 0) {
                    tRBrokerSession.endWithStatus(i2);
                    return;
                } else {
                    tRBrokerSession.runNextStep(sessionStepHandler);
                    return;
                }
            case 18:
                StartConnectionSession startConnectionSession = (StartConnectionSession) this.target;
                BrokerPrepareCallback brokerPrepareCallback = (BrokerPrepareCallback) this.argument;
                int i4 = StartConnectionSession.DEFAULT_STATUS;
                // A failure is passed on as the status with a null buffer, and on success the
                // start-connection command is built from the session key.
                if (i2 != 0) {
                    brokerPrepareCallback.onCommandResponse(i2, null);
                    return;
                }
                startConnectionSession.buildStartConnectionCommand(brokerPrepareCallback, startConnectionSession.sessionData.sessionKey);
                return;
            default:
                StartConnectionSession startConnectionSession2 = (StartConnectionSession) this.target;
                CommandResponseHandler commandResponseHandler = (CommandResponseHandler) this.argument;
                int i5 = StartConnectionSession.DEFAULT_STATUS;
                // Nothing is built unless the previous step returned 0.
                if (i2 != 0) {
                    commandResponseHandler.onCommandResponse(i2, null);
                    return;
                }
                SessionData sessionData = startConnectionSession2.sessionData;
                SessionCache instance = SessionCache.getInstance();
                // Cookie 0 is loaded from the database only the first time and then cached in the
                // session cache; a null result is not cached, so the next call queries again.
                if (instance.legacyCookie0 == null) {
                    instance.legacyCookie0 = TRDatabase.sharedInstance().getFirstRawCookieOfLegacyType(0);
                }
                byte[] bArr = instance.legacyCookie0;
                // A missing cookie 0 or cookie 1 reports the same status, a missing first
                // credential reports another, and none of these cases sends anything.
                if (bArr == null) {
                    int i7 = StartConnectionSession.DEFAULT_STATUS;
                    commandResponseHandler.onCommandResponse(39435, null);
                    return;
                }
                byte[] sha256 = SessionCache.getInstance().getLegacyCookie1();
                if (sha256 == null) {
                    int i7 = StartConnectionSession.DEFAULT_STATUS;
                    commandResponseHandler.onCommandResponse(39435, null);
                    return;
                }
                byte[] bArr2 = (byte[]) sessionData.credentials.get(0);
                if (bArr2 == null) {
                    int i7 = StartConnectionSession.DEFAULT_STATUS;
                    commandResponseHandler.onCommandResponse(39443, null);
                    return;
                }
                // The checksum key has to be derived here, before its length is used to size the
                // buffer below.
                sessionData.checksumKey = PacketCrypto.deriveChecksumKey(sessionData.baseKey, sessionData.hostNonce, sessionData.keySeed);
                boolean booleanValue = startConnectionSession2.sessionRecord.options.features.tetheringEnabled;
                TRDevice device = startConnectionSession2.getDevice();
                // A known device overrides the tethering timeout in the options, otherwise the
                // value already in the options is kept.
                if (device != null) {
                    startConnectionSession2.sessionRecord.options.tetheringTimeout = device.tetheringTimeout;
                }
                // The layout is one opcode byte, then cookie 0, cookie 1, the checksum key, 4
                // access-code bytes, the credential and, with tethering, a 2-byte timeout; with
                // 16, 32, 16 and 20-byte fields that is 1+16+32+16+4+20 = 89 bytes, or 91 with
                // tethering.
                int length = sessionData.checksumKey.length + sha256.length + bArr.length + 1 + 4 + bArr2.length;
                if (booleanValue) {
                    length += 2;
                }
                byte[] bArr3 = new byte[length];
                // The opcode byte is 56 when tethering is enabled and 55 when it is not, so it
                // tells the receiver whether the trailing timeout is present.
                ByteUtils2.writeUInt8(bArr3, 0, booleanValue ? 56 : 55);
                // Each lengthN is the running write offset after the field just placed, so with a
                // 16-byte cookie 0, cookie 1 starts at offset 17.
                int length2 = bArr.length + 1;
                System.arraycopy(bArr, 0, bArr3, 1, bArr.length);
                int length3 = sha256.length + length2;
                System.arraycopy(sha256, 0, bArr3, length2, sha256.length);
                int length4 = sessionData.checksumKey.length + length3;
                System.arraycopy(sessionData.checksumKey, 0, bArr3, length3, sessionData.checksumKey.length);
                // Exactly 4 bytes are copied from the packed access code, so the packed form must
                // be at least 4 bytes long or the copy throws.
                System.arraycopy(BcdCodec.packDigits(sessionData.accessCode), 0, bArr3, length4, 4);
                int length5 = length4 + 4;
                System.arraycopy(bArr2, 0, bArr3, length5, bArr2.length);
                int length6 = bArr2.length + length5;
                if (booleanValue) {
                    // The timeout fills the last two bytes reserved by the length += 2 above.
                    ByteUtils2.writeUInt16(0, bArr3, length6, startConnectionSession2.sessionRecord.options.tetheringTimeout);
                }
                // The raw payload is wrapped in a command buffer and serialized before it becomes
                // the body of the start-connection command.
                byte[] byteArray = new CommandBuffer(bArr3).toByteArray();
                int i6 = StartConnectionSession.DEFAULT_STATUS;
                startConnectionSession2.buildStartConnectionCommand(commandResponseHandler, byteArray);
                return;
        }
    }

    @Override
    public final void onResultWithData(int i2, byte[] bArr) {
        int i3 = this.kind;
        switch (i3) {
            case 0:
                TRBrokerSession tRBrokerSession = (TRBrokerSession) this.target;
                RecordReadHandler recordReadHandler = (RecordReadHandler) this.argument;
                if (i2 != 0) {
                    TRBrokerSession.notifyResult(recordReadHandler, i2);
                    return;
                }
                SessionData sessionData = tRBrokerSession.sessionData;
                int e2;
                // The length check runs before any indexed read, so a short or null reply becomes
                // a recorded error status instead of an array index exception.
                if (bArr == null || !hasRecordLength(bArr, sessionData.protocolVersion)) {
                    e2 = tRBrokerSession.recordStatus(39679);
                } else {
                    // Byte 2 holds the event code and bytes 3 to 6 hold the 32-bit event index.
                    int eventCode = bArr[2] & 0xff;
                    long eventIndex = ByteUtils2.readUInt32(3, bArr);
                    long eventTime;
                    int textOffset;
                    // Protocol 2 uses a long time field at offset 8 with the text starting at 15,
                    // and every other version uses a short time at 7 with the text at 11.
                    if (sessionData.protocolVersion == 2) {
                        eventTime = ByteUtils2.readLongTime(8, bArr);
                        textOffset = 15;
                    } else {
                        eventTime = ByteUtils2.readShortTime(7, bArr);
                        textOffset = 11;
                    }
                    byte[] textBytes;
                    if (textOffset < 0) {
                        textBytes = new byte[0];
                    } else {
                        int length = bArr.length;
                        int textLength = 0;
                        // The text runs up to the first zero byte or the end of the reply, so "AB"
                        // followed by 0 at offset 11 gives a length of 2.
                        for (int i4 = textOffset; i4 < length && bArr[i4] != 0; i4++) {
                            textLength++;
                        }
                        textBytes = new byte[textLength];
                        System.arraycopy(bArr, textOffset, textBytes, 0, textLength);
                    }
                    String eventText = null;
                    try {
                        // If decoding fails the event text stays null and the record is still
                        // stored.
                        eventText = new String(textBytes, "UTF-8");
                    } catch (Exception unused) {
                    }
                    int offset;
                    // In protocol 4 the text has a variable length and the aux data starts right
                    // after its terminator, while other versions use a fixed 97-byte text field;
                    // text "AB" at 11 gives offset 14 in v4 and 11+97 = 108 otherwise.
                    if (sessionData.protocolVersion == 4) {
                        offset = textBytes.length + 1 + textOffset;
                    } else {
                        offset = textOffset + 97;
                    }
                    long auxData = ByteUtils2.readUInt32(offset, bArr);
                    int auxTimeOffset = offset + 4;
                    int version = sessionData.protocolVersion;
                    int auxValue;
                    long auxTime;
                    // Only protocols 3 and 4 carry an aux time at offset+4 and an aux value at
                    // offset+8, and for other versions both are zero.
                    if (version != 3 && version != 4) {
                        auxValue = 0;
                        auxTime = 0L;
                    } else {
                        auxTime = ByteUtils2.readShortTime(auxTimeOffset, bArr);
                        // big-endian 32-bit value following the time
                        auxValue = (bArr[offset + 8] & 0xff) << 24 | (bArr[offset + 9] & 0xff) << 16 | (bArr[offset + 10] & 0xff) << 8 | bArr[offset + 11] & 0xff;
                    }
                    TrackingRecord trackingRecord = new TrackingRecord();
                    trackingRecord.eventCode = eventCode;
                    trackingRecord.eventIndex = eventIndex;
                    // createdTime is the phone's clock at parse time, while eventTime comes from
                    // the device.
                    trackingRecord.createdTime = System.currentTimeMillis();
                    trackingRecord.eventText = eventText;
                    trackingRecord.serialNumber = tRBrokerSession.sessionRecord.serialNumber;
                    trackingRecord.eventTime = eventTime;
                    trackingRecord.downloadType = DKDownloadType.Extra.getValue();
                    trackingRecord.auxValue = auxValue;
                    trackingRecord.auxTime = auxTime;
                    trackingRecord.auxData = auxData;
                    trackingRecord.sessionMode = tRBrokerSession.sessionRecord.options.features.sessionMode;
                    // The tracking is written to the database before it is added to the session
                    // record.
                    TRDatabase.sharedInstance().addObject(TrackingRecord.class, trackingRecord);
                    SessionRecord sessionRecord = tRBrokerSession.sessionRecord;
                    // The audit copy unboxes each field, replacing null with 0, or with -1 for the
                    // event code.
                    DKAuditLogRecord record = new DKAuditLogRecord();
                    Long serialNumber = trackingRecord.serialNumber;
                    record.serialNumber = serialNumber != null ? serialNumber.longValue() : 0L;
                    Long recordIndex = trackingRecord.eventIndex;
                    record.eventIndex = recordIndex != null ? recordIndex.longValue() : 0L;
                    Long recordTime = trackingRecord.eventTime;
                    record.eventTime = recordTime != null ? recordTime.longValue() : 0L;
                    record.eventText = trackingRecord.eventText;
                    Long createdTime = trackingRecord.createdTime;
                    record.createdTime = createdTime != null ? createdTime.longValue() : 0L;
                    Integer recordCode = trackingRecord.eventCode;
                    record.eventCode = recordCode != null ? recordCode.intValue() : -1;
                    Integer recordAuxValue = trackingRecord.auxValue;
                    record.auxValue = recordAuxValue != null ? recordAuxValue.intValue() : 0;
                    Long recordAuxData = trackingRecord.auxData;
                    record.auxData = recordAuxData != null ? recordAuxData.longValue() : 0L;
                    Long recordAuxTime = trackingRecord.auxTime;
                    record.auxTime = recordAuxTime != null ? recordAuxTime.longValue() : 0L;
                    // The audit list is created on the first record of a session.
                    if (sessionRecord.auditRecords == null) {
                        sessionRecord.auditRecords = new ArrayList<>();
                    }
                    sessionRecord.auditRecords.add(record);
                    tRBrokerSession.sessionRecord.addTracking(new DKTracking(trackingRecord));
                    e2 = tRBrokerSession.recordStatus(0);
                }
                // The handler receives whatever recordStatus returns, both for a stored record and
                // for a bad reply.
                TRBrokerSession.notifyResult(recordReadHandler, e2);
                return;
            default:
                FallbackAction fallbackAction = (FallbackAction) this.target;
                TRBrokerSession.SessionStep sessionStep = (TRBrokerSession.SessionStep) this.argument;
                int i4 = FallbackAction.DEFAULT_STATUS;
                // Only a successful reply is parsed, and the fallback action's parse result
                // becomes the step status.
                if (i2 != 0) {
                    TRBrokerSession.notifyResult(sessionStep, i2);
                    return;
                } else {
                    TRBrokerSession.notifyResult(sessionStep, fallbackAction.parseResponse(bArr));
                    return;
                }
        }
    }

    /**
     * Uses the same offsets as the parser to check that every field it reads lies inside the
     * reply; protocol 3 needs 11+97+12 = 120 bytes, protocol 2 needs 15+97+4 = 116, and protocol 4
     * with text "AB" needs 14+12 = 26.
     */
    private static boolean hasRecordLength(byte[] bArr, int protocolVersion) {
        int textOffset = protocolVersion == 2 ? 15 : 11;
        if (bArr.length < textOffset) {
            return false;
        }
        int offset;
        if (protocolVersion == 4) {
            int textLength = 0;
            // The scan stops at the array end, so text with no terminator yields an offset one
            // past the end and fails the final check.
            while (textOffset + textLength < bArr.length && bArr[textOffset + textLength] != 0) {
                textLength++;
            }
            offset = textOffset + textLength + 1;
        } else {
            offset = textOffset + 97;
        }
        int end = (protocolVersion == 3 || protocolVersion == 4) ? offset + 12 : offset + 4;
        return bArr.length >= end;
    }

    @Override
    public final void onCommandResponse(int i2, CommandBuffer commandBuffer) {
        int i3 = this.kind;
        switch (i3) {
            case 3:
                TRBrokerSession tRBrokerSession = (TRBrokerSession) this.target;
                CommandStepHandler commandStepHandler = (CommandStepHandler) this.argument;
                UUID uuid = TRBrokerSession.SERVICE_UUID;
                if (i2 != 0) {
                    TRBrokerSession.notifyResult(commandStepHandler, i2);
                    return;
                } else {
                    tRBrokerSession.sendCommand(commandBuffer, commandStepHandler);
                    return;
                }
            case 15:
                EccBrokerSession eccBrokerSession = (EccBrokerSession) this.target;
                StepResultHandler stepResultHandler = (StepResultHandler) this.argument;
                int i4 = EccBrokerSession.DEFAULT_FLAGS;
                if (i2 != 0) {
                    TRBrokerSession.notifyResult(stepResultHandler, i2);
                    return;
                } else {
                    // The reply is routed through a session callback of kind 9 that wraps the step
                    // handler.
                    eccBrokerSession.sendCommandWithReply(commandBuffer, new SessionCallback(stepResultHandler, 9));
                    return;
                }
            default:
                DirectCommandSession directCommandSession = (DirectCommandSession) this.target;
                StepResultHandler stepResultHandler2 = (StepResultHandler) this.argument;
                int i5 = DirectCommandSession.DEFAULT_STATUS;
                if (i2 != 0) {
                    TRBrokerSession.notifyResult(stepResultHandler2, i2);
                    return;
                } else {
                    directCommandSession.sendCommand(commandBuffer, stepResultHandler2);
                    return;
                }
        }
    }

    @Override
    public final void onTrackingError(TRError tRError, SessionRecord sessionRecord) {
        TRFramework.PrimaryOpenCallback primaryOpenCallback = (TRFramework.PrimaryOpenCallback) this.target;
        ConnectionSettings connectionSettings = (ConnectionSettings) this.argument;
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        DKTracking dKTracking = null;
        ArrayList arrayList = null;
        if (sessionRecord != null) {
            dKTracking = sessionRecord.tracking;
            arrayList = sessionRecord.trackingList;
        }
        TRDevice tRDevice = connectionSettings.device;
        try {
            primaryOpenCallback.onDevicePrimaryOpen(tRDevice, tRError, dKTracking, arrayList);
        } catch (Exception e2) {
            int i2 = AppConstants.logLevel;
            synchronized (AppConstants.class) {
            }
        }
    }

    @Override
    public final void onMessage(int i2, Object obj) {
        EccBrokerSession eccBrokerSession = (EccBrokerSession) this.target;
        TRBrokerSession.SessionStep sessionStep = (TRBrokerSession.SessionStep) this.argument;
        int i3 = EccBrokerSession.DEFAULT_FLAGS;
        if (i2 != 0) {
            TRBrokerSession.notifyResult(sessionStep, i2);
            return;
        }
        // Any other message type is reported as its own status, and no session state is changed.
        if (!(obj instanceof NextGenProtocol$ConnectResponseInEccMode)) {
            TRBrokerSession.notifyResult(sessionStep, 39426);
            return;
        }
        NextGenProtocol$ConnectResponseInEccMode nextGenProtocol$ConnectResponseInEccMode = (NextGenProtocol$ConnectResponseInEccMode) obj;
        nextGenProtocol$ConnectResponseInEccMode.toByteArray();
        SessionRecord sessionRecord2 = eccBrokerSession.sessionRecord;
        SessionData sessionData = eccBrokerSession.sessionData;
        sessionRecord2.deviceKeyId = sessionData.deviceKey.id;
        sessionRecord2.familyCode = (short) nextGenProtocol$ConnectResponseInEccMode.getFamilyCode();
        eccBrokerSession.sessionRecord.productCode = (short) nextGenProtocol$ConnectResponseInEccMode.getProductCode();
        eccBrokerSession.sessionRecord.firmwareVersion = (short) nextGenProtocol$ConnectResponseInEccMode.getFWVersion();
        eccBrokerSession.sessionRecord.serialNumber = nextGenProtocol$ConnectResponseInEccMode.getSerialNumber();
        eccBrokerSession.sessionRecord.systemCode = nextGenProtocol$ConnectResponseInEccMode.getSystemCode();
        eccBrokerSession.sessionRecord.sessionTime = CredentialParser.toMillis(nextGenProtocol$ConnectResponseInEccMode.getSessionTime());
        eccBrokerSession.sessionRecord.batteryStatus = nextGenProtocol$ConnectResponseInEccMode.getBatteryStatus().q();
        sessionData.deviceRandom = nextGenProtocol$ConnectResponseInEccMode.getDeviceRandomNonce().q();
        eccBrokerSession.sessionRecord.connectTime = System.currentTimeMillis();
        byte[] bArr3 = null;
        // Any earlier session key and its time are cleared, and this path does not set new ones.
        sessionData.sessionKey = null;
        sessionData.sessionKeyTime = 0L;
        eccBrokerSession.setSessionTime(eccBrokerSession.sessionRecord.sessionTime);
        sessionData.connected = true;
        sessionData.deviceNonce = nextGenProtocol$ConnectResponseInEccMode.getDeviceRandomNonce().q();
        // Only the first 16 bytes of each nonce are used, so both nonces must be at least 16 bytes
        // long or arraycopy throws.
        byte[] hostNonceExtended = new byte[16];
        byte[] bArr2 = sessionData.hostNonce;
        System.arraycopy(bArr2, 0, hostNonceExtended, 0, 16);
        byte[] deviceNonceExtended = new byte[16];
        System.arraycopy(sessionData.deviceNonce, 0, deviceNonceExtended, 0, 16);
        sessionData.mixedNonce = ByteUtils2.xorBytes(hostNonceExtended, deviceNonceExtended);
        byte[] deviceCommPublicKey = nextGenProtocol$ConnectResponseInEccMode.getDeviceCommPublicKey().q();
        byte[] phonePrivateKey = TRDatabase.sharedInstance().getPhonePrivateKey();
        byte[] hostNonce = sessionData.hostNonce;
        byte[] deviceNonce = sessionData.deviceNonce;
        // A failure to convert either key, or any exception during agreement, leaves the shared
        // secret null.
        try {
            PrivateKey privateKey = EcKeys.toPrivateKey(phonePrivateKey);
            if (privateKey != null) {
                PublicKey publicKey = EcKeys.toPublicKey(deviceCommPublicKey);
                if (publicKey != null) {
                    KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
                    keyAgreement.init(privateKey);
                    keyAgreement.doPhase(publicKey, true);
                    bArr3 = keyAgreement.generateSecret();
                }
            }
        } catch (Exception unused) {
        }
        // The session secret is SHA-256 of the ECDH shared secret, XORed with the host nonce and
        // then with the device nonce, and it is set before the signature check runs.
        sessionData.sessionSecret = ByteUtils2.xorBytes(ByteUtils2.xorBytes(PacketCrypto.sha256(bArr3), hostNonce), deviceNonce);
        int environmentPublicKeyVersion = nextGenProtocol$ConnectResponseInEccMode.getEnvironmentPublicKeyVersion();
        byte[] fetchEnvironmentKey = TRDatabase.sharedInstance().fetchEnvironmentKey(environmentPublicKeyVersion);
        int e2;
        // An unknown environment key version ends the step with its own status, and no
        // verification is tried.
        if (fetchEnvironmentKey == null) {
            e2 = eccBrokerSession.recordStatus(39459);
        } else {
            byte[] dPublicKeyCert = nextGenProtocol$ConnectResponseInEccMode.getDeviceCommPublicKey().q();
            byte[] dPublicKeyCertSig = nextGenProtocol$ConnectResponseInEccMode.getDeviceCommPublicKeySignature().q();
            boolean verify;
            try {
                // Verification counts as failed when the key or signature is missing, the
                // environment key cannot be decoded, the signature cannot be decoded or any
                // exception is thrown.
                if (dPublicKeyCertSig != null && dPublicKeyCert != null) {
                    PublicKey environmentKey = EcKeys.toPublicKey(fetchEnvironmentKey);
                    if (environmentKey != null) {
                        Signature signature = Signature.getInstance("SHA256withECDSA");
                        signature.initVerify(environmentKey);
                        signature.update(dPublicKeyCert);
                        byte[] decodedSignature = EcKeys.decodeSignature(dPublicKeyCertSig);
                        if (decodedSignature != null) {
                            verify = signature.verify(decodedSignature);
                        } else {
                            verify = false;
                        }
                    } else {
                        verify = false;
                    }
                } else {
                    verify = false;
                }
            } catch (Exception e3) {
                verify = false;
            }
            // Only a verified signature records status 0.
            e2 = eccBrokerSession.recordStatus(verify ? 0 : 39473);
        }
        TRBrokerSession.notifyResult(sessionStep, e2);
    }

    /**
     * Receives the key fetched for the session through onError kind 9; on success it stores the
     * key and its time and reports 0, and on error it leaves the session data untouched and
     * reports a fixed status.
     */
    public void onKeyReceived(TRError tRError, byte[] keyBytes, long keyTime) {
        TRBrokerSession tRBrokerSession = (TRBrokerSession) this.target;
        SessionStepHandler sessionStepHandler = (SessionStepHandler) this.argument;
        if (tRError == null) {
            SessionData sessionData = tRBrokerSession.sessionData;
            sessionData.sessionKey = keyBytes;
            sessionData.sessionKeyTime = keyTime;
            DebugFormat.formatBytes(keyBytes);
            TRBrokerSession.notifyResult(sessionStepHandler, 0);
            return;
        }
        TRBrokerSession.notifyResult(sessionStepHandler, 39461);
    }

    @Override
    public final void onComplete() {
        BleGattServer bleGattServer = (BleGattServer) this.target;
        UUID uuid = (UUID) this.argument;
        try {
            AdvertiseData advertiseData = new AdvertiseData.Builder().addServiceUuid(new ParcelUuid(uuid))
                    .setIncludeDeviceName(false).build();
            AdvertiseData scanResponse = new AdvertiseData.Builder().setIncludeDeviceName(true).build();
            // The interval is in 0.625 ms units, so 160 gives 100 ms, and the transmit power level
            // is 1 dBm.
            AdvertisingSetParameters parameters = new AdvertisingSetParameters.Builder().setLegacyMode(true)
                    .setConnectable(true).setScannable(true).setTxPowerLevel(1).setInterval(160).build();
            bleGattServer.advertiser.startAdvertisingSet(parameters, advertiseData, scanResponse, null, null, bleGattServer.advertisingSetCallback);
        } catch (Exception e2) {
        }
    }
}
