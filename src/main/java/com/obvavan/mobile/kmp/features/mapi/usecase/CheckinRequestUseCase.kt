package com.obvavan.mobile.kmp.features.mapi.usecase

interface CheckinRequestUseCase
