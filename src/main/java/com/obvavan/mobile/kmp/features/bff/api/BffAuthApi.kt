package com.obvavan.mobile.kmp.features.bff.api

/**
 * Declares no members, so any class may implement it without overrides.
 */
interface BffAuthApi
