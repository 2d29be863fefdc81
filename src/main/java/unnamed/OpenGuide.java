/*
 * Message carrying a guide URL; it passes 12 to its base constructor and bases equality and hash
 * code on the url alone, so two instances with the same url compare equal.
 */
package unnamed;

public final class OpenGuide extends NullCheckHelper {
  public final String url;

  public OpenGuide(String url) {
    super(12);
    this.url = url;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof OpenGuide)) {
      return false;
    } else {
      OpenGuide that = (OpenGuide) obj;
      if (!ObjectEquality.equalsNullSafe(url, that.url)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return url.hashCode();
  }

  @Override
  public final String toString() {
    return HashCombiner.appendAndClose(new StringBuilder("OpenGuide(url="), url, ')');
  }
}
