/*
 * Wraps a BrandInfo and picks one of its gallery image URLs at random, keeping that pick.
 */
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
     * Chooses only once: the first call that finds a non-empty gallery stores a random URL, and
     * later calls return that same URL even if the gallery changes. With a null or empty gallery
     * it returns null and tries again on the next call.
     */
    public String getRandomGalleryImage() {
        List<String> galleryImages;
        String noImageUrl = null;
        if (this.mRandomGalleryImageUrl == null && (galleryImages = this.mBrandInfo.mGalleryImages) != null && galleryImages.size() > 0) {
            Random random = new Random();
            this.mRandomGalleryImageUrl = this.mBrandInfo.mGalleryImages.get(random.nextInt(this.mBrandInfo.mGalleryImages.size()));
        }
        String imageUrl = this.mRandomGalleryImageUrl;
        if (imageUrl != null) {
            return imageUrl;
        }
        return noImageUrl;
    }
}
