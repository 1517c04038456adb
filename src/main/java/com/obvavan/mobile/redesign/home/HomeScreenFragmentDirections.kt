/*
 * Provides the typed navigation actions that leave the redesigned home screen. Callers use the
 * companion factories. Two of these forward to global actions on NavHomeDirections, and the rest
 * build one of the nested NavDirections classes. Each nested class pairs a fixed action id with an
 * arguments Bundle, built on every read under the keys the destination expects, and adds
 * value-based equals, hashCode and toString. Parcelable, Serializable and enum argument types are
 * written by checking at runtime which interface the argument class implements.
 */
package com.obvavan.mobile.redesign.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The private constructor means instances are never created; only the companion factories and
 * nested classes are used.
 */
class HomeScreenFragmentDirections private constructor() {
  companion object {
    /**
     * Uses the global browser action with title, chatIntent and propertyCode left null. The screen
     * name may be null as well.
     */
    fun navigateToUrl(url: String, screen: String?): NavDirections =
      NavHomeDirections.browserAction(
        url = url,
        title = null,
        screenName = screen,
        chatIntent = null,
        propertyCode = null
      )

    /**
     * previousScreen and propertyType keep their defaults, "home" and PropertySearchType.Hotel.
     */
    fun navigateToAboutHotel(propertyCode: String?): NavDirections =
      ActionRedesignHomeFragmentToAboutHotelFragment(propertyCode)

    /**
     * All four ids are Strings passed by position. Swapping two of them would still compile, so
     * the order must match the constructor.
     */
    fun navigateToResidenceHome(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String
    ): NavDirections =
      ActionRedesignHomeFragmentToResidenceHomeFragment(
        ownedPropertyId,
        propertyId,
        propertyCode,
        goldenId
      )

    fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

    /**
     * The default "StayItinerary" matches the class's own default, so omitting the argument gives
     * the same action either way.
     */
    fun actionRedesignHomeFragmentToRedesignItineraryFragment(itineraryType: String = "StayItinerary"): NavDirections =
      ActionRedesignHomeFragmentToRedesignItineraryFragment(itineraryType)

    /**
     * Only url is supplied; title, screenName, propertyCode and chatIntent take the class
     * defaults.
     */
    fun actionRedesignHomeFragmentToBrowserFragment(url: String): NavDirections =
      ActionRedesignHomeFragmentToBrowserFragment(url)

    fun actionRedesignHomeFragmentToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
      ActionRedesignHomeFragmentToSearchHomeFragment(propertySearchType)
  }

  class ActionRedesignHomeFragmentToAboutHotelFragment(
    public val propertyCode: String?,
    public val previousScreen: String = "home",
    public val propertyType: PropertySearchType = PropertySearchType.Hotel
  ) : NavDirections {
    override public val actionId: Int = R.id.action_redesignHomeFragment_to_aboutHotelFragment

    /**
     * A new Bundle is built on each read, so changing a returned bundle never affects this action
     * or later reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("previousScreen", "home")
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. An enum takes the Serializable branch, because java.lang.Enum implements
        // Serializable. If neither matches, the key is left out and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putParcelable("propertyType", this.propertyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putSerializable("propertyType", this.propertyType as Serializable)
        }
        return result
      }

    override public fun hashCode(): Int {
      // Fields are combined with the usual 31 multiplier, and a null propertyCode contributes 0.
      // For example, with a null code the running value is 0, then "home".hashCode(), then 31
      // times that plus the propertyType hash.
      var result = propertyCode?.hashCode() ?: 0
      result = 31 * result + ("home".hashCode())
      result = 31 * result + (propertyType.hashCode())
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRedesignHomeFragmentToAboutHotelFragment) return false
      if (this.propertyCode != other.propertyCode) return false
      if ("home" != other.previousScreen) return false
      if (this.propertyType != other.propertyType) return false
      return true
    }

    override public fun toString(): String =
      "ActionRedesignHomeFragmentToAboutHotelFragment(propertyCode=$propertyCode, previousScreen=home, propertyType=$propertyType)"
  }

  class ActionRedesignHomeFragmentToResidenceHomeFragment(
    public val ownedPropertyId: String,
    public val propertyId: String,
    public val propertyCode: String,
    public val goldenId: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_redesignHomeFragment_to_residenceHomeFragment

    override public val arguments: Bundle
      get() {
        // Each of the four ids is non-null and stored under a key equal to its property name.
        val result = Bundle()
        result.putString("ownedPropertyId", this.ownedPropertyId)
        result.putString("propertyId", this.propertyId)
        result.putString("propertyCode", this.propertyCode)
        result.putString("goldenId", this.goldenId)
        return result
      }

    override public fun hashCode(): Int {
      // The order of combination matters. Two actions whose ids are the same values in swapped
      // positions will usually hash differently, which matches equals treating them as different.
      var result = ownedPropertyId.hashCode()
      result = 31 * result + propertyId.hashCode()
      result = 31 * result + propertyCode.hashCode()
      result = 31 * result + goldenId.hashCode()
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRedesignHomeFragmentToResidenceHomeFragment) return false
      if (this.ownedPropertyId != other.ownedPropertyId) return false
      if (this.propertyId != other.propertyId) return false
      if (this.propertyCode != other.propertyCode) return false
      if (this.goldenId != other.goldenId) return false
      return true
    }

    override public fun toString(): String =
      """ActionRedesignHomeFragmentToResidenceHomeFragment(ownedPropertyId=$ownedPropertyId, propertyId=$propertyId, propertyCode=$propertyCode, goldenId=$goldenId)"""
  }

  class ActionRedesignHomeFragmentToBrowserFragment(
    public val url: String,
    public val title: String? = null,
    public val screenName: String? = "home",
    public val propertyCode: String? = null,
    public val chatIntent: ChatIntent? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_redesignHomeFragment_to_browserFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("screenName", "home")
        result.putString("propertyCode", this.propertyCode)
        if (Parcelable::class.java.isAssignableFrom(ChatIntent::class.java)) {
          // The cast is to a nullable Parcelable, so a null chatIntent is stored as a null entry
          // under "chatIntent" rather than failing.
          result.putParcelable("chatIntent", this.chatIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatIntent::class.java)) {
          result.putSerializable("chatIntent", this.chatIntent as Serializable?)
        }
        return result
      }

    override public fun hashCode(): Int {
      var result = url.hashCode()
      // Each nullable field adds 0 when it is null, so two actions that differ only in which
      // optional fields are null still usually get different hashes.
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + ("home".hashCode())
      result = 31 * result + (propertyCode?.hashCode() ?: 0)
      result = 31 * result + (chatIntent?.hashCode() ?: 0)
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRedesignHomeFragmentToBrowserFragment) return false
      if (this.url != other.url) return false
      if (this.title != other.title) return false
      if ("home" != other.screenName) return false
      if (this.propertyCode != other.propertyCode) return false
      if (this.chatIntent != other.chatIntent) return false
      return true
    }

    override public fun toString(): String =
      "ActionRedesignHomeFragmentToBrowserFragment(url=$url, title=$title, screenName=home, propertyCode=$propertyCode, chatIntent=$chatIntent)"
  }

  class ActionRedesignHomeFragmentToSearchHomeFragment(
    public val propertySearchType: PropertySearchType
  ) : NavDirections {
    override public val actionId: Int = R.id.action_redesignHomeFragment_to_searchHomeFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the one action here that throws when the type is neither Parcelable nor
        // Serializable. The exception surfaces when arguments is read, not when the action is
        // constructed.
        if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putParcelable("propertySearchType", this.propertySearchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putSerializable("propertySearchType", this.propertySearchType as Serializable)
        } else {
          throw UnsupportedOperationException(PropertySearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * The hash comes only from the single field, which keeps it consistent with equals comparing
     * that field alone.
     */
    override public fun hashCode(): Int = propertySearchType.hashCode()

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRedesignHomeFragmentToSearchHomeFragment) return false
      if (this.propertySearchType != other.propertySearchType) return false
      return true
    }

    override public fun toString(): String =
      "ActionRedesignHomeFragmentToSearchHomeFragment(propertySearchType=$propertySearchType)"
  }

  class ActionRedesignHomeFragmentToRedesignItineraryFragment(
    public val itineraryType: String = "StayItinerary"
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_redesignHomeFragment_to_redesignItineraryFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The itinerary type is stored as a plain string, so the destination receives the default
        // "StayItinerary" unless a caller overrides it.
        result.putString("itineraryType", this.itineraryType)
        return result
      }

    override public fun hashCode(): Int = itineraryType.hashCode()

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRedesignHomeFragmentToRedesignItineraryFragment) return false
      if (this.itineraryType != other.itineraryType) return false
      return true
    }

    override public fun toString(): String =
      "ActionRedesignHomeFragmentToRedesignItineraryFragment(itineraryType=$itineraryType)"
  }
}
