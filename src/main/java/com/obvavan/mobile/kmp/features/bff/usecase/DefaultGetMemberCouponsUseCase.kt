/*
 * Implements GetMemberCouponsUseCase by forwarding a nullable request to
 * ProfileBffApi.getMemberCoupons.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipCouponsRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponsResponse

class DefaultGetMemberCouponsUseCase(
    val bffApi: ProfileBffApi
) : GetMemberCouponsUseCase {

    /**
     * A null request is passed on unchanged, and the response or any exception comes straight from
     * the API.
     */
    override suspend fun invoke(request: MembershipCouponsRequest?): MemberCouponsResponse = bffApi.getMemberCoupons(request)
}
