/*
 * Builds navigation requests for leaving the voyage screen. Each nested class pairs one navigation
 * action id with the values that destination needs, and packs them into a Bundle when its
 * arguments property is read. A caller gets an instance from a companion factory, typed only as
 * NavDirections, and passes it to the navigation library, which reads actionId and arguments.
 * Object-typed values go into the Bundle as Parcelable or Serializable, depending on what their
 * declared class implements, checked at runtime. Strings go in directly, and every class defines
 * value equality, hashing and toString over exactly the values it carries.
 */
package com.obvavan.mobile.redesign.voyage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The abstract modifier plus a private constructor means no instance of the outer type can exist;
 * it only groups the action classes and the companion factories.
 */
abstract class VoyageFragmentDirections private constructor() {
  /**
   * Direction to the amenity list, carrying a property code, the chosen Amenity and a department
   * type string.
   */
  class ActionVoyageFragmentToAmenityList(
    public val propertyCode: String,
    public val amenity: Amenity,
    public val departmentType: String,
  ) : NavDirections {
    /**
     * The navigation graph must define this id as an action reachable from the current
     * destination, otherwise navigating with this direction fails at runtime.
     */
    public override val actionId: Int = R.id.action_voyageFragment_to_amenityList

    /**
     * This is a getter, not a stored value: each read builds a fresh Bundle, so edits made to a
     * returned Bundle are not seen by later reads.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Keys are the argument names, and the receiving destination must read the same key
        // strings. Renaming a key here without matching the destination loses the value.
        result.putString("propertyCode", this.propertyCode)
        // The branch is chosen by reflection on the declared class, not on the runtime value.
        // Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable. An enum passes the Serializable test, since java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
          // This cast runs only after the check above has succeeded, which is why the
          // cast-never-succeeds warning is suppressed on the getter.
          result.putParcelable("amenity", this.amenity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
          // Fallback when Amenity is not Parcelable; the value is stored with Java serialization
          // under the same key.
          result.putSerializable("amenity", this.amenity as Serializable)
        } else {
          // Reached only if the class implements neither interface. The failure surfaces when
          // arguments is read, typically during navigate, not when the direction is constructed.
          throw UnsupportedOperationException(Amenity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A Bundle looks keys up by name, so the order of puts has no effect on what the
        // destination reads.
        result.putString("departmentType", this.departmentType)
        // The Bundle always holds exactly three entries: propertyCode, amenity and departmentType.
        return result
      }

    /**
     * Two directions are equal when they are the same class and all three carried values are
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class comparison, so a different action class holding identical fields is never
      // equal to this one.
      if (other == null || other::class != this::class) return false

      // After the class check this cast cannot fail; it only lets the fields below be read.
      other as ActionVoyageFragmentToAmenityList

      if (this.propertyCode != other.propertyCode) return false
      // Delegates to Amenity's own equals, so this comparison is only as deep as that class
      // defines it.
      if (this.amenity != other.amenity) return false
      if (this.departmentType != other.departmentType) return false

      return true
    }

    public override fun hashCode(): Int {
      // Combines field hashes in declaration order with the 31 multiplier, over the same fields
      // equals compares, so equal objects hash equally. With field hashes 1, 2 and 3: 31*1+2 = 33,
      // then 31*33+3 = 1026. Overflow wraps silently in Int arithmetic.
      var result = propertyCode.hashCode()
      result = 31 * result + amenity.hashCode()
      result = 31 * result + departmentType.hashCode()
      return result
    }

    /**
     * The amenity part of the text is whatever Amenity.toString returns.
     */
    public override fun toString(): String =
        "ActionVoyageFragmentToAmenityList(propertyCode=${this.propertyCode}, amenity=${this.amenity}, departmentType=${this.departmentType})"
  }

  /**
   * Same pattern as the amenity-list direction, but the middle argument is a SpaService stored
   * under the key spaService.
   */
  class ActionVoyageFragmentToSpaService(
    public val propertyCode: String,
    public val spaService: SpaService,
    public val departmentType: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_voyageFragment_to_spaService

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        // Same declared-class test as before: Parcelable first, then Serializable, otherwise the
        // getter throws.
        if (Parcelable::class.java.isAssignableFrom(SpaService::class.java)) {
          result.putParcelable("spaService", this.spaService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
          result.putSerializable("spaService", this.spaService as Serializable)
        } else {
          throw UnsupportedOperationException(SpaService::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("departmentType", this.departmentType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class match required, as in every equals of this file.
      if (other == null || other::class != this::class) return false

      other as ActionVoyageFragmentToSpaService

      if (this.propertyCode != other.propertyCode) return false
      if (this.spaService != other.spaService) return false
      if (this.departmentType != other.departmentType) return false

      return true
    }

    public override fun hashCode(): Int {
      // Same three-field hash scheme; the middle term comes from SpaService.hashCode.
      var result = propertyCode.hashCode()
      result = 31 * result + spaService.hashCode()
      result = 31 * result + departmentType.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionVoyageFragmentToSpaService(propertyCode=${this.propertyCode}, spaService=${this.spaService}, departmentType=${this.departmentType})"
  }

  /**
   * Direction to the dining detail screen; the chosen Restaurant goes under the key restaurant,
   * between the two strings.
   */
  class ActionVoyageFragmentToDiningDetailComposeFragment(
    public val propertyCode: String,
    public val restaurant: Restaurant,
    public val departmentType: String,
  ) : NavDirections {
    /**
     * Must match an action id in the navigation graph, like every actionId here.
     */
    public override val actionId: Int = R.id.action_voyageFragment_to_diningDetailComposeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        // Restaurant gets the same runtime interface test as the other object-typed arguments.
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
          result.putParcelable("restaurant", this.restaurant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
          result.putSerializable("restaurant", this.restaurant as Serializable)
        } else {
          // Thrown from the arguments getter, so constructing this direction with such a type
          // still succeeds.
          throw UnsupportedOperationException(Restaurant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("departmentType", this.departmentType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionVoyageFragmentToDiningDetailComposeFragment

      if (this.propertyCode != other.propertyCode) return false
      if (this.restaurant != other.restaurant) return false
      if (this.departmentType != other.departmentType) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = propertyCode.hashCode()
      result = 31 * result + restaurant.hashCode()
      result = 31 * result + departmentType.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionVoyageFragmentToDiningDetailComposeFragment(propertyCode=${this.propertyCode}, restaurant=${this.restaurant}, departmentType=${this.departmentType})"
  }

  /**
   * Direction to the search home screen. Its only argument defaults to PropertySearchType.Hotel,
   * so constructing it with no argument still fills the Bundle.
   */
  class ActionVoyageFragmentToSearchHomeFragment(
    public val propertySearchType: PropertySearchType = PropertySearchType.Hotel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_voyageFragment_to_searchHomeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // No string arguments here, so the Bundle holds only the search type entry, or the getter
        // throws.
        if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putParcelable("propertySearchType", this.propertySearchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putSerializable("propertySearchType", this.propertySearchType as
              Serializable)
        } else {
          throw UnsupportedOperationException(PropertySearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionVoyageFragmentToSearchHomeFragment

      if (this.propertySearchType != other.propertySearchType) return false

      return true
    }

    /**
     * With a single field, the hash is just that field's hash, consistent with equals comparing
     * only it.
     */
    public override fun hashCode(): Int = propertySearchType.hashCode()

    public override fun toString(): String =
        "ActionVoyageFragmentToSearchHomeFragment(propertySearchType=${this.propertySearchType})"
  }

  /**
   * Direction to the things-to-do screen, carrying one arguments model object as its whole
   * payload.
   */
  class ActionVoyageFragmentToThingsToDoFragment(
    public val thingsToDoArgumentsModel: ThingsToDoArgumentsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_voyageFragment_to_ThingsToDoFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The whole model travels as one Bundle entry under the key thingsToDoArgumentsModel; the
        // destination must unpack it from that key.
        if (Parcelable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
          result.putParcelable("thingsToDoArgumentsModel", this.thingsToDoArgumentsModel as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
          result.putSerializable("thingsToDoArgumentsModel", this.thingsToDoArgumentsModel as
              Serializable)
        } else {
          // Reached only when the model class implements neither Parcelable nor Serializable.
          throw UnsupportedOperationException(ThingsToDoArgumentsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionVoyageFragmentToThingsToDoFragment

      // Delegates to the model's equals; whether that compares contents depends on how the model
      // class defines it.
      if (this.thingsToDoArgumentsModel != other.thingsToDoArgumentsModel) return false

      return true
    }

    public override fun hashCode(): Int = thingsToDoArgumentsModel.hashCode()

    public override fun toString(): String =
        "ActionVoyageFragmentToThingsToDoFragment(thingsToDoArgumentsModel=${this.thingsToDoArgumentsModel})"
  }

  /**
   * Direction to the things-to-do view-all screen, with its own arguments model type, separate
   * from the landing one above.
   */
  class ActionVoyageFragmentToThingsToDoViewAllFragment(
    public val thingsToDoViewAllArgumentsModel: ThingsToDoViewAllArgumentsModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_voyageFragment_to_thingsToDoViewAllFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Stored under the key thingsToDoViewAllArgumentsModel, which differs from the landing
        // screen's key.
        if (Parcelable::class.java.isAssignableFrom(ThingsToDoViewAllArgumentsModel::class.java)) {
          result.putParcelable("thingsToDoViewAllArgumentsModel",
              this.thingsToDoViewAllArgumentsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThingsToDoViewAllArgumentsModel::class.java)) {
          result.putSerializable("thingsToDoViewAllArgumentsModel",
              this.thingsToDoViewAllArgumentsModel as Serializable)
        } else {
          // Same failure path as the other object-typed arguments, raised when arguments is read.
          throw UnsupportedOperationException(ThingsToDoViewAllArgumentsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionVoyageFragmentToThingsToDoViewAllFragment

      if (this.thingsToDoViewAllArgumentsModel != other.thingsToDoViewAllArgumentsModel) return false

      return true
    }

    public override fun hashCode(): Int = thingsToDoViewAllArgumentsModel.hashCode()

    public override fun toString(): String =
        "ActionVoyageFragmentToThingsToDoViewAllFragment(thingsToDoViewAllArgumentsModel=${this.thingsToDoViewAllArgumentsModel})"
  }

  /**
   * Direction to the IRD preference screen with two strings only. No reflective check applies, so
   * reading arguments here never throws.
   */
  class ActionVoyageFragmentToIrdPreferenceFragment(
    public val propertyCode: String,
    public val confirmationNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_voyageFragment_to_irdPreferenceFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both values are non-null by their Kotlin types, so the destination always finds both
        // keys present.
        result.putString("propertyCode", this.propertyCode)
        result.putString("confirmationNumber", this.confirmationNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionVoyageFragmentToIrdPreferenceFragment

      if (this.propertyCode != other.propertyCode) return false
      if (this.confirmationNumber != other.confirmationNumber) return false

      return true
    }

    public override fun hashCode(): Int {
      // Two-field hash: 31 * hash(propertyCode) + hash(confirmationNumber). For example, hashes 5
      // and 7 give 31*5+7 = 162.
      var result = propertyCode.hashCode()
      result = 31 * result + confirmationNumber.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionVoyageFragmentToIrdPreferenceFragment(propertyCode=${this.propertyCode}, confirmationNumber=${this.confirmationNumber})"
  }

  /**
   * Direction to the details of a single amenity. It carries an AmenityItem under the key
   * amenityItem, not the Amenity used by the list direction.
   */
  class ActionVoyageFragmentToAmenityDetails(
    public val propertyCode: String,
    public val amenityItem: AmenityItem,
    public val departmentType: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_voyageFragment_to_amenityDetails

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        // AmenityItem goes through the same Parcelable-then-Serializable selection.
        if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java)) {
          result.putParcelable("amenityItem", this.amenityItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
          result.putSerializable("amenityItem", this.amenityItem as Serializable)
        } else {
          throw UnsupportedOperationException(AmenityItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("departmentType", this.departmentType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionVoyageFragmentToAmenityDetails

      if (this.propertyCode != other.propertyCode) return false
      if (this.amenityItem != other.amenityItem) return false
      if (this.departmentType != other.departmentType) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = propertyCode.hashCode()
      result = 31 * result + amenityItem.hashCode()
      result = 31 * result + departmentType.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionVoyageFragmentToAmenityDetails(propertyCode=${this.propertyCode}, amenityItem=${this.amenityItem}, departmentType=${this.departmentType})"
  }

  /**
   * Carries the same two strings as the IRD preference and arrival checklist directions. It never
   * equals either of them, because equals requires the same class.
   */
  class OpenYachtFolio(
    public val propertyCode: String,
    public val confirmationNumber: String,
  ) : NavDirections {
    /**
     * Its id does not use the action_voyageFragment_to prefix; the navigation graph must still
     * contain this exact id for navigate to resolve it.
     */
    public override val actionId: Int = R.id.openYachtFolio

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("confirmationNumber", this.confirmationNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as OpenYachtFolio

      if (this.propertyCode != other.propertyCode) return false
      if (this.confirmationNumber != other.confirmationNumber) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = propertyCode.hashCode()
      result = 31 * result + confirmationNumber.hashCode()
      return result
    }

    public override fun toString(): String =
        "OpenYachtFolio(propertyCode=${this.propertyCode}, confirmationNumber=${this.confirmationNumber})"
  }

  /**
   * Arrival checklist direction. Its Bundle has the same two keys as OpenYachtFolio and differs
   * only in actionId.
   */
  class ActionVoyageFragmentToArrivalChecklistFragment(
    public val propertyCode: String,
    public val confirmationNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_voyageFragment_to_arrivalChecklistFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same propertyCode and confirmationNumber key strings as the other two-string directions,
        // so the receiving screens share that naming.
        result.putString("propertyCode", this.propertyCode)
        result.putString("confirmationNumber", this.confirmationNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionVoyageFragmentToArrivalChecklistFragment

      if (this.propertyCode != other.propertyCode) return false
      if (this.confirmationNumber != other.confirmationNumber) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = propertyCode.hashCode()
      result = 31 * result + confirmationNumber.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionVoyageFragmentToArrivalChecklistFragment(propertyCode=${this.propertyCode}, confirmationNumber=${this.confirmationNumber})"
  }

  /**
   * Each factory forwards its parameters to the matching constructor in the same order. They
   * return the plain NavDirections type, so callers can only reach the fields by casting.
   */
  public companion object {
    fun actionVoyageFragmentToAmenityList(propertyCode: String, amenity: Amenity, departmentType: String): NavDirections = ActionVoyageFragmentToAmenityList(propertyCode, amenity, departmentType)
    fun actionVoyageFragmentToSpaService(propertyCode: String, spaService: SpaService, departmentType: String): NavDirections = ActionVoyageFragmentToSpaService(propertyCode, spaService, departmentType)
    fun actionVoyageFragmentToDiningDetailComposeFragment(propertyCode: String, restaurant: Restaurant, departmentType: String): NavDirections = ActionVoyageFragmentToDiningDetailComposeFragment(propertyCode, restaurant, departmentType)
    /**
     * Repeats the Hotel default, so Kotlin callers may omit the argument. Changing one default
     * without the other makes the factory and the constructor disagree.
     */
    fun actionVoyageFragmentToSearchHomeFragment(propertySearchType: PropertySearchType = PropertySearchType.Hotel): NavDirections = ActionVoyageFragmentToSearchHomeFragment(propertySearchType)
    fun actionVoyageFragmentToThingsToDoFragment(thingsToDoArgumentsModel: ThingsToDoArgumentsModel): NavDirections = ActionVoyageFragmentToThingsToDoFragment(thingsToDoArgumentsModel)
    fun actionVoyageFragmentToThingsToDoViewAllFragment(thingsToDoViewAllArgumentsModel: ThingsToDoViewAllArgumentsModel): NavDirections = ActionVoyageFragmentToThingsToDoViewAllFragment(thingsToDoViewAllArgumentsModel)
    fun actionVoyageFragmentToIrdPreferenceFragment(propertyCode: String, confirmationNumber: String): NavDirections = ActionVoyageFragmentToIrdPreferenceFragment(propertyCode, confirmationNumber)
    /**
     * The details direction takes an AmenityItem, while actionVoyageFragmentToAmenityList takes an
     * Amenity; passing the wrong one does not compile.
     */
    fun actionVoyageFragmentToAmenityDetails(propertyCode: String, amenityItem: AmenityItem, departmentType: String): NavDirections = ActionVoyageFragmentToAmenityDetails(propertyCode, amenityItem, departmentType)
    /**
     * This factory's name follows its action id rather than the actionVoyageFragmentTo prefix used
     * by the others.
     */
    fun openYachtFolio(propertyCode: String, confirmationNumber: String): NavDirections = OpenYachtFolio(propertyCode, confirmationNumber)
    fun actionVoyageFragmentToArrivalChecklistFragment(propertyCode: String, confirmationNumber: String): NavDirections = ActionVoyageFragmentToArrivalChecklistFragment(propertyCode, confirmationNumber)
  }
}
