/*
 * Provides the composition lambdas for the profile home screen, selected by kind. The non-zero
 * kind is the outer lambda: it applies the theme with dark mode off and nests a kind 0 instance
 * built from the same fragment and view. Kind 0 reads view-model state and the text repository on
 * every composition. It passes that data to ProfileHomeScreen together with two fragment
 * callbacks. While a flag from the shared view model is true, kind 0 also composes an effect and a
 * maintenance dialog.
 */
package com.obvavan.mobile.features.profile.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.SnapshotStateExtensionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.compose.FlowExtKt;

import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel;
import com.obvavan.mobile.theme.FSThemeKt;
import com.obvavan.mobile.widget.compose.FSMaintenanceDialogKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileHomeComposable implements Function2 {
    public final int kind;
    public final ProfileHomeFragment fragment;
    public final ComposeView composeView;

    public ProfileHomeComposable(ProfileHomeFragment profileHomeFragment, ComposeView composeView2, int i) {
        this.kind = i;
        this.fragment = profileHomeFragment;
        this.composeView = composeView2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // The second argument carries Compose change bits. When its low two bits equal
                    // 2 and the composer reports that it is skipping, the previous output is kept
                    // and none of the state below is read.
                    if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ProfileHomeFragment fragment = this.fragment;
                        // Calling getValue on each Lazy creates the view model on first access,
                        // and later compositions reuse that same instance.
                        IntState countState = SnapshotStateExtensionsKt.a(SnapshotStateKt.b(((MainNavigationFsViewModel) ((Lazy) fragment.mainNavigationViewModel)
                                .getValue()).countFlow, composer));
                        State loadingState = FlowExtKt.a(((ProfileSharedViewModel) ((Lazy) fragment.sharedViewModel).getValue()).loadingFlow, composer);
                        String title = fragment.getTextRepository().getText("profile", "topBarHomeTitle");
                        boolean isLoading = (Boolean) fragment.getViewModel().isLoading.getValue();
                        // Only a positive count sets hasCount. A count of 0 gives false, and so
                        // does a negative count.
                        boolean hasCount = countState.c() > 0;
                        ProfileHomeUiModel uiModel = (ProfileHomeUiModel) fragment.getViewModel().uiModel.getValue();
                        List items;
                        // A null ui model or a null items list becomes EmptyList, so the screen
                        // always receives a list. For example, while uiModel holds null, the
                        // screen gets zero items.
                        if (uiModel != null) {
                            items = uiModel.items;
                        } else {
                            items = null;
                        }
                        // Both callback objects are created again on every composition that
                        // reaches this call. Each captures the fragment, and the first also
                        // captures the compose view.
                        ProfileHomeScreenKt.ProfileHomeScreen(title, hasCount, items == null ? EmptyList.INSTANCE : items, isLoading,
                                new ProfileHomeFragment$onCreateView$1$1$1$1(fragment, this.composeView),
                                new ProfileHomeFragment$onCreateView$1$1$1$2(fragment), composer, 0);
                        // Although this flag is read from loadingFlow, it gates the maintenance
                        // dialog. True composes the effect and the dialog, and false composes
                        // neither.
                        boolean showDialog = (Boolean) loadingState.getValue();
                        ComposerImpl composerImpl1 = (ComposerImpl) composer;
                        if (showDialog) {
                            composerImpl1.W(-635482775);
                            Boolean effectKey = (Boolean) loadingState.getValue();
                            boolean changed = composerImpl1.h(fragment);
                            // The effect lambda is remembered in the composition. A new one is
                            // built only when the check on fragment reports true, or when the slot
                            // equals the companion value it is compared with. Otherwise
                            // recompositions reuse the stored instance.
                            Object effect = composerImpl1.rememberedValue();
                            Object empty = Composer.Companion.b;
                            if (changed || effect == empty) {
                                effect = new ProfileHomeFragment$onCreateView$1$1$1$3$1(fragment, null);
                                composerImpl1.updateRememberedValue(effect);
                            }
                            // The flag's current value is passed as the key, together with the
                            // remembered lambda.
                            EffectsKt.e(composerImpl1, effectKey, (Function2) effect);
                            String message = fragment.getTextRepository().getText("global", "maintenanceToastMessage");
                            boolean changed1 = composerImpl1.h(fragment);
                            // The dismiss callback follows the same remember rule. It is a
                            // ProfileHomeAction of kind 0 over the fragment.
                            Object onDismiss = composerImpl1.rememberedValue();
                            if (changed1 || onDismiss == empty) {
                                onDismiss = new ProfileHomeAction(fragment, 0);
                                composerImpl1.updateRememberedValue(onDismiss);
                            }
                            FSMaintenanceDialogKt.MaintenanceDialog(message, 0.0F, (Function0) onDismiss, null, composerImpl1, 0, 10);
                        } else {
                            composerImpl1.W(-641544050);
                        }
                        composerImpl1.q(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // A fresh kind 0 instance is wrapped on each outer composition under a
                        // fixed key. False is passed as the dark-mode argument of the theme
                        // provider.
                        FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(667485492,
                                new ProfileHomeComposable(this.fragment, this.composeView, 0), composer), composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
