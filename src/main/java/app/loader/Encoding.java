/*
 * An encoding identified by its name. Two instances are equal when their names match, and the hash
 * mixes the name's hash with a constant.
 */
package app.loader;

public final class Encoding {
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof Encoding)) {
      return false;
    }

    return name.equals(((Encoding) o).name);
  }

  @Override public int hashCode() {
    return name.hashCode() ^ 1000003;
  }

  @Override public String toString() {
    return "Encoding{"
        + "name=\""
        + name
        + "\""
        + "}";
  }

  public Encoding(String name) {
    // A null name is rejected here, so equals and hashCode never see null.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }
  public final String name;
}
