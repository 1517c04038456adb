package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the private jet
 */
interface GetPrivateJetUseCase
