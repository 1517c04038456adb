package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract for retrieving the generate Member qr code.
 */
interface GenerateMemberQrCodeUseCase
