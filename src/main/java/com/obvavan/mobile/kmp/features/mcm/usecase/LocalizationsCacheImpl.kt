/*
 * Implements LocalizationsCache with an empty body and adds no state.
 */
package com.obvavan.mobile.kmp.features.mcm.usecase

class LocalizationsCacheImpl:
    LocalizationsCache
