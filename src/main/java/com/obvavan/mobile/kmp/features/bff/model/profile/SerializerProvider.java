/*
 * Maps an integer selector to a kotlinx.serialization serializer for one list- or map-typed
 * property of the profile, emergency-communication, house-account, payment and restaurant models.
 * A SerializerProvider gets its selector at construction and does nothing until invoke is called.
 * invoke then switches on the selector and returns either a list serializer around an element
 * type's serializer or a map serializer with String keys. The object holds no other state and
 * caches nothing, so every invoke call builds a new wrapper serializer.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile;

import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact;
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData;
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationOptInStatusResponse;
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity;
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ChildTransaction;
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount;
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountActivitiesResponse;
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountsResponse;
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.SharedContact;
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse;
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData;
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantExperience;
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantExperienceAddOn;
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveSCAError;
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveSCAErrorItem;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

// Lazily builds the collection serializer for a model property, chosen by the selector index.
public final class SerializerProvider implements Function0 {
    /**
     * Set once and never changed, this is the only input to invoke, so two providers with the same
     * selector give equivalent serializers. Values 0 through 28 each have their own case, and
     * every other int, negative values included, goes to the default branch.
     */
    public final int selector;

    /**
     * The selector is not range-checked here; an out-of-range value is accepted and only shows up
     * later, when invoke falls through to the default case.
     */
    public SerializerProvider(int selector) {
        this.selector = selector;
    }

    /**
     * This is Function0's single method, so anything holding the object as a zero-argument
     * function gets the serializer by calling it. The return type is Object, so callers cast it to
     * the serializer type they expect.
     */
    @Override
    public final Object invoke() {
        // Cases are matched only by their index, so inserting one in the middle would change what
        // every later selector returns.
        switch (this.selector) {
            // Cases 0 through 4 all build the same shape, a map from String keys to
            // ProfilePreferenceOption values. For example, selector 3 reads a JSON object and
            // decodes each member value with the ProfilePreferenceOption serializer.
            case 0:
                ProfileInterests.Companion companion = ProfileInterests.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProfilePreferenceOption.Companion.serializer());
            case 1:
                ProfileInterests.Companion companion2 = ProfileInterests.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProfilePreferenceOption.Companion.serializer());
            case 2:
                ProfilePreferences.Companion companion3 = ProfilePreferences.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProfilePreferenceOption.Companion.serializer());
            case 3:
                ProfilePreferences.Companion companion4 = ProfilePreferences.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProfilePreferenceOption.Companion.serializer());
            case 4:
                ProfilePreferences.Companion companion5 = ProfilePreferences.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProfilePreferenceOption.Companion.serializer());
            // From here through case 17 the result is a list serializer. Selector 5, for instance,
            // wraps ProfileEmail's serializer, so a JSON array is read element by element into an
            // ArrayList of ProfileEmail.
            case 5:
                ProfileResponse.Companion companion6 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileEmail.Companion.serializer());
            case 6:
                ProfileResponse.Companion companion7 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileGuestInterest.Companion.serializer());
            case 7:
                ProfileResponse.Companion companion8 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileMembership.Companion.serializer());
            case 8:
                ProfileResponse.Companion companion9 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfilePropertyOwned.Companion.serializer());
            case 9:
                ProfileResponse.Companion companion10 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileDevice.Companion.serializer());
            case 10:
                ProfileResponse.Companion companion11 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileMailSubscription.Companion.serializer());
            case 11:
                ProfileResponse.Companion companion12 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfilePaymentCard.Companion.serializer());
            case 12:
                ProfileResponse.Companion companion13 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileEmailDetails.Companion.serializer());
            case 13:
                ProfileResponse.Companion companion14 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfilePhone.Companion.serializer());
            // Cases 13 and 14 both wrap ProfilePhone, just as cases 15 and 16 both wrap
            // ProfileAddress, so two separate indexes can serve properties with the same element
            // type.
            case 14:
                ProfileResponse.Companion companion15 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfilePhone.Companion.serializer());
            case 15:
                ProfileResponse.Companion companion16 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileAddress.Companion.serializer());
            case 16:
                ProfileResponse.Companion companion17 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileAddress.Companion.serializer());
            case 17:
                ProfileResponse.Companion companion18 = ProfileResponse.Companion;
                return new ArrayListSerializer(ProfileDigitalLogin.Companion.serializer());
            case 18:
                ProfileSubscriptions.Companion companion19 = ProfileSubscriptions.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProfileSubscriptionOption.Companion.serializer());
            // Case 18 builds a String-keyed map of ProfileSubscriptionOption, but this index wraps
            // the same element serializer in a list, so the two properties expect a JSON object
            // and a JSON array respectively.
            case 19:
                ProfileSubscriptions.Companion companion20 = ProfileSubscriptions.Companion;
                return new ArrayListSerializer(ProfileSubscriptionOption.Companion.serializer());
            case 20:
                Contact.Companion companion21 = Contact.Companion;
                // The element here is a plain String, so the list uses the shared StringSerializer
                // instance instead of a model companion's serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                OptInStatusData.Companion companion22 = OptInStatusData.Companion;
                return new ArrayListSerializer(Contact.Companion.serializer());
            case 22:
                ResiEmergencyCommunicationOptInStatusResponse.Companion companion23 = ResiEmergencyCommunicationOptInStatusResponse.Companion;
                return new ArrayListSerializer(OptInStatusData.Companion.serializer());
            case 23:
                Activity.Companion companion24 = Activity.Companion;
                return new ArrayListSerializer(ChildTransaction.Companion.serializer());
            case 24:
                HouseAccount.Companion companion25 = HouseAccount.Companion;
                return new ArrayListSerializer(SharedContact.Companion.serializer());
            case 25:
                ResiHouseAccountActivitiesResponse.Companion companion26 = ResiHouseAccountActivitiesResponse.Companion;
                return new ArrayListSerializer(Activity.Companion.serializer());
            case 26:
                ResiHouseAccountsResponse.Companion companion27 = ResiHouseAccountsResponse.Companion;
                return new ArrayListSerializer(HouseAccount.Companion.serializer());
            case 27:
                ResiGetPaymentMethodsResponse.Companion companion28 = ResiGetPaymentMethodsResponse.Companion;
                return new ArrayListSerializer(ResiPaymentMethodData.Companion.serializer());
            case 28:
                RestaurantExperience.Companion companion29 = RestaurantExperience.Companion;
                return new ArrayListSerializer(RestaurantExperienceAddOn.Companion.serializer());
            // Handles selector 29 and every value not listed above, so an unexpected index still
            // returns a RestaurantReserveSCAErrorItem list serializer instead of throwing.
            default:
                RestaurantReserveSCAError.Companion companion30 = RestaurantReserveSCAError.Companion;
                return new ArrayListSerializer(RestaurantReserveSCAErrorItem.Companion.serializer());
        }
    }
}
