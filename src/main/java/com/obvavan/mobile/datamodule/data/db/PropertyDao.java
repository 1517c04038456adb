/*
 * Declares the property table's data-access operations beyond ORMLite's generic Dao: bulk replace
 * and delete, a full listing, a list of codes, and single-property lookups by three different
 * codes.
 */
package com.obvavan.mobile.datamodule.data.db;

import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.j256.ormlite.dao.Dao;

import java.util.List;

public interface PropertyDao extends Dao<Property, Integer> {
    void cascadeDeleteAll();

    boolean createProperties(List<Property> properties);

    List<Property> getAllProperties();

    List<String> getAllPropertyCodeList();

    Property queryPropertyByChatCode(String chatCode);

    Property queryPropertyByPropertyCode(String propertyCode);

    Property queryPropertyByShortCode(String shortCode);
}
