/*
 * Builds a file request from a JSON object: the fileName object becomes a ShtFilename, an optional
 * precondition string is decoded to bytes, and the JSON itself is kept so data length and offset
 * are read later on demand. Parse failures become a RequestException with INVALID_PARAMETER.
 * Requests compare and hash by file name only.
 */
package com.telmerex.mobile.sdk.control;

import com.telmerex.mobile.sdk.core.FileNameException;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.M.ByteUtil;
import com.telmerex.mobile.sdk.util.SdkException2;

import org.json.JSONException;
import org.json.JSONObject;

public class FileRequest {

    private static final String FILE_NAME = "fileName";

    public ShtFilename fileName;
    public boolean hasPrecondition;
    public byte[] precondition;
    public JSONObject json;

    public static FileRequest fromJson(JSONObject json) throws RequestException
    {
        final FileRequest req = new FileRequest();

        req.fileName = null;
        // These defaults stand when the precondition key is absent: an empty array and a false
        // flag.
        req.precondition = new byte[0];
        req.hasPrecondition = false;

        try
        {
            req.json = json;
            req.fileName = ShtFilename.fromJson(json.getJSONObject(FILE_NAME));

            // The assignment records whether the key exists; the string is decoded only in that
            // case.
            if (req.hasPrecondition = json.has("precondition")) {
                req.precondition = ByteUtil.decode(json.getString("precondition"));
            }

        }
        catch (final JSONException | FileNameException | SdkException2 e)
        {
          throw new RequestException(StatusCode.INVALID_PARAMETER, e.getLocalizedMessage());
        }

        return req;
    }

    /**
     * Read from the stored JSON on each call; a missing or non-integer dataLength surfaces as
     * INVALID_PARAMETER.
     */
    public final int getDataLength() throws RequestException {
        try {
            return this.json.getInt("dataLength");
        }
        catch (Exception ex) {
            throw new RequestException(StatusCode.INVALID_PARAMETER, ex.getLocalizedMessage());
        }
    }

    public final int getDataOffset() throws RequestException {
        try {
            return this.json.getInt("dataOffset");
        }
        catch (Exception ex) {
            throw new RequestException(StatusCode.INVALID_PARAMETER, ex.getLocalizedMessage());
        }
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }

        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        final FileRequest other = (FileRequest)o;

        return this.fileName.equals(other.fileName);
    }

    @Override
    public final int hashCode()
    {
        if (this.fileName == null) {
            return 0;
        }

        return this.fileName.hashCode();
    }
}
