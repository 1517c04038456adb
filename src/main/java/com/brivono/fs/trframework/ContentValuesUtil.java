/*
 * Static helpers that copy Java values into an Android ContentValues map under a column key. The
 * typed IfSet methods skip null, so that column is left out of the map. putValue instead checks
 * the runtime class of an Object, picks the matching put overload, and writes an explicit null for
 * null input.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;

abstract class ContentValuesUtil {
    // Methods

    // Longs

    public static void putLongIfSet(ContentValues values, String key, Long value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    public static void putIntegerIfSet(ContentValues values, String key, Integer value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    public static void putBooleanIfSet(ContentValues values, String key, Boolean value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    // Floats

    public static void putDoubleIfSet(ContentValues values, String key, Double value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    // Strings

    public static void putStringIfSet(ContentValues values, String key, String value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    // Blobs

    public static void putBlobIfSet(ContentValues values, String key, byte[] value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    // Generics

    public static void putValue(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key.toString());
            return;
        }

        // getClass returns the runtime class of the boxed value, and each branch compares exact
        // classes, so a subclass matches no branch and falls through.
        Class<?> valueClass = value.getClass();

        if (valueClass == String.class) {
            values.put(key.toString(), (String) value);
        } else if (valueClass == Long.class || valueClass == Long.TYPE) {
            values.put(key.toString(), (Long) value);
        } else if (valueClass == Integer.class || valueClass == Integer.TYPE) {
            values.put(key.toString(), (Integer) value);
        } else if (valueClass == Short.class || valueClass == Short.TYPE) {
            values.put(key.toString(), (Short) value);
        } else if (valueClass == Byte.class || valueClass == Byte.TYPE) {
            values.put(key.toString(), (Byte) value);
        } else if (valueClass == Float.class || valueClass == Float.TYPE) {
            values.put(key.toString(), (Float) value);
        } else if (valueClass == Double.class || valueClass == Double.TYPE) {
            values.put(key.toString(), (Double) value);
        } else if (valueClass == Boolean.class || valueClass == Boolean.TYPE) {
            values.put(key.toString(), (Boolean) value);
        } else if (valueClass == byte[].class) {
            values.put(key.toString(), (byte[]) value);
        } else if (valueClass == Byte[].class) {
            // Boxed arrays are copied element by element into a primitive array because
            // ContentValues takes byte[] here. A null element throws NullPointerException when it
            // is unboxed.
            Byte[] boxed = (Byte[]) value;
            byte[] arr = new byte[boxed.length];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = boxed[i];
            }
            values.put(key.toString(), arr);
        } else if (valueClass == Character.class || valueClass == Character.TYPE) {
            // The char is narrowed to a byte, so only its low 8 bits are kept: 'A' (65) is stored
            // as 65, while '€' (0x20AC) becomes 0xAC, which reads back as -84.
            values.put(key.toString(), (byte) ((Character) value).charValue());
        } else if (valueClass.isEnum()) {
            String enumName = ((Enum<?>) value).name();
            values.put(key.toString(), enumName);
        } else {
            // Unsupported type: nothing is stored
        }
    }
}
