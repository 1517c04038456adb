/*
 * Implements the memberless BffRepository and only holds bffApi, which use cases reach by casting.
 */
package com.obvavan.mobile.kmp.features.bff.repository

import com.obvavan.mobile.kmp.features.bff.api.BffApi

class DefaultBffRepository(
    val bffApi: BffApi,
) : BffRepository
