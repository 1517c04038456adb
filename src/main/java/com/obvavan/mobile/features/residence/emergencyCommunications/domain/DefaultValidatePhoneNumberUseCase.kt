package com.obvavan.mobile.features.residence.emergencyCommunications.domain

/**
 * This class declares no members, and ValidatePhoneNumberUseCase requires none.
 */
class DefaultValidatePhoneNumberUseCase : ValidatePhoneNumberUseCase
