package com.obvavan.mobile.core.domain.otpRepository

/**
 * Declares no members, so implementations need no overrides.
 */
interface OtpRepository
