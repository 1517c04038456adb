/*
 * Declares the empty AXP repository interface; callers cast it to DefaultAxpRepository.
 */
package com.obvavan.mobile.kmp.features.axp.repository

interface AxpRepository
