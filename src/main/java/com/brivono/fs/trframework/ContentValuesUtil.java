package com.brivono.fs.trframework;

import android.content.ContentValues;

/**
 * Holds static helpers only, and is abstract so it cannot be instantiated directly.
 */
abstract class ContentValuesUtil {
    // Methods

    // Longs

    public static void putLongIfSet(ContentValues values, String key, Long value) {
        // A null value leaves the key absent, unlike putValue, which writes an explicit NULL.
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

        // Types are matched by exact class with ==, not by instanceof.
        Class<?> c = value.getClass();

        if (c == String.class) {
            values.put(key.toString(), (String) value);
        } else if (c == Long.class || c == Long.TYPE) {
            values.put(key.toString(), (Long) value);
        } else if (c == Integer.class || c == Integer.TYPE) {
            values.put(key.toString(), (Integer) value);
        } else if (c == Short.class || c == Short.TYPE) {
            values.put(key.toString(), (Short) value);
        } else if (c == Byte.class || c == Byte.TYPE) {
            values.put(key.toString(), (Byte) value);
        } else if (c == Float.class || c == Float.TYPE) {
            values.put(key.toString(), (Float) value);
        } else if (c == Double.class || c == Double.TYPE) {
            values.put(key.toString(), (Double) value);
        } else if (c == Boolean.class || c == Boolean.TYPE) {
            values.put(key.toString(), (Boolean) value);
        } else if (c == byte[].class) {
            values.put(key.toString(), (byte[]) value);
        } else if (c == Byte[].class) {
            // Boxed bytes are copied one by one into a primitive array, which ContentValues
            // accepts.
            Byte[] x = (Byte[]) value;
            byte[] arr = new byte[x.length];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = x[i];
            }
            values.put(key.toString(), arr);
        } else if (c == Character.class || c == Character.TYPE) {
            // Only the low 8 bits survive. 'A' (0x41) is stored as 0x41, and U+20AC is stored as
            // 0xAC.
            values.put(key.toString(), (byte) ((Character) value).charValue());
        } else if (c.isEnum()) {
            // Stored by constant name, so renaming a constant changes what is saved.
            String enumName = ((Enum<?>) value).name();
            values.put(key.toString(), enumName);
        } else {
            // Unsupported type: nothing is stored
        }
    }
}
