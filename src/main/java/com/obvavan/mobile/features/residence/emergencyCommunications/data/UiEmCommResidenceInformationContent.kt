package com.obvavan.mobile.features.residence.emergencyCommunications.data

/**
 * Localized texts of the emergency communications screens (broadcast header, opt-in toggle,
 * contacts, add/edit/delete email and phone, confirmations, errors), built by
 * EmCommResidenceInformationContentMapper. Every text defaults to empty.
 */
data class UiEmCommResidenceInformationContent(
    val emergencyBroadcastTitle: String = "",
    val emergencyBroadcastMessage: String = "",
    val optInToggle: String = "",
    val optInEnrollContactMessage: String = "",
    val addContactMessage: String = "",
    val contacts: String = "",
    val email: String = "",
    val maxEmail: String = "",
    val phoneNumber: String = "",
    val maxPhoneNumbers: String = "",
    val add: String = "",
    val addEmail: String = "",
    val editEmail: String = "",
    val type: String = "",
    val save: String = "",
    val phoneTypeWork: String = "",
    val phoneTypeHome: String = "",
    val phoneTypeOther: String = "",
    val phoneTypeMobile: String = "",
    val addPhone: String = "",
    val editPhone: String = "",
    val selectPreferredMethod: String = "",
    val phoneCall: String = "",
    val smsText: String = "",
    val sms: String = "",
    val receiveAlertsByCall: String = "",
    val receiveAlertsByText: String = "",
    val smsAlreadyAssignedMessage: String = "",
    val deletePhone: String = "",
    val deleteEmail: String = "",
    val smsAssignOneNumber: String = "",
    val cancel: String = "",
    val delete: String = "",
    val update: String = "",
    val confirmOptOut: String = "",
    val confirmOptOutMessage: String = "",
    val confirmDeleteEmail: String = "",
    val confirmDeletePhone: String = "",
    val proceedOptOut: String = "",
    val stayOptedIn: String = "",
    val emailAddedConfirmation: String = "",
    val phoneNumberConfirmation: String = "",
    val notOptedInMessage: String = "",
    val notOptedInMessageClickable: String = "",
    val failToLoad: String = "",
    val failToLoadMessage: String = "",
    val tryAgain: String = "",
    val successEditEmail: String = "",
    val successDeleteEmail: String = "",
    val successEditPhone: String = "",
    val successDeletePhone: String = "",
    val infoText: String = "",
    val validEmail: String = "",
    val validType: String = "",
    val validPhone: String = "",
    val optOutToast: String = "",
    val submitError: String = "",
    val submissionFailed: String = "",
    val submissionFailedDesc: String = "",
    val chatWithUs: String = "",
    val confirmDeleteEmailLast: String = "",
    val confirmDeletePhoneLast: String = "",
    val closeCTA: String = "",
    val phoneNumberAlreadyExists: String = "",
) {
    /**
     * Label of a phone number type as the backend names it ("Work", "Home", "Mobile", anything
     * else is Other); matching ignores case.
     */
    fun getTypeName(type: String?): String = when (type?.lowercase()) {
        "work" -> phoneTypeWork
        "home" -> phoneTypeHome
        "mobile" -> phoneTypeMobile
        else -> phoneTypeOther
    }
}
