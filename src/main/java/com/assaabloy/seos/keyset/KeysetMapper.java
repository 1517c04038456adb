/*
 * Adapts an AuthenticationKeyset or a KeyFactory2, paired with a CipherEngine, to the one-argument
 * apply of Function5. kind 0 or 1 passes the byte[] argument to the keyset's static-part or
 * dynamic-part encryption. Any other kind, including the 2 set by the KeyFactory2 constructor,
 * casts the argument to WritableSeosObject for FitnessErrorHandler.convert.
 */
package com.assaabloy.seos.keyset;

import com.assaabloy.seos.access.domain.WritableSeosObject;
import com.assaabloy.seos.codec.Function5;
import com.assaabloy.seos.session2.CipherEngine;
import com.assaabloy.seos.session2.KeyFactory2;

public final class KeysetMapper implements Function5 {
  public final int kind;
  public final CipherEngine keyRef;
  public final Object target;

  /**
   * kind is stored unchecked. A value other than 0 or 1 sends apply to the default branch, which
   * casts target to KeyFactory2.
   */
  public KeysetMapper(AuthenticationKeyset keyset, CipherEngine engine, int kind) {
    this.kind = kind;
    target = keyset;
    keyRef = engine;
  }

  public KeysetMapper(KeyFactory2 KeyFactory2, CipherEngine engine) {
    kind = 2;
    this.keyRef = engine;
    target = KeyFactory2;
  }

  @Override
  public final Object apply(Object key) {
    switch (kind) {
      case 0:
        return AuthenticationKeyset.encryptStaticPart(
            (AuthenticationKeyset) target, keyRef, (byte[]) key);
      case 1:
        return AuthenticationKeyset.encryptDynamicPart(
            (AuthenticationKeyset) target, keyRef, (byte[]) key);
      default:
        final KeyFactory2 KeyFactory2 = (KeyFactory2) target;
        return FitnessErrorHandler.convert(keyRef, KeyFactory2, (WritableSeosObject) key);
    }
  }
}
