/*
 * Generic protobuf-lite message builder constructed around the given message.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class PlanWrapper extends GeneratedMessageLite.Builder {

  public PlanWrapper(GeneratedMessageLite d) {
    super(d);
  }
}
