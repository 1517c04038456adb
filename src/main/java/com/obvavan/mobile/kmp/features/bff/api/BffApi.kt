package com.obvavan.mobile.kmp.features.bff.api

/**
 * No members, so implementers owe nothing and references expose only Any methods.
 */
interface BffApi
