package com.obvavan.mobile.kmp.features.bff.api

/**
 * Declares no members, so it constrains implementers in no way.
 */
interface HomeBffApi
