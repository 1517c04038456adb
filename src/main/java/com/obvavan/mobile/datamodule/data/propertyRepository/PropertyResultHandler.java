/*
 * Binds a PropertyRepositoryImpl into a one-argument Kotlin function whose kind picks a static
 * repository helper, passing the repository and the cast argument. The helpers cover mapping
 * properties and slides to domain or gallery items, cache checks, loading from a PropertyDao,
 * clearing caches on a language-change trigger and gallery logging; most take a List or a
 * Property.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository;

import com.obvavan.core.Trigger;
import com.obvavan.mobile.datamodule.data.db.PropertyDao;
import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.obvavan.mobile.datamodule.data.gallery.GalleryResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PropertyResultHandler implements Function1 {
  public final int kind;
  public final PropertyRepositoryImpl repository;

  public PropertyResultHandler(PropertyRepositoryImpl propertyRepositoryImpl, int i) {
    this.kind = i;
    this.repository = propertyRepositoryImpl;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0:
        return PropertyRepositoryImpl.mapSlidesToGalleryItems(this.repository, (List) p0);
      case 1:
        return PropertyRepositoryImpl.logGalleryFromMemory(this.repository, (List) p0);
      case 2:
        return PropertyRepositoryImpl.mapShortCodePropertyToDomain(this.repository, (Property) p0);
      case 3:
        return PropertyRepositoryImpl.mapToDomainProperties(this.repository, (List) p0);
      case 4:
        return PropertyRepositoryImpl.loadAllPropertiesFromDao(this.repository, (PropertyDao) p0);
      case 5:
        return PropertyRepositoryImpl.mapChatPropertyToDomain(this.repository, (Property) p0);
      case 6:
        // Kinds 6 and 9 are the two cache-emptiness checks, for the property list and the chat
        // list respectively; both take a List.
        return PropertyRepositoryImpl.isPropertyCacheNonEmpty(this.repository, (List) p0);
      case 7:
        return PropertyRepositoryImpl.mapPropertyToDomain(this.repository, (Property) p0);
      case 8:
        return PropertyRepositoryImpl.clearCachesOnLanguageChange(this.repository, (Trigger.NoData) p0);
      case 9:
        return PropertyRepositoryImpl.isChatCacheNonEmpty(this.repository, (List) p0);
      // Kind 10 and any other unmatched kind log a GalleryResponse from the API.
      default:
        return PropertyRepositoryImpl.logGalleryFromApi(this.repository, (GalleryResponse) p0);
    }
  }
}
