package com.obvavan.mobile.kmp.features.bff.api

/**
 * Has no members, so any class can implement it freely.
 */
interface ResiBffApi
