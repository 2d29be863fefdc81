package unnamed;

public final class RangeBounds {
    public BaseTaskCardPresenter range;
    public int start;
    public int end;
    public int step;
    public int count;
}
