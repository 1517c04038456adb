/*
 * Maps numeric door-lock model codes to model names and formats them as "name (code)". The table
 * is built in the constructor, and several codes share one name. getModel(String) parses decimal
 * text and hands the number to getModel(int), which does the lookup and formatting.
 */
package kr.co.fenvalix.doorlock.service;

import android.util.SparseArray;

import java.util.Locale;

public class ModelDisplayManager {

    /**
     * Fallback name for any code missing from the table.
     */
    private final static String ERROR = "ImGATE";

    /**
     * SparseArray keeps int keys without boxing; get with a default returns ERROR for absent
     * codes.
     */
    private final SparseArray<String> mModelMap = new SparseArray<>();

    public ModelDisplayManager() {
        mModelMap.put(0x01, "IG200");
        mModelMap.put(0x02, "IG200");
        mModelMap.put(0x03, "IG200");
        mModelMap.put(0x04, "IG200");
        mModelMap.put(0x3C, "IG404");
        mModelMap.put(0x47, "IG3000");
        mModelMap.put(0x48, "IG301");
        mModelMap.put(0x49, "IG302");
        mModelMap.put(0x4A, "IG400");
        mModelMap.put(0x4B, "IG400");
        mModelMap.put(0x4C, "IG400");
        mModelMap.put(0x51, "IG300A/B");
        mModelMap.put(0x52, "IG301");
        mModelMap.put(0x53, "IG302");
        mModelMap.put(0x54, "IG400");
        mModelMap.put(0x55, "IG400");
        mModelMap.put(0x56, "IG402");
        mModelMap.put(0x57, "IG700");
        mModelMap.put(0x58, "IG701");
        mModelMap.put(0x59, "IG403");
        mModelMap.put(0x5A, "IG101M");
        mModelMap.put(0x5B, "IG303");
        mModelMap.put(0x5C, "IG404");
        mModelMap.put(0x5D, "IG720");
        mModelMap.put(0x5E, "IG304");
        mModelMap.put(0x6F, "IG330A/B");
        mModelMap.put(0x70, "IG331");
        mModelMap.put(0x71, "IG332");
        mModelMap.put(0x72, "IG430");
        mModelMap.put(0x73, "IG430");
        mModelMap.put(0x74, "IG432");
        mModelMap.put(0x77, "IG433");
        mModelMap.put(0x79, "IG333");
        mModelMap.put(0x7A, "IG434");
        mModelMap.put(0x7C, "IG334");
        mModelMap.put(0x7D, "IG435");
        mModelMap.put(0x80, "IG100M");
        mModelMap.put(0x81, "IG102M");
        mModelMap.put(0x82, "IG103M");
        mModelMap.put(0x83, "IG103M");
        mModelMap.put(0x8C, "IG500");
        mModelMap.put(0x96, "IG600");
        mModelMap.put(0x97, "IG600");
        mModelMap.put(0xA0, "IG700");
        mModelMap.put(0xA1, "IG701");
        mModelMap.put(0xA2, "IG720");
        mModelMap.put(0xAA, "IG800");
        mModelMap.put(0xAB, "IG800");
        mModelMap.put(0xAC, "IG501");
        mModelMap.put(0xAD, "IG501");
        mModelMap.put(0xAE, "IG704");
        mModelMap.put(0xAF, "IG704");
        mModelMap.put(0xB0, "IG703");
        mModelMap.put(0xB1, "IG703");
        mModelMap.put(0xB2, "IG807");
        mModelMap.put(0xB3, "IG807");
        mModelMap.put(0xB4, "IG808");
        mModelMap.put(0xB5, "IG808");
        mModelMap.put(0xB6, "IG830");
        mModelMap.put(0xBE, "IG500MF");
        mModelMap.put(0xBF, "IG600MF");
        mModelMap.put(0xC0, "IG600MF");
        mModelMap.put(0xC1, "IG700MF");
        mModelMap.put(0xC2, "IG701MF");
        mModelMap.put(0xC3, "IG720MF");
        mModelMap.put(0xC4, "IG800MF");
        mModelMap.put(0xC5, "IG800MF");
        mModelMap.put(0xC6, "IG501MF");
        mModelMap.put(0xC7, "IG501MF");
        mModelMap.put(0xC8, "IG704MF");
        mModelMap.put(0xC9, "IG704MF");
        mModelMap.put(0xCA, "IG803MF");
        mModelMap.put(0xCB, "IG803MF");
        mModelMap.put(0xCC, "IG807MF");
        mModelMap.put(0xCD, "IG807MF");
        mModelMap.put(0xCE, "IG808MF");
        mModelMap.put(0xCF, "IG808MF");
        mModelMap.put(0xD0, "IG830MF");
    }

    /**
     * Parses decimal text, so "81" finds 0x51 and gives "IG300A/B (81)". Text such as "0x51", or
     * null, throws NumberFormatException and falls back to code 0, which gives "ImGATE (0)".
     */
    public String getModel(String key) {
        try {
            return getModel(Integer.valueOf(key));
        } catch (NumberFormatException ignored) {
            return getModel(0);
        }
    }

    /**
     * The code is printed in decimal, so 0xA0 gives "IG700 (160)"; unknown codes such as 5 give
     * "ImGATE (5)".
     */
    public String getModel(int key) {
        return String.format(Locale.getDefault(), "%s (%d)", mModelMap.get(key, ERROR), key);
    }
}
