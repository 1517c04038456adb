/*
 * Converts between protobuf credential types and plain Java values: a device timestamp becomes UTC
 * epoch milliseconds, a byte array becomes a ByteString, and a numeric type plus raw bytes becomes
 * the matching parsed NextGenCredential message. All three methods are static and keep no state.
 * Each turns null input into a neutral result (0, an empty ByteString or null) instead of
 * throwing. parseCredential also returns null for an unknown type code or bytes that fail to
 * parse.
 */
package com.brivono.fs.trframework;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Calendar;
import java.util.TimeZone;

abstract class CredentialParser {

    public static long toMillis(NextGenCredential.DeviceDateTime dateTime) {
        if (dateTime == null) {
            return 0L;
        }
        // Calendar.getInstance starts from the current time, so every field down to MILLISECOND is
        // set below; any field left unset would carry over from the moment of the call.
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(Calendar.YEAR, dateTime.getYear());
        // DeviceDateTime months are 1-based while Calendar.MONTH is 0-based, so month 1 becomes 0
        // and month 12 becomes 11; Calendar is lenient by default, so out-of-range fields roll
        // over instead of throwing.
        c.set(Calendar.MONTH, dateTime.getMonth() - 1);
        c.set(Calendar.DAY_OF_MONTH, dateTime.getDay());
        c.set(Calendar.HOUR_OF_DAY, dateTime.getHour());
        c.set(Calendar.MINUTE, dateTime.getMinute());
        c.set(Calendar.SECOND, dateTime.getSecond());
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime().getTime();
    }

    public static ByteString toByteString(byte[] bytes) {
        if (bytes == null) {
            return ByteString.EMPTY;
        }
        // copyFrom copies the bytes, so later changes to the array do not affect the returned
        // ByteString.
        return ByteString.copyFrom(bytes, 0, bytes.length);
    }

    /**
     * Type codes 1 through 8 each select one message class and any other code falls out of the
     * switch to the null return; any exception from parseFrom is swallowed, so a bad type and
     * unparsable bytes both give null.
     */
    public static GeneratedMessageLite parseCredential(int credentialType, byte[] credentialJson) {
        if (credentialJson != null) {
            try {
                switch (credentialType) {
                    case 1:
                        return NextGenCredential.KeyIdentityCredential.parseFrom(credentialJson);
                    case 2:
                        return NextGenCredential.KeyConfigurationCredential.parseFrom(credentialJson);
                    case 3:
                        return NextGenCredential.KeyIdentityConfigurationCredentialSignature.parseFrom(credentialJson);
                    case 4:
                        return NextGenCredential.KeyAuthorizationCredential.parseFrom(credentialJson);
                    case 5:
                        return NextGenCredential.KeyAuthorizationCredentialWithSignature.parseFrom(credentialJson);
                    case 6:
                        return NextGenCredential.KeyEnvironmentPublicKeyUpdateCredential.parseFrom(credentialJson);
                    case 7:
                        return NextGenCredential.KeyEnvironmentPublicKeyUpdateCredentialWithSignature.parseFrom(credentialJson);
                    case 8:
                        return NextGenCredential.RemoteMCSDevicePayloadCredential.parseFrom(credentialJson);
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
