/*
 * User name kinds with numeric values; fromType searches all constants for a matching value and
 * returns UNKNOWN otherwise, so fromType(10) and fromType(7) both give UNKNOWN.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

public enum UserNameType {

    EMAIL(1), PHONE(2), MEMBERID(3), UNKNOWN(10);

    private int mValue;

    UserNameType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static UserNameType fromType(int type) {
        for (UserNameType userNameType : UserNameType.values()) {
            if (userNameType.mValue == type) {
                return userNameType;
            }
        }

        return UserNameType.UNKNOWN;
    }
}
