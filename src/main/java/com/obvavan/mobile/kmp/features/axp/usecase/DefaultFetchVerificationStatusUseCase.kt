package com.obvavan.mobile.kmp.features.axp.usecase

/**
 * Takes no constructor arguments and declares no members of its own.
 */
internal class DefaultFetchVerificationStatusUseCase() : FetchVerificationStatusUseCase
