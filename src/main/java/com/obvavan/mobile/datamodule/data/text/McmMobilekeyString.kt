package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmMobilekeyString(
    private val repository: TextRepository,
    private val node: String
) {
    // definition: ASSA SDK not initialized
    fun assaNotInitialized(defaultValue: String = "ASSA SDK not initialized") = repository.getText(node, "assaNotInitialized").ifEmpty { defaultValue }
    // definition: Secret token not valid or available
    fun authSignatureIsInvalid(defaultValue: String = "Secret token not valid or available") = repository.getText(node, "authSignatureIsInvalid").ifEmpty { defaultValue }
    // definition: Session is not active or not valid
    fun authenticationFailed(defaultValue: String = "Session is not active or not valid") = repository.getText(node, "authenticationFailed").ifEmpty { defaultValue }
    // definition: Back to Homepage
    fun backHome(defaultValue: String = "Back to Homepage") = repository.getText(node, "backHome").ifEmpty { defaultValue }
    // definition: Bluetooth is required to use your digital key.

    // Please go to settings and enable Bluetooth permissions for this app.
    fun bluetoothMessage(defaultValue: String = "Bluetooth is required to use your digital key.\n" +
            "\n" +
            " Please go to settings and enable Bluetooth permissions for this app.") = repository.getText(node, "bluetoothMessage").ifEmpty { defaultValue }
    // definition: Bluetooth permissions is not available or granted
    fun bluetoothPermissionMissing(defaultValue: String = "Bluetooth permissions is not available or granted") = repository.getText(node, "bluetoothPermissionMissing").ifEmpty { defaultValue }
    // definition: Bluetooth Permissions
    fun bluetoothTitle(defaultValue: String = "Bluetooth Permissions") = repository.getText(node, "bluetoothTitle").ifEmpty { defaultValue }
    // definition: Session is not active or not valid during initialization
    fun bookingNotFound(defaultValue: String = "Session is not active or not valid during initialization") = repository.getText(node, "bookingNotFound").ifEmpty { defaultValue }
    // definition: Hi, I would like to enable mobile key for {reservation_id}
    fun chatToEnable(reservationId: String, defaultValue: String = "Hi, I would like to enable mobile key for {reservation_id}") =
        repository.getText(node, "chatToEnable").ifEmpty { defaultValue }.replacePlaceholders(mapOf("reservation_id" to reservationId))
    // definition: Did not receive a verification code?
    fun codeNotReceived(defaultValue: String = "Did not receive a verification code?") = repository.getText(node, "codeNotReceived").ifEmpty { defaultValue }
    // definition: Contact Us
    fun contactUs(defaultValue: String = "Contact Us") = repository.getText(node, "contactUs").ifEmpty { defaultValue }
    // definition: Your door has been unlocked
    fun doorIsUnlocked(defaultValue: String = "Your door has been unlocked") = repository.getText(node, "doorIsUnlocked").ifEmpty { defaultValue }
    // definition: DRK already initialized
    fun drkAlreadyInitialized(defaultValue: String = "DRK already initialized") = repository.getText(node, "drkAlreadyInitialized").ifEmpty { defaultValue }
    // definition: DRK null response
    fun drkNullResponse(defaultValue: String = "DRK null response") = repository.getText(node, "drkNullResponse").ifEmpty { defaultValue }
    // definition: Ensure bluetooth is enabled
    fun enableBluetooth(defaultValue: String = "Ensure bluetooth is enabled") = repository.getText(node, "enableBluetooth").ifEmpty { defaultValue }
    // definition: Please enter the 6-digit code we sent to your mobile no: {phone}
    fun enterCode(phone: String, defaultValue: String = "Please enter the 6-digit code we sent to your mobile no: {phone}") =
        repository.getText(node, "enterCode").ifEmpty { defaultValue }.replacePlaceholders(mapOf("phone" to phone))
    // definition: To enable your mobile key, Enter your registered phone number.
    fun enterPhoneNumber(defaultValue: String = "To enable your mobile key, Enter your registered phone number.") = repository.getText(node, "enterPhoneNumber").ifEmpty { defaultValue }
    // definition: Look for Mobile key button on top of your homescreen & Trip page.
    fun firstStep(defaultValue: String = "Look for Mobile key button on top of your homescreen & Trip page.") = repository.getText(node, "firstStep").ifEmpty { defaultValue }
    // definition: Failed to download the key
    fun getKeyFailed(defaultValue: String = "Failed to download the key") = repository.getText(node, "getKeyFailed").ifEmpty { defaultValue }
    // definition: In order to use mobile key, please grant your location access.
    fun grantLocationAccess(defaultValue: String = "In order to use mobile key, please grant your location access.") = repository.getText(node, "grantLocationAccess").ifEmpty { defaultValue }
    // definition: How to use mobile Key?
    fun howToUse(defaultValue: String = "How to use mobile Key?") = repository.getText(node, "howToUse").ifEmpty { defaultValue }
    // definition: Failed during OK sdk initialization or particular Vendor's sdk initialization
    fun initFailed(defaultValue: String = "Failed during OK sdk initialization or particular Vendor's sdk initialization") = repository.getText(node, "initFailed").ifEmpty { defaultValue }
    // definition: Downloaded key is invalid or expired
    fun invalidKey(defaultValue: String = "Downloaded key is invalid or expired") = repository.getText(node, "invalidKey").ifEmpty { defaultValue }
    // definition: We are issuing you a mobile key. Ensure your bluetooth is enabled to use your phone as your room key

    // You will be able to use your Mobile key from this device only.
    fun issueKeyMessage(defaultValue: String = "We are issuing you a mobile key. Ensure your bluetooth is enabled to use your phone as your room key \n" +
            "\n" +
            "You will be able to use your Mobile key from this device only.") = repository.getText(node, "issueKeyMessage").ifEmpty { defaultValue }
    // definition: Unfortunately, the key service is not available at the moment.
    fun keyError(defaultValue: String = "Unfortunately, the key service is not available at the moment.") = repository.getText(node, "keyError").ifEmpty { defaultValue }
    // definition: Mobile key has been requested
    fun keyRequested(defaultValue: String = "Mobile key has been requested") = repository.getText(node, "keyRequested").ifEmpty { defaultValue }
    // definition: You can use mobile key to access Room, Elevators, Gyms, etc. during your stay.
    fun keyToAccessRoomEtc(defaultValue: String = "You can use mobile key to access Room, Elevators, Gyms, etc. during your stay.") = repository.getText(node, "keyToAccessRoomEtc").ifEmpty { defaultValue }
    // definition: lock not found or not in a range
    fun lockOpeningFailure(defaultValue: String = "lock not found or not in a range") = repository.getText(node, "lockOpeningFailure").ifEmpty { defaultValue }
    // definition: Mobile Key
    fun mobileKey(defaultValue: String = "Mobile Key") = repository.getText(node, "mobileKey").ifEmpty { defaultValue }
    // definition: Need more assistance
    fun needAssistance(defaultValue: String = "Need more assistance") = repository.getText(node, "needAssistance").ifEmpty { defaultValue }
    // definition: No Key Found
    fun noKeyFound(defaultValue: String = "No Key Found") = repository.getText(node, "noKeyFound").ifEmpty { defaultValue }
    // definition: Notifications includes alerts and sounds. These can be configured in Settings.
    fun notificationPromoteMessage(defaultValue: String = "Notifications includes alerts and sounds. These can be configured in Settings.") = repository.getText(node, "notificationPromoteMessage").ifEmpty { defaultValue }
    // definition: the app would like to send you notifications
    fun notificationPromoteTitle(defaultValue: String = "Contoso app would like to send you notifications") = repository.getText(node, "notificationPromoteTitle").ifEmpty { defaultValue }
    // definition: Phone Number is empty
    fun numberEmpty(defaultValue: String = "Phone Number is empty") = repository.getText(node, "numberEmpty").ifEmpty { defaultValue }
    // definition: Phone number is not valid
    fun numberNotValid(defaultValue: String = "Phone number is not valid") = repository.getText(node, "numberNotValid").ifEmpty { defaultValue }
    // definition: Phone Number
    fun phoneNumber(defaultValue: String = "Phone Number") = repository.getText(node, "phoneNumber").ifEmpty { defaultValue }
    // definition: Please enter a valid phone number
    fun phoneNumberInvalid(defaultValue: String = "Please enter a valid phone number") = repository.getText(node, "phoneNumberInvalid").ifEmpty { defaultValue }
    // definition: Place your phone near the door knob to unlock it
    fun placePhoneNearDoor(defaultValue: String = "Place your phone near the door knob to unlock it") = repository.getText(node, "placePhoneNearDoor").ifEmpty { defaultValue }
    // definition: We are preparing your mobile key. You will be notified when it is ready.
    fun preparingKeyMessage(defaultValue: String = "We are preparing your mobile key. You will be notified when it is ready.") = repository.getText(node, "preparingKeyMessage").ifEmpty { defaultValue }
    // definition: Preparing Mobile key
    fun preparingKeyTitle(defaultValue: String = "Preparing Mobile key") = repository.getText(node, "preparingKeyTitle").ifEmpty { defaultValue }
    // definition: Request Mobile key
    fun requestKey(defaultValue: String = "Request Mobile key") = repository.getText(node, "requestKey").ifEmpty { defaultValue }
    // definition: Resend code
    fun resendCodeCta(defaultValue: String = "Resend code") = repository.getText(node, "resendCodeCta").ifEmpty { defaultValue }
    // definition: Room
    fun room(defaultValue: String = "Room") = repository.getText(node, "room").ifEmpty { defaultValue }
    // definition: Show your room number in your mobile key.
    fun roomNumberOption(defaultValue: String = "Show your room number in your mobile key.") = repository.getText(node, "roomNumberOption").ifEmpty { defaultValue }
    // definition: For your security, we highly recommend you to hide the room number.
    fun roomNumberReminder(defaultValue: String = "For your security, we highly recommend you to hide the room number.") = repository.getText(node, "roomNumberReminder").ifEmpty { defaultValue }
    // definition: OK sdk is not initialized
    fun sdkNotInitialized(defaultValue: String = "OK sdk is not initialized") = repository.getText(node, "sdkNotInitialized").ifEmpty { defaultValue }
    // definition: Place and hold your phone near the door knob.
    fun secondStep(defaultValue: String = "Place and hold your phone near the door knob. ") = repository.getText(node, "secondStep").ifEmpty { defaultValue }
    // definition: Settings
    fun settings(defaultValue: String = "Settings") = repository.getText(node, "settings").ifEmpty { defaultValue }
    // definition: Mobile key allows you to open your room, fitness centre, elevators and some common areas.

    // If you wish to show your room number in mobile key card. Please update the settings below.
    fun settingsDescription(defaultValue: String = "Mobile key allows you to open your room, fitness centre, elevators and some common areas. \n" +
            "\n" +
            "If you wish to show your room number in mobile key card. Please update the settings below.") = repository.getText(node, "settingsDescription").ifEmpty { defaultValue }
    // definition: Follow the prompts on your phone until the door unlocks.
    fun thirdStep(defaultValue: String = "Follow the prompts on your phone until the door unlocks.") = repository.getText(node, "thirdStep").ifEmpty { defaultValue }
    // definition: Enable Mobile Key
    fun title(defaultValue: String = "Enable Mobile Key") = repository.getText(node, "title").ifEmpty { defaultValue }
    // definition: Failed to get token
    fun tokenFailed(defaultValue: String = "Failed to get token") = repository.getText(node, "tokenFailed").ifEmpty { defaultValue }
    // definition: Unable to unlock your room
    fun unableToUnlock(defaultValue: String = "Unable to unlock your room") = repository.getText(node, "unableToUnlock").ifEmpty { defaultValue }
    // definition: Unlock - Failed
    fun unlockFailed(defaultValue: String = "Unlock - Failed") = repository.getText(node, "unlockFailed").ifEmpty { defaultValue }
    // definition: Unlock - Successful
    fun unlockSuccess(defaultValue: String = "Unlock - Successful") = repository.getText(node, "unlockSuccess").ifEmpty { defaultValue }
    // definition: APP UUID is incorrect
    fun uuidNotFound(defaultValue: String = "APP UUID is incorrect") = repository.getText(node, "uuidNotFound").ifEmpty { defaultValue }
    // definition: Your Mobile Key
    fun yourKey(defaultValue: String = "Your Mobile Key") = repository.getText(node, "yourKey").ifEmpty { defaultValue }
}
