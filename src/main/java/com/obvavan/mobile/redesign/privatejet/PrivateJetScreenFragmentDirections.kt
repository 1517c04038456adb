package com.obvavan.mobile.redesign.privatejet

/**
 * The private constructor means this is never instantiated. Each companion function passes its
 * arguments unchanged, in the same order, to NavHomeDirections, so global actions can be reached
 * from this screen. A signature changed there without a matching change here will not compile.
 */
public class PrivateJetScreenFragmentDirections private constructor() {
  public companion object
}
