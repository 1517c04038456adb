package com.obvavan.mobile.kmp.features.legacyBff.usecase

interface GetPreArrivalPreferencesUseCase
