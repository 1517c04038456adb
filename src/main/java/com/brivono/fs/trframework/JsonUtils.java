package com.brivono.fs.trframework;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class JsonUtils {

    /**
     * Safely retrieves a double from a JsonObject, and if there is an error case or if this object is null, returns 0
     *
     * @param key  The key for the desired value.
     * @param obj  The JSON object.
     * @return The double value of the desired key, or 0 if the object was null or any other error.
     */
    public static double getDoubleOrZero(String key, JSONObject obj) {
        try {
            // Returns 0 when the key is absent, when its value is JSON null, or when the value
            // can't be read as a double, so 0 cannot be told apart from a stored 0.
            if(obj.has(key) && !obj.isNull(key)) { return obj.getDouble(key); }
            else { return 0; }
        }
        catch(JSONException e) {
            int logLevel = DiagnosticFlags.logLevel;
            synchronized(DiagnosticFlags.class) {}
            return 0;
        }
    }

    /**
     * Performs a safe get of a long from a JsonObject.
     *
     * @param defaultContent The default value in the case that the value is not in the JsonObject.
     * @param key The key for the desired value.
     * @param obj The JSON object.
     * @return The desired value if it's present, or the default value otherwise.
     */
    public static long optLong(long defaultContent, String key, JSONObject obj) {
        Long content;
        content = null;
        try { if(obj.has(key) && !obj.isNull(key)) { content = obj.getLong(key); } }
        catch(JSONException ex) {}
        // Absent keys, JSON null values and values that can't be read as a long all return
        // defaultContent.
        return(content == null ? defaultContent : content);
    }

    /**
     * Safely retrieves a double representing an object from a JsonObject, and if there is an error or if this
     * value is not present, returns null.
     *
     * @param key The key for the desired value.
     * @param obj The JSON object.
     * @return The double value of the desired key, or null if the object was null or any other error.
     */
    public static Double optDouble(String key, JSONObject obj) {
        try {
            // Unlike getDoubleOrZero, a missing value gives null, so a real 0 can be told apart
            // from no value.
            if(obj.has(key) && !obj.isNull(key)) { return obj.getDouble(key); }
            else { return null; }
        }
        catch(JSONException e) {
            int logLevel = DiagnosticFlags.logLevel;
            synchronized(DiagnosticFlags.class) {}
            return null;
        }
    }

    /**
     * Safely retrieves a Integer representing a number from a JsonObject, and if there is an error or if this
     * value is not present, returns null.
     *
     * @param key The key for the desired value.
     * @param obj The JSON object.
     * @return The Integer value of the desired key, or null if the object was null or any other error.
     */
    public static Integer optInt(String key, JSONObject obj) {
        try {
            if(obj.has(key) && !obj.isNull(key)) { return obj.getInt(key); }
            else { return null; }
        }
        catch(JSONException e) {
            SafeLog.lockForWarnLog();
            return null;
        }
    }

    /**
     * A util method for retrieving a JSONObject key, ensuring that the key is present.  If the key is present, but is of the wrong type,
     * the object will be set to null.  Or, if there is any exceptional outcome, the object will be set to null.
     *
     * @param clz The class type to check for being compatible with the json object under the given key.
     * @param json The base JSONObject to check.
     * @param key The key to check.
     * @return The json value cast as an object corresponding to the type given by the clz parameter, or null if any problems arise.
     */
    public static <T> T optObjectOfType(Class<T> clz, JSONObject json, String key) {
        Object value;
        value = null;
        try {
            value = null;
            try {
                // Missing keys and JSON null values both give null, never JSONObject.NULL.
                if(json.has(key) && !json.isNull(key)) { value = json.get(key); }
                else { value = null; }
            }
            catch(JSONException ex) { value = null; }
            if(value != null) {
                // A value is returned only if the value's own class can be assigned to clz. Any
                // other type gives null rather than a ClassCastException.
                if(clz.isAssignableFrom(value.getClass())) { return (T) value; }
                else { return null; }
            }
            else { return null; }
        }
        catch(Exception e) { return null; }
    }

    /**
     * Safely retrieves a string from a JsonObject, and if there is an error or if this value is not present, returns defaultContent (which can be null).
     *
     * @param key The key for the desired value.
     * @param defaultContent The default content value to be returned, which can be null.  This will also be returned if there were issues
     *                       getting the desired value.
     * @param obj The JSON Object.
     * @return The desired value as a string if it's present, or defaultContent if there were problems.
     */
    public static String optString(String key, String defaultContent, JSONObject obj) {
        String content;
        content = null;
        try { if(obj.has(key) && !obj.isNull(key)) { content = obj.getString(key); } }
        catch(JSONException ex) {}
        // A JSON null value gives defaultContent, not the string "null".
        return(content == null ? defaultContent : content);
    }

    /**
     * Converts an arraylist of json objects into an arraylist of a class of a particular type.  If the given
     * class does not implement JsonConvertible, or some other exception occurs, this method will return null.
     *
     * @param clsType The class of a given type implementing JsonConvertible to convert the list to.
     * @param jsonObjects An arraylist of JSONObjects to convert to the given class type.  On exceptions, this method returns null.
     * @return An ArrayList of classes, with a type corresponding to the given class type, containing json data.
     */
    public static ArrayList fromJsonObjects(Class clsType, ArrayList<JSONObject> jsonObjects) {
        ArrayList returnList;
        Object newItem;

        returnList = new ArrayList();
        try {
            for(JSONObject item : jsonObjects) {
                // Needs an accessible no-argument constructor and an JsonConvertible type. One
                // failing item discards the whole list and returns null, and so does a null list.
                newItem = clsType.newInstance();
                ((JsonConvertible)newItem).populateJson(item);
                returnList.add(newItem);
            }
            return returnList;
        }
        catch(Exception ex) {
            return null;
        }
    }

    /**
     * Converts an array of json objects into an ArrayList of a class of a particular type.  If the given
     * class does not implement JsonConvertible, or some other exception occurs, this method will return null.
     *
     * @param clsType The class of a given type to convert the json array to.
     * @param jarr An array of JSONObjects to convert to a list of a given class type.
     * @return An ArrayList of classes containing json data.
     */
    public static ArrayList fromJsonArray(Class clsType, JSONArray jarr) {
        ArrayList values;
        Object newItem;

        values = new ArrayList();
        try {
            // A null array gives an empty list, not null. A non-object element, however, fails the
            // whole call with null.
            if(jarr != null) {
                for(int x = 0; x < jarr.length(); x++) {
                    JSONObject jobj = jarr.getJSONObject(x);
                    newItem = clsType.newInstance();
                    ((JsonConvertible)newItem).populateJson(jobj);
                    values.add(newItem);
                }
            }
            return values;
        }
        catch(Exception ex) {
            return null;
        }
    }

    /**
     * Converts a json array to an arraylist containing only JSONObject types.  If any element in the json array is any element
     * that can't be converted to a JSONObject, it is removed from the list.  Any problems in this method return an empty list.
     *
     * @param jarr The json array, which may be null.
     * @return An ArrayList containing valid JSONObjects, or an empty list on any error.
     */
    public static ArrayList<JSONObject> toJsonObjectList(JSONArray jarr) {
        ArrayList<JSONObject> returnlist;
        try {
            returnlist = new ArrayList<JSONObject>();
            if(jarr != null) {
                int count;
                Object element;
                count = jarr.length();
                int x;
                for(x = 0; x < count; x++) {
                    element = jarr.get(x);
                    // Elements that are not objects, including JSON null, are skipped, so the
                    // result can be shorter than the array.
                    if(element != null && element instanceof JSONObject) { returnlist.add((JSONObject)element); }
                }
            }

            return returnlist;
        }
        catch(Exception ex) { return new ArrayList<JSONObject>(); }
    }

    /**
     * Converts a json object to a string Linked Hash Map.
     *
     * @param jobj The json object to convert.
     * @return a string LinkedHashMap with key/value data.
     */
    @SuppressWarnings({"ReuseOfLocalVariable", "unchecked", "rawtypes"})
    public static LinkedHashMap<String, String> toStringMap(JSONObject jobj) {
        if(jobj != null) {
            try {
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                String data;
                // Entries keep the order that keys() returns.
                Iterator<String> keys = jobj.keys();
                String curkey;
                while(keys.hasNext()) {
                    curkey = keys.next();
                    data = optString(curkey, null, jobj);
                    // Keys whose value is JSON null are left out of the map rather than stored as
                    // null.
                    if(data != null) { map.put(curkey, data); }
                }
                return map;
            }
            catch(Exception exmm) {}
        }
        return null;
    }

    /**
     * Returns JSONObject from string. Returns null if there are any problems parsing the string to JSON.
     */
    public static JSONObject parseJsonObject(String json) {
        try {
            return new JSONObject(json);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Safely puts an object that's to be serialized into a JSONObject.  Objects will be added if the original key and value
     * isn't null, if it's an JsonConvertible type it'll be added using it's toJson method, if it's an Enum than its
     * name is added, or all other data is added as a direct "put" to the jobj.
     *
     * @param jobj The json object that data is to be added to.
     * @param key The key, which can be an object.
     * @param value The value to add, with the method trying to add using methods described above.
     */
    public static void putSerializable(JSONObject jobj, Object key, Object value) {
        try {
            // A null value writes nothing, so any existing entry under the key is kept rather than
            // removed.
            if(jobj != null && key != null && value != null) {
                if(value instanceof JsonConvertible) { jobj.put(key.toString(), ((JsonConvertible)value).toJson()); }
                else if(value instanceof Enum) { jobj.put(key.toString(), ((Enum)value).name()); }
                else { jobj.put(key.toString(), value); }
            }
        }
        catch(Exception ex) {}
    }

    /**
     * Safely puts a list of data  into a JSONArray according to the description in {@link #putSerializable(org.json.JSONObject, Object, Object)}.
     *
     * @param jobj The json object that data is to be added to.
     * @param key The key, which can be an object.
     * @param list The list of data to add, with the method trying to add using methods described above from {@see #putSerializable(org.json.JSONObject, Object, Object)}.
     */
    public static void putList(JSONObject jobj, Object key, ArrayList list) {
        try {
            // Unlike putSerializable, items are written as-is. Enums are not turned into names and
            // null items are kept. A null jobj is swallowed by the catch.
            if(key != null && list != null) {
                JSONArray jarr = new JSONArray();
                for(Object item : list) {
                    if(item instanceof JsonConvertible) { jarr.put(((JsonConvertible)item).toJson()); }
                    else { jarr.put(item); }
                }
                jobj.put(key.toString(), jarr);
            }
        }
        catch(Exception ex) {}
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean optBoolean(JSONObject obj, String key, boolean defaultValue) {
        try {
            // Missing keys and JSON null values give defaultValue, as do values that can't be read
            // as a boolean.
            if(obj.has(key) && !obj.isNull(key)) { return obj.getBoolean(key); }
            else { return defaultValue; }
        }
        catch(JSONException ex) {
            int logLevel = DiagnosticFlags.logLevel;
            synchronized(DiagnosticFlags.class) {}
            return defaultValue;
        }
    }

    /**
     * A util method that converts an object (of types implementing JsonConvertible or ArrayList, or (more generically) JSONObject or JSONArray) to UTF-8 bytes.
     *
     * @param data The data of type JsonConvertible or ArrayList, or (more generically) JSONObject or JSONArray to convert to bytes.  Note that if the data arrives as an ArrayList,
     *             the array list is expected to contain JsonConvertible and or JSONObjects (other data types will be ignored and not added to the list).
     * @return The bytes of the data that arrive from a toString operation from the data.
     */
    @SuppressWarnings({"ReuseOfLocalVariable", "rawtypes"})
    public static byte[] toBytes(Object data) {
        if(data != null) {
            // Checked in this order, so an object that is both an JsonConvertible and a
            // JSONObject is serialized through toJson.
            if(data instanceof JsonConvertible) {
                try { return ((JsonConvertible)data).toJson().toString().getBytes("UTF-8"); }
                catch(Exception ex) { return null; }
            }
            if(data instanceof JSONObject) {
                JSONObject jobj = (JSONObject)data;
                try { return jobj.toString().getBytes("UTF-8"); }
                catch(Exception ex) { return null; }
            }
            JSONArray jarr;
            if(data instanceof ArrayList) {
                jarr = new JSONArray();
                ArrayList darr = (ArrayList)data;
                JSONObject act;
                for(Object item : darr) {
                    if(item instanceof JsonConvertible) { act = ((JsonConvertible)item).toJson(); }
                    else if(item instanceof JSONObject) { act = (JSONObject)item; }
                    else { act = null; }
                    // Items that are neither JsonConvertible nor JSONObject, and items whose
                    // toJson returns null, are dropped, so the array can be shorter than the list.
                    if(act != null) { jarr.put(act); }
                }
                try { return jarr.toString().getBytes("UTF-8"); }
                catch(Exception ex) { return null; }
            }
            if(data instanceof JSONArray) {
                jarr = (JSONArray)data;
                try { return jarr.toString().getBytes("UTF-8"); }
                catch(Exception ex) { return null; }
            }
        }
        // Null input and any unsupported type give null rather than empty bytes.
        return null;
    }

    public static int optIntWithDefault(JSONObject json, int defaultIfNull, String key) {
        try {
            if(json.has(key) && !json.isNull(key)) { return json.getInt(key); }
            else { return defaultIfNull; }
        }
        catch(JSONException e) { return defaultIfNull; }
    }

    public static byte[] optDecodedBytes(String key, JSONObject obj) {
        try {
            String source = optString(key, null, obj);
            if(source != null) {
                // The value is treated as hex text. A missing key or JSON null value gives null,
                // and a decoding exception also gives null.
                return HexUtils3.hexToBytes(source);
            }
            else { return null; }
        }
        catch(Exception ex) {
            int logLevel = DiagnosticFlags.logLevel;
            synchronized(DiagnosticFlags.class) {}
            return null;
        }
    }

    public static JSONObject parseJsonObjectSafe(String json) {
        try { return new JSONObject(json); }
        catch(Exception ex) { return null; }
    }

    public static byte[] optBase64Bytes(String key, JSONObject obj) {
        try {
            String source = optString(key, null, obj);
            // NO_WRAP matches the decode flags to unwrapped, single-line Base64. Malformed input
            // throws and is returned as null.
            if(source != null) { return Base64.decode(source, Base64.NO_WRAP); }
            else { return null; }
        }
        catch(Exception ex) {
            int logLevel = DiagnosticFlags.logLevel;
            synchronized(DiagnosticFlags.class) {}
            return null;
        }
    }

    public static JSONArray optJsonArray(String key, JSONObject obj) {
        // The cast cannot fail because optObjectOfType returns only a value of a matching type, or
        // null.
        return (JSONArray)optObjectOfType(JSONArray.class, obj, key);
    }

    public static JSONObject optJsonObject(String key, JSONObject obj) {
        return (JSONObject)optObjectOfType(JSONObject.class, obj, key);
    }

    public static Long optLongObject(String key, JSONObject obj) {
        Long content;
        try {
            if(obj.has(key) && !obj.isNull(key)) {
                content = obj.getLong(key);
            }
            else { content = null; }
        }
        catch(JSONException ex) {
            SafeLog.lockForWarnLog();
            content = null;
        }
        // Null means the key is absent, the value is JSON null, or it can't be read as a long;
        // optLong is the primitive form with a default.
        return content;
    }

    public static long optTimestampMillis(String key, JSONObject obj) {
        String strDate = optString(key, null, obj);
        if(strDate != null) {
            // Trimming comes first because parseIso8601 would read ".123456Z" as 123456 ms. Absent
            // and unparseable values both return 0, the same as the epoch.
            String normDate = DateUtils.normalizeMillis(strDate);
            Date timestamp = DateUtils.parseIso8601(normDate);
            if(timestamp != null) { return timestamp.getTime(); }
            else { return 0; }
        }
        else { return 0; }
    }
}
