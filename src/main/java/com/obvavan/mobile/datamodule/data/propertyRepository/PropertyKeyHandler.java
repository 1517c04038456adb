/*
 * Binds a PropertyRepositoryImpl and a string key into a one-argument Kotlin function that
 * forwards to a static repository helper chosen by kind, passing repository, key and the cast
 * argument. The argument type differs by kind: a Property, a Boolean, a PropertyContent, a List or
 * a Throwable.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository;

import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PropertyKeyHandler implements Function1 {
  public final int kind;
  public final PropertyRepositoryImpl repository;
  public final String key;

  public PropertyKeyHandler(PropertyRepositoryImpl propertyRepositoryImpl, String str, int i) {
    this.kind = i;
    this.repository = propertyRepositoryImpl;
    this.key = str;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0:
        return PropertyRepositoryImpl.fetchContentForProperty(this.repository, this.key, (Property) p0);
      case 1:
        return PropertyRepositoryImpl.getCachedGallery(this.repository, this.key, (Boolean) p0);
      case 2:
        return PropertyRepositoryImpl.cacheAndReturnContent(this.repository, this.key, (PropertyContent) p0);
      case 3:
        return PropertyRepositoryImpl.findPropertyByCode(this.repository, this.key, (List) p0);
      // Kind 4 receives a Throwable, so it fits an error-handling stage, and it hands the bound
      // key to the short-code fallback query.
      case 4:
        return PropertyRepositoryImpl.fallbackToShortCodeQuery(this.repository, this.key, (Throwable) p0);
      case 5:
        return PropertyRepositoryImpl.findPropertyByChatOrCode(this.repository, this.key, (List) p0);
      default:
        return PropertyRepositoryImpl.cacheGalleryImagesFor(this.repository, this.key, (List) p0);
    }
  }
}
