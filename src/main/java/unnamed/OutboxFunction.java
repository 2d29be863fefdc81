/*
 * ResultMapper whose behaviour is picked by kind, with target and epoch read differently by each
 * branch. Kind 0 takes an SQLiteConnection and reads the editor_terminal_outbox_table rows for the
 * owner id in target and the epoch, limited to resultType 'quantity_log_saved'. It returns them as
 * EditorTerminalOutboxEntity objects. Any other kind takes a list of items for the
 * GoalTodoFragment in target and reduces it with the fragment's transitions only when its
 * pendingId equals epoch. It may then push the resulting list to the card adapter and returns
 * UnitValue. Throwables from either branch are rethrown without wrapping.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class OutboxFunction implements ResultMapper {
    public OutboxFunction(int kind, long epoch, Object target) {
        this.kind = kind;
        this.target = target;
        this.epoch = epoch;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            List list = null;
            Object outcome = null;
            switch (this.kind) {
                case 0: {
                    final String ownerUserId = (String) this.target;
                    final SQLiteConnection sqlConnection = (SQLiteConnection) obj;
                    // Owner and epoch must both match, so rows saved under another epoch of the
                    // same owner are not returned.
                    final SQLiteStatement prepareStatement = sqlConnection.prepare("\n\n        SELECT * FROM editor_terminal_outbox_table WHERE ownerUserId = ? AND ownerEpoch = ? AND\n\n        resultType = 'quantity_log_saved'\n\n        ");
                    try {
                        prepareStatement.bindText(1, ownerUserId);
                        prepareStatement.bindLong(2, this.epoch);
                        // Column indexes are looked up by name once before stepping, so a missing
                        // column throws before any row is read.
                        final int requireColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "operationId");
                        final int requireColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "scope");
                        final int requireColumnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "routeKey");
                        final int requireColumnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "ownerUserId");
                        final int requireColumnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "ownerEpoch");
                        final int requireColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "schemaVersion");
                        final int requireColumnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "resultType");
                        final int requireColumnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "resultGoalId");
                        final int requireColumnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "resultGoalStatusId");
                        final int requireColumnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "resultLogId");
                        final int requireColumnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "createdAtMillis");
                        final int requireColumnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "pendingNotificationTaskIds");
                        final ArrayList entities = new ArrayList();
                        while (prepareStatement.step()) {
                            // resultGoalId, resultGoalStatusId, resultLogId and
                            // pendingNotificationTaskIds are checked with isNull and become null.
                            // The other columns are read directly, and schemaVersion is narrowed
                            // from long to int.
                            entities.add(new EditorTerminalOutboxEntity(prepareStatement.getText(requireColumnIndex), prepareStatement.getText(requireColumnIndex2), prepareStatement.getText(requireColumnIndex3), prepareStatement.getText(requireColumnIndex4), prepareStatement.getLong(requireColumnIndex5), (int) prepareStatement.getLong(requireColumnIndex6), prepareStatement.getText(requireColumnIndex7), prepareStatement.isNull(requireColumnIndex8) ? null : prepareStatement.getText(requireColumnIndex8), prepareStatement.isNull(requireColumnIndex9) ? null : prepareStatement.getText(requireColumnIndex9), prepareStatement.isNull(requireColumnIndex10) ? null : prepareStatement.getText(requireColumnIndex10), prepareStatement.getLong(requireColumnIndex11), prepareStatement.isNull(requireColumnIndex12) ? null : prepareStatement.getText(requireColumnIndex12)));
                        }
                        return entities;
                    } finally {
                        // Closing in finally releases the statement whether mapping finishes or a
                        // column read throws.
                        prepareStatement.close();
                    }
                }
                default: {
                    final GoalTodoFragment goalTodoFragment = (GoalTodoFragment) this.target;
                    final List items = (List) obj;
                    // Forces a NullPointerException at once if the item list is null.
                    items.getClass();
                    final Long savedTaskId = goalTodoFragment.pendingId;
                    // Proceeds only when the fragment's pendingId equals epoch. E.g. pendingId 5
                    // with epoch 5 goes on, while 6 or null skip straight to returning UnitValue.
                    if (savedTaskId != null && savedTaskId.longValue() == this.epoch) {
                        final TaskListTransition result = goalTodoFragment.transitions.reduce(items);
                        // A SubmitAction supplies its list directly. A result equal to
                        // TimerReducer.typeCounter leaves outcome null, so nothing is submitted. A
                        // Cancel also ends any active drag, and any other result goes to
                        // ErrorThrower.throwDefault.
                        if (result instanceof SubmitAction) {
                            list = ((SubmitAction) result).list;
                            outcome = list;
                        } else if (!result.equals(TimerReducer.typeCounter)) {
                            if (!(result instanceof Cancel)) {
                                ErrorThrower.throwDefault();
                                return outcome;
                            }
                            // The token is read before activeDrag is cleared, so the CancelDrag
                            // sent to the view model names the drag that was active; with no
                            // active drag nothing is dispatched.
                            final ActiveDragPreview progressState = goalTodoFragment.activeDrag;
                            Number sessionToken;
                            if (progressState != null) {
                                sessionToken = progressState.sessionToken;
                            } else {
                                sessionToken = null;
                            }
                            goalTodoFragment.activeDrag = null;
                            final GoalDetailsViewModel viewModel = goalTodoFragment.getViewModel();
                            if (sessionToken != null) {
                                viewModel.stateHolder.dispatch(new CancelDrag(sessionToken.longValue()));
                            }
                            list = ((Cancel) result).items;
                            outcome = list;
                        }
                        // The list reaches the adapter only when a branch produced one and the
                        // fragment currently has an adapter.
                        if (outcome != null) {
                            final CardListAdapter adapter = goalTodoFragment.cardAdapter;
                            if (adapter != null) {
                                DiffListAdapter.submitList(adapter, list);
                            }
                        }
                    }
                    outcome = UnitValue.INSTANCE;
                    return outcome;
                }
            }
        } catch (final Throwable t) {
            // Checked exceptions from the statement leave invoke unchanged, without being wrapped
            // or declared.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * In kind 0, target is the owner user id and epoch the owner epoch. In other kinds, target is
     * the fragment and epoch the pendingId it must match.
     */
    public final int kind;
    public final Object target;
    public final long epoch;

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
