package com.obvavan.mobile.redesign.arrivalDocument.guestList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiBoardingPassPageData
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactArguments
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentArgumentsModel
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireArguments
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinData
import com.obvavan.mobileapp.R

/**
 * Navigation actions out of the arrival document guest list. Each destination reads its one
 * argument under the key "data"; Incode verification reads the confirmation number and guest id.
 */
sealed class ArrivalDocumentGuestListFragmentDirections private constructor() {
    data class OpenGuestDocument(val data: GuestDocumentArgumentsModel) : NavDirections {
        override val actionId = R.id.openGuestDocument
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("data", data as Parcelable) }
    }

    data class OpenEmergencyContactForm(val data: EmergencyContactArguments) : NavDirections {
        override val actionId = R.id.openEmergencyContactForm
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("data", data as Parcelable) }
    }

    data class OpenBoardingPasses(val data: UiBoardingPassPageData) : NavDirections {
        override val actionId = R.id.openBoardingPasses
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("data", data as Parcelable) }
    }

    data class OpenArrivalTime(val data: VoyageCheckinData) : NavDirections {
        override val actionId = R.id.openArrivalTime
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("data", data as Parcelable) }
    }

    data class OpenHealthQuestionnaire(val data: HealthQuestionnaireArguments) : NavDirections {
        override val actionId = R.id.openHealthQuestionnaire
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("data", data as Parcelable) }
    }

    data class NavigateToIncodeVerification(val confirmationNumber: String, val guestId: String) : NavDirections {
        override val actionId = R.id.openIncodeVerification
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("confirmationNumber", confirmationNumber)
                putString("guestId", guestId)
            }
    }

    companion object {
        fun navigateToIncodeVerification(confirmationNumber: String, guestId: String): NavDirections =
            NavigateToIncodeVerification(confirmationNumber, guestId)
    }
}
