/*
 * Three transaction modes, whose ordinals run 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum TransactionMode {
   DEFERRED,
   IMMEDIATE,
   EXCLUSIVE;
}
