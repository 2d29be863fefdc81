/*
 * Mutable holder of public slots: five OptionsHolder fields, each paired with a GoalEntryMarker,
 * plus six unpaired markers.
 */
package unnamed;

public final class LayeredState implements LayeredStateHolder {

    public OptionsHolder primaryStateA;
    public GoalEntryMarker primaryFlowA;

    public OptionsHolder primaryStateB;
    public GoalEntryMarker primaryFlowB;

    public OptionsHolder secondaryStateA;
    public GoalEntryMarker secondaryFlowA;

    public OptionsHolder secondaryStateB;
    public GoalEntryMarker secondaryFlowB;

    public OptionsHolder tertiaryState;
    public GoalEntryMarker tertiaryFlow;

    /**
     * These six markers have no matching OptionsHolder.
     */
    public GoalEntryMarker quaternaryFlowA;
    public GoalEntryMarker quaternaryFlowB;
    public GoalEntryMarker quaternaryFlowC;
    public GoalEntryMarker quaternaryFlowD;
    public GoalEntryMarker quaternaryFlowE;
    public GoalEntryMarker quaternaryFlowF;

    /**
     * Every field starts null until a caller assigns it.
     */
    public LayeredState() {}
}
