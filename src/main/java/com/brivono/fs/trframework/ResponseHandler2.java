/*
 * Serves as one callback object for several broker-session and server roles, with the mode fixed
 * at construction choosing the branch. In onSessionReady, mode 0 starts key retrieval, mode 1
 * starts authentication with any stored cookie, and other modes continue the session. In handle,
 * modes 4, 5 and 6 and the default branch each validate one server response body and write its
 * contents to the shared TRDatabase instance. handle returns a TRError when the body is rejected
 * and null when it was stored. onStart and onComplete take no action on any session.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseHandler2 implements TRBrokerSession.StartListener, TRBrokerSession.SessionReadyListener, TRBrokerSession.StepListener, TRServer.ResponseHandler, DKBoolDelegate {
    /**
     * Never changes after construction; onSessionReady acts on 0 and 1 and handle on 4, 5 and 6,
     * with any other value taking each method's default branch.
     */
    public final int mode;

    public ResponseHandler2(int mode) {
        this.mode = mode;
    }

    /**
     * The owner argument is accepted but not stored; only mode is kept.
     */
    public ResponseHandler2(Object owner, int mode) {
        this.mode = mode;
    }

    @Override
    public void onSessionReady(TRBrokerSession session) {
        switch (mode) {
            case 0:
                UUID uuidZero = TRBrokerSession.SERVICE_UUID;

                try
                {
                    // The record is marked as an obtain-key request before the step starts; if
                    // startObtainKey throws, the exception is caught below and these marks stay
                    // set.
                    session.record.requestType = RequestType.ObtainKey;
                    session.record.progress.obtainKeyFlag.set(true);

                    session.startObtainKey(new SessionStepHandler(session, 0));
                }
                catch (final Exception e)
                {
                    int level = AppConstants.logLevel;
                    synchronized (AppConstants.class)
                    {
                    }
                }
                break;
            case 1:
                UUID uuidOne = TRBrokerSession.SERVICE_UUID;
                // State and progress flag are set before authentication starts, so they already
                // read Authenticating while the step runs.
                session.setState(ConnectionState.Authenticating);
                session.record.progress.authenticateFlag.set(true);

                // Include the cookie in the list if we have one.
                ArrayList<byte[]> cookies = session.authContext.cookies = new ArrayList<>();
                // A fresh list replaces any earlier cookies on authContext, so it holds the one
                // stored cookie or nothing when none is saved.
                CookieRecord cookieRecord = session.record.settings.device.cookieRecord;
                if (cookieRecord != null && cookieRecord.data != null)
                {
                    cookies.add(cookieRecord.data);
                }

                session.startAuthenticate(new SessionStepHandler(session, 7));

                break;
            default:
                UUID uuidTwo = TRBrokerSession.SERVICE_UUID;
                session.continueSession();
                break;
        }
    }

    @Override
    public TRError handle(TRResponse response, Object body) {
        switch (mode) {
            case 4: {
                TRError error = null;

                byte[] authorizationId = null;
                byte[] clientEncryptionKey = null;
                byte[] encryptedKPin = null;
                // -1 is the absent marker: optLong gets it as the default and the check below
                // treats -1 as a missing KeySerialNumber.
                long keySerialNumber = -1;

                if (body instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) body;

                    // AuthID must match the cached value, or error.
                    authorizationId = JsonHelper.optBase64Bytes("AuthID", jsonObject);
                    clientEncryptionKey = JsonHelper.optBase64Bytes("ClientEncryptionKey", jsonObject);
                    encryptedKPin = JsonHelper.optBase64Bytes("UnencryptedKPIN", jsonObject);
                    keySerialNumber = JsonHelper.optLong(-1, "KeySerialNumber", jsonObject);

                    // Compared with Arrays.equals, so byte content must match; a null cached value
                    // never matches a present AuthID.
                    byte[] cachedValue = TRDatabase.sharedInstance().getAuthorizationId();

                    // Checks run in this order and only the first failure is reported; the AuthID
                    // match is tested only once all four fields are present.
                    if (authorizationId == null) {
                        error = TRError.createMissingBodyFieldError("AuthID", response);
                    } else if (clientEncryptionKey == null) {
                        error = TRError.createMissingBodyFieldError("ClientEncryptionKey", response);
                    } else if (encryptedKPin == null) {
                        error = TRError.createMissingBodyFieldError("UnencryptedKPIN", response);
                    } else if (keySerialNumber == -1) {
                        error = TRError.createMissingBodyFieldError("KeySerialNumber", response);
                    } else if (!Arrays.equals(authorizationId, cachedValue)) {
                        error = TRError.createServerError(ServerErrorCode.TRServerErrorCodeAuthorizationIdMismatch, response, null);
                    }

                } else {
                    error = TRError.createServerError(ServerErrorCode.TRServerErrorCodeUnexpectedResponse, response, null);
                }

                // All four values are saved together, and only when every check passed.
                if (error == null) {
                    TRDatabase database = TRDatabase.sharedInstance();
                    database.saveAuthorizationId(authorizationId);
                    database.saveEncryptionKey(clientEncryptionKey);
                    database.saveKPinToken(encryptedKPin);
                    database.saveKeySerialNumber(keySerialNumber);
                }

                return error;
            }
            case 5: {
                TRError error = null;
                if (body instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) body;

                    // NumBackReads (int)
                    int numReads = JsonHelper.optIntWithDefault(jsonObject, 0, "NumBackReads");
                    TRDatabase.sharedInstance().saveNumBackReads(numReads);

                    // EnableDebugging (boolean)
                    boolean debugEnabled = JsonHelper.optBoolean(jsonObject, "EnableDebugging", false);
                    TRDatabase.sharedInstance().saveDebugLoggingEnabled(debugEnabled);

                    // AllowPinReleaseShackle (boolean)
                    boolean installerMode = JsonHelper.optBoolean(jsonObject, "AllowPinReleaseShackle", false);
                    TRDatabase.sharedInstance().saveInstallerMode(installerMode);

                    // Name (string)
                    String name = JsonHelper.optString("Name", "", jsonObject);
                    TRDatabase.sharedInstance().saveKeyName(name);

                    // Description (string)
                    String description = JsonHelper.optString("Description", "", jsonObject);
                    TRDatabase.sharedInstance().saveKeyDescription(description);

                    // ServerDateTime
                    TRServer.parseServerTime("ServerDateTime", jsonObject);

                } else {
                    error = TRError.createServerError(ServerErrorCode.TRServerErrorCodeUnexpectedResponse, response, null);
                }
                return error;
            }
            case 6: {
                TRError error = null;
                if (body instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) body;
                    TRDatabase database = TRDatabase.sharedInstance();
                    // Both tables are emptied before the new list is inserted, so the response
                    // replaces all owners and photos; an empty array leaves both tables empty.
                    database.delete("tr_owner_data", null, null);

                    // Rebuild the owner_photo table as part of updating owners.
                    database.delete("tr_owner_photo", null, null);
                    ArrayList<OwnerRecord> list = JsonHelper.fromJsonObjects(OwnerRecord.class, JsonHelper.toJsonObjectList(jsonArray));
                    database.bulkInsert(OwnerRecord.class, list);
                    // Runs after the owner rows are inserted and before any photo rows are added.
                    database.updateProtobufOwnerIds();

                    // Flatten the owner photos.
                    ArrayList<OwnerPhoto> allPhotos = new ArrayList<>();

                    // Photos come from each record's images list; a record with a null list
                    // contributes none.
                    for (OwnerRecord record : list) {
                        ArrayList<OwnerPhoto> images = record.images;
                        if (images != null) {
                            allPhotos.addAll(images);
                        }
                    }

                    // Photo rows carry id, name and last update only, since
                    // OwnerPhoto.toContentValues has no binaryData entry.
                    database.bulkInsert(OwnerPhoto.class, allPhotos);

                } else {
                    // We expect an array response.
                    error = TRError.createServerError(ServerErrorCode.TRServerErrorCodeUnexpectedResponse, response, null);
                }
                return error;
            }
            default: {
                TRError error = null;
                if (body instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) body;
                    // Both keys must be present; only then is the stored pair replaced.
                    byte[] publicKey = JsonHelper.optBase64Bytes("PublicKey", jsonObject);
                    byte[] privateKey = JsonHelper.optBase64Bytes("PrivateKey", jsonObject);
                    // PublicKey is checked first, so a body missing both keys reports PublicKey.
                    if (publicKey == null) {
                        error = TRError.createMissingBodyFieldError("PublicKey", response);
                    } else if (privateKey == null) {
                        error = TRError.createMissingBodyFieldError("PrivateKey", response);
                    } else {
                        TRDatabase.sharedInstance().savePhonePublicKey(publicKey);
                        TRDatabase.sharedInstance().savePhonePrivateKey(privateKey);
                    }
                } else {
                    error = TRError.createServerError(ServerErrorCode.TRServerErrorCodeUnexpectedResponse, response, null);
                }
                return error;
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStart() {
        UUID uuidZero = TRBrokerSession.SERVICE_UUID;
    }
}
