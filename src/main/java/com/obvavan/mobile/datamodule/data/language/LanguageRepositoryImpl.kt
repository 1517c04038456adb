/*
 * Serves the brand's language list and tracks which language is chosen. The languages getter tries
 * the memory cache, then the server, then a JSON copy in shared preferences. A server fetch also
 * picks a default language from the device locale and saves the list to both caches. The choice
 * lives in shared preferences under "language" and "languageCode", and "languageOverriden" is set
 * once a language is selected. currentLanguage, getLocale and languageString look that id up in
 * brandLanguages, so they return the built-in English entry until a fetch or the stored copy fills
 * the list.
 */
package com.obvavan.mobile.datamodule.data.language

import android.content.Context
import com.obvavan.core.Trigger
import com.obvavan.core.data.memoryCache.MemoryCache
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.extensions.getSegmentsAfterLastDash
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.datamodule.data.db.FSDatabaseHelper
import com.obvavan.mobile.datamodule.data.language.api.McmLanguageDataApiService
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.usecase.UpdateLocaleUseCase
import com.obvavan.mobileapp.R
import com.google.common.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Locale

/**
 * String key to retrieve languages from the cache
 */
private const val KEY_LANGUAGES = "KEY_LANGUAGES"

/**
 * This is an implementation for LanguageRepository to provide
 * language list, current select language and store preference
 * language.
 */
class LanguageRepositoryImpl constructor(
    private val mcmLanguageDataApiService: McmLanguageDataApiService,
    private val brandLanguageToLanguageMapper: BrandLanguageToLanguageMapper,
    private val modelParser: ModelParser,
    private val context: Context,
    private val memoryCache: MemoryCache<String, List<Language>>,
    private val languageChanged: PublishSubject<Trigger.NoData>,
    private val updateLocaleUseCase: UpdateLocaleUseCase
) : LanguageRepository {

    /**
     * In-memory list of the brand's languages.
     */
    var brandLanguages: List<Language>? = null

    /**
     * Provides languages from the memory cache, or fetches them from the
     * server if they are not cached, falling back to the stored copy.
     */
    override val languages: Single<List<Language>> get() {
        // An empty or absent cached list becomes an error through filter and toSingle, which
        // switches to the server chain. That chain is built on every call but subscribed only
        // then, and a cache hit leaves brandLanguages as it is. If fetching or mapping fails, the
        // stored JSON copy is returned and put in brandLanguages, because setupLanguages did not
        // run.
        return memoryCache.getCachedItem(KEY_LANGUAGES)
            .filter { it.isNotEmpty() }
            .toSingle()
            .onErrorResumeNext(
                mcmLanguageDataApiService.getLanguages()
                    .firstElement()
                    .toSingle()
                    .map { identityLanguageList(it) }
                    .map { mapBrandLanguagesToLanguages(it) }
                    .map { setupAndCacheLanguages(it) }
                    .flatMap { cacheLanguagesInMemory(it) }
                    .onErrorReturn { loadLanguagesFromCache().also { cached -> brandLanguages = cached } }
            )
    }

    /**
     * Writes the list as JSON under the key that loadLanguagesFromCache reads, then returns it so
     * the chain can go on.
     */
    private fun cacheLanguages(languages: List<Language>): List<Language> {
        FSSharedPreCache.putString(
            context,
            "languages.json",
            modelParser.toJson(languages)
        )
        return languages
    }

    private fun <T> identityLanguageList(list: List<T>): List<T> = list

    private fun mapBrandLanguagesToLanguages(languages: List<FSBrandLanguage>): List<Language> {
        return languages.map { brandLanguageToLanguageMapper.map(it) }
    }

    /**
     * brandLanguages and the saved selection are updated before the list is written to either
     * cache.
     */
    private fun setupAndCacheLanguages(languages: List<Language>): List<Language> {
        setupLanguages(languages)
        return cacheLanguages(languages)
    }

    private fun cacheLanguagesInMemory(languages: List<Language>): Single<List<Language>> {
        return memoryCache.storeItems(KEY_LANGUAGES, languages)
    }

    /**
     * stores a preference language on SharePreferences.
     */
    private fun applyLanguageSelection(language: Language) {
        // 1. store language in preferences
        FSSharedPreCache.putString(context, "language", language.id)
        // Marks the choice as explicit, so later fetches in setupLanguages keep it instead of
        // matching the device locale.
        FSSharedPreCache.putBoolean(context, "languageOverriden", true)
        FSSharedPreCache.putString(context, "languageCode", language.code)
        // 2. store language in Locale/config

        updateLocaleUseCase.execute(language.code)

        // getLocale looks up the id stored above in brandLanguages, so an id missing from that
        // list gives the locale of currentLanguage's built-in entry. The change is signalled only
        // after this, so observers read the new state.
        FSDatabaseHelper.getHelper(context).readableDatabase.setLocale(getLocale())
        //Firing language changed observer
        languageChanged.onNext(Trigger.NoData)
    }

    /**
     * Finds a language by `id` on the language cache list
     */
    private fun findById(languageId: String): Language? =
        brandLanguages?.firstOrNull { it.id == languageId }

    /**
     * returns default phone language code.
     */
    private fun getDefaultLocaleLangCode(): String {
        // Maps the device locale to the form compared in setupLanguages. zh_TW, zh_HK, zh_MO or
        // any Hant-script locale gives "zh_hant", other Chinese locales give "zh", Japanese gives
        // "jp", Korean gives "kr", and others such as French keep their language code, "fr".
        var code = Locale.getDefault().getLanguage()
        if (code == Locale.CHINESE.getLanguage()) {
            var localeName = Locale.getDefault().toString()
            if (localeName.contains("Hant") || localeName == "zh_HK" || localeName == "zh_MO" || localeName == "zh_TW") {
                code = "zh_hant";
            } else {
                code = "zh";
            }
        } else if (code == Locale.JAPANESE.getLanguage()) {
            code = "jp"
        } else if (code == Locale.KOREAN.getLanguage()) {
            code = "kr"
        }
        return code
    }

    private fun loadLanguagesFromCache(): List<Language> {
        // A missing entry makes the !! below throw. That error or a parse failure is caught, so
        // the result is an empty list instead of an error.
        val jsonLanguage = FSSharedPreCache.getString2(context, "languages.json", null)
        return try {
            val type = object : TypeToken<List<Language>>() {}.getType()
            modelParser.parse(
                jsonLanguage!!,
                type
            )
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Sets the current language given a list of languages for the brand.
     */
    private fun setupLanguages(languages: List<Language>) {
        // Assigned even for an empty list, in which case no preference is touched.
        this.brandLanguages = languages

        if (languages.isNotEmpty()) {

            val defaultLanguageCode = getDefaultLocaleLangCode()

            // Without an explicit choice, the old selection is cleared first, so if no language
            // matches the device, currentLanguage reads the resource default id.
            if (!FSSharedPreCache.getBoolean2(context, "languageOverriden")) {
                FSSharedPreCache.remove(context, "language")
                FSSharedPreCache.remove(context, "languageCode")
            }

            for (language in languages) {

                val isLanguageOverridden =
                    FSSharedPreCache.getBoolean2(context, "languageOverriden")

                if (!isLanguageOverridden && !language.code.isNullOrEmpty()) {

                    val segments =
                        language.code.getSegmentsAfterLastDash()

                    // Each match overwrites the one before, so the last language whose first code
                    // segment equals the device code wins.
                    if (segments.isNotEmpty() &&
                        segments[0] == defaultLanguageCode
                    ) {
                        FSSharedPreCache.putString(context, "language", language.id)
                        FSSharedPreCache.putString(context, "languageCode", language.code)
                    }
                }
            }
        }
    }

    /**
     * Returns current selected `Language` object.
     */
    override val currentLanguage: Language get() {
        val code = FSSharedPreCache.getString2(
            context,
            "language",
            context.getString(R.string.language_default_guid))
        // An id not found in brandLanguages, including while it is still null, yields this
        // built-in English entry.
        return findById(code!!)
            ?: Language("3b6ea600-acd8-407b-9aca-f026f4a45958", "en-US", "en", "eng", "English", "English", "en-US")
    }

    /**
     * Returns current selected language code
     */
    override val language: Single<String> get() {
        return Single.just(languageString)
    }

    /**
     * Returns current language string code
     */
    override val languageString: String get() {
        return getLocale().language
    }

    /**
     * store `language` as preference by its `id`.
     */
    override fun selectLanguage(language: Language) =
        Completable.fromAction { applyLanguageSelection(language) }

   fun getLocale(): Locale {
        val code = currentLanguage.code
        return try {
            val segments: List<String> =
                code.getSegmentsAfterLastDash()
            // A code yielding fewer than two segments throws here and is caught, giving
            // Locale.ENGLISH.
            Locale(segments[0], segments[1])
        } catch (e: Exception) {
            Locale.ENGLISH
        }
    }

    /**
     * Runs the private selection directly, without the Completable that selectLanguage wraps it
     * in.
     */
    companion object {
        /** Applies [language] on [repository], as a language pick does. */
        fun applyLanguageSelection(repository: LanguageRepositoryImpl, language: Language) =
            repository.applyLanguageSelection(language)
    }
}
