/*
 * Gives implementers a JSON form that defaults to an empty object, plus a populate hook that adds
 * nothing by default.
 */
package com.brivono.fs.trframework;

import org.json.JSONObject;

/** package-private */ interface JsonConvertible {

    default JSONObject toJson() {
        return new JSONObject();
    }

    default void populateJson(JSONObject json) {
        // default implementation adds nothing
    }
}
