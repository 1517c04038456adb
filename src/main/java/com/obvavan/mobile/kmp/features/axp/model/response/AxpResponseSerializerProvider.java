/*
 * Builds kotlinx.serialization serializers on demand, one kind for each integer index fixed at
 * construction. Most indexes give an ArrayListSerializer over a model's element serializer. A few
 * give enum serializers, either taken from the enum's companion or built here from the enum
 * constants. Callers keep an instance per index and call invoke to obtain the serializer, so which
 * model field an index belongs to lives with the caller, not here.
 */
package com.obvavan.mobile.kmp.features.axp.model.response;

import com.obvavan.mobile.kmp.features.bff.model.Amenity;
import com.obvavan.mobile.kmp.features.bff.model.AmenityCategory;
import com.obvavan.mobile.kmp.features.bff.model.AmenityOption;
import com.obvavan.mobile.kmp.features.bff.model.AncillaryProductResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffBookingCommentResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffBookingCommentsResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffGuaranteeResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffNightlyRateResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffPriceResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffReservationIdResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffResortFeeResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffRoomGuestResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffRoomRateResponse;
import com.obvavan.mobile.kmp.features.bff.model.BffTaxFeeChargeResponse;
import com.obvavan.mobile.kmp.features.bff.model.CategoryProductThingsToKnowItemResponse;
import com.obvavan.mobile.kmp.features.bff.model.CategoryProductThingsToKnowResponse;
import com.obvavan.mobile.kmp.features.bff.model.Field;
import com.obvavan.mobile.kmp.features.bff.model.FieldType;
import com.obvavan.mobile.kmp.features.bff.model.FormFieldOptionResponse;
import com.obvavan.mobile.kmp.features.bff.model.FormFieldResponse;
import com.obvavan.mobile.kmp.features.bff.model.FormFieldSetResponse;
import com.obvavan.mobile.kmp.features.bff.model.GenerateOTPRequest;
import com.obvavan.mobile.kmp.features.bff.model.HeroImageResponse;
import com.obvavan.mobile.kmp.features.bff.model.HomeOverviewResponse;
import com.obvavan.mobile.kmp.features.bff.model.IntroCard;
import com.obvavan.mobile.kmp.features.bff.model.IntroCardType;
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse;
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus;
import com.obvavan.mobile.kmp.features.bff.model.Journey;
import com.obvavan.mobile.kmp.features.bff.model.OTPAuthenticationType;
import com.obvavan.mobile.kmp.features.bff.model.PriceResponse;
import com.obvavan.mobile.kmp.features.bff.model.ProfileInterestResponse;
import com.obvavan.mobile.kmp.features.bff.model.ReservationType;
import com.obvavan.mobile.kmp.features.bff.model.StayPreview;
import com.obvavan.mobile.kmp.features.bff.model.Tag;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class AxpResponseSerializerProvider implements Function0 {
    /**
     * Picks the branch of invoke. It is final, so one instance always gives the same kind of
     * serializer.
     */
    public final int index;

    public AxpResponseSerializerProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 28 are matched explicitly, and every other value, including negatives,
        // falls to the default. The list cases and the enum cases built here create a new
        // serializer object on each call.
        switch (this.index) {
            case 0: {
                AxpHousekeepingBasketResponse.Companion companion = AxpHousekeepingBasketResponse.Companion;
                // Index 0 is a list of FailedHousekeepingRequest. For example, new
                // AxpResponseSerializerProvider(0).invoke() gives a serializer that writes a List
                // as a JSON array, with each element written by FailedHousekeepingRequest's own
                // serializer, and reads a JSON array back into an ArrayList.
                return new ArrayListSerializer(FailedHousekeepingRequest.Companion.serializer());
            }
            case 1: {
                FailedHousekeepingRequest.Companion companion = FailedHousekeepingRequest.Companion;
                // Plain string lists appear under indexes 1, 18 and 21. They are separate entries
                // that give equal serializers, so each index can be asked for on its own.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 2: {
                Amenity.Companion companion = Amenity.Companion;
                return new ArrayListSerializer(AmenityOption.Companion.serializer());
            }
            case 3: {
                AmenityCategory.Companion companion = AmenityCategory.Companion;
                return new ArrayListSerializer(Amenity.Companion.serializer());
            }
            case 4: {
                AncillaryProductResponse.Companion companion = AncillaryProductResponse.Companion;
                // Indexes 4, 5 and 6 all fall under the AncillaryProductResponse companion. They
                // give lists of hero images, prices and profile interests respectively.
                return new ArrayListSerializer(HeroImageResponse.Companion.serializer());
            }
            case 5: {
                AncillaryProductResponse.Companion companion = AncillaryProductResponse.Companion;
                return new ArrayListSerializer(PriceResponse.Companion.serializer());
            }
            case 6: {
                AncillaryProductResponse.Companion companion = AncillaryProductResponse.Companion;
                return new ArrayListSerializer(ProfileInterestResponse.Companion.serializer());
            }
            case 7: {
                BffBookingCommentResponse.Companion companion = BffBookingCommentResponse.Companion;
                return new ArrayListSerializer(BffRoomGuestResponse.Companion.serializer());
            }
            case 8: {
                BffBookingCommentsResponse.Companion companion = BffBookingCommentsResponse.Companion;
                return new ArrayListSerializer(BffBookingCommentResponse.Companion.serializer());
            }
            case 9: {
                BffNightlyRateResponse.Companion companion = BffNightlyRateResponse.Companion;
                // Index 9 and index 10 both give a list of BffResortFeeResponse, even though they
                // are grouped under different companions.
                return new ArrayListSerializer(BffResortFeeResponse.Companion.serializer());
            }
            case 10: {
                BffPriceResponse.Companion companion = BffPriceResponse.Companion;
                return new ArrayListSerializer(BffResortFeeResponse.Companion.serializer());
            }
            case 11: {
                BffPriceResponse.Companion companion = BffPriceResponse.Companion;
                return new ArrayListSerializer(BffTaxFeeChargeResponse.Companion.serializer());
            }
            case 12: {
                BffReservationResponse.Companion companion = BffReservationResponse.Companion;
                return new ArrayListSerializer(BffReservationIdResponse.Companion.serializer());
            }
            case 13: {
                BffReservationResponse.Companion companion = BffReservationResponse.Companion;
                return new ArrayListSerializer(BffGuaranteeResponse.Companion.serializer());
            }
            case 14: {
                BffReservationResponse.Companion companion = BffReservationResponse.Companion;
                // Index 14 takes ReservationType's serializer from its companion instead of
                // building an enum serializer here. Indexes 23, 25 and 27 do the same for their
                // enums.
                return ReservationType.Companion.serializer();
            }
            case 15: {
                BffReservationResponse.Companion companion = BffReservationResponse.Companion;
                // Index 15 keeps each list item as a raw JsonElement, so items of any JSON shape
                // are accepted without a typed model.
                return new ArrayListSerializer(JsonElementSerializer.INSTANCE);
            }
            case 16: {
                BffRoomRateResponse.Companion companion = BffRoomRateResponse.Companion;
                return new ArrayListSerializer(BffNightlyRateResponse.Companion.serializer());
            }
            case 17: {
                CategoryProductThingsToKnowResponse.Companion companion = CategoryProductThingsToKnowResponse.Companion;
                return new ArrayListSerializer(CategoryProductThingsToKnowItemResponse.Companion.serializer());
            }
            case 18: {
                Field.Companion companion = Field.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 19:
                // Index 19 builds a FieldType enum serializer from values(), and each constant is
                // encoded by its own name. The string argument becomes the serial name of the
                // descriptor.
                return EnumsKt.createSimpleEnumSerializer("com.obvavan.mobile.kmp.features.bff.model.FieldType", FieldType.values());
            case 20: {
                FormFieldResponse.Companion companion = FormFieldResponse.Companion;
                return new ArrayListSerializer(FormFieldOptionResponse.Companion.serializer());
            }
            case 21: {
                FormFieldResponse.Companion companion = FormFieldResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 22: {
                FormFieldSetResponse.Companion companion = FormFieldSetResponse.Companion;
                return new ArrayListSerializer(FormFieldResponse.Companion.serializer());
            }
            case 23: {
                GenerateOTPRequest.Companion companion = GenerateOTPRequest.Companion;
                return OTPAuthenticationType.Companion.serializer();
            }
            case 24: {
                HomeOverviewResponse.Companion companion = HomeOverviewResponse.Companion;
                return new ArrayListSerializer(StayPreview.Companion.serializer());
            }
            case 25: {
                IntroCard.Companion companion = IntroCard.Companion;
                return IntroCardType.Companion.serializer();
            }
            case 26:
                // Index 26 builds IntroCardType's serializer directly from its constants. Index 25
                // instead asks the IntroCardType companion for one.
                return EnumsKt.createSimpleEnumSerializer("com.obvavan.mobile.kmp.features.bff.model.IntroCardType", IntroCardType.values());
            case 27: {
                ItineraryItemResponse.Companion companion = ItineraryItemResponse.Companion;
                return ItineraryItemStatus.Companion.serializer();
            }
            case 28:
                // Index 28 pairs ItineraryItemStatus.values() with the names array by position.
                // The first constant is encoded as "Open", the seventh as "On Hold" and the
                // twelfth as "unknown". Both arrays have twelve entries to line up with the
                // constants, so adding or reordering a constant without editing both arrays shifts
                // every name after it. Decoding a string that is not in the list fails.
                return EnumsKt.createMarkedEnumSerializer("com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus", ItineraryItemStatus.values(), new String[]{"Open", "Reminder", "Enquiry", "Note", "Pending", "Waitlist", "On Hold", "Closed", "Reconfirmed", "Cancelled", "Requested", "unknown"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null});
            default: {
                // Index 29, and any other value not matched above, gives a list of Tag.
                Journey.Companion companion = Journey.Companion;
                return new ArrayListSerializer(Tag.Companion.serializer());
            }
        }
    }
}
