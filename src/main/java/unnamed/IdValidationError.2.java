package unnamed;

/**
 * Constant order fixes ordinal values; append new constants to keep existing ordinals stable.
 */
public enum IdValidationError {
  InvalidTaskId,
  InvalidLogId,
}
