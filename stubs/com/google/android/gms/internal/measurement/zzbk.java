// Stand-in for an internal enum of Google Play services measurement (not served): the command kinds whose
// name the app's helper passes to the argument check.
package com.google.android.gms.internal.measurement;

public enum zzbk {
}
