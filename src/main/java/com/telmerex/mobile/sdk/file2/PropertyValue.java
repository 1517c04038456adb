package com.telmerex.mobile.sdk.file2;

/**
 * Holds a property value in one of three typed slots, with valueType telling which slot is in use.
 * The others keep their defaults, "", 0 and "".
 */
public final class PropertyValue {
    public String stringValue = "";
    public Long longValue = 0L;
    public String base64Value = "";
    public ValueType valueType = ValueType.emptyValue;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PropertyValue that = (PropertyValue) o;

        // valueType is not compared, so only the three stored values decide equality. A field set
        // to null throws NullPointerException here.
        if (!stringValue.equals(that.stringValue)) return false;
        if (!longValue.equals(that.longValue)) return false;
        return base64Value.equals(that.base64Value);
    }

    @Override
    public final int hashCode() {
        int result = (stringValue != null ? stringValue.hashCode() : 0) + 249470;
        // 37 * result + h + result equals 38 * result + h. With all defaults, result is
        // "".hashCode() + 249470 = 249470 before this step.
        result = 37 * result + (longValue != null ? longValue.hashCode() : 0) + result;
        result = 37 * result + (base64Value != null ? base64Value.hashCode() : 0) + result;
        return result;
    }

}
