/*
 * Builds the navigation actions that leave the burger menu. Each factory in the companion object
 * returns a NavDirections holding a destination action id and, where needed, an arguments Bundle.
 * Actions without arguments use ActionOnlyNavDirections. The three that carry data use private
 * data classes, so callers reach them only through the factories, and two instances with equal
 * arguments compare equal. Each Bundle is rebuilt on every read of arguments, with keys named
 * after the constructor parameters.
 */
package com.obvavan.mobile.features.burger.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobile.R
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class BurgerFragmentDirections private constructor() {
    /**
     * confirmationNumber defaults to an empty string but may be passed as null, in which case
     * putString stores null under its key.
     */
    private data class ActionAppBarBurgerToFolioRequest(val confirmationNumber: String? = "") :
        NavDirections {
        override val actionId: Int = R.id.action_appBarBurger_to_folioRequest

        /**
         * This is a getter rather than a stored property, so every access returns a new Bundle
         * that reflects this instance's values.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("confirmationNumber", this.confirmationNumber)
            return result
        }
    }

    private data class ActionAppBarBurgerToBrowserFragment(
        val url: String,
        val title: String? = null,
        val screenName: String? = null,
        val propertyCode: String? = null,
        val chatIntent: ChatIntent? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_appBarBurger_to_browserFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            result.putString("screenName", this.screenName)
            result.putString("propertyCode", this.propertyCode)
            // The argument type is checked at run time. A Parcelable ChatIntent is stored with
            // putParcelable, and otherwise a Serializable one with putSerializable. If the type is
            // neither, no chatIntent entry is written. A null chatIntent passes through either
            // cast and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(ChatIntent::class.java)) {
                result.putParcelable("chatIntent", this.chatIntent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ChatIntent::class.java)) {
                result.putSerializable("chatIntent", this.chatIntent as Serializable?)
            }
            return result
        }
    }

    private data class ActionAppBarBurgerMenuToSearchHomeFragment2(val propertySearchType:
            PropertySearchType) : NavDirections {
        override val actionId: Int = R.id.action_appBarBurgerMenu_to_searchHomeFragment2

        override val arguments: Bundle get() {
            val result = Bundle()
            // Unlike chatIntent, this argument is non-null, and a type that is neither Parcelable
            // nor Serializable makes every read of arguments throw. Java enum types are
            // Serializable, so an enum takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                result.putParcelable("propertySearchType", this.propertySearchType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                result.putSerializable("propertySearchType", this.propertySearchType as
                        Serializable)
            } else {
                throw UnsupportedOperationException(PropertySearchType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * This default matches the data class default, so calling with no argument sends an empty
         * string rather than null.
         */
        fun actionAppBarBurgerToFolioRequest(confirmationNumber: String? = ""): NavDirections =
                ActionAppBarBurgerToFolioRequest(confirmationNumber)

        /**
         * Destinations reached without arguments use ActionOnlyNavDirections, which supplies only
         * the action id and an empty argument set.
         */
        fun actionAppBarBurgerToSetting(): NavDirections =
                ActionOnlyNavDirections(R.id.action_appBarBurger_to_setting)

        fun actionAppBarBurgerToTermsConditions(): NavDirections =
                ActionOnlyNavDirections(R.id.action_appBarBurger_to_terms_conditions)

        /**
         * Only url is required. Omitted string arguments are still written into the Bundle as null
         * values.
         */
        fun actionAppBarBurgerToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections = ActionAppBarBurgerToBrowserFragment(url, title, screenName, propertyCode,
                chatIntent)

        fun actionAppBarBurgerToSignIn(): NavDirections =
                ActionOnlyNavDirections(R.id.action_appBarBurger_to_signIn)

        fun actionAppBarBurgerToSignUp(): NavDirections =
                ActionOnlyNavDirections(R.id.action_appBarBurger_to_signUp)

        fun actionAppBarBurgerToSignOut(): NavDirections =
                ActionOnlyNavDirections(R.id.action_appBarBurger_to_signOut)

        /**
         * propertySearchType has no default, so every search navigation from this menu must supply
         * one.
         */
        fun actionAppBarBurgerMenuToSearchHomeFragment2(propertySearchType: PropertySearchType):
                NavDirections = ActionAppBarBurgerMenuToSearchHomeFragment2(propertySearchType)

        fun actionAppBarBurgerMenuToNavFitness(): NavDirections =
                ActionOnlyNavDirections(R.id.action_appBarBurgerMenu_to_nav_fitness)

        fun actionAppBarBurgerMenuToNavBrandCare(): NavDirections =
                ActionOnlyNavDirections(R.id.action_appBarBurgerMenu_to_nav_brand_care)

        fun actionAppBarBurgerMenuToPrivateRetreats(): NavDirections =
                ActionOnlyNavDirections(R.id.action_appBarBurgerMenu_to_private_retreats)
    }
}
