package com.obvavan.mobile.kmp.features.legacyBff.api

/**
 * Declares no members, so any type can implement it without adding methods.
 */
interface LegacyBffApi
