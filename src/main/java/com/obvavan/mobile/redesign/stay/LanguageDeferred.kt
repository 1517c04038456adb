/*
 * Reads the current language from the language use case without suspending.
 */
package com.obvavan.mobile.redesign.stay

private fun StayPageViewModel.languageDeferred() = languageUseCase.language
