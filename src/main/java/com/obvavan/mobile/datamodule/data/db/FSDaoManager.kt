/*
 * Hands out ORMLite DAOs for five model tables, each created on first request from the connection
 * source of one FSDatabaseHelper and then cached in a field. The context and logger come from the
 * global Koin context, and the helper is fetched in a property initializer, so Koin must be
 * started before the first instance is built. Callers share the instance held by the companion's
 * fSDaoManager, and clear drops the cached DAOs so the next getter call builds them again. A
 * creation failure is logged and leaves the field null, so the nullable getters return null.
 */
package com.obvavan.mobile.datamodule.data.db

import android.content.Context
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.db.model.ChatAvailability
import com.obvavan.mobile.datamodule.data.db.model.ChatChannel
import com.obvavan.mobile.datamodule.data.db.model.ImageContainer
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.PropertyInformationPage
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.support.ConnectionSource
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import java.sql.SQLException

class FSDaoManager : KoinComponent {

    /**
     * Each stays null until its getter first succeeds, and again after clear.
     */
    private var mPropertyDao: PropertyDao? = null
    private var mImageContainerDao: Dao<ImageContainer, Int>? = null
    private var mPropertyInformationPageDao: Dao<PropertyInformationPage, Int>? = null
    private var mChatChannelDao: Dao<ChatChannel, Int>? = null
    private var mChatAvailabilityDao: Dao<ChatAvailability, Int>? = null

    private val appContext: Context by inject()

    private val logger: Logger by inject()

    /**
     * Runs at construction, which forces the injected context to resolve at that point.
     */
    private val fsDatabaseHelper = FSDatabaseHelper.getHelper(appContext)

    /**
     * Only drops the DAO references; fsDatabaseHelper is not touched.
     */
    fun clear() {
        mPropertyDao = null
        mImageContainerDao = null
        mPropertyInformationPageDao = null
        mChatChannelDao = null
        mChatAvailabilityDao = null
    }

    fun getChatAvailabilityDao(): Dao<ChatAvailability, Int>? {
        // A failed creation leaves the field null, so the next call tries again.
        if (mChatAvailabilityDao == null) {
            try {
                // DAO that will be used to access the table to which the model is mapped
                mChatAvailabilityDao = DaoManager.createDao<Dao<ChatAvailability, Int>, ChatAvailability>(
                    fsDatabaseHelper.connectionSource, ChatAvailability::class.java)

            } catch (exception: SQLException) {
                logger.logException(this@FSDaoManager, exception)
            }
        }
        return mChatAvailabilityDao
    }

    fun getChatChannelDao(): Dao<ChatChannel, Int>? {
        if (mChatChannelDao == null) {
            try {
                // DAO that will be used to access the table to which the model is mapped
                mChatChannelDao = DaoManager.createDao<Dao<ChatChannel, Int>, ChatChannel>(
                    fsDatabaseHelper.connectionSource, ChatChannel::class.java)

            } catch (exception: SQLException) {
                logger.logException(this@FSDaoManager, exception)
            }
        }
        return mChatChannelDao
    }

    /**
     * Read from the helper on every access rather than stored here.
     */
    val fsConnectionSource: ConnectionSource
        get() = fsDatabaseHelper.connectionSource

    fun getImageContainerDao(): Dao<ImageContainer, Int>? {
        if (mImageContainerDao == null) {
            try {
                // DAO that will be used to access the table to which the model is mapped
                mImageContainerDao = DaoManager.createDao<Dao<ImageContainer, Int>, ImageContainer>(
                    fsDatabaseHelper.connectionSource, ImageContainer::class.java)

            } catch (exception: SQLException) {
                logger.logException(this@FSDaoManager, exception)
            }
        }
        return mImageContainerDao
    }

    val propertyDao: PropertyDao
        get() {
            if (mPropertyDao == null) {
                try {
                    // Created as a Dao<Property, String> and cast to PropertyDao; the cast throws
                    // ClassCastException if the returned object is not a PropertyDao.
                    mPropertyDao = DaoManager.createDao<Dao<Property, String>, Property>(
                        fsDatabaseHelper.connectionSource, Property::class.java
                    ) as PropertyDao
                } catch (exception: SQLException) {
                    logger.logException(this@FSDaoManager, exception)
                }
            }
            // After a logged SQLException the field is still null, so this throws
            // NullPointerException instead of returning null.
            return mPropertyDao!!
        }

    fun getPropertyInformationPageDao(): Dao<PropertyInformationPage, Int>? {
        if (mPropertyInformationPageDao == null) {
            try {
                // Both type arguments of createDao are inferred from the declared field type.
                mPropertyInformationPageDao =
                    DaoManager.createDao(fsDatabaseHelper.connectionSource, PropertyInformationPage::class.java)

            } catch (exception: SQLException) {
                logger.logException(this@FSDaoManager, exception)
            }
        }
        return mPropertyInformationPageDao
    }

    /**
     * Koin lookups for this class resolve against the global context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    companion object {

        // Created on the first read of fSDaoManager and reused by every later read.
        private var instance: FSDaoManager? = null

        val fSDaoManager: FSDaoManager
            get() {
                if (instance == null)
                    instance = FSDaoManager()

                return instance!!
            }
    }
}
