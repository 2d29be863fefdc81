package unnamed;

/**
 * The action a row of the loop-data action sheet offers (LoopDataActionRowPlan,
 * LoopDataActionRowState); ParcelUtils2 picks each row's label by ordinal.
 */
public enum LoopActionToken {
    UndoSkip,
    CheckInOnce,
    CheckIn,
    UndoAllCheckIns,
    Done,
    UndoCheckIn
}
