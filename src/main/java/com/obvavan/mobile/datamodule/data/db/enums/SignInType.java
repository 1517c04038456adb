/*
 * The two ways a user can sign in: by email or by phone.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

public enum SignInType {
    SIGN_IN_BY_EMAIL,
    SIGN_IN_BY_PHONE
}
