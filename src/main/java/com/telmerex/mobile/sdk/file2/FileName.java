/*
 * Identifies a file by a numeric project id plus a byte-array file id, and renders it three ways:
 * as a JSON object, as a base64 file name and as a hex debug string. The constructor and
 * getFileId() hand out copies of the bytes. Equality and hashing use only projectId and the fileId
 * contents, so placeholder plays no part.
 */
package com.telmerex.mobile.sdk.file2;

import java.util.Arrays;

import com.telmerex.mobile.sdk.registration.EncodingException;
import com.telmerex.mobile.sdk.registration.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileName {

    public final long projectId;
    /**
     * Replaced by a copy of the caller's array in the constructor, so the empty default is never
     * what a constructed instance holds.
     */
    public byte[] fileId = new byte [0];

    public String placeholder = "EMPTY";

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (o == this) return true;

        FileName fileName = (FileName) o;

        if (projectId != fileName.projectId) return false;
        return Arrays.equals(fileId, fileName.fileId);
    }

    @Override
    public final int hashCode() {
        // For an empty fileId, Arrays.hashCode gives 1, so result is 19001. The next line then
        // works out to 38 * 19001 + hash(projectId), which is 722038 for projectId 0.
        int result = (fileId != null ? Arrays.hashCode(fileId) : 0) + 19000;
        result = 37 * result + Long.valueOf(projectId).hashCode() + result;
        return result;
    }

    /**
     * Writes projectId as a number and fileId as base64. An EncodingException is rethrown as a
     * JSONException carrying the status text.
     */
    public static JSONObject toJson(FileName fileName) throws JSONException{

        JSONObject fileNameJson = new JSONObject();

        fileNameJson.put("projectId", fileName.projectId);
        try {
            fileNameJson.put("fileId", SdkUtils.encodeBase64(fileName.fileId));
        } catch (EncodingException e){
            throw new JSONException(e.getStatus().toString());
        }

        return fileNameJson;
    }

    public FileName(long projectId, byte[] fileId)
    {
        this.projectId = projectId;
        // A null fileId throws NullPointerException here.
        this.fileId = fileId.clone();
    }

    public final byte[] getFileId()
    {
        return fileId.clone();
    }

    public final String getFileName() throws JSONException
    {
        try
        {
            // four bytes of the project id followed by twelve bytes of the file id
            byte[] filePrefix = SdkUtils.longToFourBytes(this.projectId);
            byte[] fileSuffix = this.getFileId();

            byte[] result = new byte[16];
            System.arraycopy(filePrefix, 0, result, 0, 4);
            // Only the first 12 bytes of fileId are used. A fileId shorter than 12 bytes makes
            // arraycopy throw, and the catch below turns that into a JSONException.
            System.arraycopy(fileSuffix, 0, result, 4, 12);
            return SdkUtils.encodeBase64(result);
        } catch (Exception ex)
        {
            throw new JSONException(ex.getMessage());
        }
    }

    @Override
    public final String toString(){
        return "SDK FileName with project Id " + projectId + " and File ID " + SdkUtils.toHexString(this.fileId);
    }
}
