package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Contract for loading the current yacht folio details.
 */
interface GetYachtFolioUseCase
