/*
 * Gathers every string the emergency communications screens display into one
 * UiEmCommResidenceInformationContent, looking each one up in a TextRepository by section and key.
 * Nearly all lookups use the resiEmergencyCommunication section. Only the failure and retry texts
 * (failToLoad, failToLoadMessage, tryAgain) come from the global section. Nothing is cached here:
 * each buildContent call queries the repository again, so callers get whatever the repository
 * holds at that moment. The mapper only reads and returns a value, touching no other state.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.data

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Keeps no state beyond the repository reference, so one instance can be reused and buildContent
 * called repeatedly; whether the strings differ between calls depends only on the repository. The
 * return type of buildContent is inferred from the constructor call it returns.
 */
class EmCommResidenceInformationContentMapper(
    private val textRepository: TextRepository
) {
    /**
     * Passes every field by name, so adding a string means adding one named argument with its
     * section and key. Several fields do not share their key's name and are read under the key
     * shown: phoneTypeWork, phoneTypeHome, phoneTypeOther and phoneTypeMobile read typeWork,
     * typeHome, typeOther and typeMobile. addPhone, editPhone and deletePhone read addPhoneNumber,
     * editPhoneNumber and deletePhoneNumber. validEmail and validPhone read validEmailAddress and
     * validPhoneNumber, and optOutToast reads optOutToastMessage. Every other field uses a key
     * identical to its own name; for example, sms reads sms and smsText reads smsText.
     */
    fun buildContent() = UiEmCommResidenceInformationContent(
        emergencyBroadcastTitle = textRepository.getText("resiEmergencyCommunication", "emergencyBroadcastTitle"),
        emergencyBroadcastMessage = textRepository.getText("resiEmergencyCommunication", "emergencyBroadcastMessage"),
        optInToggle = textRepository.getText("resiEmergencyCommunication", "optInToggle"),
        optInEnrollContactMessage = textRepository.getText("resiEmergencyCommunication", "optInEnrollContactMessage"),
        addContactMessage = textRepository.getText("resiEmergencyCommunication", "addContactMessage"),
        contacts = textRepository.getText("resiEmergencyCommunication", "contacts"),
        email = textRepository.getText("resiEmergencyCommunication", "email"),
        maxEmail = textRepository.getText("resiEmergencyCommunication", "maxEmail"),
        phoneNumber = textRepository.getText("resiEmergencyCommunication", "phoneNumber"),
        maxPhoneNumbers = textRepository.getText("resiEmergencyCommunication", "maxPhoneNumbers"),
        add = textRepository.getText("resiEmergencyCommunication", "add"),
        addEmail = textRepository.getText("resiEmergencyCommunication", "addEmail"),
        editEmail = textRepository.getText("resiEmergencyCommunication", "editEmail"),
        type = textRepository.getText("resiEmergencyCommunication", "type"),
        save = textRepository.getText("resiEmergencyCommunication", "save"),
        phoneTypeWork = textRepository.getText("resiEmergencyCommunication", "typeWork"),
        phoneTypeHome = textRepository.getText("resiEmergencyCommunication", "typeHome"),
        phoneTypeOther = textRepository.getText("resiEmergencyCommunication", "typeOther"),
        phoneTypeMobile = textRepository.getText("resiEmergencyCommunication", "typeMobile"),
        addPhone = textRepository.getText("resiEmergencyCommunication", "addPhoneNumber"),
        editPhone = textRepository.getText("resiEmergencyCommunication", "editPhoneNumber"),
        selectPreferredMethod = textRepository.getText("resiEmergencyCommunication", "selectPreferredMethod"),
        phoneCall = textRepository.getText("resiEmergencyCommunication", "phoneCall"),
        smsText = textRepository.getText("resiEmergencyCommunication", "smsText"),
        sms = textRepository.getText("resiEmergencyCommunication", "sms"),
        receiveAlertsByCall = textRepository.getText("resiEmergencyCommunication", "receiveAlertsByCall"),
        receiveAlertsByText = textRepository.getText("resiEmergencyCommunication", "receiveAlertsByText"),
        smsAlreadyAssignedMessage = textRepository.getText("resiEmergencyCommunication", "smsAlreadyAssignedMessage"),
        deletePhone = textRepository.getText("resiEmergencyCommunication", "deletePhoneNumber"),
        deleteEmail = textRepository.getText("resiEmergencyCommunication", "deleteEmail"),
        smsAssignOneNumber = textRepository.getText("resiEmergencyCommunication", "smsAssignOneNumber"),
        cancel = textRepository.getText("resiEmergencyCommunication", "cancel"),
        delete = textRepository.getText("resiEmergencyCommunication", "delete"),
        update = textRepository.getText("resiEmergencyCommunication", "update"),
        confirmOptOut = textRepository.getText("resiEmergencyCommunication", "confirmOptOut"),
        confirmOptOutMessage = textRepository.getText("resiEmergencyCommunication", "confirmOptOutMessage"),
        confirmDeleteEmail = textRepository.getText("resiEmergencyCommunication", "confirmDeleteEmail"),
        confirmDeletePhone = textRepository.getText("resiEmergencyCommunication", "confirmDeletePhone"),
        proceedOptOut = textRepository.getText("resiEmergencyCommunication", "proceedOptOut"),
        stayOptedIn = textRepository.getText("resiEmergencyCommunication", "stayOptedIn"),
        emailAddedConfirmation = textRepository.getText("resiEmergencyCommunication", "emailAddedConfirmation"),
        phoneNumberConfirmation = textRepository.getText("resiEmergencyCommunication", "phoneNumberConfirmation"),
        notOptedInMessage = textRepository.getText("resiEmergencyCommunication", "notOptedInMessage"),
        notOptedInMessageClickable = textRepository.getText("resiEmergencyCommunication", "notOptedInMessageClickable"),
        failToLoad = textRepository.getText("global", "failToLoad"),
        failToLoadMessage = textRepository.getText("global", "failToLoadMessage"),
        tryAgain = textRepository.getText("global", "tryAgain"),
        successEditEmail = textRepository.getText("resiEmergencyCommunication", "successEditEmail"),
        successDeleteEmail = textRepository.getText("resiEmergencyCommunication", "successDeleteEmail"),
        successEditPhone = textRepository.getText("resiEmergencyCommunication", "successEditPhone"),
        successDeletePhone = textRepository.getText("resiEmergencyCommunication", "successDeletePhone"),
        infoText = textRepository.getText("resiEmergencyCommunication", "infoText"),
        validEmail = textRepository.getText("resiEmergencyCommunication", "validEmailAddress"),
        validType = textRepository.getText("resiEmergencyCommunication", "validType"),
        validPhone = textRepository.getText("resiEmergencyCommunication", "validPhoneNumber"),
        optOutToast = textRepository.getText("resiEmergencyCommunication", "optOutToastMessage"),
        submitError = textRepository.getText("resiEmergencyCommunication", "submitError"),
        submissionFailed = textRepository.getText("resiEmergencyCommunication", "submissionFailed"),
        submissionFailedDesc = textRepository.getText("resiEmergencyCommunication", "submissionFailedDesc"),
        chatWithUs = textRepository.getText("resiEmergencyCommunication", "chatWithUs"),
        confirmDeleteEmailLast = textRepository.getText("resiEmergencyCommunication", "confirmDeleteEmailLast"),
        confirmDeletePhoneLast = textRepository.getText("resiEmergencyCommunication", "confirmDeletePhoneLast"),
        closeCTA = textRepository.getText("resiEmergencyCommunication", "closeCTA"),
        phoneNumberAlreadyExists = textRepository.getText("resiEmergencyCommunication", "phoneNumberAlreadyExists")
    )
}
