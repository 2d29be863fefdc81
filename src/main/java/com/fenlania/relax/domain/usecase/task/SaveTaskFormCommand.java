package com.fenlania.relax.domain.usecase.task;

import unnamed.DateSource;

/**
 * A command that saves one task form: SaveTaskFormCommand$Create adds a task and
 * SaveTaskFormCommand$Update changes one. Both report the date they were built for.
 */
public interface SaveTaskFormCommand extends DateSource {
}
