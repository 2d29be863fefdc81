/*
 * Computes one of four values derived from a GoalModel, with kind chosen at construction and the
 * work done on each invoke. Kind 0 picks the newest status that is not deleted. Kind 1
 * concatenates the subtree lists of the root projections. Kind 2 groups the flat task data by
 * parent id and builds one tree per root. Any other kind indexes all projections by task id. Kinds
 * 1 and 3 read the model's rootProjections and allProjections through getValue, so those values
 * must be computable when this runs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class DerivedStateComputer implements Function0 {
    public final int kind;
    public final GoalModel model;

    public DerivedStateComputer(GoalModel goalModel, int kind) {
        this.kind = kind;
        this.model = goalModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Latest status by modification time (falling back to creation time), unless it is marked deleted.
                GoalModel goalModel = this.model;
                Iterator it = goalModel.statuses.iterator();
                Object latest;
                // With no statuses the candidate stays null and the method returns null.
                if (!it.hasNext()) {
                    latest = null;
                } else {
                    latest = it.next();
                    // With exactly one status the loop is skipped and that status is the
                    // candidate.
                    if (it.hasNext()) {
                        GoalStatusEntity goalStatusEntity = (GoalStatusEntity) latest;
                        Long modifiedAt = goalStatusEntity.lastUpdatedAt;
                        // A status never updated is ranked by createdAt. For example, createdAt
                        // 100 with a null lastUpdatedAt compares as 100.
                        long longValue = modifiedAt != null ? modifiedAt.longValue() : goalStatusEntity.createdAt;
                        do {
                            Object next = it.next();
                            GoalStatusEntity goalStatusEntity2 = (GoalStatusEntity) next;
                            Long modifiedAt2 = goalStatusEntity2.lastUpdatedAt;
                            long longValue2 = modifiedAt2 != null ? modifiedAt2.longValue() : goalStatusEntity2.createdAt;
                            // Strict less-than keeps the earliest of equal timestamps. Times 5
                            // then 5 keep the first status; 5 then 7 switch to the second.
                            if (longValue < longValue2) {
                                latest = next;
                                longValue = longValue2;
                            }
                        } while (it.hasNext());
                    }
                }
                GoalStatusEntity goalStatusEntity3 = (GoalStatusEntity) latest;
                // A deleted value of null or false counts as live; only TRUE hides the status.
                return goalStatusEntity3 != null && !ObjectEquality.equalsNullSafe(goalStatusEntity3.deleted, Boolean.TRUE) ? goalStatusEntity3 : null;
            }
            case 1: {
                // Flattens every root projection's subtree (the root first, progressLabel), keeping root order.
                List<DetailTaskTreeProjection> list = (List) this.model.rootProjections.getValue();
                ArrayList arrayList = new ArrayList();
                for (DetailTaskTreeProjection projection : list) {
                    CollectionsKt.addAll(arrayList, (List) projection.progressLabel.getValue());
                }
                return arrayList;
            }
            case 2: {
                // Groups task data by parent id and builds a tree from each root (null parent).
                GoalModel goalModel2 = this.model;
                // LinkedHashMap keeps the groups in the order their first child appears. A null
                // parentTaskId is a valid key and collects the roots.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object item : (Iterable) goalModel2.taskData) {
                    UUID uuid = ((TaskData) item).task.parentTaskId;
                    Object obj = linkedHashMap.get(uuid);
                    if (obj == null) {
                        obj = new ArrayList();
                        linkedHashMap.put(uuid, obj);
                    }
                    ((List) obj).add(item);
                }
                // If no task lacks a parent, the root list is empty and the result is an empty
                // list of trees.
                Iterable iterable = (List) linkedHashMap.get(null);
                if (iterable == null) {
                    iterable = kotlin.collections.EmptyList.INSTANCE;
                }
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                for (TaskData root : (Iterable<TaskData>) iterable) {
                    // Each root's tree is built from the full parent-keyed map, which also holds
                    // every non-root group.
                    arrayList2.add(StatStore.buildTree(linkedHashMap, root));
                }
                return arrayList2;
            }
            default: {
                GoalModel goalModel3 = this.model;
                kotlin.collections.builders.MapBuilder mapBuilder = new kotlin.collections.builders.MapBuilder();
                for (DetailTaskTreeProjection detailTaskTreeProjection : (List<DetailTaskTreeProjection>) goalModel3.allProjections.getValue()) {
                    // putIfAbsent keeps the first projection seen for a task id, so later
                    // projections with the same id are dropped.
                    mapBuilder.putIfAbsent(detailTaskTreeProjection.detailTask.task.id, detailTaskTreeProjection);
                }
                return mapBuilder.build();
            }
        }
    }
}
