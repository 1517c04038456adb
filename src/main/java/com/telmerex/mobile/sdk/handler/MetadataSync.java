/*
 * Builds SE metadata sync requests for the backend and applies its replies. buildSyncRequest
 * records the app instance id and reports the stored metadata version. onResponse applies each
 * returned file to the device store, encodes any SE operations, saves the new version, and then
 * either schedules another sync round on the main thread or reports completion. Failures caught as
 * SdkException2 reach the ErrorHandler; CORE_ERROR failures are also sent to the backend under the
 * id stored by the last buildSyncRequest call, so that call should come first.
 */
package com.telmerex.mobile.sdk.handler;

import static com.telmerex.mobile.sdk.core.SdkStatus2.ErrorCode.CORE_ERROR;

import android.os.Handler;
import android.os.Looper;

import com.telmerex.mobile.sdk.adapter.DeviceStorageAdapter;
import com.telmerex.mobile.sdk.adapter.ErrorHandler;
import com.telmerex.mobile.sdk.adapter.SeCommandEncoder;
import com.telmerex.mobile.sdk.backend.BackendClient;
import com.telmerex.mobile.sdk.callback.Provider2;
import com.telmerex.mobile.sdk.callback3.CommandHandler;
import com.telmerex.mobile.sdk.callback3.StatusObserver;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.error.SdkException2;
import com.telmerex.mobile.sdk.filter.ApiResult;
import com.telmerex.mobile.sdk.filter.ErrorUtils;
import com.telmerex.mobile.sdk.filter.HttpClient2;
import com.telmerex.mobile.sdk.listener.ResponseListener;
import com.telmerex.mobile.sdk.model.FileRecord;
import com.telmerex.mobile.sdk.model.FileStateRequest;
import com.telmerex.mobile.sdk.registration.SdkCore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles SE Metadata synchronisation with backend.
 */
public class MetadataSync extends BaseResponseHandler implements ResponseListener {

    public final HttpClient2 listener;
    public final Provider2 syncService;
    public final CommandHandler metadataStore;
    public final StatusObserver seOperationHandler;
    public final Handler mainHandler;
    public String mobileAppInstanceId;

    /**
     * The interface-typed fields receive the concrete adapter types taken here, and the casts in
     * the other methods depend on that. onSyncCompleteListener may be null, which turns off the
     * completion and error callbacks.
     */
    public MetadataSync(BackendClient backendClient, ErrorHandler onSyncCompleteListener,
                 DeviceStorageAdapter metadataStore, SeCommandEncoder se, HttpClient2 listener) {
        super(backendClient);
        this.syncService = onSyncCompleteListener;
        this.metadataStore = metadataStore;
        this.seOperationHandler = se;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listener = listener;
    }

    public final JSONObject buildSyncRequest(String mobileAppInstanceId, boolean forceSync,
                                JSONArray seCommands) throws JSONException {
        JSONObject jsonRequest = new JSONObject();

        this.mobileAppInstanceId = mobileAppInstanceId;

        // The cast chain assumes the store's state is an SdkCore.
        final long version = ((SdkCore) ((DeviceStorageAdapter) metadataStore).state).metadataVersion;

        jsonRequest.put("mobileAppInstanceId", mobileAppInstanceId);
        jsonRequest.put("metadataVersion", version);
        jsonRequest.put("forceSync", forceSync);
        // Only version 1 sends migrationInfos, one JSON entry per FileStateRequest in store order.
        if (version == 1) {
            try {
                ArrayList<FileStateRequest> migrationInfo = ((DeviceStorageAdapter) metadataStore).getMigrationInfo();
                JSONArray migrationInfoJson = new JSONArray();
                for (int i = 0; i < migrationInfo.size(); i++) {
                    FileStateRequest info = migrationInfo.get(i);
                    migrationInfoJson.put(FileStateRequest.toJson(info));
                }
                jsonRequest.put("migrationInfos", migrationInfoJson);
            } catch (Exception ex) {
                // migration infos are left out of the request if they cannot be built.
            }
        }
        jsonRequest.put("seOperations", seCommands);

        return jsonRequest;
    }

    @Override
    public final void onResponse(ApiResult response) {

        JSONObject json;
        SdkException2 error;

        try {
            json = parseResponse(response);

            try {
                // done is both a flag and a delay: 0 ends syncing, and any other value is the
                // delay in milliseconds before the next round. For example, 500 runs sync half a
                // second later.
                int done = json.getInt("done");
                long version = json.getLong("metadataVersion");
                JSONArray filesArr = json.optJSONArray("files");

                ArrayList<FileRecord> files;

                if (filesArr != null) {
                    files = new ArrayList<FileRecord>();
                    try {
                        // A malformed entry aborts the whole response, and nothing is applied,
                        // because file updates start only after this loop.
                        for (int i = 0; i < filesArr.length(); i++) {
                            JSONObject fileContainer = filesArr.getJSONObject(i);
                            FileRecord file = FileRecord.fromJson(fileContainer);
                            files.add(file);
                        }
                    } catch (Exception ex) {
                        throw ErrorUtils.fromException(ex);
                    }
                } else {
                    files = new ArrayList<FileRecord>();
                }

                JSONArray seCommands = json.optJSONArray("seOperations");
                boolean newSe = seCommands != null && seCommands.length() > 0;

                // Files are applied in server order. A failure stops at that file, leaving earlier
                // updates in place and the version unsaved.
                for (FileRecord file : files) {
                    try {
                        ((DeviceStorageAdapter) metadataStore).handleFileUpdate(file);
                    } catch (Exception ex) {
                        SdkStatus2 status = ErrorUtils.fromThrowable(CORE_ERROR, ex);
                        throw new SdkException2(status);
                    }
                }

                final JSONArray seResponse;
                try {
                    // seResponse stays null when the server sent no operations, and that null is
                    // what the next sync round receives.
                    seResponse = newSe ? ((SeCommandEncoder) seOperationHandler).encodeSeCommands(seCommands) : null;
                } catch (com.telmerex.mobile.sdk.core.SdkException2 ex) {
                    throw ErrorUtils.wrapError(ex);
                }

                // do not sync again if there is nothing more to do.
                ((DeviceStorageAdapter) metadataStore).saveTimestamp(version);
                if (done != 0) {
                    // The lambda captures seResponse, which is why it is declared final. The post
                    // runs on the main looper whatever thread delivered the response.
                    mainHandler.postDelayed(() -> sync(seResponse), done);
                } else {
                    if (syncService != null) {
                        SdkStatus2 status = new SdkStatus2();
                        ((ErrorHandler) syncService).handleError(status);
                    }
                }

                return;
            } catch (Exception ex) {
                // Any Exception raised while handling the body, including the SdkException2 thrown
                // above, is rewrapped here through fromThrowable with CORE_ERROR.
                SdkStatus2 status = ErrorUtils.fromThrowable(CORE_ERROR, ex);
                throw new SdkException2(status);
            }
        } catch (SdkException2 ex) {
            error = ex;
        }

        // Only CORE_ERROR failures are echoed to the backend, together with the raw response.
        // Other statuses only reach the listener.
        if (error.getStatus().code == CORE_ERROR) {
            sendErrorResponse(mobileAppInstanceId, response.rawResponse, error);
        }
        if (syncService != null) {
            SdkStatus2 status = error.getStatus();
            ((ErrorHandler) syncService).handleError(status);
        }

    }
}
