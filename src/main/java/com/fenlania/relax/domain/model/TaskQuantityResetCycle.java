package com.fenlania.relax.domain.model;

import org.jetbrains.annotations.NotNull;

import unnamed.MutableObjectList;
import unnamed.EnumEntriesList;

/**
 * Constant order sets the ordinals: None is 0 and Monthly is 3.
 */
public enum TaskQuantityResetCycle {
  None,
  Daily,
  Weekly,
  Monthly;

  TaskQuantityResetCycle() {
  }

  @NotNull
  private static final MutableObjectList $ENTRIES = new EnumEntriesList(TaskQuantityResetCycle.values());
}
