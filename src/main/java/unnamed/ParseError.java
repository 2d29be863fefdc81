package unnamed;

/** Why CreateEditGoalActivity rejected its launch extras. */
public enum ParseError {
    InvalidEditGoalId,
    MissingCreateTitle,
    InvalidCreateThemeColor
}
