/*
 * Asks the survey use case whether the checked-out survey can be shown, passing the fixed
 * arguments false and null.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType

private suspend fun StayPageViewModel.canDisplaySurveyDeferred() = canDisplaySurveyUseCase.execute(
    SurveyType.CHECKED_OUT,
    false,
    null
)
