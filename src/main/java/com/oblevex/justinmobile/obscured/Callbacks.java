/*
 * Declares an empty class; its instances hold no state and have no methods.
 */
package com.oblevex.justinmobile.obscured;

public class Callbacks {


}
