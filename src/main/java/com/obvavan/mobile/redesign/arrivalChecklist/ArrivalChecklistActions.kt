package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.core.presentation.ActivityAction

/** Opens the identity document step (Incode verification, or the stored document). */
object ArrivalDocumentAction : ActivityAction

/** Opens the arrival time (voyage check-in) step. */
object ArrivalTimeAction : ActivityAction

/** Opens the emergency contact form. */
object EmergencyContactAction : ActivityAction

/** Opens the card capture step. */
object CreditCardAction : ActivityAction

/** Opens the health questionnaire. */
object HealthQuestionnaireAction : ActivityAction

/** Opens the boarding pass, directly for one guest or through the guest list. */
object GenerateBoardingPassAction : ActivityAction

/** Opens the voyage booking details. */
object ViewBookingDetailsAction : ActivityAction
