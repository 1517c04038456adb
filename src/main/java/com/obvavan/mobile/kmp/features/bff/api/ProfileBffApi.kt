/*
 * Declares suspend profile and membership calls: creating and fetching a profile, and, for
 * members, their details, coupons, a QR code and a membership check. Every method except
 * getProfile accepts a nullable request, so implementations must decide what a null request sends.
 * getProfile takes no argument.
 */
package com.obvavan.mobile.kmp.features.bff.api

import com.obvavan.mobile.kmp.features.bff.model.profile.CreateProfileRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.CreateProfileResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.HasMembershipResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponsResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberQrCodeResponse
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipCouponsRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipQrCodeRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.ProfileResponse

interface ProfileBffApi {

    suspend fun createProfile(request: CreateProfileRequest?): CreateProfileResponse

    suspend fun generateQrCode(request: MembershipQrCodeRequest?): MemberQrCodeResponse

    suspend fun getMemberCoupons(request: MembershipCouponsRequest?): MemberCouponsResponse

    suspend fun getMemberDetails(request: MembershipRequest?): MemberDetailsResponse

    suspend fun getProfile(): ProfileResponse

    /**
     * Shares MembershipRequest with getMemberDetails, so one request object can serve both calls.
     */
    suspend fun postHasMembership(request: MembershipRequest?): HasMembershipResponse
}
