/*
 * Stores properties through ORMLite. createProperties replaces the whole stored set inside one
 * transaction, first clearing properties and image containers, then inserting each property
 * followed by its information pages, chat channels and chat availabilities; cascadeDeleteAll runs
 * the same clearing step alone. Related DAOs and the connection source come from
 * FSDaoManager.Companion. Read methods turn an SQLException into an empty list or a new Property
 * instead of throwing, and the single lookups never return null.
 */
package com.obvavan.mobile.datamodule.data.db;

import com.obvavan.mobile.datamodule.data.db.model.ChatAvailability;
import com.obvavan.mobile.datamodule.data.db.model.ChatChannel;
import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.obvavan.mobile.datamodule.data.db.model.PropertyInformationPage;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class PropertyDaoImpl extends BaseDaoImpl<Property, Integer> implements PropertyDao {
    private static final String TAG = "PropertyDaoImpl";

    public PropertyDaoImpl(Class<Property> cls) throws SQLException {
        super(cls);
    }

    public PropertyDaoImpl(ConnectionSource connectionSource, Class<Property> cls) throws SQLException {
        super(connectionSource, cls);
    }

    public PropertyDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<Property> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    /**
     * Shared clearing step for cascadeDeleteAll and createProperties: removes every property row,
     * then every image container row. An SQLException is rethrown unchecked so that it escapes the
     * enclosing transaction callable and the transaction is not committed.
     */
    private void deleteProperties(FSDaoManager fSDaoManager) {
        try {
            delete(queryForAll());
            Dao imageContainerDao = fSDaoManager.getImageContainerDao();
            imageContainerDao.delete(imageContainerDao.queryForAll());
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override // com.obvavan.mobile.datamodule.data.db.PropertyDao
    public synchronized void cascadeDeleteAll() {
        final FSDaoManager fSDaoManager = FSDaoManager.Companion.getFSDaoManager();
        try {
            TransactionManager.callInTransaction(fSDaoManager.getFsConnectionSource(), new Callable<Void>() {
                @Override // java.util.concurrent.Callable
                public Void call() throws Exception {
                    PropertyDaoImpl.this.deleteProperties(fSDaoManager);
                    return null;
                }
            });
        } catch (SQLException e) {
            e.toString();
        }
    }

    @Override // com.obvavan.mobile.datamodule.data.db.PropertyDao
    public synchronized boolean createProperties(final List<Property> properties) {
        final FSDaoManager fSDaoManager;
        fSDaoManager = FSDaoManager.Companion.getFSDaoManager();
        boolean result;
        try {
            result = (TransactionManager.callInTransaction(fSDaoManager.getFsConnectionSource(), new Callable<Boolean>() {
                @Override // java.util.concurrent.Callable
                public Boolean call() throws Exception {
                    PropertyDaoImpl.this.deleteProperties(fSDaoManager);
                    Dao<PropertyInformationPage, Integer> propertyInformationPageDao = fSDaoManager.getPropertyInformationPageDao();
                    Dao<ChatChannel, Integer> chatChannelDao = fSDaoManager.getChatChannelDao();
                    Dao<ChatAvailability, Integer> chatAvailabilityDao = fSDaoManager.getChatAvailabilityDao();
                    for (Property property : properties) {
                        // The parent is created before its children so that its row exists when
                        // each child's back-reference is stored.
                        PropertyDaoImpl.this.create(property);
                        List<PropertyInformationPage> propertyInformationPages = property.getPropertyInformationPages();
                        if (propertyInformationPages != null && propertyInformationPages.size() > 0) {
                            for (PropertyInformationPage propertyInformationPage : propertyInformationPages) {
                                // Each child is pointed at its owning property before it is
                                // created, so the stored row links to that property.
                                propertyInformationPage.mProperty = property;
                                propertyInformationPageDao.create(propertyInformationPage);
                            }
                        }
                        List<ChatChannel> chatChannels = property.getChatChannels();
                        if (chatChannels.size() > 0) {
                            for (ChatChannel chatChannel : chatChannels) {
                                chatChannel.mProperty = property;
                                chatChannelDao.create(chatChannel);
                            }
                        }
                        List<ChatAvailability> chatAvailabilities = property.getChatAvailabilities();
                        if (chatAvailabilities.size() > 0) {
                            for (ChatAvailability chatAvailability : chatAvailabilities) {
                                chatAvailability.mProperty = property;
                                chatAvailabilityDao.create(chatAvailability);
                            }
                        }
                    }
                    return true;
                }
            })).booleanValue();
        } catch (SQLException e) {
            e.toString();
            result = false;
        }
        return result;
    }

    @Override // com.obvavan.mobile.datamodule.data.db.PropertyDao
    public synchronized List<Property> getAllProperties() {
        try {
            return queryBuilder().orderByRaw(" name COLLATE LOCALIZED ").query();
        } catch (SQLException e) {
            e.toString();
            return new ArrayList();
        }
    }

    @Override // com.obvavan.mobile.datamodule.data.db.PropertyDao
    public synchronized List<String> getAllPropertyCodeList() {
        ArrayList propertyCodes;
        propertyCodes = new ArrayList();
        try {
            QueryBuilder<Property, Integer> queryBuilder = queryBuilder();
            // Only the code column is requested, and each returned Property is used just for its
            // mCode; the list keeps query order and any duplicate codes, and is empty on error.
            queryBuilder.selectColumns("code");
            Iterator<Property> propertyIterator = queryBuilder.query().iterator();
            while (propertyIterator.hasNext()) {
                propertyCodes.add(propertyIterator.next().mCode);
            }
        } catch (SQLException e) {
            e.toString();
        }
        return propertyCodes;
    }

    @Override // com.obvavan.mobile.datamodule.data.db.PropertyDao
    public Property queryPropertyByChatCode(String chatCode) {
        try {
            QueryBuilder<Property, Integer> queryBuilder = queryBuilder();
            queryBuilder.where().eq("chatPropertyCodeOverride", chatCode);
            // Caps the query at one row, so if several properties share a value only the first row
            // the database returns is used.
            queryBuilder.limit((Long) 1L);
            Property queryForFirst = queryBuilder.queryForFirst();
            return queryForFirst != null ? queryForFirst : new Property();
        } catch (SQLException e) {
            e.toString();
            return new Property();
        }
    }

    @Override // com.obvavan.mobile.datamodule.data.db.PropertyDao
    public synchronized Property queryPropertyByPropertyCode(String propertyCode) {
        try {
            QueryBuilder<Property, Integer> queryBuilder = queryBuilder();
            queryBuilder.where().eq("code", propertyCode);
            queryBuilder.limit((Long) 1L);
            Property queryForFirst = queryBuilder.queryForFirst();
            return queryForFirst != null ? queryForFirst : new Property();
        } catch (SQLException e) {
            e.toString();
            return new Property();
        }
    }

    @Override // com.obvavan.mobile.datamodule.data.db.PropertyDao
    public synchronized Property queryPropertyByShortCode(String shortCode) {
        try {
            QueryBuilder<Property, Integer> queryBuilder = queryBuilder();
            queryBuilder.where().eq("short_code", shortCode);
            queryBuilder.limit((Long) 1L);
            Property queryForFirst = queryBuilder.queryForFirst();
            return queryForFirst != null ? queryForFirst : new Property();
        } catch (SQLException e) {
            e.toString();
            return new Property();
        }
    }
}
