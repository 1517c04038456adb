package com.brivono.fs.trframework;

import java.util.HashMap;

class CacheEntry {
    public String deviceId;
    public SessionRecord info;
    public SessionData sessionData;
    public long loadedAt;
    public long expiresAt;


    /**
     * Keyed by device serial number. Access is synchronized on the map itself.
     */
    public static final HashMap cache = new HashMap();
    /** Looks up the cached entry for the device's Serial Number, dropping it from the cache once expired */
    public static CacheEntry getCached(TRDevice device) {
        CacheEntry ret;

        // Lookup and expiry removal share one lock, so no other thread can act between them.
        synchronized (cache) {
            ret = (CacheEntry) cache.get(device.getSerialNumber());
            if (ret != null && ret.expiresAt < System.currentTimeMillis()) {
                cache.remove(device.getSerialNumber());
            }
        }

        return ret;
    }

    public CacheEntry() {}
}
