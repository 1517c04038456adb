/*
 * Mutable settings flags plus a target file name, as public fields with no logic.
 */
package com.telmerex.mobile.sdk.model2;

import com.telmerex.mobile.sdk.core.ShtFilename;

public class Settings2  {
    public boolean verbose;
    public boolean autoRun;
    public boolean reading;
    public boolean writing;

    public ShtFilename filename;
}
