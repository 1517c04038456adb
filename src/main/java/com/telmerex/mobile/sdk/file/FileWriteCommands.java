/*
 * Handles the single-file write command: it decodes the target name, the Base64 data and an
 * optional precondition, then loads the stored file to check the write range and the precondition.
 * Next it registers the file and the read-write key type on the connection context and waits for
 * priority, and only then writes the bytes at the given offset. The reply carries the file's
 * precondition as read after the write, and every failure comes back as a JSON error response
 * rather than an exception.
 */
package com.telmerex.mobile.sdk.file;

import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.M.ByteUtil;
import com.telmerex.mobile.sdk.util.ByteUtilException;
import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.control.ResponseJson;
import com.telmerex.mobile.sdk.control.ResultCode;
import com.telmerex.mobile.sdk.api.SdkException2;
import com.telmerex.mobile.sdk.interfaces.InterfaceDispatcher;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FileWriteCommands extends FileSupport {

    /**
     * write file data
     */
    public static JSONObject writeFile(JSONObject parameters, StorageManager manager, InterfaceManager api, ConnectionContext ctx) {
        String commandName = "LC_WRITE";
        ResultCode resultCode = ResultCode.INVALID_PARAMETER;
        try {
            final ShtFilename fileName = ShtFilename.fromJson(parameters.getJSONObject("fileName"));
            final byte[] data = ByteUtil.fromBase64(parameters.getString("data"));
            final byte[] precondition = ByteUtil.fromBase64(parameters.optString("precondition"));
            // The write length is the decoded byte count, so the range check covers exactly the
            // bytes that will be written.
            final long dataSize = data.length;
            final long dataOffset = parameters.getLong("dataOffset");
            // read MobileSDK file for infos
            StorageFile writeFile = FileSupport.readFile(fileName, manager);
            // Range and precondition are checked before waiting for priority, so a bad request is
            // rejected without entering the wait.
            FileSupport.validateDataRange(dataSize, dataOffset, writeFile.physicalSize);
            // Compared only for a non-empty decoded precondition; on mismatch the stored
            // precondition is sent back with FILE_WRONG_PRECONDITION.
            if (null != precondition && precondition.length > 0) {
                if (!Arrays.equals(writeFile.getPrecondition(), precondition))
                    throw new SdkException2(ResultCode.FILE_WRONG_PRECONDITION, writeFile.getPrecondition());
            }
            // register the single file with the context
            ctx.setCommand(fileName);
            ctx.setCallback(InterfaceDispatcher.KeyType.eLC_KeyType_RW);
            // A false result aborts with GENERAL_ERROR before any data is written.
            if (!api.waitForPriority(ctx, 0.0))
                throw new SdkException2(ResultCode.GENERAL_ERROR, "File not accessable");
            // update file
            try {
                manager.writeAt(writeFile, dataOffset, data);
            } catch (Exception e) {
                // Storage failures get their own FILE_SAVE_ERROR code instead of the generic one.
                throw new SdkException2(ResultCode.FILE_SAVE_ERROR, e.getLocalizedMessage());
            }
            // build response
            JSONObject result = ResponseJson.buildSuccess(commandName);
            // Read after writeAt, so the response carries the precondition as it stands after the
            // update.
            result.put("precondition", ByteUtil.toBase64(writeFile.getPrecondition()));
            return result;
        } catch (JSONException | ByteUtilException e) {
            // Malformed JSON or undecodable Base64 becomes INVALID_PARAMETER; any other exception
            // goes to buildResponse as thrown.
            return ResponseJson.buildResponse(new SdkException2(resultCode, e.getLocalizedMessage()), commandName);
        } catch (Exception e) {
            return ResponseJson.buildResponse(e, commandName);
        }
    }

}
