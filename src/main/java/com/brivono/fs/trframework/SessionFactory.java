/*
 * Keeps one broker session per peripheral address in a shared map and chooses the class for new
 * sessions. getOrCreateSession looks the address up under the map's lock. On a miss it picks a
 * class from the requested encryption level and the peripheral's support, falls back to the
 * peripheral's capabilities, and replaces the choice with a permission-cookie session when that
 * mode is on. It then tags the connection kind and stores the session. cachedSessions returns a
 * snapshot list.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.HashMap;

abstract class SessionFactory {
    public static final HashMap sessionCache = new HashMap();

    /** A copy of the cached sessions, taken under the cache's lock, to iterate without holding it. */
    static ArrayList<TRBrokerSession> cachedSessions() {
        synchronized (sessionCache) {
            return new ArrayList<TRBrokerSession>(sessionCache.values());
        }
    }

    public static TRBrokerSession getOrCreateSession(ProximityPeripheral peripheral, DKOperationRequest request) {
        TRBrokerSession session = null;
        synchronized (sessionCache) {
            if (peripheral != null && sessionCache.containsKey(peripheral.getAddress())) {
                session = (TRBrokerSession) sessionCache.get(peripheral.getAddress());
            }
        }

        if (session == null) {
            EncryptionLevel encryptionLevel = request != null ? request.encryptionLevel : null;
            ProximityPeripheral.ProtocolMode protocolMode;
            // A level is honoured only when the peripheral supports it; for example, Ecc on a
            // peripheral without ECC falls through to the defaults below. PartiallyEncrypted needs
            // protocol mode ModeSixOnly, or permissionCookieMode when the protocol mode is null.
            if (encryptionLevel != null) {
                if (EncryptionLevel.Ecc == encryptionLevel && peripheral.supportsEcc()) {
                    session = new EccSession(peripheral);
                } else if (EncryptionLevel.ReducedInstructionSet == encryptionLevel && peripheral.supportsReducedInstructionSet()) {
                    session = new StartConnectionSession(peripheral);
                } else if (EncryptionLevel.FullyEncrypted == encryptionLevel && peripheral.supportsFullEncryption()) {
                    session = new TRBrokerSession(peripheral);
                } else if ((EncryptionLevel.PartiallyEncrypted == encryptionLevel) && ((protocolMode = peripheral.getProtocolMode()) == null ? peripheral.permissionCookieMode : protocolMode == ProximityPeripheral.ProtocolMode.ModeSixOnly)) {
                    session = new TRBrokerSession(peripheral);
                } else if (EncryptionLevel.Base == encryptionLevel) {
                    session = new KeyExchangeSession(peripheral);
                } else if (EncryptionLevel.EccBase == encryptionLevel) {
                    session = new AuthenticateBaseModeCommand(peripheral);
                }
            }
            // Fallback order when no level matched or none was given: ECC first, then the reduced
            // instruction set, then a plain TRBrokerSession.
            if (session == null) {
                if (peripheral.supportsEcc()) {
                    session = new EccBrokerSession(peripheral);
                } else if (peripheral.supportsReducedInstructionSet()) {
                    session = new StartConnectionSession(peripheral);
                } else {
                    session = new TRBrokerSession(peripheral);
                }
            }

            // The permission-cookie mode overrides whatever class was chosen above.
            if (peripheral.permissionCookieMode) {
                session = new PermissionCookieSession(peripheral);
            }

            SessionData sessionData = session.sessionData;
            // Kind 4 covers EccBrokerSession and its subclasses, EccSession among them, 2 covers
            // permission-cookie sessions, and 3 covers every other session.
            if (session instanceof EccBrokerSession) {
                sessionData.connectionKind = 4;
            } else if (session instanceof PermissionCookieSession) {
                sessionData.connectionKind = 2;
            } else {
                sessionData.connectionKind = 3;
            }

            // The session is stored under its own peripheral's address; an exception while storing
            // is ignored and the session is still returned.
            try {
                synchronized (sessionCache) {
                    sessionCache.put(session.peripheral.getAddress(), session);
                }
            }
            catch (Exception e) {

            }
        }
        return session;
    }
}
