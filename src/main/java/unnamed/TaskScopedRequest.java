/*
 * Recycler view holder whose item view is the context's root view; it keeps that context and a
 * non-null request, which the getClass call enforces.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class TaskScopedRequest extends RecyclerView.ViewHolder {
    public final TaskContext context;
    public final ViewPagerCalendarAdapter request;

    public TaskScopedRequest(TaskContext context, ViewPagerCalendarAdapter request) {
        super(context.root);
        request.getClass();
        this.context = context;
        this.request = request;
    }
}
