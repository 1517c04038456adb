/*
 * Lazily builds the kotlinx.serialization serializer chosen by an integer id, one id per nested
 * list or enum property of the response and request models. invoke switches on classId. Most ids
 * return an ArrayListSerializer that wraps an element serializer taken from a companion's
 * serializer(). Id 7 makes its elements nullable, and ids 20 and 21 return an enum serializer for
 * HomeConfigurableCardAction. Each id is fixed at construction, so one instance always yields the
 * same kind of serializer. Any id outside 0–28 falls through to the default branch rather than
 * failing.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response;

import com.obvavan.mobile.kmp.features.legacyBff.model.request.AdditionalGuestRequest;
import com.obvavan.mobile.kmp.features.legacyBff.model.request.PreArrivalPreferencesRequest;
import com.obvavan.mobile.kmp.features.legacyBff.model.response.BrandStayReasonsDataResponse;
import com.obvavan.mobile.kmp.features.legacyBff.model.response.BrandStayReasonsResponse;
import com.obvavan.mobile.kmp.features.legacyBff.model.response.PreArrivalAdditionalGuestResponse;
import com.obvavan.mobile.kmp.features.legacyBff.model.response.PreArrivalPreferencesDataResponse;
import com.obvavan.mobile.kmp.features.legacyBff.model.response.StayReasonResponse;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAndConfig;
import com.obvavan.mobile.kmp.features.slr.model.response.AddOnGroupResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.AddOnItemResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.AddOnsResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.BookingPoliciesResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.ExperienceRefResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.ExperiencesWrapperResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.MultiRestaurantAvailabilityResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.OutletAvailabilityResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.PolicyResponse;
import com.obvavan.mobile.kmp.features.slr.model.response.TimeAvailabilityResponse;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

// Lazily supplies the serializer selected by classId.
public final class YachtSerializerListProvider implements Function0 {
    /**
     * Selects the branch invoke takes. Ids 0 to 28 each have their own case, and every other
     * value, negative or too large, takes the default branch.
     */
    public final int classId;

    /**
     * Accepts any int without a range check. An id with no case of its own still yields a
     * serializer, from the default branch, instead of an error.
     */
    public YachtSerializerListProvider(int classId) {
        this.classId = classId;
    }

    /**
     * Returns a plain Object, so the caller must cast it to the serializer type it expects.
     * Nothing is cached: every list case builds a new ArrayListSerializer on each call.
     */
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                VoyageAmenityResponse.Companion companion = VoyageAmenityResponse.Companion;
                // Example: classId 0 gives a list of VoyageFieldResponse elements. Id 4 yields the
                // same element type through its own case, so changing one leaves the other as it
                // is.
                return new ArrayListSerializer(VoyageFieldResponse.Companion.serializer());
            case 1:
                VoyageDetailsResponse.Companion companion2 = VoyageDetailsResponse.Companion;
                return new ArrayListSerializer(ContextualMessagesResponse.Companion.serializer());
            case 2:
                VoyageDetailsResponse.Companion companion3 = VoyageDetailsResponse.Companion;
                return new ArrayListSerializer(VoyageNoteResponse.Companion.serializer());
            case 3:
                VoyageFieldResponse.Companion companion4 = VoyageFieldResponse.Companion;
                // Ids 3, 9, 10, 11, 15, 18 and 26 all return a list of plain strings. They stay
                // separate cases, so editing one does not change the others.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                VoyageRequestFormResponse.Companion companion5 = VoyageRequestFormResponse.Companion;
                return new ArrayListSerializer(VoyageFieldResponse.Companion.serializer());
            case 5:
                VoyageServicesAndAmenitiesResponse.Companion companion6 = VoyageServicesAndAmenitiesResponse.Companion;
                return new ArrayListSerializer(VoyageServiceResponse.Companion.serializer());
            case 6:
                VoyageServicesAndAmenitiesResponse.Companion companion7 = VoyageServicesAndAmenitiesResponse.Companion;
                return new ArrayListSerializer(VoyageAmenityCategoryResponse.Companion.serializer());
            case 7:
                YachtBoardingPassesResponse.Companion companion8 = YachtBoardingPassesResponse.Companion;
                // getNullable wraps the element serializer, so null entries inside the list are
                // accepted and decode to null instead of making decoding fail. This is the only
                // list here with nullable elements.
                return new ArrayListSerializer(BuiltinSerializersKt.getNullable(YachtGuestBoardingPassResponse.Companion.serializer()));
            case 8:
                YachtFolioActivityResponse.Companion companion9 = YachtFolioActivityResponse.Companion;
                return new ArrayListSerializer(FolioActivityDateResponse.Companion.serializer());
            case 9:
                YachtIRDMenuResponse.Companion companion10 = YachtIRDMenuResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 10:
                YachtIRDMenuResponse.Companion companion11 = YachtIRDMenuResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 11:
                YachtIRDMenuResponse.Companion companion12 = YachtIRDMenuResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 12:
                YachtIRDMenuResponse.Companion companion13 = YachtIRDMenuResponse.Companion;
                return new ArrayListSerializer(YachtIRDModifierResponse.Companion.serializer());
            case 13:
                YachtIRDModifierResponse.Companion companion14 = YachtIRDModifierResponse.Companion;
                return new ArrayListSerializer(YachtIRDModifierOptionResponse.Companion.serializer());
            case 14:
                PreArrivalPreferencesRequest.Companion companion15 = PreArrivalPreferencesRequest.Companion;
                return new ArrayListSerializer(AdditionalGuestRequest.Companion.serializer());
            case 15:
                PreArrivalPreferencesRequest.Companion companion16 = PreArrivalPreferencesRequest.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                BrandStayReasonsDataResponse.Companion companion17 = BrandStayReasonsDataResponse.Companion;
                return new ArrayListSerializer(StayReasonResponse.Companion.serializer());
            case 17:
                BrandStayReasonsResponse.Companion companion18 = BrandStayReasonsResponse.Companion;
                return new ArrayListSerializer(BrandStayReasonsDataResponse.Companion.serializer());
            case 18:
                PreArrivalPreferencesDataResponse.Companion companion19 = PreArrivalPreferencesDataResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                PreArrivalPreferencesDataResponse.Companion companion20 = PreArrivalPreferencesDataResponse.Companion;
                return new ArrayListSerializer(PreArrivalAdditionalGuestResponse.Companion.serializer());
            case 20:
                HomeConfigurableCard.Companion companion21 = HomeConfigurableCard.Companion;
                // The enum serializer is built from the fully qualified name string and the array
                // from values(). The name string must match the enum's class for the descriptor to
                // line up. Ids 20 and 21 return equivalent serializers through separate cases.
                return EnumsKt.createSimpleEnumSerializer("com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction", HomeConfigurableCardAction.values());
            case 21:
                HomeConfigurableCard.Companion companion22 = HomeConfigurableCard.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction", HomeConfigurableCardAction.values());
            case 22:
                HomeConfigurableCardAndConfig.Companion companion23 = HomeConfigurableCardAndConfig.Companion;
                // The element serializer comes from HomeConfigurableCard's companion, which is the
                // same class whose ids 20 and 21 supply the enum serializer.
                return new ArrayListSerializer(HomeConfigurableCard.Companion.serializer());
            case 23:
                AddOnGroupResponse.Companion companion24 = AddOnGroupResponse.Companion;
                return new ArrayListSerializer(AddOnItemResponse.Companion.serializer());
            case 24:
                AddOnsResponse.Companion companion25 = AddOnsResponse.Companion;
                return new ArrayListSerializer(AddOnGroupResponse.Companion.serializer());
            case 25:
                BookingPoliciesResponse.Companion companion26 = BookingPoliciesResponse.Companion;
                return new ArrayListSerializer(PolicyResponse.Companion.serializer());
            case 26:
                ExperienceRefResponse.Companion companion27 = ExperienceRefResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 27:
                ExperiencesWrapperResponse.Companion companion28 = ExperiencesWrapperResponse.Companion;
                // Written with its full package so that the slr ExperienceResponse is the element
                // type used.
                return new ArrayListSerializer(com.obvavan.mobile.kmp.features.slr.model.response.ExperienceResponse.Companion.serializer());
            case 28:
                MultiRestaurantAvailabilityResponse.Companion companion29 = MultiRestaurantAvailabilityResponse.Companion;
                return new ArrayListSerializer(OutletAvailabilityResponse.Companion.serializer());
            // Catches every id except 0 to 28. For example, classId 29 or -1 both return a list of
            // TimeAvailabilityResponse elements, the same element type that id 28's element class
            // OutletAvailabilityResponse was paired with above.
            default:
                OutletAvailabilityResponse.Companion companion30 = OutletAvailabilityResponse.Companion;
                return new ArrayListSerializer(TimeAvailabilityResponse.Companion.serializer());
        }
    }
}
