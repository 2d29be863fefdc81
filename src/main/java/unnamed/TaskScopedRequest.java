package unnamed;

public final class TaskScopedRequest extends BaseTaskCardPresenter {
    public final TaskContext context;
    public final ViewPagerCalendarAdapter request;

    public TaskScopedRequest(TaskContext context, ViewPagerCalendarAdapter request) {
        super(context.root);
        request.getClass();
        this.context = context;
        this.request = request;
    }
}
