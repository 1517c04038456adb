/*
 * Keeps the language list, the default language and the user's selected language in static fields
 * shared by all callers. The list is loaded lazily from DataCacheHelper, and setLanguages replaces
 * it from a settings response. The selection is persisted as the language's toString() text under
 * the "SELECTED_LANGUAGE" preference and read back with Gson. setSelectedLanguage switches only
 * when ContentManager already holds content for the new language. After a switch it clears
 * ContentManager's caches and notifies the application context, which must implement
 * TranslationManagerListener.
 */
package com.ixdarex.android.apps.mobilevalethelper;

import com.google.gson.Gson;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelLanguagesSettingsContent;
import com.ixdarex.android.apps.mobilevalethelper.database.DataCacheHelper;
import com.ixdarex.android.apps.mobilevalethelper.library.TranslationManagerListener.TranslationManagerListener;
import com.ixdarex.android.apps.mobilevalethelper.object.Language;
import com.ixdarex.android.apps.mobilevalethelper.object.Section;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;

// Responsible to handle languages/translatable content

public class LanguagesManager extends BaseManager {

    private static final String TAG = "LanguagesManager";

    private static Language mSelectedLanguage;
    private static Language mDefaultLanguage;
    private static ArrayList<Language> mLanguages;

    private static TranslationManagerListener translationsManager;

    /**
     * Picks the first entry flagged isDefault, or the first entry when none is flagged. On a null
     * or empty list, mDefaultLanguage keeps its previous value. The current selection is also
     * re-saved.
     */
    private static void findDefaultLanguage() {
        mLanguages = LanguagesManager.getLanguages();

        if (mLanguages != null && mLanguages.size()>0) {
            mDefaultLanguage = mLanguages.get(0);
            for (Language language : mLanguages) {
                if (language.isDefault) {
                    mDefaultLanguage = language;
                    break;
                }
            }
        }

        if (mSelectedLanguage!=null) {
            LanguagesManager.saveStringPreferences("SELECTED_LANGUAGE", mSelectedLanguage.toString());
        }
    }

    public static Language getDefaultLanguage() {
        // Resolved lazily, so the first call may read the cache database.
        if (mDefaultLanguage==null)
            findDefaultLanguage();

        return mDefaultLanguage;
    }

    /**
     * Uses a case-sensitive exact match on code and returns null when no language has that code.
     */
    public static Language getLanguage(String langCode) {

        mLanguages = getLanguages();

        if (mLanguages != null) {
            for (Language language : mLanguages) {
                if (language.code.equals(langCode))
                    return language;
            }
        }
        return null;
    }

    public static ArrayList<Language> getLanguages() {
        // Keeps reloading from the cache while no default has been found, so early calls can each
        // hit the database.
        if (mLanguages==null || mDefaultLanguage==null) {
            DataCacheHelper dch = new DataCacheHelper(appContext);
            mLanguages = dch.getLanguagesSettings();
        }
        // Never returns null. The empty list returned here is not stored, so adding to it changes
        // no state.
        return mLanguages==null?new ArrayList<Language>():mLanguages;
    }

    public static Language getSelectedLanguage() {
        if (mSelectedLanguage==null) {

            Gson gson = new Gson();

            try {
                // A missing preference gives null here, and a malformed one throws. In both cases
                // the selection stays unset.
                mSelectedLanguage = gson.fromJson(getStringPreferences("SELECTED_LANGUAGE"), Language.class);
                if (mSelectedLanguage!=null)
                    return mSelectedLanguage;
                else
                    mSelectedLanguage = mDefaultLanguage;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mSelectedLanguage;
    }

    public static String getSelectedLanguageCode() {
        if (getSelectedLanguage()!=null)
            return mSelectedLanguage.code;

        // Reached only when no selection was saved. getDefaultLanguage, unlike
        // getSelectedLanguage, can load the list to find a default.
        mSelectedLanguage = getDefaultLanguage();

        return mSelectedLanguage!=null ? mSelectedLanguage.code : null;
    }

    public static void onUpdateLanguageSettingsFailed() {
        // Throws ClassCastException if appContext does not implement TranslationManagerListener.
        translationsManager = (TranslationManagerListener) appContext;
        translationsManager.onUpdateLanguageSettingsFailed();
    }

    public static void onUpdateLanguageSettingsSucceeded() {
        translationsManager = (TranslationManagerListener) appContext;
        translationsManager.onUpdateLanguageSettingsSucceeded(mSelectedLanguage);
    }

    public static void setDefaultLanguage() {
        if (mDefaultLanguage==null)
            findDefaultLanguage();
        // With no default found, the existing selection is kept and only re-saved.
        if (mDefaultLanguage!=null)
            mSelectedLanguage = mDefaultLanguage;

        if (mSelectedLanguage!=null)
            LanguagesManager.saveStringPreferences("SELECTED_LANGUAGE", mSelectedLanguage.toString());
    }

    public static void setLanguages(String siteCode, int version, HotelLanguagesSettingsContent languagesSettingsContent) {
        // A null list leaves mLanguages null and caches nothing, so the next getLanguages call
        // reloads from the cache.
        mLanguages = languagesSettingsContent.languages;

        if (mLanguages!=null) {
            DataCacheHelper dch = new DataCacheHelper(appContext);
            dch.insertLanguages(siteCode, version, languagesSettingsContent);
            findDefaultLanguage();
        }
    }

    public static void setSelectedLanguage(Language language) {
        if (language!=null) {
            DebugLog.d(TAG, "setSelectedLanguage: "+language.code);

            String languageCode = language.code;
            ArrayList<Section> sections = ContentManager.getSections(null, languageCode);

            // Without home-page content and at least one section for the new code, the call is
            // ignored and no listener is notified.
            if (ContentManager.getHomePageContent(languageCode)!=null && sections!=null && sections.size()>0) {
                //reset content session token
                ContentManager.resetContentSessionToken();

                // Reset map caches
                ContentManager.mCategoryItemsMap = new HashMap<>();
                // Both maps are replaced with empty ones so that entries cached before the switch
                // are not served afterwards.
                ContentManager.mOutletDeliveryLocationAreasMap = new HashMap<>();

                mSelectedLanguage = language;
                LanguagesManager.saveStringPreferences("SELECTED_LANGUAGE", mSelectedLanguage.toString());

                // Unlike the two callbacks above, this casts the application context rather than
                // appContext itself.
                translationsManager = (TranslationManagerListener) appContext.getApplicationContext();
                translationsManager.onUpdateLanguageSettingsSucceeded(mSelectedLanguage);
            }
        }
    }

}
