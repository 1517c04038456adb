/*
 * Implements GetMemberDetailsUseCase in a class visible only inside its module, forwarding a
 * nullable request to ProfileBffApi.getMemberDetails.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsResponse

internal class DefaultGetMemberDetailsUseCase(
    private val bffApi: ProfileBffApi,
) : GetMemberDetailsUseCase {

    /**
     * Adds no checks, so a null request and any API exception pass through untouched.
     */
    override suspend fun invoke(request: MembershipRequest?): MemberDetailsResponse = bffApi.getMemberDetails(request)
}
