package com.obvavan.mobile.features.amenitiesRequest.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the amenity details screen; {@code type} 0 wraps the page
 * in the theme, any other value renders the page itself.
 */
public final class AmenityDetailsComposeContent implements Function2 {
    /**
     * Type 0 wraps the page in the theme, using a type 1 instance of this class as its content.
     */
    public final int type;
    public final AmenityDetailsComposeFragment fragment;

    public AmenityDetailsComposeContent(AmenityDetailsComposeFragment amenityDetailsComposeFragment, int i) {
        this.type = i;
        this.fragment = amenityDetailsComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        AmenityDetailsComposeFragment amenityDetailsComposeFragment = this.fragment;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The content is bypassed only when the low two bits of the flags equal 2 and B()
                // returns true; in every other case it is emitted.
                if ((intValue & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                } else {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-980481542, new AmenityDetailsComposeContent(amenityDetailsComposeFragment, 1), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((intValue & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).P();
                } else {
                    // The view model is read from the fragment's lazy holder at composition time,
                    // together with the fragment's content provider.
                    AmenityDetailsPageKt.AmenityDetailsPageContent((AmenityDetailsViewModel) amenityDetailsComposeFragment.viewModelLazy.getValue(), amenityDetailsComposeFragment.contentProvider, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
