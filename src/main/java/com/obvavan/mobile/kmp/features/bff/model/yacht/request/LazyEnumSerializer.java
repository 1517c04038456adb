/*
 * Maps an integer selector to a kotlinx.serialization serializer for one property of the yacht
 * request and response models, mostly list-typed properties plus the DateTimeStyle enum. A
 * LazyEnumSerializer gets its selector at construction and does no work until invoke switches on
 * it and returns the matching serializer. Most cases wrap an element serializer in an
 * ArrayListSerializer, using either a model companion's serializer or the shared StringSerializer.
 * A few cases return the DateTimeStyle serializer on its own, and one builds an enum serializer
 * directly from the enum's constants. Only the selector is stored and nothing is cached.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request;

import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ArrivalChecklistGuestResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ArrivalChecklistResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ArrivalChecklistStepDataResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ArrivalChecklistStepResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPass;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPassAdditionalDataFields;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPassFieldRows;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPassLinks;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPassValue;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.CulinaryVenuesResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.DateResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.DateTimeStyle;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ExperienceResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.FacilitiesResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.FacilityItemResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.FolioActivityDateResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.FolioActivityItemResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.InformationPageResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.InformationPagesWrapperResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ItemResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ItineraryResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.ItineraryStopResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.KidsAndTeensFacilitiesResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.PoolsResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.PriceResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.SpaCategoryResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.SpaItemResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.SpaMenuItemResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.SpasResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.VoyageAmenityCategoryResponse;
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.VoyageAmenityResponse;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

// Lazily builds the serializer for a yacht model property, chosen by the selector index.
public final class LazyEnumSerializer implements Function0 {
    /**
     * Fixed for the life of the object and the only input to invoke. Indexes 0 to 28 have their
     * own cases, and every other int, negative values included, goes to default.
     */
    public final int selector;

    /**
     * The selector is stored without validation, so an out-of-range value only shows up through
     * the serializer that default returns.
     */
    public LazyEnumSerializer(int selector) {
        this.selector = selector;
    }

    /**
     * This is Function0's single method, and its result is typed as Object, so the caller casts it
     * to the serializer type it needs.
     */
    @Override
    public final Object invoke() {
        // Cases are matched only by their index, so inserting one in the middle would change what
        // every later selector returns.
        switch (this.selector) {
            // Builds a list of plain strings, the same shape as cases 5, 15, 16, 18 and 21, all of
            // which use the shared StringSerializer instance as the element serializer.
            case 0:
                YachtBoardingPassRequest.Companion companion = YachtBoardingPassRequest.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                YachtIRDRequest.Companion companion2 = YachtIRDRequest.Companion;
                return new ArrayListSerializer(YachtIrdArticleRequest.Companion.serializer());
            case 2:
                YachtIrdArticleRequest.Companion companion3 = YachtIrdArticleRequest.Companion;
                return new ArrayListSerializer(YachtIrdArticleModifierRequest.Companion.serializer());
            case 3:
                ArrivalChecklistResponse.Companion companion4 = ArrivalChecklistResponse.Companion;
                return new ArrayListSerializer(ArrivalChecklistStepResponse.Companion.serializer());
            case 4:
                ArrivalChecklistStepDataResponse.Companion companion5 = ArrivalChecklistStepDataResponse.Companion;
                return new ArrayListSerializer(ArrivalChecklistGuestResponse.Companion.serializer());
            case 5:
                ArrivalChecklistStepDataResponse.Companion companion6 = ArrivalChecklistStepDataResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                AxpPass.Companion companion7 = AxpPass.Companion;
                return new ArrayListSerializer(AxpPassFieldRows.Companion.serializer());
            case 7:
                AxpPass.Companion companion8 = AxpPass.Companion;
                return new ArrayListSerializer(AxpPassAdditionalDataFields.Companion.serializer());
            case 8:
                AxpPass.Companion companion9 = AxpPass.Companion;
                return new ArrayListSerializer(AxpPassLinks.Companion.serializer());
            // Cases 9 and 10 return the DateTimeStyle serializer without a list wrapper, so these
            // two properties hold a single enum value, not an array.
            case 9:
                AxpPassValue.Companion companion10 = AxpPassValue.Companion;
                return DateTimeStyle.Companion.serializer();
            case 10:
                AxpPassValue.Companion companion11 = AxpPassValue.Companion;
                return DateTimeStyle.Companion.serializer();
            case 11:
                CulinaryVenuesResponse.Companion companion12 = CulinaryVenuesResponse.Companion;
                return new ArrayListSerializer(ItemResponse.Companion.serializer());
            case 12:
                DateResponse.Companion companion13 = DateResponse.Companion;
                return new ArrayListSerializer(PriceResponse.Companion.serializer());
            case 13:
                // Builds an enum serializer whose serial names are matched to
                // DateTimeStyle.values() by position: the first constant is written and read as
                // "short", the second as "medium", the third as "long" and the fourth as "none".
                // The names array and the annotations array must each have one slot per constant,
                // in declaration order, so both must change whenever constants are added or
                // reordered. A null slot means that constant has no serial annotations.
                return EnumsKt.createMarkedEnumSerializer("com.obvavan.mobile.kmp.features.bff.model.yacht.response.DateTimeStyle", DateTimeStyle.values(), new String[]{"short", "medium", "long", "none"}, new Annotation[][]{null, null, null, null});
            // Cases 14 to 16 serve three properties next to ExperienceResponse's companion: one
            // list of DateResponse elements and two lists of strings.
            case 14:
                ExperienceResponse.Companion companion14 = ExperienceResponse.Companion;
                return new ArrayListSerializer(DateResponse.Companion.serializer());
            case 15:
                ExperienceResponse.Companion companion15 = ExperienceResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                ExperienceResponse.Companion companion16 = ExperienceResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            // Cases 17, 24 and 25 all wrap FacilityItemResponse, so the facilities, kids-and-teens
            // and pools lists share one element serializer.
            case 17:
                FacilitiesResponse.Companion companion17 = FacilitiesResponse.Companion;
                return new ArrayListSerializer(FacilityItemResponse.Companion.serializer());
            case 18:
                FacilityItemResponse.Companion companion18 = FacilityItemResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                FolioActivityDateResponse.Companion companion19 = FolioActivityDateResponse.Companion;
                return new ArrayListSerializer(FolioActivityItemResponse.Companion.serializer());
            case 20:
                InformationPagesWrapperResponse.Companion companion20 = InformationPagesWrapperResponse.Companion;
                return new ArrayListSerializer(InformationPageResponse.Companion.serializer());
            case 21:
                ItemResponse.Companion companion21 = ItemResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            // Cases 22 and 23 give two list properties next to ItineraryResponse's companion, one
            // of ExperienceResponse elements and one of ItineraryStopResponse elements.
            case 22:
                ItineraryResponse.Companion companion22 = ItineraryResponse.Companion;
                return new ArrayListSerializer(ExperienceResponse.Companion.serializer());
            case 23:
                ItineraryResponse.Companion companion23 = ItineraryResponse.Companion;
                return new ArrayListSerializer(ItineraryStopResponse.Companion.serializer());
            case 24:
                KidsAndTeensFacilitiesResponse.Companion companion24 = KidsAndTeensFacilitiesResponse.Companion;
                return new ArrayListSerializer(FacilityItemResponse.Companion.serializer());
            case 25:
                PoolsResponse.Companion companion25 = PoolsResponse.Companion;
                return new ArrayListSerializer(FacilityItemResponse.Companion.serializer());
            // Cases 26 to 28 nest: case 28 lists SpaItemResponse, case 27 lists
            // SpaCategoryResponse, and case 26 lists SpaMenuItemResponse, so decoding the outer
            // list uses all three.
            case 26:
                SpaCategoryResponse.Companion companion26 = SpaCategoryResponse.Companion;
                return new ArrayListSerializer(SpaMenuItemResponse.Companion.serializer());
            case 27:
                SpaItemResponse.Companion companion27 = SpaItemResponse.Companion;
                return new ArrayListSerializer(SpaCategoryResponse.Companion.serializer());
            case 28:
                SpasResponse.Companion companion28 = SpasResponse.Companion;
                return new ArrayListSerializer(SpaItemResponse.Companion.serializer());
            // Handles selector 29 and every value not listed above, so any unexpected index
            // returns a VoyageAmenityResponse list serializer instead of throwing.
            default:
                VoyageAmenityCategoryResponse.Companion companion29 = VoyageAmenityCategoryResponse.Companion;
                return new ArrayListSerializer(VoyageAmenityResponse.Companion.serializer());
        }
    }
}
