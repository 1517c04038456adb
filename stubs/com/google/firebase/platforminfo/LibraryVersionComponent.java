// Stand-in for Firebase's LibraryVersionComponent (Firebase is not served): only the extractor type that the
// app's dispatcher implements.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
  public interface VersionExtractor<T> {
    String extract(T context);
  }
}
