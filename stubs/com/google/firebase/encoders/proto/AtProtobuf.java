// Stand-in for Firebase's encoders AtProtobuf (Firebase is not served): builds the protobuf property (its tag
// number) of a FieldDescriptor.
package com.google.firebase.encoders.proto;

public final class AtProtobuf {
  private int tag;

  public static AtProtobuf builder() {
    return new AtProtobuf();
  }

  public AtProtobuf tag(int tag) {
    this.tag = tag;
    return this;
  }

  public Protobuf build() {
    return new Protobuf(tag);
  }

  /** The protobuf property of a field: its tag number. */
  public static final class Protobuf {
    private final int tag;

    Protobuf(int tag) {
      this.tag = tag;
    }

    public int tag() {
      return tag;
    }
  }
}
