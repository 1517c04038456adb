/*
 * Decides whether emergency communication v2 is active for the current property, then draws the
 * residence units screen inside FSTheme and passes that decision to ResidenceUnitsLambda. The
 * decision reads an encrypted preference and two settings repository values through the fragment's
 * lazy fields on every composition that is not skipped.
 */
package com.obvavan.mobile.features.profile.residenceUnits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager;
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository;
import com.obvavan.mobile.theme.FSThemeKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResidenceUnitsContentLambda implements Function2 {
    public final ProfileResidenceUnitsFragment fragment;

    public ResidenceUnitsContentLambda(ProfileResidenceUnitsFragment profileResidenceUnitsFragment) {
        this.fragment = profileResidenceUnitsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileResidenceUnitsFragment profileResidenceUnitsFragment = this.fragment;
        Object lazy = profileResidenceUnitsFragment.settingsRepositoryLazy;
        Composer composer = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // true is passed as the fallback value when the preference key is read.
            boolean communicationFlag = ((EncryptedSharedPrefManager) ((Lazy) profileResidenceUnitsFragment.encryptedSharedPrefManagerLazy).getValue()).getBoolean("EM_COMMUNICATION_FLAG", true);
            boolean v2Enabled = ((SettingsRepository) ((Lazy) lazy).getValue()).isResidentialEmergencyCommunicationV2Enabled();
            List<String> pilotProperties = ((SettingsRepository) ((Lazy) lazy).getValue()).getResidentialEmergencyCommunicationV2PilotProperties();
            // An empty pilot list means every property takes part
            boolean inPilot = pilotProperties.isEmpty() || pilotProperties.contains(profileResidenceUnitsFragment.getPropertyCode());
            // All three conditions must hold. For example, a pilot list of ["A","B"] with property
            // code "C" gives false even when the preference flag and v2 are both true.
            boolean z = communicationFlag && v2Enabled && inPilot;
            FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-298529398, new ResidenceUnitsLambda(profileResidenceUnitsFragment, z, 0), composer), composer, 48, 1);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
