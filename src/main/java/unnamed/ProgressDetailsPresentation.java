/*
 * An immutable bundle of progress details, an optional anchor date and a ready flag, compared by
 * value across all three fields.
 */
package unnamed;

import java.time.LocalDate;

public final class ProgressDetailsPresentation {
  public final ProgressDetailsData data;
  public final LocalDate anchor;
  public final boolean ready;

  public ProgressDetailsPresentation(ProgressDetailsData data, LocalDate anchor, boolean ready) {
    this.data = data;
    this.anchor = anchor;
    this.ready = ready;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProgressDetailsPresentation)) return false;

    ProgressDetailsPresentation that = (ProgressDetailsPresentation) other;

    // data must be non-null because it is dereferenced, while anchor may be null.
    return this.data.equals(that.data) && ObjectEquality.equalsNullSafe(this.anchor, that.anchor)
            && this.ready == that.ready;
  }

  @Override
  public int hashCode() {
    // Because the result starts at 0, the first step yields data's own hash. For example, a data
    // hash of 7 with a null anchor and ready set to true gives 7, then 217, then 217 * 31 + 1231 =
    // 7958.
    int result = 0;
    result = result * 31 + this.data.hashCode();
    result = result * 31 + (this.anchor == null ? 0 : this.anchor.hashCode());
    result = result * 31 + Boolean.hashCode(this.ready);

    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("ProgressDetailsPresentation(data=");
    sb.append(this.data);
    sb.append(", anchor=");
    sb.append(this.anchor);
    sb.append(", ready=");

    return HashCombiner.appendAndClose(sb, this.ready, ')');
  }
}
