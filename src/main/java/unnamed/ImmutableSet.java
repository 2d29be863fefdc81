/*
 * Base of immutable sets whose construct method deduplicates an element array into an
 * open-addressing hash table and then picks an empty, single-element or table-backed set.
 * chooseTableSize sizes that table. equals compares against any Set by size and containment.
 * asList builds a list view on first use and reuses it afterwards.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
  public static final int EMPTY_FLAG;

  static {
    EMPTY_FLAG = 0;
  }

  public transient ImmutableList cachedAsList;

  // Smallest power-of-two table size that keeps the load factor below 0.7.
  public static int chooseTableSize(final int setSize) {
    // Sizes below 2 are raised to 2. The loop starts at the power of two at or above the size and
    // doubles until 0.7 of it reaches the size: for 3 it tries 4 (2.8 < 3), then settles on 8.
    final int max = Math.max(setSize, 2);
    final int one = 1;
    if (max < 751619276) {
      int tableSize;
      for (tableSize = Integer.highestOneBit(max - 1) << 1; tableSize * 0.7 < max; tableSize <<= 1) {}
      return tableSize;
    }
    // From 751619276 up, sizes below 1073741824 (2^30) get that size; larger ones reach
    // CoroutineErrors.fail, and 0 is returned only if that call returns.
    if ((max >= 1073741824 ? 0 : one) != 0) {
      return 1073741824;
    }
    CoroutineErrors.fail("collection too large");
    return 0;
  }

  public static ImmutableSet construct(final int n, final Object... elements) {
    if (n != 0) {
      if (n != 1) {
        final int tableSize = chooseTableSize(n);
        final Object[] table = new Object[tableSize];
        final int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        // Each element is probed linearly from its smeared hash, wrapping through the mask. New
        // elements are compacted to the front of elements and stored in table, equal ones are
        // dropped, and a null throws with its index. The caller's array is therefore rewritten in
        // place.
        for (int i = 0; i < n; i++) {
          final Object element = elements[i];
          if (element == null) {
            throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
          }
          final int elementHash = element.hashCode();
          int j = Hashing.smear(elementHash);
          while (true) {
            final int index = j & mask;
            final Object value = table[index];
            if (value == null) {
              elements[uniques] = element;
              table[index] = element;
              hashCode += elementHash;
              uniques++;
              break;
            }
            if (value.equals(element)) {
              break;
            }
            j++;
          }
        }
        // Clears the slots past the unique prefix: for {a, b, a} with n = 3, the table size is 8,
        // uniques is 2, and elements becomes {a, b, null}.
        Arrays.fill(elements, uniques, n, null);
        if (uniques == 1) {
          final Object element = elements[0];
          Objects.requireNonNull(element);
          return new SingletonImmutableSet(element);
        }
        // If duplicates left the table more than twice the size the unique count needs, the set is
        // rebuilt from the prefix. For {a, b, a}, chooseTableSize(2) is 4, which is not below 8 /
        // 2, so the size-8 table stays.
        if (chooseTableSize(uniques) < tableSize / 2) {
          return construct(uniques, elements);
        }
        final int length = elements.length;
        // The array is trimmed to the unique prefix only when uniques is under three quarters of
        // its length. For length 3 the threshold is 1 + 0 = 1, so {a, b, null} is kept whole with
        // a count of 2.
        final Object[] uniqueElements = uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniques) : elements;
        return new RegularImmutableSet(hashCode, mask, uniques, uniqueElements, table);
      }
      final Object element = elements[0];
      Objects.requireNonNull(element);
      return new SingletonImmutableSet(element);
    }
    return RegularImmutableSet.EMPTY;
  }

  @Override
  public ImmutableList asList() {
    ImmutableList cachedAsList = this.cachedAsList;
    if (cachedAsList == null) {
      cachedAsList = this.createAsList();
      this.cachedAsList = cachedAsList;
    }
    return cachedAsList;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Two RegularImmutableSets with different hash codes are unequal without a full comparison.
    if (obj instanceof ImmutableSet && this instanceof RegularImmutableSet && (ImmutableSet)obj instanceof RegularImmutableSet &&
        this.hashCode() != obj.hashCode()) {
      return false;
    }
    if (this != obj) {
      if (obj instanceof Set) {
        final Set set = (Set)obj;
        try {
          if (this.size() == set.size() && this.containsAll(set)) {
            return true;
          }
        }
        catch (NullPointerException | ClassCastException ex) {}
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return CommonUtils4.setHashCode(this);
  }

  public ImmutableList createAsList() {
    // Copies the elements into an array and wraps it as an immutable list of that length.
    final Object[] elements = this.toArray(ImmutableCollection.EMPTY_ARRAY);
    final UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
    return ImmutableList.asImmutableList(elements.length, elements);
  }
}
