package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import com.obvavan.core.presentation.ActivityAction

/** The health questionnaire's Continue button: submit the answers. */
object ContinueAction : ActivityAction
