/*
 * Builds JSON descriptors of stored files for the read-many command. readFiles parses the main
 * file name and the requested file list, registers every requested name and the read-only key type
 * on the connection context, and waits for priority before touching storage. It then loads each
 * file, checks the requested byte range against its physical size and adds a descriptor built by
 * fileInfoJson, which also checks that the file belongs to the given main file. Any failure
 * replaces the whole answer with an error response, so no partial file list is returned.
 */
package com.telmerex.mobile.sdk.file;

import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.M.ByteUtil;
import com.telmerex.mobile.sdk.control.ConnectionContext;
import com.telmerex.mobile.sdk.control.FileRequest;
import com.telmerex.mobile.sdk.control.InterfaceManager;
import com.telmerex.mobile.sdk.control.ResultCode;
import com.telmerex.mobile.sdk.control.ResponseJson;
import com.telmerex.mobile.sdk.api.SdkException2;
import com.telmerex.mobile.sdk.interfaces.InterfaceDispatcher;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FileReadCommands extends FileSupport {

    /**
     * build MobileSDK style descriptor with contents of MobileSDK file
     */
    public static JSONObject fileInfoJson(StorageFile file, ShtFilename mainFile, long dataOffset, long dataSize) throws SdkException2 {
        JSONObject result = new JSONObject();
        try {
            // The file's expected id is checked against mainFile, while the error message carries
            // the file's own id.
            if (!file.expectedFileId.equals(mainFile))
                throw new SdkException2(ResultCode.INVALID_MAIN_OR_SUBFILE_USAGE, file.fileId.getFileId());
            // bit 0 and bit 1 of the interface mask
            boolean accessMobile = (file.rfInterfaces & 1) == 1;
            boolean accessMci = (file.rfInterfaces & 2) == 2;
            // The bit 0 flag fills the first three arguments and the bit 1 flag the fourth; a mask
            // of 3 makes all four true, a mask of 2 only the last.
            RfInterfaces rfIf = new RfInterfaces(accessMobile, accessMobile, accessMobile, accessMci);
            result.put("fileName", ShtFilename.toJson(file.fileId));
            result.put("fileType", file.fileType);
            result.put("fileSize", file.fileSize);
            result.put("rfInterfaces", RfInterfaces.toJson(rfIf));
            // Each key array is cloned before encoding, so the encoder works on a copy rather than
            // on the file's own array.
            result.put("keyDeriveInfo", ByteUtil.toBase64(file.keyDeriveInfo.clone()));
            result.put("keyK2EHash", ByteUtil.toBase64(file.keyHashK2E.clone()));
            result.put("keyK2ROHash", ByteUtil.toBase64(file.keyHashK2ARO.clone()));
            result.put("keyK2RWHash", ByteUtil.toBase64(file.keyHashK2ARW.clone()));
            result.put("keyK2WOHash", ByteUtil.toBase64(file.keyHashK2AWO.clone()));
            // Only the window of dataSize bytes starting at dataOffset is encoded, not the whole
            // file content.
            result.put("data", ByteUtil.toBase64(file.readData(dataOffset, dataSize)));
            result.put("precondition", ByteUtil.toBase64(file.getPrecondition()));
            return result;
        } catch (SdkException2 e) {
            throw e;
        } catch (Exception e) {
            // Any other exception, including a JSONException from put, is reported as
            // GENERAL_ERROR with its message.
            throw new SdkException2(ResultCode.GENERAL_ERROR, e.getLocalizedMessage());
        }
    }

    /**
     * read 2 (multiple) files
     */
    public static JSONObject readFiles(JSONObject parameters, StorageManager manager,
                                       InterfaceManager api, ConnectionContext ctx) {
        String commandName = "LC_READ_2";
        // Default code for parse errors; a JSONException from a missing or mistyped parameter is
        // converted to this code below.
        ResultCode resultCode = ResultCode.INVALID_PARAMETER;
        JSONArray fileObjects = new JSONArray();
        try {
            try {
                final ShtFilename mainFileName = ShtFilename.fromJson(parameters.getJSONObject("mainFileName"));
                ArrayList<FileRequest> requests = parseFileList(parameters);
                // An empty list is rejected before the connection context is changed.
                if (requests.size() < 1)
                    throw new SdkException2(resultCode, "empty fileList");
                // register all requested files with the context
                LinkedList<ShtFilename> files = new LinkedList<>();
                for (FileRequest request : requests)
                    files.add(request.fileName);
                // The context receives every file name before the wait, so priority is requested
                // once for the whole batch rather than per file.
                ctx.setCommands(files);
                ctx.setCallback(InterfaceDispatcher.KeyType.eLC_KeyType_RO);
                // A false result ends the command with GENERAL_ERROR before any file is loaded.
                if (!api.waitForPriority(ctx, 0.0))
                    throw new SdkException2(ResultCode.GENERAL_ERROR, "File not accessible");
                // read all MobileSDK files
                for (FileRequest request : requests) {
                    ShtFilename fileName = request.fileName;
                    long dataSize = request.getDataLength();
                    long dataOffset = request.getDataOffset();
                    StorageFile readFile = FileSupport.readFile(fileName, manager);
                    // The range is checked against physicalSize before fileInfoJson reads any
                    // data.
                    FileSupport.validateDataRange(dataSize, dataOffset, readFile.physicalSize);
                    fileObjects.put(fileInfoJson(readFile, mainFileName, dataOffset, dataSize));
                }
                JSONObject result = ResponseJson.buildSuccess(commandName);
                result.put("fileList", fileObjects);
                return result;
            } catch (JSONException e) {
                // Only JSON errors map to INVALID_PARAMETER; the outer catch then turns every
                // exception into an LC_READ_2 error response, so the method never throws.
                throw new SdkException2(resultCode, e.getLocalizedMessage());
            }
        } catch (Exception e) {
            return ResponseJson.buildResponse(e, commandName);
        }
    }

}
