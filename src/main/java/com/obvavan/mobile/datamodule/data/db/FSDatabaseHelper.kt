/*
 * Opens and migrates the app's SQLite database through an OrmLite open helper, creating the
 * property, information page, image, chat channel and chat availability tables on first install.
 * On a version change, onUpgrade walks through numbered steps that drop, recreate or alter tables
 * until the schema matches DATABASE_VERSION. Callers get one shared helper from getHelper. Closing
 * it also clears the shared FSDaoManager. SQL errors in create or upgrade are logged and not
 * rethrown.
 */
package com.obvavan.mobile.datamodule.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.db.model.ChatAvailability
import com.obvavan.mobile.datamodule.data.db.model.ChatChannel
import com.obvavan.mobile.datamodule.data.db.model.ImageContainer
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.PropertyInformationPage
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobileapp.R
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The private constructor takes any database name, but only getHelper and the single-argument
 * constructor call it. R.raw.ormlite_config is handed to OrmLite as its prebuilt table
 * configuration.
 */
class FSDatabaseHelper private constructor(private var context: Context, dbName: String) :
    OrmLiteSqliteOpenHelper(context, dbName, null, DATABASE_VERSION, R.raw.ormlite_config),
    KoinComponent {

    /**
     * Injected lazily through Koin, so it is resolved on the first use, which is inside the catch
     * blocks of onCreate and onUpgrade.
     */
    private val logger: Logger by inject()

    /**
     * The superclass closes the connection first, and only then is clear called on the shared
     * FSDaoManager, which onUpgrade also uses to reach propertyDao.
     */
    override fun close() {
        super.close()
        FSDaoManager.fSDaoManager.clear()
    }

    /**
     * Uses DATABASE_NAME; getHelper(Context) goes through this constructor.
     */
    constructor(context: Context) : this(context, DATABASE_NAME)

    /**
     * Android calls onConfigure on every open, before onCreate or onUpgrade, so SQLite enforces
     * foreign keys on each connection, including while migrations run.
     */
    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        db.setForeignKeyConstraintsEnabled(true)
    }

    /**
     * All five createTable calls share one try block, so if one throws, the tables after it are
     * not created and only a log line is left.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            TableUtils.createTable(connectionSource, ImageContainer::class.java)
            TableUtils.createTable(connectionSource, PropertyInformationPage::class.java)
            TableUtils.createTable(connectionSource, Property::class.java)
            TableUtils.createTable(connectionSource, ChatChannel::class.java)
            TableUtils.createTable(connectionSource, ChatAvailability::class.java)
        } catch (e: SQLException) {
            logger.logError(TAG, "onCreate sql exception $e")
        }
    }

    /**
     * Every step is keyed on oldVersion alone, so an upgrade runs all later steps in order. Going
     * from 37 to 40 runs the blocks for below 38, below 39 and below 40, and a device on version 2
     * runs every block except the Property column steps after version 6, as its Property table is
     * recreated at 6. A new step for a version bump goes at the end.
     */
    override fun onUpgrade(
        database: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        // One try wraps every step, so a SQLException stops all remaining steps at that point, and
        // the method still returns without rethrowing.
        try {
            // Below version 6 the Property table is recreated from the current class, so the steps
            // after that which add Property columns run only when oldVersion is 6 or above.
            val propertyVersion = if (oldVersion < 6) DATABASE_VERSION else oldVersion
            // Below 3, Property is dropped and rebuilt from the current class, and
            // PropertyInformationPage is created first if it is missing. The below 6 step later
            // drops and rebuilds Property again.
            if (oldVersion < 3) {
                // The third argument, true, tells OrmLite to ignore errors, so a missing Property
                // table does not throw.
                TableUtils.dropTable<Property, Int>(connectionSource, Property::class.java, true)
                TableUtils.createTableIfNotExists(
                    connectionSource,
                    PropertyInformationPage::class.java
                )
                TableUtils.createTableIfNotExists(connectionSource, Property::class.java)
            }
            if (oldVersion < 4) {
                // Raw ALTER statements go through propertyDao. SQLite keeps whatever type name is
                // written, so Boolean and String are stored as declared type names, not as native
                // types.
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN hide_rates Boolean;")
            }
            if (oldVersion < 5) {
                TableUtils.createTableIfNotExists(connectionSource, ChatChannel::class.java)
                val propertyDao = FSDaoManager.fSDaoManager.propertyDao
                // Both columns are added on oldVersion alone, so a device below 3 alters the
                // Property table it rebuilt a step earlier.
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN chat_available_before_arrival Integer;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN chat_channels ForeignCollection;")
            }
            // After this block, Property and Reservation match the current classes, which is why
            // the later Property steps check propertyVersion.
            if (oldVersion < 6) {
                // Remove old reservation table
                TableUtils.dropTable<Reservation, Any>(connectionSource, Reservation::class.java, true)
                // Recreate the property and reservation tables
                TableUtils.dropTable<Property, Int>(connectionSource, Property::class.java, true)
                TableUtils.createTableIfNotExists(connectionSource, ChatAvailability::class.java)
                TableUtils.createTableIfNotExists(connectionSource, Property::class.java)
                TableUtils.createTableIfNotExists(connectionSource, Reservation::class.java)
            }

            // The IF EXISTS clauses let these drops run on devices where a table was never
            // created.
            if (oldVersion < 8) {
                // Delete all the old reservation tables
                database.execSQL("DROP TABLE IF EXISTS ReservationGuest")
                database.execSQL("DROP TABLE IF EXISTS ReservationId")
                database.execSQL("DROP TABLE IF EXISTS ReservationRoomRate")
                database.execSQL("DROP TABLE IF EXISTS ReservationDailyRate")

                // Add the activity manager enabled column to Property table
                if (propertyVersion < 8) {
                    FSDaoManager.fSDaoManager.propertyDao
                        .executeRaw("ALTER TABLE `Property` ADD COLUMN activity_manager_enabled BOOLEAN DEFAULT 0;")
                }
            }

            if(propertyVersion < 9) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN chatPropertyCodeOverride String;")
            }

            if (propertyVersion < 12) {
                val propertyDao = FSDaoManager.fSDaoManager.propertyDao
                // Under SQLite's affinity rules, the name String contains none of INT, CHAR, CLOB,
                // TEXT, BLOB, REAL, FLOA or DOUB, so these columns take NUMERIC affinity.
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN summary String;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN mobileContentUrl String;")
            }

            if (propertyVersion < 16) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN ird_code String;")
            }

            if (propertyVersion < 17) {
                val propertyDao = FSDaoManager.fSDaoManager.propertyDao
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN show_residential_reservation BOOLEAN DEFAULT 0;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN short_code String;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN residence_code String;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN residential_unit_image String;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN residential_unit_image_second String;")
            }

            if (propertyVersion < 19) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN link_residence_enabled BOOLEAN DEFAULT 0;")
            }

            if (propertyVersion < 20) {
                val propertyDao = FSDaoManager.fSDaoManager.propertyDao
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN contact_us_url String;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN developer_site_url String;")
            }

            if (propertyVersion < 21) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN standalone_property BOOLEAN DEFAULT 0;")
            }

            if (propertyVersion < 22) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN mobile_key_available BOOLEAN DEFAULT 0;")
            }

            if (propertyVersion < 24) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN tablet_background_image String;")
            }

            // This step also drops Reservation itself. Example: upgrading from 5 creates
            // Reservation in the below 6 step and drops it here, so no Reservation table remains
            // at 40.
            if (oldVersion < 26) {
                // Re-running the reservation delete.
                // Deletes all the old reservation tables
                database.execSQL("DROP TABLE IF EXISTS ReservationGuest")
                database.execSQL("DROP TABLE IF EXISTS ReservationId")
                database.execSQL("DROP TABLE IF EXISTS ReservationRoomRate")
                database.execSQL("DROP TABLE IF EXISTS ReservationGuestCount")
                database.execSQL("DROP TABLE IF EXISTS ReservationRoomTax")
                database.execSQL("DROP TABLE IF EXISTS ReservationRoom")
                database.execSQL("DROP TABLE IF EXISTS Reservation")
            }

            if (propertyVersion < 27) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN private_retreat BOOLEAN DEFAULT 0;")
            }

            if (propertyVersion < 29) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN aem_id String;")
            }

            // User Tables
            if (oldVersion < 30) {
                // Only drops run here. This helper recreates none of these user tables.
                database.execSQL("DROP TABLE IF EXISTS User")
                database.execSQL("DROP TABLE IF EXISTS Address")
                database.execSQL("DROP TABLE IF EXISTS Membership")
                database.execSQL("DROP TABLE IF EXISTS PaymentCard")
                database.execSQL("DROP TABLE IF EXISTS PhoneNumber")
                database.execSQL("DROP TABLE IF EXISTS PropertyOwned")
                database.execSQL("DROP TABLE IF EXISTS UserDevice")
            }

            if (propertyVersion < 31) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN coffee_tile BOOLEAN DEFAULT 0;")
            }

            if (propertyVersion < 32) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN shopping_cart BOOLEAN DEFAULT 0;")
            }

            if (propertyVersion < 33) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN disclaimer String;")
            }

            // The PropertyInformationPage column depends on oldVersion alone, because that table
            // is not rebuilt at 6. Example: oldVersion 4 adds external_app_deeplink but skips
            // axp_property_id, since propertyVersion is 40.
            if (oldVersion < 34) {
                val propertyDao = FSDaoManager.fSDaoManager.propertyDao
                // Dao.executeRaw runs any SQL on the DAO's connection, so propertyDao can alter
                // PropertyInformationPage too.
                propertyDao.executeRaw("ALTER TABLE `PropertyInformationPage` ADD COLUMN external_app_deeplink String;")
                if (propertyVersion < 34) propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN axp_property_id String;")
            }

            if (propertyVersion < 35) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN ird_axp_property_id String;")
            }

            if (propertyVersion < 36) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN service_order_axp_property_id String;")
            }

            if (propertyVersion < 37) {
                val propertyDao = FSDaoManager.fSDaoManager.propertyDao
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN second_outlet_enabled BOOLEAN DEFAULT 0;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN second_outlet_name String;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN second_outlet_url String;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN second_outlet_image String;")
                propertyDao.executeRaw("ALTER TABLE `Property` ADD COLUMN second_outlet_description String;")
            }

            if (propertyVersion < 38) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN ird_outlet_code String;")
            }

            if (propertyVersion < 39) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN on_stay_survey_enabled BOOLEAN DEFAULT 0;")
            }

            // The bound here equals DATABASE_VERSION. A step for 41 needs DATABASE_VERSION raised
            // to 41, or the open helper never calls onUpgrade for it.
            if (propertyVersion < 40) {
                FSDaoManager.fSDaoManager.propertyDao
                    .executeRaw("ALTER TABLE `Property` ADD COLUMN live BOOLEAN DEFAULT 0;")
            }
        } catch (e: SQLException) {
            // Only the exception text is logged. Any steps not yet run stay skipped for this
            // upgrade.
            logger.logError(TAG, "onUpgrade sql exception $e")
        }
    }

    companion object {
        private const val DATABASE_NAME = "obvavan_android.db"
        /**
         * This value is both the version reported to Android and the propertyVersion used when
         * oldVersion is below 6.
         */
        private const val DATABASE_VERSION = 40
        private const val TAG = "FSDatabaseHelper"

        /**
         * This holds the one helper shared by both getHelper overloads. Once set, it is never
         * reset here, not even by close.
         */
        private var instance: FSDatabaseHelper? = null

        /**
         * Synchronized on the companion, so two threads cannot both see null and build two
         * helpers. Only the first call's context is used.
         */
        @Synchronized
        fun getHelper(appContext: Context): FSDatabaseHelper {
            if (instance == null) {
                instance = FSDatabaseHelper(appContext)
            }
            return instance!!
        }

        @Synchronized
        fun getHelper(context: Context, dbName: String): FSDatabaseHelper {
            if (instance == null) {
                instance = FSDatabaseHelper(context, dbName)
            }
            return instance!!
        }
    }
}
