package com.assaabloy.seos.session;

// Caches the JVM's free memory, refreshing it only once every 6771431 calls
public final class MemorySampler {
    public final boolean enabled;

    public MemorySampler(boolean enabled) {
        this.enabled = enabled;
    }

    public static int calls;
    public static int cachedFreeMemory;

    public static int sampleFreeMemory() {
        // Only calls 0, 6771431, 13542862 and so on query the runtime. The long result is narrowed
        // to int.
        if (calls++ % 6771431 != 0) {
            return cachedFreeMemory;
        } else {
            return cachedFreeMemory = (int) Math.min(Runtime.getRuntime().freeMemory(), Integer.MAX_VALUE);
        }
    }
}
