package unnamed;

public enum ApplyResult {
    Applied,
    Failed;
}
