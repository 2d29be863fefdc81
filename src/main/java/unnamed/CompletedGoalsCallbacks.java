package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the completed-goals screen's events call (CompletedGoalsProvider 1): the view model's
 * requestOperation, the two confirmations, the editor / details / add-review navigations, the
 * activity's finish and the failure notice.
 */
public final class CompletedGoalsCallbacks {
    public final ResultMapper requestOperation;
    public final CompletedGoalConfirm confirmDelete;
    public final CompletedGoalConfirm confirmRestore;
    public final ResultMapper openEditor;
    public final ResultMapper openDetails;
    public final ResultMapper openReview;
    public final Function0 finish;
    public final ResultMapper failureNotice;

    public CompletedGoalsCallbacks(ResultMapper requestOperation, CompletedGoalConfirm confirmDelete, CompletedGoalConfirm confirmRestore, ResultMapper openEditor, ResultMapper openDetails, ResultMapper openReview, Function0 finish, ResultMapper failureNotice) {
        this.requestOperation = requestOperation;
        this.confirmDelete = confirmDelete;
        this.confirmRestore = confirmRestore;
        this.openEditor = openEditor;
        this.openDetails = openDetails;
        this.openReview = openReview;
        this.finish = finish;
        this.failureNotice = failureNotice;
    }
}
