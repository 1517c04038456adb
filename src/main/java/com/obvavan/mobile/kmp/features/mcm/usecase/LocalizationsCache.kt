/*
 * Declares a member-less interface, implemented by LocalizationsCacheImpl.
 */
package com.obvavan.mobile.kmp.features.mcm.usecase

interface LocalizationsCache
