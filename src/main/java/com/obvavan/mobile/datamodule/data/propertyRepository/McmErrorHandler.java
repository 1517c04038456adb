package com.obvavan.mobile.datamodule.data.propertyRepository;

import io.reactivex.functions.Function;

/**
 * Maps an error to a fallback. Kind 0 uses the English URL fallback, and every other kind uses the
 * property-content fallback. error must be a Throwable.
 */
public final class McmErrorHandler implements Function {
  public final int kind;
  public final McmApiService service;

  public McmErrorHandler(McmApiService mcmApiService, int kind) {
    this.kind = kind;
    this.service = mcmApiService;
  }

  @Override
  public final Object apply(Object error) {
    switch (this.kind) {
      case 0:
        return McmApiService.englishUrlFallbackOnError(this.service, (Throwable) error);
      default:
        return McmApiService.propertyContentFallbackOnError(this.service, (Throwable) error);
    }
  }
}
