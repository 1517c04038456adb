/*
 * Defines read access to remote app configuration: settings arrive as an RxJava Single of
 * RemoteSetting, saveSettings accepts one, and the other members expose feature flags, URLs,
 * service codes, property code lists and survey lookups keyed by SurveyType.
 */
package com.obvavan.mobile.datamodule.domain.settingsrepository

import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import io.reactivex.Single

interface SettingsRepository {
    /**
     * As a Single, it emits one RemoteSetting or an error per subscription.
     */
    val settings: Single<RemoteSetting>
    val isSettingsSaved: Boolean
    val isInMaintenance: Boolean
    val isAppDisabledInMaintenance: Boolean
    val isPrivateJetNativeEnabled: Boolean
    fun saveSettings(setting: RemoteSetting)
    /**
     * Both survey lookups take a SurveyType, so each survey type has its own intercept id and
     * enabled state.
     */
    fun getInterceptId(surveyType: SurveyType): String
    fun isSurveyEnabled(surveyType: SurveyType): Boolean
    val minVersion: String
    val brandId: String
    val fitnessUrl: String
    val fitnessImageUrl: String
    val shopUrl: String
    val shopImageUrl: String
    val completePreferencesImageUrl: String // Preference
    val eliteCardImageUrl: String // Elite Card
    val folioHotSosCode: String
    val checkoutHotSosCode: String
    val checkInHotSosCode: String
    val residenceSearchHiddenPropertyCodes: List<String>
    val isPreArrivalFormEnabled: Boolean
    val isResidenceMyFinanceEnabled: Boolean
    val isResidentialEmergencyCommunicationEnabled: Boolean
    val isResidentialEmergencyCommunicationV2Enabled: Boolean
    /**
     * Property codes that sit alongside the V2 emergency communication flag.
     */
    val residentialEmergencyCommunicationV2PilotProperties: List<String>
    fun shouldUseBff(): Boolean
    fun getProperties(): List<com.obvavan.mobile.datamodule.data.settingsrepository.SettingsProperty>
    val isActivityCalendarEnabled: Boolean
    val welcomeBackUrl: String
    val isNewServiceMenuEnabled: Boolean
    val isMessengerDecommissionEnabled: Boolean
    val isIrdSingleUseUtensilsAvailable: Boolean
    val isSlrEnabled: Boolean
    val gnrSourceName: String
    val residentialRedirectPath: String
}
