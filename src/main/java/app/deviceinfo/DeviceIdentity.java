/*
 * Keeps device identifiers and tokens for the whole process in atomic references and copies them
 * to private SharedPreferences. The save methods and storeIds update memory and then write prefs.
 * The id and token getters read memory only. buildDeviceInfo joins the CYF session values, or the
 * cached tokens, with the extra and fallback ids. buildFullId puts the primary id, a cached udid,
 * a hardware hash and the secondary id in front of that result. Until context is set, prefs writes
 * are skipped after an error is logged, and values stay in memory only.
 */
package app.deviceinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormeto.cyfsecurity.CYFManager;
import com.lormeto.cyfsecurity.CYFMonitor;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

/**
 * DeviceIdentity – singleton that aggregates device identifiers from
 * various modules and produces the final deviceId string.
 *
 * Callers push data in through storeIds() and the save methods;
 * buildFullId() merges the cached data into the final identifier.
 */
public class DeviceIdentity {

    /** Counters driving the guard branches below. */
    public static int branchSeed = 1967;
    /**
     * Read and rewritten only inside the guard branches of orEmpty and buildDeviceInfo. At its
     * start value 6632 (0x19E8), orEmpty's test 6632 ^ 0x19e8 gives 0 and buildDeviceInfo's test
     * 6632 <= 6631 is false, so neither branch is entered.
     */
    public static int branchState = 6632;

    /**
     * Created eagerly. getInstance returns it, and buildDeviceInfo reads the cached fallback id
     * through it.
     */
    public static final DeviceIdentity INSTANCE = new DeviceIdentity();

    /**
     * Needed by getPreferences. While it is null, every prefs read or write is skipped after an
     * error is logged.
     */
    public volatile Context context = null;

    /**
     * storeIds stores the value as given, including null; buildFullId returns early when it is
     * null or empty.
     */
    public final AtomicReference<String> primaryId    = new AtomicReference<>();
    public final AtomicReference<String> secondaryId  = new AtomicReference<>();
    /**
     * The two tokens are only ever set together, and only when both are non-empty, by storeIds or
     * saveTokens.
     */
    public final AtomicReference<String> primaryToken    = new AtomicReference<>();
    public final AtomicReference<String> secondaryToken  = new AtomicReference<>();
    /**
     * Set by saveFallbackId when non-empty and read through getFallbackId, which turns null into
     * an empty string.
     */
    public final AtomicReference<String> fallbackId      = new AtomicReference<>();
    /**
     * Set through saveExtraId, which buildDeviceInfo also calls when it takes a new extra id from
     * the session.
     */
    public final AtomicReference<String> extraId         = new AtomicReference<>();

    /**
     * Returns the given string, or "" when it is null.
     */
    public static String orEmpty(String s) {
        // Null becomes an empty string. The guard branch before that assignment depends on
        // branchState and is skipped at its start value, so the result is s or "".
        if (s == null) {
            // Entered only when branchState is not 0x19E8; its loops rewrite only branchSeed and
            // branchState and never touch s.
            if ((branchState ^ 0x19e8) != 0) {
                while (true) {
                    int state = branchState;
                    int stateProbe = state + 26;
                    if (stateProbe != 92) {
                        if (stateProbe != 142) {
                            continue;
                        }
                        while (true) {
                            int mixed = branchState ^ 0xfd8;
                            if ((branchSeed ^ 0x7af) != 0) {
                                while (true) {
                                    int seed = branchSeed;
                                    int seedProbe = seed + 91;
                                    int delta;
                                    if (seedProbe != 6) {
                                        if (seedProbe != 175) {
                                            if (seedProbe != 178) {
                                                if (seedProbe != 330) {
                                                    continue;
                                                }
                                                break;
                                            }
                                            branchSeed = (seed >> 19) + seed;
                                            continue;
                                        }
                                        delta = seed >> 107;
                                    } else {
                                        delta = (seed + seed) % 87;
                                    }
                                    branchSeed = delta + seed;
                                    break;
                                }
                                while (true) {
                                    branchSeed = branchSeed * 29 >> 14 ^ 0xfe6;
                                }
                            }
                            branchState = mixed % 30 >> 17;
                        }
                    }
                    if ((branchSeed ^ 0x7af) != 0) {
                        while (true) {
                            int seed = branchSeed;
                            int seedProbe = seed + 78;
                            if (seedProbe != 17) {
                                if (seedProbe != 97) {
                                    continue;
                                }
                                while (true) {
                                    branchSeed ^= 0x1844;
                                }
                            }
                            branchSeed = (seed ^ 0xc57) % 93 % 17;
                            break;
                        }
                    }
                    branchState = state * 756 + state;
                    if ((branchSeed ^ 0x7af) != 0) {
                        int seed;
                        do {
                            seed = branchSeed;
                        } while (seed + 39 != 55);
                        branchSeed = ComposeAndStringHelpers.combine(seed, seed, seed, seed);
                    }
                }
            }
            s = "";
        }
        return s;
    }

    /**
     * 获取单例实例
     * @return DeviceIdentity 单例
     */
    public static DeviceIdentity getInstance() { return INSTANCE; }


    /**
     * Builds the device info string from the CYF session (falling back to the
     * local cache) and the extra id (cached, else taken from the manager's session info).
     */
    public final String buildDeviceInfo() {
        // All four parts start empty, so a value that is never filled in adds nothing rather than
        // "null".
        String cyfUdid      = "";
        String cyfSessionId = "";
        String fallbackId   = "";
        String extraId      = "";

        // --- CYFManager session info, local cache when it is missing ---
        try {
            // The manager is read under its own monitor. When the manager or the session read from
            // it is null, the cached tokens and fallback id are used instead.
            CYFManager cyfManager = CYFMonitor.b;
            WebGuardSession info = null;
            if (cyfManager != null) {
                synchronized (cyfManager) {
                    info = cyfManager.i;
                }
            }
            if (info == null) {
                // The udid comes from the secondary token and the session id from the primary
                // token.
                cyfUdid      = getSecondaryToken();
                cyfSessionId = getPrimaryToken();
                fallbackId   = getFallbackId();
            } else {
                cyfUdid      = info.getUdid();
                cyfSessionId = info.getSessionId();
                // A non-empty fallback id in the session wins; otherwise the cached one is used,
                // which is "" when unset.
                String sessionFallbackId = (info.fallbackId != null && !info.fallbackId.isEmpty())
                        ? info.fallbackId
                        : INSTANCE.getFallbackId();
                // 空值兜底，避免字符串拼接出现"null"
                if (cyfUdid      == null) cyfUdid      = "";
                if (cyfSessionId == null) cyfSessionId = "";
                if (sessionFallbackId != null) fallbackId = sessionFallbackId;
            }
        } catch (Exception e) {
            // On any exception the session values are dropped and the cached tokens and fallback
            // id are tried. If those also throw, the error is only logged.
            cyfUdid      = "";
            cyfSessionId = "";
            try {
                cyfUdid      = getSecondaryToken();
                cyfSessionId = getPrimaryToken();
                fallbackId   = getFallbackId();
            } catch (Exception e2) {
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e2);
            }
        }

        // --- extraId: cached value first, else from the manager's session info ---
        resolveExtraId:
        {
            // Each check below can leave the labelled block early. A usable cached extra id ends
            // it at once. Otherwise the session's extra id is validated, saved and used, and any
            // miss leaves extraId empty.
            String newExtraId;
            try {
                newExtraId = getExtraId();
                // getExtraId already returns "" for null, empty or a value equal to
                // StringDecoder.decode(""), so in practice this accepts any non-empty cached id.
                if (!newExtraId.isEmpty() && !"".equals(newExtraId)
                        && !StringDecoder.decode("").equals(newExtraId)) {
                    extraId = newExtraId;
                    break resolveExtraId;
                }
                // The guard branch is entered only when branchState is 6631 or less, which its
                // start value 6632 is not. Anything thrown from here or from getExtraId is
                // swallowed.
                if (branchState <= 6631) {
                    while (true) {
                        int state = branchState;
                        int stateProbe = state + 26;
                        int step;
                        if (stateProbe != 17) {
                            if (stateProbe != 114) {
                                if (stateProbe != 133) {
                                    continue;
                                }
                                branchState = (state >> 124) * 19;
                                if ((branchSeed ^ 0x7af) != 0) {
                                    step = 2;
                                } else {
                                    step = 0;
                                }
                            } else {
                                step = 1;
                            }
                        } else {
                            step = 0;
                        }
                        while (true) {
                            switch (step) {
                                case 0:
                                    branchState *= 2310;
                                    step = 1;
                                    continue;
                                case 1:
                                    branchState = (branchState >> 48) * 13;
                                    if (branchSeed <= 1966) {
                                        step = 2;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                                default:
                                    {
                                        int seed = branchSeed;
                                        if (seed + 91 != 22) {
                                            step = 2;
                                            continue;
                                        }
                                        branchSeed = seed + seed >> 97;
                                        step = 0;
                                        continue;
                                    }
                            }
                        }
                    }
                }
            } catch (Throwable ignored) { }

            // The second source is the session extra id from the manager. It is accepted only if
            // it is non-null, non-empty and not equal to StringDecoder.decode("").
            try {
                CYFManager cyfManager = CYFMonitor.b;
                if (cyfManager == null) {
                    break resolveExtraId;
                }
                SessionInfo sessionInfo = cyfManager.j;
                if (sessionInfo == null) {
                    break resolveExtraId;
                }
                newExtraId = sessionInfo.extraId;
                if (newExtraId == null || newExtraId.isEmpty()
                        || StringDecoder.decode("").equals(newExtraId)
                        || "".equals(newExtraId)) {
                    break resolveExtraId;
                }
            } catch (Exception ignored) {
                break resolveExtraId;
            }
            // Saving is best effort: if saveExtraId throws, the new id is still used for this
            // call.
            try {
                saveExtraId(newExtraId);
            } catch (Throwable ignored) { }
            extraId = newExtraId;
        }

        StringBuilder deviceInfo;
        // Both layouts begin with udid, extraId and session id, each followed by a
        // StringDecoder.decode("") piece. With udid U, extra E, session S and d for a decoded
        // piece, a non-empty fallback F gives U d E d S d d d F; without one, the result is U d E
        // d S d d.
        if (!fallbackId.isEmpty()) {
            deviceInfo = ComposeAndStringHelpers.newBuilder(cyfUdid);
            deviceInfo.append(StringDecoder.decode("")); deviceInfo.append(extraId);
            deviceInfo.append(StringDecoder.decode("")); deviceInfo.append(cyfSessionId);
            deviceInfo.append(StringDecoder.decode("")); deviceInfo.append(StringDecoder.decode(""));
            deviceInfo.append(StringDecoder.decode("")); deviceInfo.append(fallbackId);
        } else {
            deviceInfo = ComposeAndStringHelpers.newBuilder(cyfUdid);
            deviceInfo.append(StringDecoder.decode("")); deviceInfo.append(extraId);
            deviceInfo.append(StringDecoder.decode("")); deviceInfo.append(cyfSessionId);
            deviceInfo.append(StringDecoder.decode("")); deviceInfo.append(StringDecoder.decode(""));
        }

        return deviceInfo.toString();
    }

    /**
     * Both ids are written as they are; putString with null removes the key. Null or empty tokens,
     * fallback id and extra id leave their stored values unchanged. Synchronized with the other
     * prefs writers, and apply() commits asynchronously.
     */
    public final synchronized void persist() {
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs == null) return;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(StringDecoder.decode(""), primaryId.get());
            editor.putString(StringDecoder.decode(""), secondaryId.get());
            String t1 = primaryToken.get();
            if (t1 != null && !t1.isEmpty() && !"".equals(t1)) {
                editor.putString(StringDecoder.decode(""), t1);
            }
            String t2 = secondaryToken.get();
            if (t2 != null && !t2.isEmpty() && !"".equals(t2)) {
                editor.putString(StringDecoder.decode(""), t2);
            }
            String fid = fallbackId.get();
            if (fid != null && !fid.isEmpty()) {
                editor.putString(StringDecoder.decode(""), fid);
            }
            String eid = extraId.get();
            if (eid != null && !eid.isEmpty() && !"".equals(eid)
                    && !StringDecoder.decode("").equals(eid)) {
                editor.putString(StringDecoder.decode(""), eid);
            }
            editor.apply();
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
    }

    /**
     * Opens the private prefs file named by StringDecoder.decode(""). Returns null instead of
     * throwing when context is unset or the lookup fails, and every caller treats null as nothing
     * to read or write.
     */
    public final SharedPreferences getPreferences() {
        try {
            if (context == null) {
                Logger2.error(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return null;
            }
            return context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 返回内存里的 extraId，不读取 prefs
     */
    public final String getExtraId() {
        // Null, empty and a value equal to StringDecoder.decode("") all come back as "", so
        // callers only need an isEmpty check.
        String id = extraId.get();
        if (id != null && !id.isEmpty()
                && !StringDecoder.decode("").equals(id)) {
            return id;
        }
        return "";
    }

    public final String getSecondaryToken() {
        // Null becomes "", so buildDeviceInfo never appends the text "null".
        String id = secondaryToken.get();
        return (id != null && !id.isEmpty()) ? id : "";
    }

    public final String getPrimaryToken() {
        String id = primaryToken.get();
        return (id != null && !id.isEmpty()) ? id : "";
    }

    /**
     * Returns StringDecoder.decode("") when the primary id is unset. Otherwise it appends, in
     * order, the primary id, the cached udid, the hardware hash, the secondary id and
     * buildDeviceInfo's result.
     */
    public final String buildFullId() {
        try {
            String pid = primaryId.get() != null ? primaryId.get() : "";
            if (pid == null || pid.isEmpty()) return StringDecoder.decode("");

            // orEmpty keeps null from either cache out of the builder.
            String cacheUdid  = orEmpty(UdidCache.INSTANCE.getUdid());
            String hwHash     = orEmpty(HardwareHash.INSTANCE.getHash());
            String pid2       = secondaryId.get() != null ? secondaryId.get() : "";

            StringBuilder sb = new StringBuilder(pid);
            sb.append("");  sb.append(cacheUdid);
            sb.append("");  sb.append(hwHash);
            sb.append("");  sb.append(pid2);
            // As a side effect, buildDeviceInfo may save a newly found extra id.
            sb.append("");  sb.append(buildDeviceInfo());
            return sb.toString();
        } catch (Exception e) {
            // Any exception is reported, and the result is StringDecoder.decode(""), the same as
            // for a missing primary id.
            ErrorReporter.report(e);
            return StringDecoder.decode("");
        }
    }

    /**
     * Reads one stored string straight from prefs. Returns "" when context is unset, the key is
     * absent or the read throws.
     */
    public final synchronized String loadFromPrefs() {
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs == null) return "";
            String val = prefs.getString(StringDecoder.decode(""), null);
            return val != null ? val : "";
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
            return "";
        }
    }

    public final String getFallbackId() {
        String id = fallbackId.get();
        return (id != null && !id.isEmpty()) ? id : "";
    }

    /**
     * Ids are stored as given, even null. Tokens are stored only when both are non-empty;
     * otherwise only a debug line with the two flags is logged. persist then writes whatever is in
     * memory, so earlier tokens are written again rather than cleared.
     */
    public final void storeIds(String primaryIdValue, String secondaryIdValue,
                               String primaryTokenValue, String secondaryTokenValue) {
        try {
            primaryId.set(primaryIdValue);
            secondaryId.set(secondaryIdValue);

            boolean hasPrimary = (primaryTokenValue != null
                    && !primaryTokenValue.isEmpty() && !"".equals(primaryTokenValue));
            boolean hasSecondary = (secondaryTokenValue != null
                    && !secondaryTokenValue.isEmpty() && !"".equals(secondaryTokenValue));

            if (hasPrimary && hasSecondary) {
                primaryToken.set(primaryTokenValue);
                secondaryToken.set(secondaryTokenValue);
            } else {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + hasPrimary
                        + StringDecoder.decode("") + hasSecondary + "");
            }

            // Prefs are written even when the tokens were rejected, so the new ids still reach
            // storage.
            persist();
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
    }

    /**
     * Writes the value to prefs only and changes no field in memory; a null value removes the key.
     */
    public final synchronized void saveRawValue(String value) {
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs == null) return;
            prefs.edit().putString(StringDecoder.decode(""), value).apply();
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
    }

    /**
     * Both tokens must be non-empty, or neither changes. Memory is updated before prefs, so the
     * new tokens are in use even when no prefs are available.
     */
    public final synchronized void saveTokens(String primaryTokenValue, String secondaryTokenValue) {
        try {
            boolean hasPrimary = (primaryTokenValue != null
                    && !primaryTokenValue.isEmpty() && !"".equals(primaryTokenValue));
            boolean hasSecondary = (secondaryTokenValue != null
                    && !secondaryTokenValue.isEmpty() && !"".equals(secondaryTokenValue));

            if (!hasPrimary || !hasSecondary) {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + hasPrimary
                        + StringDecoder.decode("") + hasSecondary + "");
                return;
            }
            primaryToken.set(primaryTokenValue);
            secondaryToken.set(secondaryTokenValue);

            SharedPreferences prefs = getPreferences();
            if (prefs == null) return;
            prefs.edit()
                    .putString(StringDecoder.decode(""), primaryToken.get())
                    .putString(StringDecoder.decode(""), secondaryToken.get())
                    .apply();
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
    }

    /**
     * Skips null, empty and StringDecoder.decode("") values. Otherwise memory is set first, so the
     * id stays usable when prefs cannot be opened.
     */
    public final synchronized void saveExtraId(String value) {
        try {
            if (value == null || value.isEmpty()
                    || "".equals(value)
                    || StringDecoder.decode("").equals(value)) {
                return;
            }
            extraId.set(value);

            SharedPreferences prefs = getPreferences();
            if (prefs == null) return;
            prefs.edit().putString(StringDecoder.decode(""), value).apply();
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
    }

    public final synchronized void saveFallbackId(String value) {
        try {
            // Only empty values are skipped here. A null value throws on isEmpty, the catch logs
            // it, and the old fallback id stays.
            if (value.isEmpty()) return;
            fallbackId.set(value);
            SharedPreferences prefs = getPreferences();
            if (prefs == null) return;
            prefs.edit().putString(StringDecoder.decode(""), value).apply();
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
    }
}
