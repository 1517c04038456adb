/*
 * Supplies Compose content for the amenity list fragment as a function of a Composer and its
 * change flags. Variant 0 wraps the content in the FS theme with its dark-mode argument set to
 * false. It builds its body from a new instance of this class with variant 1. Variant 1 renders
 * the amenity list page from the fragment's view model and state callback. Both variants skip
 * their work when Compose allows it.
 */
package com.obvavan.mobile.features.amenitiesRequest.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmenityListContentFunction implements Function2 {
    // 0 wraps the page in the theme, any other value renders the page itself
    public final int variant;
    public final AmenityListFragment fragment;

    public AmenityListContentFunction(AmenityListFragment amenityListFragment, int variant) {
        this.variant = variant;
        this.fragment = amenityListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                AmenityListFragment amenityListFragment = this.fragment;
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping; e.g. flags 6 give 6 & 3 = 2, so a skipping composer
                // returns at once.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The nested variant-1 lambda is remembered under a fixed key, so recompositions
                // reuse it rather than building a new one; 54 and 48 are flags handed through to
                // Compose.
                FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1156263526, true, new AmenityListContentFunction(amenityListFragment, 1), composer, 54), composer, 48, 0);
                return Unit.INSTANCE;
            default:
                AmenityListFragment amenityListFragment2 = this.fragment;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Reaching this call means the same skip test as variant 0 did not apply, so the
                // page is rendered from the fragment's current view model and callback.
                AmenityListPageKt.AmenityListPage(amenityListFragment2.getViewModel(), amenityListFragment2.getStateCallback(), composer, 0);
                return Unit.INSTANCE;
        }
    }
}
