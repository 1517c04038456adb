/*
 * Twelve keys, grouped as database-config and plugin-files entries, that CryptoConfig maps to ids,
 * sizes, offsets and names.
 */
package com.telmerex.mobile.sdk.plugin;

public enum ConfigKey
{
  kDbConfigDataVersion,
  kPluginFilesDataVersion,
  kDbConfigIv,
  kDbConfigKey,
  kDbConfigKeyVersion,
  kDbConfigMagicWord,
  kPluginFilesIv,
  kPluginFilesKey,
  kPluginFilesKeyVersion,
  kPluginFilesMagicWord,
  kDbConfigTableSecret,
  kkPluginFilesTableSecret
}
