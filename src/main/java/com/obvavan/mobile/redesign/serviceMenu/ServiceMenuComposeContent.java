/*
 * Supplies the composable bodies for the service menu as a function of a Composer and change
 * flags. Type 0 applies the theme with dark mode off and nests a remembered lambda of type 1. Type
 * 1 reads the property codes, the owned-property id and the residence flag from the fragment's
 * arguments, and gets the locale from the language use case. It passes these to ServiceMenuNavHost
 * together with back and close callbacks.
 */
package com.obvavan.mobile.redesign.serviceMenu;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase;
import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServiceMenuComposeContent implements Function2 {

    // Selects which composable body invoke() runs.
    public final int type;

    public final ServiceMenuFragment fragment;

    public ServiceMenuComposeContent(ServiceMenuFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int type = this.type;
        Composer composer = (Composer) p1;
        // p2 must be a non-null Integer, because the cast and the unboxing throw otherwise.
        int changed = (Integer) p2;
        switch (type) {
            case 0: {
                ComposerImpl composerImpl;
                if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1190422938, true, new ServiceMenuComposeContent(fragment, 1), composer, 54), composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
            default:
                // This is the same flag test as case 0, inverted. The body runs unless the low two
                // bits are 2 and the composer is skipping; then the group is skipped.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ServiceMenuFragment serviceMenuFragment = fragment;
                    BaseBundle arguments = serviceMenuFragment.getArguments();
                    // A missing bundle or key yields an empty property code, so the nav host never
                    // receives null for it. The short code below follows the same rule.
                    String propertyCode = arguments != null ? arguments.getString("propertyCode") : null;
                    if (propertyCode == null) {
                        propertyCode = "";
                    }
                    BaseBundle arguments2 = serviceMenuFragment.getArguments();
                    String shortCode = arguments2 != null ? arguments2.getString("propertyShortCode") : null;
                    String propertyShortCode = shortCode != null ? shortCode : "";
                    BaseBundle arguments3 = serviceMenuFragment.getArguments();
                    // Unlike the two codes above, the residence code and the owned-property id
                    // stay null when they are absent.
                    String propertyResidenceCode = arguments3 != null ? arguments3.getString("propertyResidenceCode") : null;
                    BaseBundle arguments4 = serviceMenuFragment.getArguments();
                    String ownedPropertyId = arguments4 != null ? arguments4.getString("ownedPropertyId") : null;
                    BaseBundle arguments5 = serviceMenuFragment.getArguments();
                    // The residence flag is false when there are no arguments or no such key.
                    boolean isResidenceProperty = arguments5 != null && arguments5.getBoolean("isResidenceProperty", false);
                    String localeCode = serviceMenuFragment.getLanguageUseCase().execute().getLocaleCode();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The back callback is cached in the composer's remembered slot. It is rebuilt
                    // only when the fragment differs from the last composition or nothing has been
                    // stored yet, so recompositions pass the same callback object.
                    boolean fragmentChanged = composerImpl.changed(serviceMenuFragment);
                    Object onBack = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (fragmentChanged || onBack == empty) {
                        onBack = new ServiceMenuNavCallback(serviceMenuFragment, 0);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    Function0 function0 = (Function0) onBack;
                    // The close callback uses its own remembered slot, read right after the back
                    // callback's slot. Compose matches remembered values by position, so these two
                    // remember steps must keep the same order on every composition.
                    boolean fragmentChanged2 = composerImpl.changed(serviceMenuFragment);
                    Object onClose = composerImpl.rememberedValue();
                    if (fragmentChanged2 || onClose == empty) {
                        onClose = new ServiceMenuNavCallback(serviceMenuFragment, 1);
                        composerImpl.updateRememberedValue(onClose);
                    }
                    // Back maps to action 0 of ServiceMenuNavCallback, which goes to the
                    // activity's back dispatcher. Close maps to action 1, which pops the parent
                    // back stack.
                    ServiceMenuNavHostKt.ServiceMenuNavHost(propertyCode, propertyShortCode, propertyResidenceCode, ownedPropertyId, isResidenceProperty, localeCode, function0, (Function0) onClose, composerImpl, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
