/*
 * Contract implemented by the default legacy BFF repository; it declares no members.
 */
package com.obvavan.mobile.kmp.features.legacyBff.repository

interface LegacyBffRepository {
}
