package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * contract for loading emergency communication for active Resi.
 */
interface GetResiEmergencyCommunicationUseCase
