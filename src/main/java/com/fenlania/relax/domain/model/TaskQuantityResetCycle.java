/*
 * Four constants with no fields. TaskQuantityInfo stores one as resetCycle, and its equals
 * compares it by identity.
 */
package com.fenlania.relax.domain.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskQuantityResetCycle {
  None,
  Daily,
  Weekly,
  Monthly;

  TaskQuantityResetCycle() {
  }

  @NotNull
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(TaskQuantityResetCycle.values());
}
