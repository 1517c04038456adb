package com.assaabloy.seos.keyset;

import com.assaabloy.seos.access.domain.SymmetricKeysetObject;
import com.assaabloy.seos.session2.CipherEngine;

import java.util.List;

/** Defines a factory of symmetric keysets. */
public interface KeysetFactory<K extends SymmetricKeysetObject<?>> {

  /** @return The key bytes known to this factory. */
  List<byte[]> listKeyBytes();

  /**
   * Creates a new keyset.
   *
   * @param cipherEngine The cipher engine to create the keyset for.
   * @return The new keyset.
   */
  K createKeyset(CipherEngine cipherEngine);
}
