/*
 * Builds a CheckInRequest from the check-in form. It first gathers the current language and then
 * the user's country code and prefix, and it hands these, together with the UI model and this
 * mapper, to SwitchLambda.
 */
package com.obvavan.mobile.features.checkIn.mapper

import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.CheckInRequest
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import io.reactivex.Single

class CheckInUiModelToCheckInRequestMapper(
    defaultRegistrationCardText: String,
    private val languageRepository: LanguageRepository,
    internal val userRepository: UserRepository,
    private val textRepository: TextRepository,
    val settingsRepository: SettingsRepository,
) {
    /**
     * Language is fetched before the user. firstOrError takes only the user's first emission and
     * fails if that stream ends empty. The SwitchLambda result is cast, so any other type fails
     * the Single with a ClassCastException.
     */
    fun toCheckInRequest(checkInUiModel: CheckInUiModel): Single<CheckInRequest> =
        languageRepository.language
            .flatMap { language ->
                userRepository.getUser().firstOrError().map { user ->
                    CheckInRequestData(language, user.countryCode, user.prefix)
                }
            }
            .map { requestData ->
                SwitchLambda(-1, checkInUiModel, this).invoke(requestData) as CheckInRequest
            }
}
