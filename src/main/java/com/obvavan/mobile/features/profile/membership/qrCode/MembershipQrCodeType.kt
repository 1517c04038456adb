/*
 * Two kinds of membership QR code: a membership one or a coupon.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

enum class MembershipQrCodeType {
    Membership,
    Coupon
}
