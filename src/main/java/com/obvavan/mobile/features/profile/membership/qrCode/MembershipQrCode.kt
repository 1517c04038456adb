/*
 * Carries the display data for one membership or voucher QR code along with its member, and is
 * Parcelable so it can travel inside a navigation argument Bundle.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

import android.os.Parcelable
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail

@kotlinx.parcelize.Parcelize
data class MembershipQrCode(
    val title: String,
    val subTitle: String,
    val endDate: String,
    val qrCodeSource: String,
    val bottomMessage: String,
    val type: MembershipQrCodeType,
    val member: DomainMemberDetail
): Parcelable
