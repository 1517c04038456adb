/*
 * Contract for loading member coupons as one response object.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipCouponsRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponsResponse

/**
 * Contract for retrieving the available member coupons
 */
interface GetMemberCouponsUseCase {

    /**
     * The request is nullable, so callers may invoke without one.
     */
    suspend operator fun invoke(request: MembershipCouponsRequest?): MemberCouponsResponse
}
