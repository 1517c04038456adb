/*
 * Implements GetResiUseCase, adding only an empty companion object.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

internal class DefaultGetResiUseCase : GetResiUseCase {

    companion object

}
