package unnamed;

/**
 * The action the card's expand toggle offers: show every row, or collapse back to the first ones.
 */
public enum TimerDistributionExpandMode {
    ShowAll,
    Collapse
}
