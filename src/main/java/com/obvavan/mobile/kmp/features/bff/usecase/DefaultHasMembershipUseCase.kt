/*
 * Asks the profile BFF API whether a membership exists, passing the request through unchanged.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.HasMembershipResponse

/**
 * Default implementation of [HasMembershipUseCase].
 */
internal class DefaultHasMembershipUseCase(
    private val bffApi: ProfileBffApi,
) : HasMembershipUseCase {

    /**
     * A null request is forwarded as null, and any API exception reaches the caller.
     */
    override suspend fun invoke(request: MembershipRequest?): HasMembershipResponse = bffApi.postHasMembership(request)
}
