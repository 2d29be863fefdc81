package unnamed;

public enum TaskStatus3 {
    Todo,
    Done;

    private TaskStatus3() {
    }
}
