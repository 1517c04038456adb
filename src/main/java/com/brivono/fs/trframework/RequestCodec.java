/*
 * Converts base requests to and from JSON by delegating to toJson, and to populateFromJson on a
 * freshly constructed request with defaults loaded.
 */
package com.brivono.fs.trframework;

import org.json.JSONObject;

class RequestCodec extends JsonSerializer2<DKOperationRequest> {
    @Override
    public final DKOperationRequest fromJson(JSONObject obj) {
        DKOperationRequest request = new DKOperationRequest();
        request.populateFromJson(obj);
        return request;
    }

    @Override
    public final JSONObject toJson(DKOperationRequest b) {
        return b.toJson();
    }
}
