/*
 * Declares a GetResiOwnedPropertyUseCase implementation that adds no members of its own.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

internal class DefaultGetResiOwnedPropertyUseCase : GetResiOwnedPropertyUseCase
