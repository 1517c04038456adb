/*
 * Holds the per-session state of an authenticated exchange with a server: a random client
 * challenge, sync codes, authorization id, request and correlation ids, and the keys used to
 * encrypt and decrypt. buildRequestHeaders sends the challenge inside an Auth header compressed
 * and encrypted with sessionKey and keyBytes. validateAuthHeader decrypts the server's Auth header
 * with the same pair and requires the challenge to come back unchanged. decodeResponseBody
 * decrypts the body with sessionKey and the decoded challenge bytes, so sessionKey must be set
 * before these calls. Failures are returned as TRError values, and null means success.
 */
package com.brivono.fs.trframework;

import android.util.Base64;
import android.util.JsonReader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

class ClientAuthSession
{
    public final String challenge;
    public String echoedChallenge;
    public String syncCode;
    public String serverSyncCode;
    public String authorizationId;
    public byte[] sessionKey;
    public byte[] authorizationBytes;
    public final byte[] keyBytes;
    public final String hardwareInfo;
    public final String correlationId;
    public final String requestId;
    public int apiVersion;
    public Object parsedBody;

    public ClientAuthSession(String hardwareInfo, String correlationId, byte[] keyBytes) {
        this.apiVersion = 0;
        this.keyBytes = keyBytes;
        this.hardwareInfo = hardwareInfo;
        // 16 random bytes encode to a 24-character Base64 string ending in "==". It is fresh for
        // each session, so a response can be matched to the session that sent it.
        this.challenge = Base64.encodeToString(PacketCrypto.randomBytes(16), 2);
        // Sent as-is in the Auth header; the server's own code is kept separately in
        // serverSyncCode.
        this.syncCode = "0000";
        this.correlationId = correlationId;
        // One id per session, sent as Request-Id in every header set this session builds.
        this.requestId = HexUtils2.randomUuid();
    }

    /**
     * Checks run in a fixed order and the first failure is returned: missing header, failed
     * decryption, non-JSON content, missing ClientChallenge, missing SyncCode, then challenge
     * mismatch. serverSyncCode and echoedChallenge are stored before the last three checks, so
     * they keep the server's values even when validation fails.
     */
    public final TRError validateAuthHeader(TRResponse trResponse) {
        String header = null;
        try {
            header = trResponse.getHeader("Auth");
        } catch (Exception ex) {
            return new TRError(TRFrameworkError.TRFrameworkErrorUndefined, ex, null, 0);
        } 
        // The Auth header is a Base64 string; it is decoded, decrypted and decompressed into a JSON
        // object whose SyncCode and ClientChallenge fields are read.
        ServerErrorCode TRServerErrorCodeMissingHeaderField = ServerErrorCode.TRServerErrorCodeMissingHeaderField;
        try {
            if (header == null) {
                String key = "MissingHeaderField";
                String value = "Auth";
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put (key, value);
                return TRError.createServerError(TRServerErrorCodeMissingHeaderField, trResponse, hashMap);
            }

            byte[] sessionKey = this.sessionKey;
            byte[] keyBytes = this.keyBytes;
            int flags = Base64.NO_WRAP;
            byte[] array = Base64.decode(header, flags);
            // Uses the same sessionKey and keyBytes pair that buildRequestHeaders encrypts with; a
            // null result means the bytes did not decrypt or decompress.
            String decrypted = PacketCrypto.decryptAndDecompress (sessionKey, keyBytes, array);
            if (decrypted == null) {
                return TRError.createServerError(ServerErrorCode.TRServerErrorCodeDecryptFailed, trResponse, null);
            }

            final JSONObject jsonObject = JsonUtils.parseJsonObject(decrypted);
            if (jsonObject == null) {
                return TRError.createUnexpectedResponseError("Auth header expected to be valid JSON object", trResponse, null);
            }

            String s = null;
            this.serverSyncCode = JsonUtils.optString("SyncCode", s, jsonObject);
            this.echoedChallenge = JsonUtils.optString("ClientChallenge", s, jsonObject);
            JsonUtils.optBoolean (jsonObject, "ServerSupportsVersionInfo", false);
            if (this.echoedChallenge == null) {
                String key = "MissingHeaderField";
                String value = "Auth.ClientChallenge";
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put (key, value);
                return TRError.createServerError(TRServerErrorCodeMissingHeaderField, trResponse, hashMap);
            } else if (this.serverSyncCode == null) {
                String key = "MissingHeaderField";
                String value = "Auth.SyncCode";
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put(key, value);
                return TRError.createServerError(TRServerErrorCodeMissingHeaderField, trResponse, hashMap);
            }

            String s2 = this.challenge;
            // A server that echoes anything other than this session's exact challenge is rejected,
            // as is a session with no challenge.
            if (s2 == null || !s2.equals(this.echoedChallenge)) {
                return TRError.createServerError(ServerErrorCode.TRServerErrorCodeClientChallengeMismatch, trResponse, null);
            }
            // A missing ApiVersion header leaves apiVersion unchanged; an unparsable one sets it to 0.
            String header2 = trResponse.getHeader ("ApiVersion");
            // Example: ApiVersion "12" sets 12, while "v12" fails to parse and sets 0.
            if (header2 != null) {
                int tmp = 0;
                try {
                    tmp = Integer.parseInt(header2);
                } catch (Exception ex) { }
                this.apiVersion = tmp;
            }
            return null;
        } catch (Exception ex) {
            return new TRError(TRFrameworkError.TRFrameworkErrorUndefined, ex, null, 0);
        }
    }

    /**
     * Returns null and leaves parsedBody unchanged when the body is not a byte array or is empty.
     */
    public final TRError decodeResponseBody(TRResponse trResponse, boolean useJson) {
        try {
            // The challenge, decoded back to its 16 bytes, is the second key input here, unlike
            // the header, which uses keyBytes.
            byte[] input = Base64.decode(this.challenge, 0);
            Object body = trResponse.body;
            if (body instanceof byte[]) {
                byte[] body2 = (byte[]) body;
                if (body2.length > 0) {
                    byte[] decoded = Base64.decode(body2, 0);
                    if (useJson) {
                        String decrypted = PacketCrypto.decryptAndDecompress (this.sessionKey, input, decoded);
                        // The body may be a JSON object, a JSON array or plain text.
                        Object parsed = null;
                        if (decrypted != null) { 
                            parsed = JsonUtils.parseJsonObject(decrypted);
                            if (parsed == null) {
                                try {
                                    parsed = new JSONArray (decrypted);
                                } catch (Exception ex) {
                                    parsed = null;
                                }
                            }
                        }
                        // parsedBody ends as a JSONObject, a JSONArray, the decrypted text when it
                        // is neither, or null when decryption fails.
                        this.parsedBody = parsed;
                        if (parsed == null) {
                            this.parsedBody = decrypted;
                        }
                    } else {
                        // Decrypt, decompress and expose the body as a streaming JSON reader.
                        byte[] aesCipher = PacketCrypto.aesCipher (sessionKey, input, decoded, 2, "AES/CBC/NoPadding");
                        ByteArrayInputStream aesCipherIs = new ByteArrayInputStream(aesCipher);
                        // GZIPInputStream reads the gzip header in its constructor, so a body that
                        // does not decrypt to gzip data fails here and comes back as an undefined
                        // framework error.
                        GZIPInputStream aesGzipIs = new GZIPInputStream(new BufferedInputStream(aesCipherIs));
                        InputStreamReader input0 = new InputStreamReader(aesGzipIs);
                        // The reader is left open for the caller to consume and close; nothing in
                        // the body is parsed until it is read.
                        this.parsedBody = new JsonReader(input0);
                    }
                }
            }
            return null;
        } catch (Exception ex) {
            return new TRError(TRFrameworkError.TRFrameworkErrorUndefined, ex, null, 0);
        }
    }

    /**
     * Builds the ID JSON from the authorization id and encryption version 3, and the Auth JSON
     * from the authorization id, sync code, hardware info and challenge. It then adds the version,
     * key serial, correlation and request headers.
     */
    public final HashMap<String, Object> buildRequestHeaders() {
        JSONObject jsonObject1;

        final byte[] authorizationBytes = this.authorizationBytes;

        // When authorizationBytes is set, its Base64 form replaces authorizationId, which both
        // JSON objects then use.
        if (authorizationBytes != null) {
          int flags = Base64.NO_WRAP;
          String encode = Base64.encodeToString(authorizationBytes, flags);
          this.authorizationId = encode;
        }

        HashMap<String, Object> idHashMap = new HashMap<String, Object>();
        idHashMap.put("AuthorizationID", (Object)this.authorizationId);
        idHashMap.put("EncryptionVersion", (Object)3);

        try {
            jsonObject1 = new JSONObject( idHashMap );
        } catch (Exception ex) {
            jsonObject1 = null;
        }

        String idString = null;

        try {
            if (jsonObject1 != null)
                idString = jsonObject1.toString();
        } catch (Exception ex) { }

        HashMap<String, Object> authHashMap = new HashMap<String, Object>();
        authHashMap.put("AuthorizationID", (Object)this.authorizationId);
        authHashMap.put("SyncCode", (Object)this.syncCode);
        authHashMap.put("HardwareInfo", (Object)this.hardwareInfo);
        authHashMap.put("ClientChallenge", (Object)this.challenge);

        JSONObject jsonObject2;
        try {
            jsonObject2 = new JSONObject(authHashMap);
        } catch (Exception ex) {
            jsonObject2 = null;
        }

        String authString = null;
        try {
            if (jsonObject2 != null)
                authString = jsonObject2.toString();
        } catch (Exception ex) { }

        String s = "ID";
        String value1 = idString;
        String s2 = "Auth";
        // Only the Auth text goes through compressAndEncrypt, with sessionKey and keyBytes, the
        // pair validateAuthHeader decrypts with.
        final HashMap<String, Object> headers = androidx.media3.common.a_2.t (s, value1, s2, PacketCrypto.compressAndEncrypt (this.sessionKey, this.keyBytes, authString));
        // The version sent is always 12, whatever apiVersion the server reported.
        headers.put("apiVersion", String.valueOf(12));

        final TRDatabase sharedInstance = TRDatabase.sharedInstance();
        final long keySerialNumber = sharedInstance.getKeySerialNumber();

        // A serial of 0 is treated as absent, and the header is left out.
        if (keySerialNumber != 0L) {
            headers.put("KeySerialNumber", String.valueOf(keySerialNumber));
        }
        // Correlation-Id appears only when one was supplied, while Request-Id is always added.
        if (this.correlationId != null) {
            headers.put("Correlation-Id", this.correlationId);
        }
        headers.put("Request-Id", this.requestId);
        return headers;
    }
}
