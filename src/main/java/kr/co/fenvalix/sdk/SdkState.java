/*
 * Holds one public static int that is shared across the whole process.
 */
package kr.co.fenvalix.sdk;

public abstract class SdkState
{
    public static int sharedValue;
}
