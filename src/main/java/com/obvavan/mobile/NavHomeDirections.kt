/*
 * Builds the NavDirections objects for app-wide navigation actions, each pairing a generated R.id
 * action with a Bundle of arguments for the target screen. Callers use the companion's factory
 * functions, which either construct one of the nested data classes or, for actions with no
 * arguments, an ActionOnlyNavDirections from the navigation library. Each nested class fixes its
 * actionId when it is built and builds a new Bundle every time arguments is read. Strings,
 * booleans and ints are written directly, and model objects go through putParcelable or
 * putSerializable after a check on their class. The key strings written here must match the names
 * the destination screens read, and several pairs of factories build equal objects for the same
 * inputs.
 */
package com.obvavan.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The sealed class only groups the factories and action classes. None of the nested classes
 * extends it; each implements NavDirections instead.
 */
sealed class NavHomeDirections {
    /**
     * Holds two styles of factory: short names such as stayPageAction, where every parameter is
     * required, and actionGlobalTo… names, which mostly add defaults. For the same values the two
     * styles usually return equal data class instances.
     */
    companion object {

        /**
         * Both values may be null; the Bundle then holds null strings under "confirmationNumber"
         * and "propertyCode". Gives an object equal to actionGlobalToStayPageFragment called with
         * the same values.
         */
        fun stayPageAction(
            confirmationNumber: String?,
            propertyCode: String?
        ): NavDirections {
            return ActionGlobalToStayPageFragment(confirmationNumber, propertyCode)
        }

        /**
         * All four ids are required and non-null. The result equals
         * actionGlobalToResidenceHomeFragment for the same inputs.
         */
        fun residenceHomeAction(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections {
            return ActionGlobalToResidenceHomeFragment(
                ownedPropertyId,
                propertyId,
                propertyCode,
                goldenId
            )
        }

        /**
         * Leaves showBackButton at true, fromDeeplink at false and itineraryType at null.
         * newItineraryWithDeeplinkAction differs from this only in fromDeeplink.
         */
        fun newItineraryAction(
            confirmationNumber: String?,
            propertyCode: String?
        ): NavDirections {
            return ActionGlobalToNewItineraryFragment(confirmationNumber, propertyCode)
        }

        /**
         * Every parameter must be passed here. actionGlobalToBrowserFragment builds the same
         * object but defaults every value except url to null.
         */
        fun browserAction(
            url: String,
            title: String?,
            screenName: String?,
            propertyCode: String?,
            chatIntent: ChatIntent?
        ): NavDirections {
            return ActionGlobalToBrowserFragment(
                url,
                title,
                screenName,
                propertyCode,
                chatIntent
            )
        }

        /**
         * Uses the same class and action id as newItineraryAction. The only difference is
         * fromDeeplink = true, so the Bundle carries "fromDeeplink" true while showBackButton
         * stays true.
         */
        fun newItineraryWithDeeplinkAction(
            confirmationNumber: String?,
            propertyCode: String?
        ): NavDirections {
            return ActionGlobalToNewItineraryFragment(confirmationNumber, propertyCode, fromDeeplink = true)
        }

        /**
         * Leaves restaurant null and fromScreen at the text "null", so the Bundle gets a null
         * "restaurant" entry next to the dining and index values.
         */
        fun diningDetailAction(
            propertyCode: String?,
            dining: Dining?,
            index: Int
        ): NavDirections {
            return ActionGlobalToDiningDetail(
                propertyCode,
                dining,
                index
            )
        }

        /**
         * All three values are required. actionGlobalToDiningDetailCompose differs only in that it
         * defaults departmentType to an empty string.
         */
        fun diningDetailComposeAction(
            propertyCode: String,
            restaurant: Restaurant,
            departmentType: String
        ): NavDirections {
            return ActionGlobalToDiningDetailCompose(
                propertyCode,
                restaurant,
                departmentType
            )
        }

        /**
         * spaService has to be passed by name because spaCategory and index come before it with
         * defaults. Those stay null and 0, and fromScreen stays "null".
         */
        fun spaServiceAction(
            propertyCode: String?,
            spaService: SpaService?
        ): NavDirections {
            return ActionGlobalToSpaService(
                propertyCode,
                spaService = spaService
            )
        }

        /**
         * Non-null counterpart of spaServiceAction that adds departmentType. Its arguments getter
         * throws if SpaService is neither Parcelable nor Serializable.
         */
        fun spaServiceComposeAction(
            propertyCode: String,
            spaService: SpaService,
            departmentType: String
        ): NavDirections {
            return ActionGlobalToSpaServiceCompose(
                propertyCode,
                spaService,
                departmentType
            )
        }

        /**
         * Wraps the search type unchanged; whether it travels as Parcelable or Serializable is
         * decided when arguments is read.
         */
        fun searchHomeAction(
            propertySearchType: PropertySearchType
        ): NavDirections {
            return ActionGlobalToSearchHomeFragment(
                propertySearchType
            )
        }

        /**
         * propertyCode and subcategory are required. ownedPropertyId and documentType may be null
         * and are written as null strings.
         */
        fun residenceDocumentsAction(
            propertyCode: String,
            subcategory: String,
            ownedPropertyId: String?,
            documentType: String?
        ): NavDirections {
            // The two positional values fill propertyCode and subcategory. The named arguments
            // then skip the defaulted documents slot, so documents stays null and reaches the
            // Bundle as a null array.
            return ActionGlobalToResidenceDocumentsFragment(
                propertyCode,
                subcategory,
                ownedPropertyId = ownedPropertyId,
                documentType = documentType
            )
        }

        /**
         * Passes a ready-made model through. actionGlobalToThingsToDoFragment further down builds
         * the model itself from a property code and confirmation number.
         */
        fun thingsToDoAction(
            thingsToDoArgumentsModel: ThingsToDoArgumentsModel
        ): NavDirections {
            return ActionGlobalToThingsToDoFragment(thingsToDoArgumentsModel)
        }

        fun activityDetailsAction(
            activityDetailsArguments: ActivityDetailsArguments
        ): NavDirections {
            return ActionGlobalToActivityDetailsFragment(activityDetailsArguments)
        }

        /**
         * Every parameter is positional and required, but details may be null; it is still written
         * as a null "eventDetails" entry. The actionGlobalTo… twin defaults eventDetailsId and
         * eventType to null.
         */
        fun residenceEventDetailsAction(
            details: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String?,
            eventType: String?
        ): NavDirections {
            return ActionGlobalToResidenceEventDetailsFragment(
                details, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType
            )
        }

        fun notificationDetailsAction(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: String
        ): NavDirections {
            return ActionGlobalToNotificationDetails(notificationDetails, propertyCode)
        }

        /**
         * Both strings are non-null here, unlike stayPageAction, so neither Bundle entry can be
         * null.
         */
        fun voyageAction(
            confirmationNumber: String,
            propertyCode: String
        ): NavDirections {
            return ActionGlobalToVoyageFragment(confirmationNumber, propertyCode)
        }

        /**
         * Gives the same object as actionGlobalToRedesignItineraryFragment for the same type
         * string.
         */
        fun redesignItineraryAction(itineraryType: String): NavDirections {
            return ActionGlobalToRedesignItineraryFragment(itineraryType)
        }

        /**
         * initialTab is passed straight into the Bundle; no check is made on its value here.
         */
        fun myStaysAction(
            initialTab: String
        ): NavDirections {
            return ActionGlobalToMyStaysFragment(initialTab)
        }

        /**
         * isUserOriginScreen defaults to false, so profileAction() and
         * actionGlobalToProfileFragment() return equal objects.
         */
        fun profileAction(isUserOriginScreen: Boolean = false): NavDirections =
            ActionGlobalToProfileFragment(isUserOriginScreen)

        fun actionGlobalToProfileFragment(): NavDirections = profileAction()

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
         * terms screen gets no arguments from this action.
         */
        fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_termsAndConditionsFragment)

        /**
         * Only url is required. For example, actionGlobalToBrowserFragment(url) yields null title,
         * screenName, propertyCode and chatIntent, and each is written to the Bundle as a null
         * entry.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections = ActionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * fromScreen is nullable here, but the class field is not. Calling toString() on a null
         * String? gives the text "null", so passing null and leaving the argument out both store
         * "null", while a value such as "home" passes through unchanged. With no arguments at all,
         * the action carries null propertyCode, dining and restaurant and an index of 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections = ActionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen.toString())

        // departmentType takes the same empty default as ThingsToDoArgumentsModel's.
        fun actionGlobalToDiningDetailCompose(
            propertyCode: String,
            restaurant: Restaurant,
            departmentType: String = ""
        ): NavDirections = ActionGlobalToDiningDetailCompose(propertyCode, restaurant, departmentType)

        /**
         * Follows the same pattern as actionGlobalToDiningDetail: a null fromScreen becomes the
         * text "null" through toString(), and every other argument may be left at its null or zero
         * default.
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null"
        ): NavDirections = ActionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen.toString())

        /**
         * spaService must be non-null here, unlike in actionGlobalToSpaService, and departmentType
         * defaults to an empty string.
         */
        fun actionGlobalToSpaServiceCompose(
            propertyCode: String,
            spaService: SpaService,
            departmentType: String = ""
        ): NavDirections = ActionGlobalToSpaServiceCompose(propertyCode, spaService, departmentType)

        /**
         * Both values default to null, so a call with no arguments yields a Bundle holding two
         * null strings.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null
        ): NavDirections = ActionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        /**
         * Same result as voyageAction; neither value has a default.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections =
            ActionGlobalToVoyageFragment(confirmationNumber, propertyCode)

        /**
         * Builds the trip action, whose Bundle uses the same two keys as the stay page. Both
         * values default to null.
         */
        fun actionGlobalToTripFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null
        ): NavDirections = ActionGlobalToTripFragment(confirmationNumber, propertyCode)

        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections = ActionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        /**
         * The data class field is Array<Parcelable>, and an array of a concrete Parcelable subtype
         * cannot be passed to it because Kotlin arrays are invariant. The spread therefore copies
         * the elements into a new Array<Parcelable>: three documents in gives a new three-element
         * array holding the same references. A null array stays null.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<out Parcelable>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null
        ): NavDirections = ActionGlobalToResidenceDocumentsFragment(
            propertyCode, subcategory, documents?.let { arrayOf<Parcelable>(*it) }, ownedPropertyId, documentType
        )

        /**
         * eventDetails has no default but may be null. eventDetailsId and eventType default to
         * null here, whereas residenceEventDetailsAction requires them to be given.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null
        ): NavDirections = ActionGlobalToResidenceEventDetailsFragment(
            eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType
        )

        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: String
        ): NavDirections = ActionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
            ActionGlobalToSearchHomeFragment(propertySearchType)

        /**
         * Same result as redesignItineraryAction for the same string.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
            ActionGlobalToRedesignItineraryFragment(itineraryType)

        // The screen reads one ThingsToDoArgumentsModel; the itinerary and stay screens are hotel stays.
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none"
        ): NavDirections = ActionGlobalToThingsToDoFragment(
            ThingsToDoArgumentsModel(propertyCode, confirmationNumber, ReservationType.HOTEL, thingsToDoAutoScroll)
        )

        /**
         * Like the terms action, the argument-free actions from here to the end of the companion
         * use ActionOnlyNavDirections with only an R.id action, so each target screen receives an
         * empty Bundle.
         */
        fun actionGlobalToItineraryFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_itineraryFragment)

        fun actionGlobalToNavBrandCare(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_nav_brand_care)

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_privateJetScreenFragment)

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_privateRetreatsHomeFragment)

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_redesignGlobalSearchFragment)

        fun actionGlobalToRedesignHomeFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_redesignHomeFragment)

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_redesignResidenceLandingFragment)

        fun actionGlobalToSettingsFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_global_to_settingsFragment)
    }

    /**
     * As a data class, this compares equal by its two constructor fields only. actionId is
     * declared in the body, so it plays no part in equals or hashCode.
     */
    data class ActionGlobalToStayPageFragment(
        val confirmationNumber: String?,
        val propertyCode: String?
    ) : NavDirections {
        /**
         * actionId is set once at construction from the generated constant. arguments below is a
         * getter that builds a new Bundle on every read, so edits to a returned Bundle do not
         * carry into the next read.
         */
        override val actionId: Int = R.id.action_global_to_stayPageFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // this@ActionGlobalToStayPageFragment names the data class property explicitly,
                // because inside apply the receiver is the Bundle.
                putString("confirmationNumber", this@ActionGlobalToStayPageFragment.confirmationNumber)
                putString("propertyCode", this@ActionGlobalToStayPageFragment.propertyCode)
            }
    }

    /**
     * Has the same fields and Bundle keys as the stay page action but targets a different action
     * id.
     */
    data class ActionGlobalToTripFragment(
        val confirmationNumber: String?,
        val propertyCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_tripFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("confirmationNumber", this@ActionGlobalToTripFragment.confirmationNumber)
                putString("propertyCode", this@ActionGlobalToTripFragment.propertyCode)
            }
    }

    /**
     * All four strings are non-null, so every key written here carries a value.
     */
    data class ActionGlobalToResidenceHomeFragment(
        val ownedPropertyId: String,
        val propertyId: String,
        val propertyCode: String,
        val goldenId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_residenceHomeFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("ownedPropertyId", this@ActionGlobalToResidenceHomeFragment.ownedPropertyId)
                putString("propertyId", this@ActionGlobalToResidenceHomeFragment.propertyId)
                putString("propertyCode", this@ActionGlobalToResidenceHomeFragment.propertyCode)
                putString("goldenId", this@ActionGlobalToResidenceHomeFragment.goldenId)
            }
    }

    /**
     * The three defaulted fields let the two itinerary factories differ only in fromDeeplink.
     * Neither of those factories sets itineraryType, so it reaches the Bundle as null unless the
     * class is built directly.
     */
    data class ActionGlobalToNewItineraryFragment(
        val confirmationNumber: String?,
        val propertyCode: String?,
        val showBackButton: Boolean = true,
        val fromDeeplink: Boolean = false,
        val itineraryType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_newItineraryFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("confirmationNumber", this@ActionGlobalToNewItineraryFragment.confirmationNumber)
                putString("propertyCode", this@ActionGlobalToNewItineraryFragment.propertyCode)
                // Booleans are written with putBoolean and are present on every read, unlike the
                // nullable strings, which may be stored as null.
                putBoolean("showBackButton", showBackButton)
                putBoolean("fromDeeplink", fromDeeplink)
                putString("itineraryType", this@ActionGlobalToNewItineraryFragment.itineraryType)
            }
    }

    data class ActionGlobalToBrowserFragment(
        val url: String,
        val title: String?,
        val screenName: String?,
        val propertyCode: String?,
        val chatIntent: ChatIntent?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_browserFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("screenName", screenName)
                putString("propertyCode", propertyCode)
                // The check runs on the ChatIntent class, not on the value, so a null chatIntent
                // still takes this branch and is stored as a null entry. If the class matched
                // neither interface, neither branch would run; the "chatIntent" key would be
                // absent and nothing would be thrown.
                if (Parcelable::class.java.isAssignableFrom(ChatIntent::class.java)) {
                    putParcelable("chatIntent", chatIntent)
                } else if (Serializable::class.java.isAssignableFrom(ChatIntent::class.java)) {
                    // The nullable cast lets a null chatIntent pass through this branch without a
                    // cast failure.
                    putSerializable("chatIntent", chatIntent as Serializable?)
                }
            }
    }

    /**
     * Carries both a dining value with an index and an optional restaurant. Each model and
     * propertyCode may be null, and the factories above decide which ones are filled.
     */
    data class ActionGlobalToDiningDetail(
        val propertyCode: String?,
        val dining: Dining?,
        val index: Int,
        val restaurant: Restaurant? = null,
        // the default is the text "null", not a null reference
        val fromScreen: String = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_diningDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("propertyCode", this@ActionGlobalToDiningDetail.propertyCode)
                // Uses the same class-level check as the browser action, so a null dining is still
                // written as a null entry under "dining".
                if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
                    putParcelable("dining", dining)
                } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
                    putSerializable("dining", dining as Serializable?)
                }
                // index is written in every case; it is 0 when the defaulted factory was called
                // without one.
                putInt("index", index)
                // restaurant is checked the same way. Because it defaults to null,
                // diningDetailAction produces a null "restaurant" entry.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    putParcelable("restaurant", restaurant)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    putSerializable("restaurant", restaurant as Serializable?)
                }
                // fromScreen is non-null here and holds either the caller's text or "null".
                putString("fromScreen", fromScreen)
            }
    }

    /**
     * All three fields are non-null, which is why the Serializable cast below uses the non-null
     * form.
     */
    data class ActionGlobalToDiningDetailCompose(
        val propertyCode: String,
        val restaurant: Restaurant,
        val departmentType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_diningDetailCompose
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("propertyCode", this@ActionGlobalToDiningDetailCompose.propertyCode)
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    putParcelable("restaurant", restaurant)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    putSerializable("restaurant", restaurant as Serializable)
                } else {
                    // This is thrown only when arguments is read, which typically happens during
                    // navigation. Building the object never throws.
                    throw UnsupportedOperationException(Restaurant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // departmentType may be the empty-string default from
                // actionGlobalToDiningDetailCompose, and it is written as is.
                putString("departmentType", this@ActionGlobalToDiningDetailCompose.departmentType)
            }
    }

    /**
     * spaService comes after two defaulted fields and has no default of its own. Positional
     * callers must therefore fill propertyCode, spaCategory and index first, or pass spaService by
     * name as spaServiceAction does.
     */
    data class ActionGlobalToSpaService(
        val propertyCode: String?,
        val spaCategory: SpaCategory? = null,
        val index: Int = 0,
        val spaService: SpaService?,
        // the default is the text "null", not a null reference
        val fromScreen: String = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_spaService
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("propertyCode", this@ActionGlobalToSpaService.propertyCode)
                // spaCategory is checked and written the same way as dining is in the dining
                // action. With its default it becomes a null entry.
                if (Parcelable::class.java.isAssignableFrom(SpaCategory::class.java)) {
                    putParcelable("spaCategory", spaCategory)
                } else if (Serializable::class.java.isAssignableFrom(SpaCategory::class.java)) {
                    putSerializable("spaCategory", spaCategory as Serializable?)
                }
                // index is 0 unless actionGlobalToSpaService is given a value; spaServiceAction
                // never sets it.
                putInt("index", index)
                if (Parcelable::class.java.isAssignableFrom(SpaService::class.java)) {
                    putParcelable("spaService", spaService)
                } else if (Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
                    putSerializable("spaService", spaService as Serializable?)
                }
                putString("fromScreen", fromScreen)
            }
    }

    /**
     * Mirrors the dining Compose action with a non-null SpaService, and likewise throws only when
     * arguments is read.
     */
    data class ActionGlobalToSpaServiceCompose(
        val propertyCode: String,
        val spaService: SpaService,
        val departmentType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_spaServiceCompose
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("propertyCode", this@ActionGlobalToSpaServiceCompose.propertyCode)
                if (Parcelable::class.java.isAssignableFrom(SpaService::class.java)) {
                    putParcelable("spaService", spaService)
                } else if (Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
                    putSerializable("spaService", spaService as Serializable)
                } else {
                    throw UnsupportedOperationException(SpaService::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("departmentType", departmentType)
            }
    }

    data class ActionGlobalToSearchHomeFragment(
        val propertySearchType: PropertySearchType
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_searchHomeFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The explicit casts in both branches let this compile whatever supertypes
                // PropertySearchType declares. An enum type implements Serializable through
                // java.lang.Enum, so it would take the second branch.
                if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    putParcelable("propertySearchType", propertySearchType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    putSerializable(
                        "propertySearchType",
                        propertySearchType as Serializable
                    )
                } else {
                    // The message mentions enums because an enum already satisfies the
                    // Serializable branch above.
                    throw UnsupportedOperationException(PropertySearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /**
     * Because documents is an array, the generated equals compares it by reference. Two actions
     * holding equal elements in different arrays therefore compare unequal.
     */
    data class ActionGlobalToResidenceDocumentsFragment(
        val propertyCode: String,
        val subcategory: String,
        val documents: Array<Parcelable>? = null,
        val ownedPropertyId: String?,
        val documentType: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_residenceDocumentsFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null documents value is written as a null array entry.
                // residenceDocumentsAction produces this every time, because it never passes
                // documents.
                putParcelableArray("documents", this@ActionGlobalToResidenceDocumentsFragment.documents)
                putString("ownedPropertyId", this@ActionGlobalToResidenceDocumentsFragment.ownedPropertyId)
                putString("propertyCode", this@ActionGlobalToResidenceDocumentsFragment.propertyCode)
                putString("documentType", this@ActionGlobalToResidenceDocumentsFragment.documentType)
                putString("subcategory", this@ActionGlobalToResidenceDocumentsFragment.subcategory)
            }
    }

    /**
     * The single model travels under the one key "thingsToDoArgumentsModel"; no other argument is
     * written.
     */
    data class ActionGlobalToThingsToDoFragment(
        val thingsToDoArgumentsModel: ThingsToDoArgumentsModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_thingsToDoFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The field is non-null, so no null can reach this check, and the non-null
                // Serializable cast below is enough.
                if (Parcelable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
                    putParcelable("thingsToDoArgumentsModel", thingsToDoArgumentsModel)
                } else if (Serializable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
                    putSerializable("thingsToDoArgumentsModel", thingsToDoArgumentsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ThingsToDoArgumentsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /**
     * Uses the same single-model pattern as the things-to-do action, keyed
     * "activityDetailsArguments".
     */
    data class ActionGlobalToActivityDetailsFragment(
        val activityDetailsArguments: ActivityDetailsArguments
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_activityDetailsFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ActivityDetailsArguments::class.java)) {
                    putParcelable("activityDetailsArguments", activityDetailsArguments)
                } else if (Serializable::class.java.isAssignableFrom(ActivityDetailsArguments::class.java)) {
                    putSerializable("activityDetailsArguments", activityDetailsArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(ActivityDetailsArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /**
     * None of eventDetails, eventDetailsId and eventType is required to be set. The destination
     * receives whichever combination the caller passes, each absent one as a null entry.
     */
    data class ActionGlobalToResidenceEventDetailsFragment(
        val eventDetails: ResidenceEventDetails?,
        val propertyCode: String,
        val isChatAvailable: Boolean,
        val ownedPropertyId: String,
        val eventDetailsId: String?,
        val eventType: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_residenceEventDetailsFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // Unlike the dining action, this chain ends in a throw when neither interface
                // matches. A null eventDetails still takes the Parcelable branch and is stored as
                // a null entry.
                if (Parcelable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
                    putParcelable("eventDetails", eventDetails)
                } else if (Serializable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)) {
                    putSerializable("eventDetails", eventDetails as Serializable?)
                } else {
                    throw UnsupportedOperationException(ResidenceEventDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("eventDetailsId", this@ActionGlobalToResidenceEventDetailsFragment.eventDetailsId)
                putString("eventType", this@ActionGlobalToResidenceEventDetailsFragment.eventType)
                putString("propertyCode", this@ActionGlobalToResidenceEventDetailsFragment.propertyCode)
                // isChatAvailable is a primitive boolean, so the key is present on every read.
                putBoolean("isChatAvailable", this@ActionGlobalToResidenceEventDetailsFragment.isChatAvailable)
                putString("ownedPropertyId", this@ActionGlobalToResidenceEventDetailsFragment.ownedPropertyId)
            }
    }

    /**
     * Both fields are non-null, so the notification model and propertyCode always reach the Bundle
     * with values.
     */
    data class ActionGlobalToNotificationDetails(
        val notificationDetails: ResidenceNotificationDetails,
        val propertyCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_notificationDetails
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ResidenceNotificationDetails::class.java)) {
                    putParcelable("notificationDetails", notificationDetails)
                } else if (Serializable::class.java.isAssignableFrom(ResidenceNotificationDetails::class.java)) {
                    putSerializable("notificationDetails", notificationDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(ResidenceNotificationDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("propertyCode", this@ActionGlobalToNotificationDetails.propertyCode)
            }
    }

    /**
     * Uses the same keys as the stay page action, but both values are non-null, so neither entry
     * is null.
     */
    data class ActionGlobalToVoyageFragment(
        val confirmationNumber: String,
        val propertyCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_voyageFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("confirmationNumber", this@ActionGlobalToVoyageFragment.confirmationNumber)
                putString("propertyCode", this@ActionGlobalToVoyageFragment.propertyCode)
            }
    }

    /**
     * Takes only a type string. The new itinerary action carries itineraryType as an optional
     * extra instead.
     */
    data class ActionGlobalToRedesignItineraryFragment(
        val itineraryType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_redesignItineraryFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("itineraryType", this@ActionGlobalToRedesignItineraryFragment.itineraryType)
            }
    }

    /**
     * Holds the tab name as a required, non-null string.
     */
    data class ActionGlobalToMyStaysFragment(
        val initialTab: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_myStaysFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("initialTab", this@ActionGlobalToMyStaysFragment.initialTab)
            }
    }

    /**
     * The flag is the only argument; profileAction() leaves it false.
     */
    data class ActionGlobalToProfileFragment(
        val isUserOriginScreen: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_profileFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isUserOriginScreen", this@ActionGlobalToProfileFragment.isUserOriginScreen)
            }
    }
}
