package com.obvavan.mobile.kmp.features.bff.api

/** Paths of the profile and membership endpoints, under the profile BFF base. */
enum class ProfileUrl(val path: String) {
    CREATE_PROFILE("/v1/create-profile"),
    PROFILE("/v1/profile"),
    HAS_MEMBERSHIP("/v1/membership"),
    MEMBER_DETAILS("/v1/membership/details"),
    MEMBER_COUPONS("/v1/membership/coupons"),
    QR_CODE("/v1/membership/qr-code"),
}
