package com.obvavan.mobile.features.residence.emergencyCommunications.domain

/**
 * This interface declares no members; DefaultValidatePhoneNumberUseCase implements it.
 */
interface ValidatePhoneNumberUseCase
