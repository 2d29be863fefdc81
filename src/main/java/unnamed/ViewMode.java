package unnamed;

/** What tapping the task editor's loop row opens. */
public enum ViewMode {
    OpenNormalLoopEditor,
    OpenQuantityResetCycleMenu
}
