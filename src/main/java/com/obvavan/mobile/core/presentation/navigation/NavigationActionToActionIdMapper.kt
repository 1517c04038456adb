/*
 * Translates a NavigationAction into the Android navigation action id that performs it. Each
 * branch matches one singleton action object and returns its R.id action constant, so the mapping
 * is a fixed table that holds no state.
 */
package com.obvavan.mobile.core.presentation.navigation

import com.obvavan.core.presentation.navigation.NavigationAction
import com.obvavan.mobileapp.R

object NavigationActionToActionIdMapper {
    /**
     * Any action without a branch, including one added later, falls to else and returns 0. Android
     * never assigns 0 as a resource id, so 0 marks an unmapped action, and each new action object
     * needs its own branch here.
     */
    fun toActionId(navigationAction: NavigationAction): Int = when (navigationAction) {
        AppBarItinerarySignedOutToSignIn -> R.id.action_appBarItinerary_to_signInActivity
        AppBarItinerarySignedOutToSignUp -> R.id.action_appBarItinerary_to_signUpActivity
        AppBarChatSignedOutToSignIn -> R.id.action_appBarChat_to_signInActivity
        AppBarChatSignedOutToSignUp -> R.id.action_appBarChat_to_signUpActivity
        AppBarChatToNewConversations -> R.id.action_chatFragment_to_chatNewConversationsFragment
        AppBarProfileSignedOutToSignIn -> R.id.action_appBarProfile_to_signInActivity
        AppBarProfileSignedOutToSignUp -> R.id.action_appBarProfile_to_signUpActivity
        SignInToSignUp -> R.id.action_signInFragment_to_signUpActivity
        SignUpToCreateProfile -> R.id.action_signUpFragment_to_createProfileFragment
        SignUpToSignIn -> R.id.action_createProfileFragment_to_signInActivity
        CreateProfileToFindReservation -> R.id.action_signUpFragment_to_findReservationFragment
        CreateProfileToTermsAndConditions -> R.id.action_createProfileFragment_to_termsFragment
        AboutHotelToYoutubeActivity -> R.id.action_aboutHotel_to_youtubeActivity
        AboutHotelToGalleryActivity -> R.id.action_aboutHotel_to_galleryActivity
        CheckInToRegistrationCardFragment -> R.id.action_checkInFragment_to_registrationCardFragment
        CheckInToAdditionalDetailsFragment -> R.id.action_checkInFragment_to_checkInAdditionalDetailsFragment
        CheckInAdditionalDetailsToRegCardFragment -> {
            R.id.action_checkInAdditionalDetailsFragment_to_registrationCardFragment
        }

        else -> 0
    }
}
