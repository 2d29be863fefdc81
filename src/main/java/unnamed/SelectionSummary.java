package unnamed;

/**
 * What an IdSelection's checked ids come to once the selection is complete (TreeBuilder). The
 * widget config list states keep it; the check-in tasks screen allows saving when it is there.
 */
public interface SelectionSummary {
}
