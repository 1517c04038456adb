/*
 * Declares a suspending, invocable call that returns the AXP JWT as a String.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

interface GetAxpJwtUseCase {

    suspend operator fun invoke(): String
}
