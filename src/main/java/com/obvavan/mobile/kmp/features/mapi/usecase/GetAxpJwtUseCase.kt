package com.obvavan.mobile.kmp.features.mapi.usecase

/**
 * Declares no members, so invoke is reachable only through DefaultGetAxpJwtUseCase.
 */
interface GetAxpJwtUseCase
