/*
 * Implements GenerateMemberQrCodeUseCase by forwarding a nullable request straight to
 * ProfileBffApi.generateQrCode.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi
import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipQrCodeRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberQrCodeResponse

class DefaultGenerateMemberQrCodeUseCase(
    val bffApi: ProfileBffApi,
) : GenerateMemberQrCodeUseCase {

    /**
     * A null request is passed on as is, and this layer adds no mapping or error handling.
     */
    override suspend fun invoke(request: MembershipQrCodeRequest?): MemberQrCodeResponse = bffApi.generateQrCode(request)
}
