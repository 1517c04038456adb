/*
 * Keeps one lazily created BrandCache, reached through getInstance, whose brandInfo field holds a
 * brand model for shared use.
 */
package com.obvavan.mobile.datamodule.utilities;

import com.obvavan.mobile.datamodule.data.db.dbmodels.BrandInfoModel;

public class BrandCache {
	public BrandInfoModel brandInfo;
	public static BrandCache instance;
	
	public static BrandCache getInstance() {
		if (instance == null) {
			instance = new BrandCache();
		}
		return instance;
	}
	
}
