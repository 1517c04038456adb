/*
 * Declares the contract for recording whether the preference, membership and interest cards have
 * been interacted with, and for resetting that record.
 */
package com.obvavan.mobile.datamodule.domain.userRepository

interface UserConversationCardRepository {
    fun isPreferenceInteracted(): Boolean
    fun isMembershipInteracted(): Boolean
    fun isInterestInteracted(): Boolean
    fun savePreferenceInteracted()
    fun saveMembershipInteracted()
    fun saveInterestInteracted()
    fun clear()
}
