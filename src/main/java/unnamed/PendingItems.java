package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Pairs a DetailTaskTree with a mutable list of items.
public final class PendingItems {
  public final DetailTaskTree parent;
  public final List items = new ArrayList<>();

  public PendingItems(DetailTaskTree parent) {
    // Parent must be non-null. Items starts empty and is not synchronized.
    this.parent = Objects.requireNonNull(parent);
  }
}
