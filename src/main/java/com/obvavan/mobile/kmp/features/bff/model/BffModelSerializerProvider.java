/*
 * Builds kotlinx.serialization serializers for the BFF and profile models, chosen by an integer
 * index fixed at construction. Most indexes wrap an element serializer in an ArrayListSerializer.
 * Four indexes build enum serializers that map each constant to a lowercase JSON name, and the
 * default gives a string-keyed map. Invoke returns the serializer, and callers decide which index
 * serves which field.
 */
package com.obvavan.mobile.kmp.features.bff.model;

import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponResponse;
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberCouponsResponse;
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsContentResponse;
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsMembershipResponse;
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsResponse;
import com.obvavan.mobile.kmp.features.bff.model.profile.ProfileAlternateAddress;
import com.obvavan.mobile.kmp.features.bff.model.profile.ProfileDigitalLogin;
import com.obvavan.mobile.kmp.features.bff.model.profile.ProfileExtension;
import com.obvavan.mobile.kmp.features.bff.model.profile.ProfileInterests;
import com.obvavan.mobile.kmp.features.bff.model.profile.ProfilePreferenceOption;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class BffModelSerializerProvider implements Function0 {
    /**
     * Selects the branch of invoke. It never changes after construction.
     */
    public final int index;

    public BffModelSerializerProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 28 are matched explicitly, and any other value, negative or larger, takes
        // the default branch.
        switch (this.index) {
            case 0: {
                Journey.Companion companion = Journey.Companion;
                // Index 0 and index 1 give equal list-of-string serializers, but each keeps its
                // own index.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 1: {
                Journey.Companion companion = Journey.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 2: {
                JourneyDetails.Companion companion = JourneyDetails.Companion;
                return new ArrayListSerializer(Detail.Companion.serializer());
            }
            case 3: {
                JourneyHighlightsSection.Companion companion = JourneyHighlightsSection.Companion;
                return new ArrayListSerializer(Entry.Companion.serializer());
            }
            case 4: {
                JourneyTripsSection.Companion companion = JourneyTripsSection.Companion;
                return new ArrayListSerializer(TripSectionEntry.Companion.serializer());
            }
            case 5: {
                LearnMore.Companion companion = LearnMore.Companion;
                return new ArrayListSerializer(Experience.Companion.serializer());
            }
            case 6:
                // The first OTPAuthenticationType constant is encoded as "phone" and the second as
                // "email". Names pair with values() by position, so reordering the enum would swap
                // what is sent and accepted.
                return EnumsKt.createMarkedEnumSerializer("com.obvavan.mobile.kmp.features.bff.model.OTPAuthenticationType", OTPAuthenticationType.values(), new String[]{"phone", "email"}, new Annotation[][]{null, null});
            case 7:
                // The four PreferredTimeOfDay constants map in order to "morning", "afternoon",
                // "evening" and "unknown". Input outside these names fails when decoded.
                return EnumsKt.createMarkedEnumSerializer("com.obvavan.mobile.kmp.features.bff.model.PreferredTimeOfDay", PreferredTimeOfDay.values(), new String[]{"morning", "afternoon", "evening", "unknown"}, new Annotation[][]{null, null, null, null});
            case 8: {
                PriceResponse.Companion companion = PriceResponse.Companion;
                return new ArrayListSerializer(FormFieldSetResponse.Companion.serializer());
            }
            case 9: {
                PrivateJetAllJourneysResponse.Companion companion = PrivateJetAllJourneysResponse.Companion;
                return new ArrayListSerializer(Journey.Companion.serializer());
            }
            case 10: {
                RelatedInformation.Companion companion = RelatedInformation.Companion;
                return new ArrayListSerializer(RelatedInformationGuest.Companion.serializer());
            }
            case 11: {
                RequestForm.Companion companion = RequestForm.Companion;
                return new ArrayListSerializer(Field.Companion.serializer());
            }
            case 12: {
                ReservationRecommendationsResponse.Companion companion = ReservationRecommendationsResponse.Companion;
                return new ArrayListSerializer(AncillaryProductResponse.Companion.serializer());
            }
            case 13:
                // The ReservationType constants map by position to "hotel", "yacht" and
                // "residence". The annotation array holds one null per constant.
                return EnumsKt.createMarkedEnumSerializer("com.obvavan.mobile.kmp.features.bff.model.ReservationType", ReservationType.values(), new String[]{"hotel", "yacht", "residence"}, new Annotation[][]{null, null, null});
            case 14: {
                ServiceCategory.Companion companion = ServiceCategory.Companion;
                return new ArrayListSerializer(Service.Companion.serializer());
            }
            case 15: {
                ServiceMenuData.Companion companion = ServiceMenuData.Companion;
                return new ArrayListSerializer(AmenityCategory.Companion.serializer());
            }
            case 16: {
                ServiceMenuData.Companion companion = ServiceMenuData.Companion;
                return new ArrayListSerializer(ServiceCategory.Companion.serializer());
            }
            case 17: {
                StayPreview.Companion companion = StayPreview.Companion;
                // Indexes 17, 19 and 22 take enum serializers from the enum companions instead of
                // building them. Indexes 6, 7, 13 and 20 build them here.
                return ReservationType.Companion.serializer();
            }
            case 18: {
                StayPreview.Companion companion = StayPreview.Companion;
                return new ArrayListSerializer(StayPreviewMedia.Companion.serializer());
            }
            case 19: {
                StayPreviewMedia.Companion companion = StayPreviewMedia.Companion;
                return StayPreviewMediaType.Companion.serializer();
            }
            case 20:
                // The first StayPreviewMediaType constant is encoded as "image" and the second as
                // "video", matched by array position.
                return EnumsKt.createMarkedEnumSerializer("com.obvavan.mobile.kmp.features.bff.model.StayPreviewMediaType", StayPreviewMediaType.values(), new String[]{"image", "video"}, new Annotation[][]{null, null});
            case 21: {
                TripsSection.Companion companion = TripsSection.Companion;
                return new ArrayListSerializer(TripEntry.Companion.serializer());
            }
            case 22: {
                ValidateOTPRequest.Companion companion = ValidateOTPRequest.Companion;
                return OTPAuthenticationType.Companion.serializer();
            }
            case 23: {
                MemberCouponsResponse.Companion companion = MemberCouponsResponse.Companion;
                return new ArrayListSerializer(MemberCouponResponse.Companion.serializer());
            }
            case 24: {
                MemberDetailsContentResponse.Companion companion = MemberDetailsContentResponse.Companion;
                // Indexes 24, 25 and 27 give list-of-string serializers for profile content and
                // addresses.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 25: {
                MemberDetailsContentResponse.Companion companion = MemberDetailsContentResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 26: {
                MemberDetailsResponse.Companion companion = MemberDetailsResponse.Companion;
                return new ArrayListSerializer(MemberDetailsMembershipResponse.Companion.serializer());
            }
            case 27: {
                ProfileAlternateAddress.Companion companion = ProfileAlternateAddress.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 28: {
                ProfileExtension.Companion companion = ProfileExtension.Companion;
                return new ArrayListSerializer(ProfileDigitalLogin.Companion.serializer());
            }
            default: {
                ProfileInterests.Companion companion = ProfileInterests.Companion;
                // Index 29, and every unmatched index, gives a map from string keys to
                // ProfilePreferenceOption. It reads a JSON object into a LinkedHashMap, so the key
                // order of the input is kept.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ProfilePreferenceOption.Companion.serializer());
            }
        }
    }
}
