package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipQrCodeRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberQrCodeResponse

/**
 * Contract for retrieving the generate Member qr code.
 */
interface GenerateMemberQrCodeUseCase {

    suspend operator fun invoke(request: MembershipQrCodeRequest?): MemberQrCodeResponse
}
