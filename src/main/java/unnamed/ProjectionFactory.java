/*
 * Lazily computes one value from a DetailTaskTreeProjection, with kind choosing which value. Kinds
 * 0 to 3 each scan one of the task's record lists (status, note, loop info, quantity info) for the
 * most recently touched entry and return it unless it is deleted. Kind 4 gathers the projection
 * and all of its descendants in depth-first order, and any other kind returns the progress label
 * list without its first entry. All inputs come from the projection at invoke time, so repeated
 * calls reflect its current lists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ProjectionFactory implements Function0 {
    /**
     * Fixed at construction; 0 is status, 1 is note, 2 is loop info, 3 is quantity info, 4 is
     * subtree, and any other value, negative ones included, selects the progress label branch.
     */
    public final int kind;
    public final DetailTaskTreeProjection projection;

    public ProjectionFactory(DetailTaskTreeProjection projection, int kind) {
        this.kind = kind;
        this.projection = projection;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DetailTaskTreeProjection projection = this.projection;
        switch (kind) {
            // Cases 0-3 pick the most recently updated record and return it unless it is deleted.
            case 0: {
                Iterator it = projection.detailTask.taskStatusList.iterator();
                Object next;
                // An empty list leaves next null, so this case returns null.
                if (!it.hasNext()) {
                    next = null;
                } else {
                    next = it.next();
                    if (it.hasNext()) {
                        TaskStatusEntity taskStatusEntity3 = (TaskStatusEntity) next;
                        Long lastUpdatedAt = taskStatusEntity3.lastUpdatedAt;
                        // A record's timestamp is lastUpdatedAt when present, otherwise createdAt,
                        // so a record that was never updated still competes by its creation time.
                        long created1 = lastUpdatedAt != null ? lastUpdatedAt.longValue() : taskStatusEntity3.createdAt;
                        do {
                            Object obj = it.next();
                            TaskStatusEntity taskStatusEntity2 = (TaskStatusEntity) obj;
                            Long candidateUpdatedAt = taskStatusEntity2.lastUpdatedAt;
                            long updated;
                            if (candidateUpdatedAt != null) {
                                updated = candidateUpdatedAt;
                            } else {
                                updated = taskStatusEntity2.createdAt;
                            }
                            // The strict comparison keeps the earlier element on a tie: with
                            // timestamps 5, 7, 7 the second record is chosen and the third is not,
                            // since 7 < 7 is false.
                            if (created1 < updated) {
                                next = obj;
                                created1 = updated;
                            }
                        } while (it.hasNext());
                    }
                }
                TaskStatusEntity taskStatusEntity = (TaskStatusEntity) next;
                // Only the newest record is checked, so when it is deleted the case returns null
                // even if an older record is not; a null deleted flag counts as not deleted.
                if (taskStatusEntity != null && !ObjectEquality.equalsNullSafe(taskStatusEntity.deleted, Boolean.TRUE)) {
                    return taskStatusEntity;
                } else {
                    return null;
                }
            }
            // Same newest-record selection and deleted check as case 0, applied to the task's
            // notes.
            case 1: {
                Iterator it2 = projection.detailTask.taskNoteList.iterator();
                Object nextNote;
                if (!it2.hasNext()) {
                    nextNote = null;
                } else {
                    nextNote = it2.next();
                    if (it2.hasNext()) {
                        TaskNoteEntity next2 = (TaskNoteEntity) nextNote;
                        Long lastUpdatedAt = next2.lastUpdatedAt;
                        long created2 = lastUpdatedAt != null ? lastUpdatedAt.longValue() : next2.createdAt;
                        do {
                            Object obj2 = it2.next();
                            TaskNoteEntity taskNoteEntity2 = (TaskNoteEntity) obj2;
                            Long candidateUpdatedAt = taskNoteEntity2.lastUpdatedAt;
                            long updated;
                            if (candidateUpdatedAt != null) {
                                updated = candidateUpdatedAt;
                            } else {
                                updated = taskNoteEntity2.createdAt;
                            }
                            if (created2 < updated) {
                                nextNote = obj2;
                                created2 = updated;
                            }
                        } while (it2.hasNext());
                    }
                }
                TaskNoteEntity taskNoteEntity = (TaskNoteEntity) nextNote;
                if (taskNoteEntity != null && !ObjectEquality.equalsNullSafe(taskNoteEntity.deleted, Boolean.TRUE)) {
                    return taskNoteEntity;
                } else {
                    return null;
                }
            }
            // Same selection as case 0 over the task's loop info records.
            case 2: {
                Iterator it3 = projection.detailTask.taskLoopInfoList.iterator();
                Object nextLoop;
                if (!it3.hasNext()) {
                    nextLoop = null;
                } else {
                    nextLoop = it3.next();
                    if (it3.hasNext()) {
                        TaskLoopInfoEntity next3 = (TaskLoopInfoEntity) nextLoop;
                        Long lastUpdatedAt = next3.lastUpdatedAt;
                        long created3 = lastUpdatedAt != null ? lastUpdatedAt.longValue() : next3.createdAt;
                        do {
                            Object obj3 = it3.next();
                            TaskLoopInfoEntity taskLoopInfoEntity2 = (TaskLoopInfoEntity) obj3;
                            Long candidateUpdatedAt = taskLoopInfoEntity2.lastUpdatedAt;
                            long updated;
                            if (candidateUpdatedAt != null) {
                                updated = candidateUpdatedAt;
                            } else {
                                updated = taskLoopInfoEntity2.createdAt;
                            }
                            if (created3 < updated) {
                                nextLoop = obj3;
                                created3 = updated;
                            }
                        } while (it3.hasNext());
                    }
                }
                TaskLoopInfoEntity taskLoopInfoEntity = (TaskLoopInfoEntity) nextLoop;
                if (taskLoopInfoEntity != null && !ObjectEquality.equalsNullSafe(taskLoopInfoEntity.deleted, Boolean.TRUE)) {
                    return taskLoopInfoEntity;
                } else {
                    return null;
                }
            }
            // Same selection as case 0 over the task's quantity info records.
            case 3: {
                Iterator it4 = projection.detailTask.taskQuantityInfoList.iterator();
                Object next4;
                if (!it4.hasNext()) {
                    next4 = null;
                } else {
                    next4 = it4.next();
                    if (it4.hasNext()) {
                        TaskQuantityInfo2 next5 = (TaskQuantityInfo2) next4;
                        Long lastUpdatedAt = next5.lastUpdatedAt;
                        long created4 = lastUpdatedAt != null ? lastUpdatedAt.longValue() : next5.createdAt;
                        do {
                            Object obj4 = it4.next();
                            TaskQuantityInfo2 taskQuantityInfo22 = (TaskQuantityInfo2) obj4;
                            Long candidateUpdatedAt = taskQuantityInfo22.lastUpdatedAt;
                            long updated;
                            if (candidateUpdatedAt != null) {
                                updated = candidateUpdatedAt;
                            } else {
                                updated = taskQuantityInfo22.createdAt;
                            }
                            if (created4 < updated) {
                                next4 = obj4;
                                created4 = updated;
                            }
                        } while (it4.hasNext());
                    }
                }
                TaskQuantityInfo2 taskQuantityInfo2 = (TaskQuantityInfo2) next4;
                if (taskQuantityInfo2 != null && !ObjectEquality.equalsNullSafe(taskQuantityInfo2.deleted, Boolean.TRUE)) {
                    return taskQuantityInfo2;
                } else {
                    return null;
                }
            }
            case 4: {
                // Depth-first walk collecting this projection and all of its descendants.
                List tasksInSubtree = TaskSupport.newMutableList();
                // Used as a stack: addLast pushes and removeLast pops, so the child pushed last is
                // visited next, and the starting projection is always the first element of the
                // result.
                kotlin.collections.ArrayDeque counter = new kotlin.collections.ArrayDeque();
                counter.addLast(projection);
                while (!counter.isEmpty()) {
                    DetailTaskTreeProjection projection2 = (DetailTaskTreeProjection) counter.removeLast();
                    tasksInSubtree.add(projection2);
                    ArrayList children = projection2.children;
                    Iterator it5 = new IndexedListView(children).iterator();
                    while (true) {
                        // Walks the wrapped list iterator backwards directly, so it assumes the
                        // iterator is an IndexedIterator.
                        ListIterator delegate = ((IndexedIterator) it5).delegate;
                        if (!delegate.hasPrevious()) {
                            break;
                        }
                        // Children are pushed in the order previous() yields them, and each one is
                        // later popped, added and expanded in turn.
                        counter.addLast((DetailTaskTreeProjection) delegate.previous());
                    }
                }
                return TaskSupport.freezeList(tasksInSubtree);
            }
            default:
                // Every kind outside 0 to 4 arrives here; drop(1) removes only the first entry, so
                // a list of size 0 or 1 gives an empty list.
                return kotlin.collections.CollectionsKt.drop((List) projection.progressLabel.getValue(), 1);
        }
    }
}
