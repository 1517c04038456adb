/*
 * Runs a broker session that authorizes with stored permission cookies, and performAuthentication
 * reports 0 at once. loadPermissionCookies first collects keybox cookies and then owner cookies
 * that match the session's device type, reading them from SessionCache maps that are filled from
 * TRDatabase on a miss. It queues the usable ones and derives sessionData.cookieKey and
 * moduleCode. sendPermissionCookies starts sendNextCommand, which sends the access code of the
 * first queued cookie. sendStartConnection empties the queue, so cookies loaded before it are
 * lost.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class PermissionCookieSession extends TRBrokerSession {
    public static final int ZERO = 0;
    /**
     * Queue of CookieRecord objects that loadPermissionCookies appends to and sendNextCommand
     * takes from index 0, so cookies are sent in load order; the raw list needs a cast on read.
     */
    public final ArrayList cookies = new ArrayList();

    public PermissionCookieSession(ProximityPeripheral proximityPeripheral) {
        super(proximityPeripheral);
    }

    @Override
    public final boolean hasRequiredCharacteristics() {
        return commandCharacteristic != null && responseCharacteristic != null && dataCharacteristic != null
                && statusCharacteristic != null;
    }

    @Override
    public final void sendStartConnection(CommandResponseHandler commandResponseHandler) {
        // Emptied at every new connection so that cookies queued for an earlier connection are not
        // sent again.
        cookies.clear();
        SessionData sd = sessionData;
        sd.encryptionLevel = EncryptionLevel.PartiallyEncrypted;
        CommandBuffer startConnectionCommand = new CommandBuffer(BrokerOpcode.StartConnection);
        startConnectionCommand.writeByte(sd.encryptionLevel.code);
        TRBrokerSession.sendCommand(commandResponseHandler, 0, startConnectionCommand);
    }

    @Override
    public final void startSession(SessionStepCallback sessionStepCallback) {
        runBrokerStep(new BrokerStepCallback(this, new SessionCallbackRelay(this, sessionStepCallback, 0), 1));
    }

    @Override
    public final void sendPermissionCookies(SessionStepCallback sessionStepCallback) {
        // 39443 is what the callback gets if no cookie is queued, the same code
        // loadPermissionCookies returns when it finds none.
        sendNextCommand(39443, sessionStepCallback);
    }

    @Override
    public final void stopSession(SessionStepCallback sessionStepCallback) {
        runBrokerStep(new BrokerStepCallback(this, new SessionCallbackRelay(this, sessionStepCallback, 1), 1));
    }

    @Override
    public final void performAuthentication(SessionStepHandler sessionStepHandler) {
        sessionStepHandler.onStepResult(PermissionCookieSession.ZERO);
    }

    @Override
    public final long getSessionTimeoutMillis() {
        byte cookie1[] = SessionCache.getInstance().getLegacyCookie1();
        // Byte 25 of the legacy cookie, read as a signed byte, is multiplied by 900000 ms, so 4
        // gives 3600000 ms; with no cookie the result is 0, and the array must hold at least 26
        // bytes.
        return cookie1 != null ? (cookie1[25] * 900000L) : PermissionCookieSession.ZERO;
    }

    @Override
    public final void negotiateMtu(MtuNegotiationCallback mtuNegotiationCallback) {
        mtuNegotiationCallback.onReady();
    }

    @Override
    public final int handleStartConnectionResponse(byte [] bytes) {
        int returnCode = super.handleStartConnectionResponse(bytes);
        // The device's serialNumber is filled only on a 0 result, from the session record's
        // deviceSerialNumber rendered as text.
        if (returnCode == 0) {
            SessionRecord sr = this.sessionRecord;
            TRDevice d = sr.openContext.primaryOpenRequest.device;
            d.serialNumber = String.valueOf(sr.deviceSerialNumber);
        }
        return returnCode;
    }

    /**
     * With an empty queue only returnCode is reported. Otherwise the first cookie is removed and
     * applied to the session and device, and its access code is sent through a
     * BrokerCallbackAdapter that wraps a DispatchCallback holding the cookie and the callback.
     */
    public final void sendNextCommand(int returnCode, SessionStepCallback sessionStepCallback) {
        if (this.cookies.isEmpty()) {
            sessionStepCallback.onResult(returnCode);
            return;
        }
        CookieRecord cookieRecord = (CookieRecord)this.cookies.remove(PermissionCookieSession.ZERO);
        String accessCode =
                (String)cookieRecord.metaData.getOrDefault("AccessCode", sessionData.accessCode);
        this.sessionRecord.permissionId = cookieRecord.permissionId;
        this.sessionRecord.openContext.primaryOpenRequest.device.applyCookie(cookieRecord);
        DispatchCallback dispatchCallback = new DispatchCallback(this, sessionStepCallback, cookieRecord);
        sendAccessCode(accessCode, new BrokerCallbackAdapter(17, this, dispatchCallback));
    }

    @Override
    public final int loadPermissionCookies(long keyBoxNumber, long ownerNumber) {
        SessionCache cache = SessionCache.getInstance();
        SessionRecord sr = this.sessionRecord;
        int deviceType = sr.deviceType;
        int deviceSubtype = sr.deviceSubtype;
        cache.getClass();
        ArrayList arrayList2 = new ArrayList();
        // Device cookies are cached per keybox number. On a miss the database result is stored
        // even when it is null, and because get then still returns null, the next call queries the
        // database again.
        HashMap keyBoxNumberToCookies = SessionCache.getInstance().deviceCookieCache;
        ArrayList deviceCookies = (ArrayList)keyBoxNumberToCookies.get(keyBoxNumber);
        if (deviceCookies == null) {
            deviceCookies = TRDatabase.sharedInstance().listLegacyKeyDevicePermissionCookiesForKeyboxSerialNumber(keyBoxNumber);
            keyBoxNumberToCookies.put(keyBoxNumber, deviceCookies);
        }
        if (deviceCookies == null) {
            deviceCookies = new ArrayList();
        }
        Iterator cookiesIterator = deviceCookies.iterator();
        CookieRecord cookieRecord;
        while (cookiesIterator.hasNext()) {
            cookieRecord = (CookieRecord)cookiesIterator.next();
            if (cookieRecord.matchesType(deviceType, deviceSubtype)) arrayList2.add(cookieRecord);
        }
        HashMap ownerCookieCache = SessionCache.getInstance().ownerCookieCache;
        // Owner cookies follow the same cache-then-database pattern keyed by owner number and are
        // appended after the device cookies, so device cookies are queued and sent first.
        ArrayList cookiesDevicePermissions2 = (ArrayList)ownerCookieCache.get(ownerNumber);
        if (cookiesDevicePermissions2 == null) {
            cookiesDevicePermissions2 = TRDatabase.sharedInstance().listLegacyKeyOwnerPermissionCookies(ownerNumber);
            ownerCookieCache.put(ownerNumber, cookiesDevicePermissions2);
        }
        if (cookiesDevicePermissions2 == null) {
            cookiesDevicePermissions2 = new ArrayList();
        }
        Iterator cookiesDevicePermissionsIterator = cookiesDevicePermissions2.iterator();
        while (cookiesDevicePermissionsIterator.hasNext()) {
            cookieRecord = (CookieRecord)cookiesDevicePermissionsIterator.next();
            if (cookieRecord.type == 51) {
                byte data[] = cookieRecord.data;
                // type 51 owner cookies are only used when byte 2 is 51 and flag 0x40 of byte 8 is set
                if (ByteUtils2.readUnsignedByte(2, data) != 51 || !ByteUtils2.hasFlag(data[8], 64)) continue;
            }
            if (cookieRecord.matchesType(deviceType, deviceSubtype)) arrayList2.add(cookieRecord);
        }
        if (!arrayList2.isEmpty()) {
            DKPrimaryOpenRequest primaryOpenRequest = this.sessionRecord.openContext.primaryOpenRequest;
            Iterator<CookieRecord> arrayListIterator = arrayList2.iterator();
            while (arrayListIterator.hasNext()) {
                cookieRecord = (CookieRecord)arrayListIterator.next();
                if (cookieRecord != null && cookieRecord.data != null) {
                    HashMap cookieRecordMetaData = cookieRecord.metaData;
                    String openType =
                            (String)cookieRecordMetaData.getOrDefault("OpenType", null);
                    // A cookie is skipped when OpenType is non-empty and is either Secondary, or
                    // Primary while no primary open request exists; a missing or empty OpenType,
                    // Primary with a request, or any other value keeps it.
                    if (!(
                            HexUtils3.isNotEmpty(openType)
                            && (
                                    "Primary".equals(openType)
                                    && primaryOpenRequest == null
                                    || "Secondary".equals(openType)
                            )
                    )) {
                        String moduleCode =
                                (String)cookieRecordMetaData.getOrDefault("ModuleCode", null);
                        this.cookies.add(cookieRecord);
                        int subType = cookieRecord.getEncodedNumber();
                        byte data[] = cookieRecord.data;
                        // Only cookies whose encoded number equals the session device type set the
                        // key. When byte 2 is 48, 49 or 51, bytes 15 to 32 are copied as an
                        // 18-byte key, and any other value sets the key to null; a later such
                        // cookie overwrites an earlier one.
                        if (subType == this.sessionRecord.deviceType) {
                            byte[] subType2;

                            int byteAsUnsigned = data[2] & 0xFF;
                            if ((byteAsUnsigned == 48) || byteAsUnsigned == 49 || byteAsUnsigned == 51) {
                                subType2 = new byte[18];
                                System.arraycopy(data, 15, subType2, 0, 18);
                            }
                            else {
                                subType2 = null;
                            }
                            sessionData.cookieKey = subType2;
                        }
                        // Each cookie with a non-empty ModuleCode replaces the previous value, so
                        // the last such cookie wins.
                        if (HexUtils3.isNotEmpty(moduleCode)) {
                            this.sessionData.moduleCode = moduleCode;
                        }
                    }
                }
            }
        }
        // No queued cookie gives 39443, cookies without a key give 39459, and otherwise the result
        // is 0; cookieKey is not cleared here, so a key set before this call still counts unless a
        // matching cookie overwrote it.
        if (this.cookies.isEmpty()) {
            return completeWithResult(39443);
        }
        if (this.sessionData.cookieKey == null) {
            return completeWithResult(39459);
        }
        return completeWithResult(0);
    }
}
