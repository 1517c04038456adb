package com.obvavan.mobile.kmp.features.tokenEx.repository

/**
 * Repository interface for TokenEx operations.
 */
interface TokenExRepository
