// Stand-in for Firebase's encoders FieldDescriptor (Firebase is not served): a named field with the
// properties (such as its protobuf tag) that a builder attached to it.
package com.google.firebase.encoders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FieldDescriptor {
  private final String name;
  private final List<Object> properties;

  private FieldDescriptor(String name, List<Object> properties) {
    this.name = name;
    this.properties = Collections.unmodifiableList(properties);
  }

  public String getName() {
    return name;
  }

  public List<Object> getProperties() {
    return properties;
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  public static final class Builder {
    private final String name;
    private final List<Object> properties = new ArrayList<>();

    Builder(String name) {
      this.name = name;
    }

    public Builder withProperty(Object property) {
      properties.add(property);
      return this;
    }

    public FieldDescriptor build() {
      return new FieldDescriptor(name, new ArrayList<>(properties));
    }
  }
}
