/*
 * Converts primary-open requests to and from JSON; decoding starts from the defaults set by the
 * no-argument constructor, then lets populateFromJson overwrite them.
 */
package com.brivono.fs.trframework;

import org.json.JSONObject;

class PrimaryOpenRequestCodec extends JsonSerializer2<DKPrimaryOpenRequest> {
    @Override
    public final DKPrimaryOpenRequest fromJson(JSONObject obj) {
        DKPrimaryOpenRequest request = new DKPrimaryOpenRequest();
        request.populateFromJson(obj);
        return request;
    }

    @Override
    public final JSONObject toJson(DKPrimaryOpenRequest b) {
        return b.toJson();
    }
}
