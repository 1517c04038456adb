package com.ixdarex.android.apps.mobilevalethelper.library.TranslationManagerListener;

import com.ixdarex.android.apps.mobilevalethelper.object.Language;

/**
 * Told when the content language setting changes (the application context implements it).
 */
public interface TranslationManagerListener {

    void onUpdateLanguageSettingsSucceeded(Language language);
    void onUpdateLanguageSettingsFailed();
    void onLanguageUpdated();

}
