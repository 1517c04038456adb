package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * APIs related to the chat session JWT
 */
interface GetChatSessionJwtUseCase
