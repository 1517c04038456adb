/*
 * Provides the static helpers shared by the file deleter and deployer. readFile loads a file from
 * storage and maps errors to SdkException2 statuses, parseFileList reads the "fileList" request
 * array, and validateDataRange checks that a byte range is aligned to 16-byte pages and lies
 * within a file.
 */
package com.telmerex.mobile.sdk.file;

import com.telmerex.mobile.sdk.control.FileRequest;
import com.telmerex.mobile.sdk.control.ResultCode;
import com.telmerex.mobile.sdk.api.SdkException2;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.storage.StorageAccessException;
import com.telmerex.mobile.sdk.storage.StorageFile;
import com.telmerex.mobile.sdk.storage.StorageManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FileSupport {

    /**
     * Callers rely on a FILE_NOT_FOUND status here to tell a missing file apart from other
     * failures; deployFiles tolerates only that status.
     */
    public static StorageFile readFile(ShtFilename fileName, StorageManager storageManager) throws SdkException2{
        try{
            try{
                return storageManager.loadFile(fileName);
            }
            catch (StorageAccessException e)
            {
                // Only StorageAccessException counts as not found and carries the name bytes. The
                // rethrow below keeps this status from being turned into GENERAL_ERROR.
                throw new SdkException2(ResultCode.FILE_NOT_FOUND, fileName.toBytes());
            }
        }
        catch (SdkException2 e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new SdkException2(ResultCode.GENERAL_ERROR, e.getLocalizedMessage());
        }
    }

    /**
     * Returns the requests in array order, rejecting a missing or malformed array, an empty one,
     * or an entry equal to an earlier one, always with INVALID_PARAMETER.
     */
    public static ArrayList<FileRequest> parseFileList(JSONObject jsonObject) throws SdkException2
    {
        ResultCode status = ResultCode.INVALID_PARAMETER;
        ArrayList<FileRequest> fileList = new ArrayList<FileRequest>();
        try {
            JSONArray fileListJson = jsonObject.getJSONArray("fileList");

            int listSize = fileListJson.length();
            if (listSize == 0)
            {
                throw new SdkException2(status, "file list must not be empty");
            }

            for (int i = 0; i < listSize; i++)
            {
                FileRequest req = FileRequest.fromJson(fileListJson.getJSONObject(i));
                if(fileList.contains(req))
                {
                    throw new SdkException2(status, "file is only allowed once in file list");
                }
                fileList.add(req);
            }
        }
        catch (JSONException e)
        {
            throw new SdkException2(status, e.getLocalizedMessage());
        }
        return fileList;
    }

    // offsets and lengths are counted in bytes and must be multiples of the 16 byte page
    public static void validateDataRange(long dataLength, long dataOffset, long fileSize) throws SdkException2 {
        ResultCode status = ResultCode.INVALID_PARAMETER;

        if (dataOffset < 0)
        {
            throw new SdkException2(status, "dataOffset out of range");
        }
        if(dataLength < 16L)
        {
            throw new SdkException2(status, "dataLength out of range");
        }
        if(dataOffset % 16L != 0)
        {
            throw new SdkException2(status, "dataOffset is not page aligned");
        }
        if(dataLength % 16L != 0)
        {
            throw new SdkException2(status, "dataLength is not page aligned");
        }
        if ((dataOffset + dataLength) > fileSize)
        {
            throw new SdkException2(status, "dataOffset + dataLength out of file range");
        }
    }
}
