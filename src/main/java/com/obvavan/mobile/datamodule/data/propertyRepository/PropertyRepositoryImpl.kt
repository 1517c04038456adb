/*
 * Serves properties, property content and galleries by combining an in-memory property list,
 * PropertyDao and McmApiService. Property lookups read the list first and fall back to the DAO
 * only while it is empty; only getAllProperties and saveAllProperties fill the list. Content is
 * cached in a WeakHashMap keyed by property code and galleries in one keyed by gallery URL, and
 * each languageChanged emission clears both maps. A content lookup fetches from the URL, retries
 * with the English URL when the result is empty, and stores non-empty results through
 * setPropertyContent, which also forwards featured accommodations.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository

import com.obvavan.core.Trigger
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.db.PropertyDao
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.gallery.GalleriesItem
import com.obvavan.mobile.datamodule.data.gallery.mapper.SlidesItemToDomainGalleryItemMapper
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyRepository.mapper.PropertyToDomainPropertyMapper
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.emptyDomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.WeakHashMap

private const val gallery0Id = "gallery0"

class PropertyRepositoryImpl(
    private val mcmApiService: McmApiService,
    private val logger: Logger,
    private val slidesItemToDomainGalleryItemMapper: SlidesItemToDomainGalleryItemMapper,
    private val propertyDao: PropertyDao,
    private val propertyToDomainPropertyMapper: PropertyToDomainPropertyMapper,
    private val accommodationRepository: AccommodationRepository,
    languageChanged: PublishSubject<Trigger.NoData>
) : PropertyRepository {

    /**
     * getAllProperties returns this same instance when it is non-empty, so later in-place updates
     * are visible to callers holding it.
     */
    private val propertyListCache: MutableList<Property> = mutableListOf()

    /**
     * WeakHashMap holds its keys weakly, so an entry can vanish once its key string is no longer
     * strongly referenced; a miss just triggers a new fetch.
     */
    private val propertyContentMap: WeakHashMap<String, PropertyContent> = WeakHashMap()
    private val galleryMap: WeakHashMap<String, List<DomainGalleryItem>> = WeakHashMap()

    /**
     * Each emission forces the next content and gallery lookups to fetch again; propertyListCache
     * is left untouched.
     */
    init {
        languageChanged
            .doOnNext {
                propertyContentMap.clear()
                galleryMap.clear()
                logger.logDebug(this, "Cache cleared")
            }
            .subscribe()
    }


    /**
     * On a miss, resolves the property to read its mMobileContentUrl before fetching, so a
     * property with no URL goes straight to the empty-content path.
     */
    override fun findPropertyContentBy(propertyCode: String): Single<PropertyContent> {
        val propertyContent = propertyContentMap[propertyCode]
        return if (propertyContent == null) {
            getProperty(propertyCode).flatMap {
                getContentWithEnglishFallback(propertyCode, it.mMobileContentUrl)
            }
        } else {
            Single.just(propertyContent)
        }

    }

    /**
     * Uses the caller's contentUrl instead of resolving the property; a cached entry for
     * propertyCode wins even if it came from another URL.
     */
    override fun findPropertyContentBy(propertyCode: String, contentUrl: String?): Single<PropertyContent> {
        val propertyContent =  propertyContentMap[propertyCode]
        return propertyContent?.let {
            Single.just(it)
        } ?: run {
            return@run getContentWithEnglishFallback(propertyCode, contentUrl)
        }

    }


    override fun getProperty(propertyCode: String): Single<Property> {

        // ELITE is built in place without reading the cache or the DAO.
        return if ("ELITE" == propertyCode) {
            Single.just(createEliteProperty())

        } else {

            // The filter turns this into a Maybe that is empty only while the list is empty, so
            // switchIfEmpty queries the DAO only then. With a filled list, an unknown code yields
            // a blank Property() and the DAO is not consulted. The DAO query runs on the
            // subscribing thread.
            Single
                .just(propertyListCache)
                .filter { propertyListCache.isNotEmpty() }
                .map { propertyListCache.find { it.mCode == propertyCode } ?: Property() }
                .switchIfEmpty(
                    Single.just(propertyDao)
                        .map { it.queryPropertyByPropertyCode(propertyCode) }
                )
        }

    }

    override fun getPropertyByChat(propertyChatCode: String): Single<Property> {
        return if ("ELITE" == propertyChatCode) {
            Single.just(createEliteProperty())

        } else {

            Single.just(propertyListCache)
                .filter { propertyListCache.isNotEmpty() }
                .map {
                    // Tries the property code first and then chatPropertyCode, so a value that is
                    // only a chat code fails the first find and matches the second.
                    propertyListCache.find { it.mCode == propertyChatCode }
                        ?: propertyListCache.find { it.chatPropertyCode == propertyChatCode } ?: Property()
                }
                .switchIfEmpty(
                    Single.just(propertyDao)
                        .map {
                            val property = it.queryPropertyByPropertyCode(propertyChatCode)
                            // The DAO path keeps the same order: a null or empty mCode from the
                            // code query counts as no match, so the chat-code query runs.
                            if (property.mCode.isNullOrEmpty())
                                it.queryPropertyByChatCode(propertyChatCode)
                            else property
                        }
                )
        }
    }

    override fun getCachedProperty(propertyCode: String): Property? {
        return propertyListCache.find { it.mCode == propertyCode }
    }

    override fun getCachedPropertyByShortCode(shortCode: String): Property? {
        return propertyListCache.find { it.mShortCode == shortCode }
    }

    override fun getAllProperties(): Single<List<Property>> {
        // On an empty cache, loads from the DAO and fills the cache. A DAO error is logged and
        // yields an empty list; the cache stays empty, so the next call tries the DAO again.
        return if (propertyListCache.isEmpty()) {
            Single.just(propertyDao)
                .map { propertyDao ->
                    propertyDao.allProperties.also {
                        resetPropertyList(it)
                    }
                }
                .onErrorReturn {
                    logger.logError(this, "fail to return all properties $it")
                    emptyList()
                }
        } else {
            Single.just(propertyListCache)
        }
    }

    override fun getDomainProperty(propertyCode: String): Single<DomainProperty> {
        return getProperty(propertyCode).flatMap {
            propertyToDomainPropertyMapper.map(it)
        }
    }

    override fun getDomainPropertyByChat(propertyChatCode: String): Single<DomainProperty> {
        return getPropertyByChat(propertyChatCode).flatMap {
            propertyToDomainPropertyMapper.map(it)
        }
    }

    override fun getPropertyForCode(code: String): Single<DomainProperty> {
        // Exactly three characters are treated as a short code: "ABC" goes to
        // getPropertyForShortCode, while "ABCD" goes to getDomainProperty.
        if (code.length == 3) {
            return getPropertyForShortCode(code)
        }
        return getDomainProperty(code)
    }

    /**
     * A cache miss errors, because map cannot emit null. onErrorResumeNext then queries the DAO by
     * short code. If that returns null or mapping fails, onErrorReturn logs the failure and emits
     * emptyDomainProperty.
     */
    override fun getPropertyForShortCode(shortCode: String): Single<DomainProperty> {
        return Single
            .just(propertyListCache)
            .map { it.find { it.mShortCode == shortCode } }
            .flatMap { propertyToDomainPropertyMapper.map(it!!) }
            .onErrorResumeNext {
                propertyToDomainPropertyMapper.map(
                    propertyDao.queryPropertyByShortCode(shortCode)!!
                )
            }
            .onErrorReturn {
                logger.logError(this, "no property found by short code or parsing failed $shortCode $it")
                emptyDomainProperty
            }
    }

    override fun getPropertyCodeList(): List<String> {
        return propertyDao.allPropertyCodeList
    }

    override fun getAllCachedPropertyCodes(): Set<String> {
        return propertyListCache.mapNotNull { it.mCode }.toSet()
    }

    override fun getFeaturedProperties(isResidence: Boolean): Single<List<DomainProperty>>{
        // getAllDomainProperties is awaited with blockingGet, so the DAO and mapping run on the
        // subscribing thread. Keeps properties whose residence flag matches and that are not jets,
        // chat elite or yachts, then takes up to five in random order: 12 matches give a random 5,
        // and 3 give all 3 shuffled.
        return Single.fromCallable {
            getAllDomainProperties().blockingGet()
                .filter {
                    it.isResidenceProperty == isResidence &&
                        !it.isPrivateJet &&
                        !it.isChatElite &&
                        !it.isYacht
                }
               .shuffled()
               .take(5)
        }.onErrorReturn { featuredPropertiesFallback(this, isResidence, it) }
    }

    override fun getAllDomainProperties(): Single<List<DomainProperty>> {
        return getAllProperties().flatMap {
            propertyToDomainPropertyMapper.map(it)
        }
    }

    override fun saveAllProperties(properties: List<Property>) {
        // Writes to the DAO before replacing the cache, so if createProperties throws, the cache
        // keeps its old contents.
        propertyDao.createProperties(properties)
        resetPropertyList(properties)
    }

    override fun getAllProperties(propertyType: PropertyType): Single<List<Property>> {
        // Keeps exact mType matches only; a property with a null mType never matches.
        return getAllProperties().map { properties ->
            properties.filterTo(mutableListOf()) { property ->
                property.mType == propertyType
            }
        }
    }

    override fun getPropertyGallery(galleryUrl: String): Single<List<DomainGalleryItem>> {
        // A cached URL emits from galleryMap. Otherwise the empty Maybe becomes an error, and
        // onErrorResumeNext replaces it with the API pipeline. The resume also covers the cached
        // branch: an entry collected between containsKey and get makes !! throw, which leads to a
        // refetch.
        return Single.just(galleryMap.containsKey(galleryUrl))
            .filter { it }
            .map { galleryMap[galleryUrl]!! }
            .doOnSuccess { logger.logDebug(this, "Gallery from Memory Cache") }
            .switchIfEmpty(Single.error(Throwable("Gallery not cached in Memory Cache")))
            .onErrorResumeNext(Single.defer { fetchGalleryPipeline(galleryUrl) })
    }

    override fun setPropertyContent(propertyCode: String, content: PropertyContent) {
        // Empty content is neither cached nor forwarded, so a later lookup fetches again.
        // Non-empty content also sets the featured accommodations for propertyCode, with null
        // treated as an empty list.
        if (!content.isPropertyContentEmpty()) {
            propertyContentMap[propertyCode] = content
            accommodationRepository.setFeaturedAccommodations(propertyCode, content.featuredAccommodations ?: emptyList())
        }
    }


    private fun createEliteProperty(): Property {
        // A new instance is built on every call, with code and API code both ELITE.
        return Property().apply {
            mCode = "ELITE"
            mApiCode = "ELITE"
            mType = PropertyType.PRIVATE_RESIDENCE
        }
    }

    private fun cacheGalleryImages(
        galleryUrl: String,
        list: List<DomainGalleryItem>
    ): Single<List<DomainGalleryItem>> {
        // The put happens only when subscribed, after every mapping step of fetchGalleryPipeline
        // has succeeded, and then the same list is emitted.
        return Completable.fromAction {
            galleryMap.put(galleryUrl, list)
        }
            .andThen(Single.just(list))
    }

    /**
     * Every result, empty or not, passes through setPropertyContent, which caches only non-empty
     * content.
     */
    private fun getContentWithEnglishFallback(propertyCode: String, contentUrl: String?): Single<PropertyContent> =
        mcmApiService.getPropertyContent(contentUrl)
            .flatMap {
                if (it.isPropertyContentEmpty()) {
                    // Fetches the English URL for the same code only when it differs from
                    // contentUrl; when they are equal, the empty result passes through. For
                    // example, a null contentUrl and an English URL "x" lead to a second fetch of
                    // "x".
                    mcmApiService.getEnglishPropertyContentUrl(propertyCode)
                        .flatMap { englishUrl ->
                            if (englishUrl != contentUrl)
                                mcmApiService.getPropertyContent(englishUrl)
                            else
                                Single.just(it)
                        }
                } else Single.just(it)
            }
            .map {
                setPropertyContent(propertyCode, it)
                it
            }


    /**
     * Errors from the API or from findMainGallery reach the caller, and nothing is cached for that
     * URL.
     */
    private fun fetchGalleryPipeline(galleryUrl: String): Single<List<DomainGalleryItem>> {
        return mcmApiService.getPropertyGallery(galleryUrl)
            .doOnSuccess { logger.logDebug(this, "Gallery from API") }
            .map {
                it.galleries
            }
            .map {
                findMainGallery(it)
            }
            .map {
                // Video slides are dropped before mapping, so only non-video slides become domain
                // items.
                it.slides.filterOutVideos()
            }
            .map {
                slidesItemToDomainGalleryItemMapper.map(it)
            }
            .flatMap {
                cacheGalleryImages(galleryUrl, it)
            }
    }

    private fun findMainGallery(list: List<GalleriesItem?>): GalleriesItem {
        // A missing "gallery0" makes first throw NoSuchElementException, which fails the whole
        // gallery Single; null items are skipped by the safe call.
        return list.first { it?.id == "gallery0" }!!
    }

    private fun resetPropertyList(properties: List<Property>) {
        // Clearing and adding in place keeps the same list object that earlier getAllProperties
        // callers may hold.
        propertyListCache.clear()
        propertyListCache.addAll(properties)
    }
    /**
     * Both helpers log through the given repository's logger and return a neutral value instead of
     * rethrowing.
     */
    companion object {
        /** A failed lookup of [shortCode] is logged on [repository] and yields the empty property. */
        fun emptyDomainPropertyOnError(repository: PropertyRepositoryImpl, shortCode: String, error: Throwable): DomainProperty {
            repository.logger.logError(repository, "no property found by short code or parsing failed $shortCode $error")
            return emptyDomainProperty
        }

        /** A failed featured-properties load is logged on [repository] and yields an empty list. */
        fun featuredPropertiesFallback(repository: PropertyRepositoryImpl, isResidence: Boolean, error: Throwable): List<DomainProperty> {
            repository.logger.logError(
                repository,
                "Failed creating search home ui items (isResidences: $isResidence), returning empty list"
            )
            return emptyList()
        }
    }
}
