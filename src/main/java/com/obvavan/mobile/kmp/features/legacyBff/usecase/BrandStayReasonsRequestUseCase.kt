package com.obvavan.mobile.kmp.features.legacyBff.usecase

/**
 * Implemented by DefaultBrandStayReasonsRequestUseCase, which is built with a LegacyBffRepository.
 */
interface BrandStayReasonsRequestUseCase
