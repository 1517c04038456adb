package com.telmerex.mobile.sdk.file2;

/**
 * Which of a PropertyValue's fields holds the value; unknownValue when the metadata had no known kind.
 */
public enum ValueType {
    unknownValue,
    stringValue,
    longValue,
    base64Value,
    emptyValue
}
