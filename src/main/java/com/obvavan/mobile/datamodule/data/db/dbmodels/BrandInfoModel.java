package com.obvavan.mobile.datamodule.data.db.dbmodels;

import com.obvavan.mobile.datamodule.data.db.model.BaseModel;
import com.obvavan.mobile.datamodule.data.db.model.BrandInfo;

import java.util.List;
import java.util.Random;

public class BrandInfoModel extends BaseModel<BrandInfo> {
    public static final String TAG = "BrandInfoModel";
    public BrandInfo mBrandInfo;
    private String mRandomGalleryImageUrl;

    /**
     * Picks one gallery image at random on the first call and caches it, so later calls return the
     * same URL. With no images it returns null and tries again next call. mBrandInfo must be set.
     */
    public String getRandomGalleryImage() {
        List<String> list;
        String str = null;
        if (this.mRandomGalleryImageUrl == null && (list = this.mBrandInfo.mGalleryImages) != null && list.size() > 0) {
            Random random = new Random();
            this.mRandomGalleryImageUrl = this.mBrandInfo.mGalleryImages.get(random.nextInt(this.mBrandInfo.mGalleryImages.size()));
        }
        String str2 = this.mRandomGalleryImageUrl;
        if (str2 != null) {
            return str2;
        }
        return str;
    }
}
