package com.obvavan.mobile.kmp.features.bff.repository

/**
 * Declares no members; it serves only as a type.
 */
interface BffYachtRepository
