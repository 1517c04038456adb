/*
 * Builds the JSON replies for requests: a status object with a numeric code, a description and an
 * optional info text, wrapped together with the operation name, either for success or for a
 * failure taken from an exception.
 */
package com.telmerex.mobile.sdk.control;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseJson {

    /**
     * The info key is added only when detail is non-null and non-empty; JSON errors become
     * GENERAL_ERROR.
     */
    public static JSONObject buildStatus(StatusCode status, String desc, String detail) throws RequestException {
        final JSONObject json = new JSONObject();

        try {
            json.put("code", status.getCode());
            json.put("description", desc);
            if (detail != null) {
                if (detail.length() > 0) {
                    json.put("info", detail);
                }
            }
        }
        catch (JSONException e) {
            throw new RequestException(StatusCode.GENERAL_ERROR, e.getLocalizedMessage());
        }

        return json;
    }

    public static JSONObject buildSuccess(final String operation) throws RequestException {
        final JSONObject json = new JSONObject();

        try {
            final JSONObject status = buildStatus(StatusCode.SUCCESS, "", "");
            json.put("operation", operation).put("status", status);
        }
        catch (JSONException e) {
            throw new RequestException(StatusCode.GENERAL_ERROR, e.getLocalizedMessage());
        }

        return json;
    }


    /**
     * A RequestException supplies its own status, description and detail; any other exception maps
     * to GENERAL_ERROR with its standard description and the exception's message as detail.
     */
    public static JSONObject buildResponse(Exception ex, String operation) {
        final JSONObject json = new JSONObject();
        StatusCode status;
        String desc;
        String detail;

        if (ex instanceof RequestException) {
            RequestException requestException = (RequestException)ex;
            status = requestException.getStatus();
            desc = requestException.getDescription();
            detail = requestException.getDetail();
        }
        else {
            status = StatusCode.GENERAL_ERROR;
            desc = RequestException.describeStatus(status);
            detail = ex.getLocalizedMessage();
        }

        // Any failure in this block, such as a null description, is swallowed, so the caller may
        // get an object without operation and status.
        try
        {
            // Description and detail are cut to their first 4000 characters, e.g. a 4500-character
            // detail keeps characters 0 to 3999.
            if (desc.length() > 4_000) {
                desc = String.copyValueOf(desc.toCharArray(), 0, 4_000);
            } else {
                desc = String.copyValueOf(desc.toCharArray(), 0, desc.length());
            }

            if (detail != null) {
                if (detail.length() > 4_000) {
                    detail = String.copyValueOf(detail.toCharArray(), 0, 4_000);
                } else {
                    detail = String.copyValueOf(detail.toCharArray(), 0, detail.length());
                }
            }

            final JSONObject statusJson = buildStatus(status, desc, detail);

            json.put("operation", operation).put("status", statusJson);
        }
        catch (Exception ignored) {

        }

        return json;
    }
}
