/*
 * Lists the stay preferences a profile can hold, each pairing a code string with a mattress,
 * pillow or room category. getDisplayName turns a constant into localized text by looking up a key
 * under "stayPreference" in a TextRepository supplied by the caller, so the enum holds no
 * repository itself.
 */
package com.obvavan.mobile.features.profile.stayPreferences

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

@Suppress("unused")
enum class ProfilePreferenceType(val code: String, val category: PreferenceCategory) {

    /**
     * SignatureMattress, FeatherPillow and NonSmokingRoom share the same empty code, one in each
     * category, so a lookup by code alone would match all three.
     */
    SignatureMattress("", PreferenceCategory.Mattress),
    PillowtopFirmMattress("FRM", PreferenceCategory.Mattress),
    PillowtopPlushMattress("SFT", PreferenceCategory.Mattress),

    FeatherPillow("", PreferenceCategory.Pillow),
    BuckwheatPillow("PBW", PreferenceCategory.Pillow),
    DownAlternativePillow("PDA", PreferenceCategory.Pillow),
    ExtraLargePillow("PXL", PreferenceCategory.Pillow),
    FoamPillow("FP", PreferenceCategory.Pillow),
    HardPillow("PHA", PreferenceCategory.Pillow),
    HorsehairPillow("PHO", PreferenceCategory.Pillow),
    MemoryFoamPillow("PMF", PreferenceCategory.Pillow),
    OrthopedicPillow("POR", PreferenceCategory.Pillow),
    SoftPillow("PSO", PreferenceCategory.Pillow),

    NonSmokingRoom("", PreferenceCategory.Room),
    SmokingRoom("S", PreferenceCategory.Room);

    /**
     * The when lists every constant and has no else branch, so a new constant without a text key
     * stops the build; for example BuckwheatPillow reads ("stayPreference", "pillowBuckwheat").
     */
    fun getDisplayName(textRepository: TextRepository): String {
        return when (this) {

            SignatureMattress -> textRepository.getText("stayPreference", "signatureMattress")
            PillowtopFirmMattress -> textRepository.getText("stayPreference", "firmMattress")
            PillowtopPlushMattress -> textRepository.getText("stayPreference", "plushMattress")

            FeatherPillow -> textRepository.getText("stayPreference", "pillowFeather")
            BuckwheatPillow -> textRepository.getText("stayPreference", "pillowBuckwheat")
            DownAlternativePillow -> textRepository.getText("stayPreference", "pillowDownAlternative")
            ExtraLargePillow -> textRepository.getText("stayPreference", "pillowExtraLarge")
            FoamPillow -> textRepository.getText("stayPreference", "pillowFoam")
            HardPillow -> textRepository.getText("stayPreference", "pillowHard")
            HorsehairPillow -> textRepository.getText("stayPreference", "pillowHorsehair")
            MemoryFoamPillow -> textRepository.getText("stayPreference", "pillowMemoryFoam")
            OrthopedicPillow -> textRepository.getText("stayPreference", "pillowOrthopedic")
            SoftPillow -> textRepository.getText("stayPreference", "pillowSoft")

            NonSmokingRoom -> textRepository.getText("stayPreference", "nonSmokingRoom")
            SmokingRoom -> textRepository.getText("stayPreference", "smokingRoom")
        }
    }
}
