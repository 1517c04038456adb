package com.obvavan.mobile.kmp.features.tokenEx.api

/**
 * Declares no members, so it only names a type for now.
 */
interface TokenExApi
