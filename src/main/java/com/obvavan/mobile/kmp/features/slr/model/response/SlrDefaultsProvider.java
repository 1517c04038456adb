/*
 * Lazily supplies one default value per integer id, and the kind of value differs widely between
 * ids. Ids 0–6 return list serializers for the reservation availability models, built from each
 * element's $serializer.INSTANCE. Other ids return Unit, a list scroll state, a state holder
 * seeded with false, a Koin parameter value, or theme defaults such as colors, dimens, palette,
 * typography, shapes and light settings. The result is a raw Object that each caller must cast for
 * its own id. Any id outside 0–28 returns Typography.instance.
 */
package com.obvavan.mobile.kmp.features.slr.model.response;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType;
import com.obvavan.mobile.theme.Colors;
import com.obvavan.mobile.theme.ColorsKt;
import com.obvavan.mobile.theme.Dimens;
import com.obvavan.mobile.theme.DimensKt;
import com.obvavan.mobile.theme.FSCustomColorsPaletteKt;
import com.obvavan.mobile.theme.FSDimens;
import com.obvavan.mobile.theme.FSDimensKt;
import com.obvavan.mobile.theme.FSTypography;
import com.obvavan.mobile.theme.FSTypographyKt;
import com.obvavan.mobile.theme.Padding;
import com.obvavan.mobile.theme.RoundedShape;
import com.obvavan.mobile.theme.Shapes;
import com.obvavan.mobile.theme.ShapesKt;
import com.obvavan.mobile.theme.Spacing;
import com.obvavan.mobile.theme.ThemeSettingsKt;
import com.obvavan.mobile.theme.Typography;
import com.obvavan.mobile.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import org.koin.core.parameter.ParametersHolderKt;

// Lazily supplies the default value or serializer selected by classId.
public final class SlrDefaultsProvider implements Function0 {
    /**
     * Fixed at construction and read only by invoke. No range check is done, so unknown ids reach
     * the default branch.
     */
    public final int classId;

    public SlrDefaultsProvider(int classId) {
        this.classId = classId;
    }

    /**
     * Some branches build a new object on each call, namely the serializers, LazyListState,
     * FSDimens and FSTypography. Others hand back objects stored in static fields, so all callers
     * of those ids share them.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                PriceTableResponse.Companion companion = PriceTableResponse.Companion;
                return new ArrayListSerializer(PriceTableItemResponse.$serializer.INSTANCE);
            case 1:
                SeamlessReservationAvailabilityResponse.Companion companion2 = SeamlessReservationAvailabilityResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                SeamlessReservationAvailabilityResponse.Companion companion3 = SeamlessReservationAvailabilityResponse.Companion;
                return new ArrayListSerializer(TimeAvailabilityResponse.$serializer.INSTANCE);
            case 3:
                SeamlessReservationAvailabilityResponse.Companion companion4 = SeamlessReservationAvailabilityResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                TimeAvailabilityResponse.Companion companion5 = TimeAvailabilityResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 5:
                TimeAvailabilityResponse.Companion companion6 = TimeAvailabilityResponse.Companion;
                return new ArrayListSerializer(OfferResponse.$serializer.INSTANCE);
            case 6:
                TimeAvailabilityResponse.Companion companion7 = TimeAvailabilityResponse.Companion;
                return new ArrayListSerializer(ExperienceRefResponse.$serializer.INSTANCE);
            case 7:
                // Ids 7–13, 17–20 and 26 all return Unit, which carries no value and suits a
                // callback that only has to finish.
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // The only branch that uses an ItineraryType. GuestCalendar is fixed here and is
                // not derived from classId.
                return ParametersHolderKt.a(ItineraryType.GuestCalendar);
            case 15:
                // Index 0 and offset 0 start the list scrolled to its very top on every fresh
                // state.
                return new LazyListState(0, 0);
            case 16:
                // Seeded with Boolean.FALSE, so the value starts out false until it is changed.
                return SnapshotStateKt.g(Boolean.FALSE);
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = ColorsKt.LocalColors;
                // Returns the shared Colors.instance object rather than building a copy.
                return Colors.instance;
            case 22:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = DimensKt.LocalDimens;
                return Dimens.instance;
            case 23:
                return FSCustomColorsPaletteKt.defaultPalette;
            case 24:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal3 = FSDimensKt.LocalFSDimens;
                // Unlike ids 21 and 22, this builds a new FSDimens from fresh Spacing, Padding and
                // RoundedShape objects on every call.
                return new FSDimens(new Spacing(), new Padding(), new RoundedShape());
            case 25:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal4 = FSTypographyKt.LocalFSTypography;
                // Uses the same defaultPalette that id 23 returns, so this typography is tied to
                // the default palette's colors.
                return new FSTypography(FSCustomColorsPaletteKt.defaultPalette);
            case 26:
                return Unit.INSTANCE;
            case 27:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal5 = ShapesKt.LocalShapes;
                return Shapes.INSTANCE;
            case 28:
                // Returns the shared lightSettings value directly, with no choice between themes
                // at this point.
                return ThemeSettingsKt.lightSettings;
            // Reached by any id other than 0 to 28. For example, classId 29 or -1 both return the
            // shared Typography.instance.
            default:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal6 = TypographyKt.LocalTypography;
                return Typography.instance;
        }
    }
}
