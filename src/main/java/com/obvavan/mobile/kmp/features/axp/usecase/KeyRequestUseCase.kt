/*
 * Declares KeyRequestUseCase as an empty interface, marked deprecated, so each use warns.
 */
package com.obvavan.mobile.kmp.features.axp.usecase

@Deprecated("This is dead code")
interface KeyRequestUseCase
