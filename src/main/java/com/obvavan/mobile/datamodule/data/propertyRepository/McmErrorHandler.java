package com.obvavan.mobile.datamodule.data.propertyRepository;

import io.reactivex.functions.Function;

/**
 * Maps an error to a fallback. Kind 0 uses the English URL fallback, and every other kind uses the
 * property-content fallback. p0 must be a Throwable.
 */
public final class McmErrorHandler implements Function {
  public final int kind;
  public final McmApiService service;

  public McmErrorHandler(McmApiService mcmApiService, int i) {
    this.kind = i;
    this.service = mcmApiService;
  }

  @Override
  public final Object apply(Object p0) {
    switch (this.kind) {
      case 0:
        return McmApiService.englishUrlFallbackOnError(this.service, (Throwable) p0);
      default:
        return McmApiService.propertyContentFallbackOnError(this.service, (Throwable) p0);
    }
  }
}
