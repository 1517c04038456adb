package com.obvavan.mobile.kmp.features.bff.api

/**
 * Declares no members, so implementers owe no overrides.
 */
interface ServiceMenuBffApi
