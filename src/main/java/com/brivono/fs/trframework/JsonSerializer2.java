/*
 * Base for converters between a type and JSONObject: subclasses supply fromJson and toJson, which
 * the other methods reuse to pass an object through an Android Parcel as a JSON string and to map
 * lists to and from JSONArray.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

abstract class JsonSerializer2<T> {
    public abstract T fromJson(JSONObject json);
    public abstract JSONObject toJson(T obj);

    public final void writeToParcel2(T obj, Parcel out) {
        JSONObject json = toJson(obj);
        out.writeString(json.toString());
    }

    public final T readFromParcel(Parcel src) {
        if (src != null) {
            JSONObject json = JsonUtils.parseJsonObjectSafe(src.readString());

            // A null parse result makes the method return null without calling fromJson.
            if (json != null) {
                return fromJson(json);
            }
        }

        return null;
    }

    public ArrayList<T> fromJsonArray(JSONArray array) {
        ArrayList<T> list = new ArrayList<T>();

        try {
            for (int i = 0; i < array.length(); i++) {
                // The inner catch drops elements that are not objects or fail conversion; a null
                // array is caught outside and yields an empty list.
                try {
                    JSONObject json = array.getJSONObject(i);
                    if (json != null) {
                        list.add(fromJson(json));
                    }
                } catch (Exception ex) { }
            }
        } catch (Exception ex) { }

        return list;
    }

    public JSONArray toJsonArray(ArrayList<T> array) {
        JSONArray jsonArray = new JSONArray();

        for (T entry : array) {
            JSONObject json = toJson(entry);
            jsonArray.put(json);
        }

        return jsonArray;
    }

    public JsonSerializer2() {}
}
