package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The calendar's tasks over one range of dates (CalendarData.weekRows; the daily notifications'
 * days ahead). Each date that shows a task gets its tasks split by status into rows: allNodes()
 * the tasks to do, primaryNodes the done ones, secondaryNodes the skipped ones
 * (CalendarWeekDayTaskTreeDataNode, through ViewModelLazy.buildDayRows). monthItems lays the to-do
 * tasks, then the done ones unless ignoreDoneTasks, out in lines for the month grid: a task over
 * several days takes one line in each week it touches, longer pieces first.
 */
public final class CalendarState {
    public final YearMonth yearMonth;
    public final DayOfWeek startOfWeek;
    public final String zoneId;
    public final boolean ignoreDoneTasks;
    public final LocalDate first;
    public final LocalDate last;
    public final LinkedHashMap goalsById = new LinkedHashMap();
    /** ViewModelLazy kind 0: each task's best day log and logged seconds per date. */
    public final ViewModelLazy tracker;
    /** ViewModelLazy kind 1: the sorted task forest and its id index. */
    public final ViewModelLazy forest;
    /** date -> DayItemTreeNodesByStatus (TaskEntry rows), only dates that show a task. */
    public final LinkedHashMap dayNodes = new LinkedHashMap();
    public final Lazy todoNodes;
    public final Lazy primaryNodes;
    public final Lazy secondaryNodes;
    public final Lazy monthItems;

    public CalendarState(YearMonth yearMonth, List goals, DayOfWeek startOfWeek, TextComparator order, String zoneId, boolean ignoreDoneTasks, DateRange3 range) {
        this.yearMonth = yearMonth;
        this.startOfWeek = startOfWeek;
        this.zoneId = zoneId;
        this.ignoreDoneTasks = ignoreDoneTasks;
        this.first = (LocalDate) range.getStart();
        this.last = (LocalDate) range.getEnd();
        ArrayList nodes = new ArrayList();
        for (Object item : goals) {
            GoalDetail goal = (GoalDetail) item;
            this.goalsById.put(goal.goal.getId(), goal);
            nodes.addAll(goal.nodes());
        }
        Function0 checkpoint = new SingletonFactory(7);
        this.tracker = new ViewModelLazy(nodes, startOfWeek, new DateRange(this.first, this.last), true, checkpoint);
        this.forest = new ViewModelLazy(goals, this.goalsById, order, zoneId, this.tracker);
        TreeMap tasksByDate = new TreeMap();
        for (Object item : goals) {
            GoalDetail goal = (GoalDetail) item;
            for (Object node : goal.nodes()) {
                for (LocalDate date : datesShown(goal, (DetailTaskTree) node)) {
                    List tasks = (List) tasksByDate.get(date);
                    if (tasks == null) {
                        tasks = new ArrayList();
                        tasksByDate.put(date, tasks);
                    }
                    tasks.add(node);
                }
            }
        }
        for (Object item : tasksByDate.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            this.dayNodes.put(entry.getKey(), byStatus((LocalDate) entry.getKey(), (List) entry.getValue()));
        }
        this.todoNodes = LazyKt.lazy(() -> this.forest.buildDayRows(this.dayNodes, TaskStatus.TODO));
        this.primaryNodes = LazyKt.lazy(() -> this.forest.buildDayRows(this.dayNodes, TaskStatus.DONE));
        this.secondaryNodes = LazyKt.lazy(() -> this.forest.buildDayRows(this.dayNodes, TaskStatus.SKIPPED));
        this.monthItems = LazyKt.lazy(this::layOutMonth);
    }

    /** date -> the to-do rows of that date. */
    public final Map allNodes() {
        return (Map) this.todoNodes.getValue();
    }

    /**
     * A repeating task shows on the dates it holds a log (from its start on) and, while it and its
     * goal are open, on each scheduled date of its own range when the goal is not paused then. Any
     * other task shows on each date of its date range (its start alone when it has no end), unless
     * it was quit, or it is not done and its goal is done or paused.
     */
    private List<LocalDate> datesShown(GoalDetail goal, DetailTaskTree node) {
        ArrayList<LocalDate> dates = new ArrayList<>();
        LocalDate start = node.task.getStartDate();
        if (node.isEnabled()) {
            Map logged = (Map) ((Map) this.tracker.third).get(node.task.getId());
            for (LocalDate date = this.first; !date.isAfter(this.last); date = date.plusDays(1L)) {
                if (logged != null && logged.containsKey(date) && (start == null || !date.isBefore(start))) {
                    dates.add(date);
                }
            }
            if (goal.isCompleted() || node.isDone() || node.isQuit() || start == null) {
                return dates;
            }
            LocalDate end = node.task.getEndDate();
            LocalDate from = start.isAfter(this.first) ? start : this.first;
            LocalDate to = end != null && end.isBefore(this.last) ? end : this.last;
            for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1L)) {
                if (!dates.contains(date) && !goal.isPaused(date) && this.tracker.isScheduled(node, date)) {
                    dates.add(date);
                }
            }
            return dates;
        }
        boolean goalPaused = goal.isPaused(LocalDate.now());
        if (((goal.isCompleted() || goalPaused) && !node.isDone()) || node.isQuit()) {
            return dates;
        }
        ObjectPair range = node.getDateRange(this.zoneId);
        if (range == null) {
            return dates;
        }
        LocalDate rangeStart = (LocalDate) range.first;
        LocalDate rangeEnd = range.second != null ? (LocalDate) range.second : rangeStart;
        LocalDate from = rangeStart.isAfter(this.first) ? rangeStart : this.first;
        LocalDate to = rangeEnd.isBefore(this.last) ? rangeEnd : this.last;
        for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1L)) {
            dates.add(date);
        }
        return dates;
    }

    /**
     * A repeating task is done on the date by its day log (the tracker's, which reads custom-frequency
     * loops only, or DetailTaskTree.isDoneOn's), else skipped by it, else to do; any
     * other task is done or to do by its status. Each status keeps the forest's trees pruned to
     * its tasks (a left-out task's children move up in its place), in ViewModelLazy.buildRows'
     * order.
     */
    private DayItemTreeNodesByStatus byStatus(LocalDate date, List tasks) {
        Set done = new LinkedHashSet();
        Set skipped = new LinkedHashSet();
        Set todo = new LinkedHashSet();
        for (Object item : tasks) {
            DetailTaskTree node = (DetailTaskTree) item;
            if (node.isEnabled()) {
                if (this.tracker.isDoneOn(node, date) || node.isDoneOn(date, this.startOfWeek, new SingletonFactory(7))) {
                    done.add(node.task.getId());
                } else if (node.isSkipped(date)) {
                    skipped.add(node.task.getId());
                } else {
                    todo.add(node.task.getId());
                }
            } else if (node.isDone()) {
                done.add(node.task.getId());
            } else {
                todo.add(node.task.getId());
            }
        }
        LinkedHashMap forests = new LinkedHashMap();
        forests.put(TaskStatus.DONE, prune(done));
        forests.put(TaskStatus.SKIPPED, prune(skipped));
        forests.put(TaskStatus.TODO, prune(todo));
        return new DayItemTreeNodesByStatus(ViewModelLazy.buildRows(date, this.forest, forests, TaskStatus.DONE),
                ViewModelLazy.buildRows(date, this.forest, forests, TaskStatus.SKIPPED),
                ViewModelLazy.buildRows(date, this.forest, forests, TaskStatus.TODO));
    }

    private TaskForest prune(Set ids) {
        ArrayList trees = new ArrayList();
        for (Object tree : ((TaskForest) this.forest.fifth).trees) {
            prune((PendingItems) tree, ids, trees);
        }
        return new TaskForest(trees);
    }

    private static void prune(PendingItems tree, Set ids, List into) {
        List children = into;
        if (ids.contains(tree.parent.task.getId())) {
            PendingItems copy = new PendingItems(tree.parent);
            into.add(copy);
            children = copy.items;
        }
        for (Object child : tree.items) {
            prune((PendingItems) child, ids, children);
        }
    }

    private Map layOutMonth() {
        LinkedHashMap lines = new LinkedHashMap();
        layOut(lines, TaskStatus.TODO);
        if (!this.ignoreDoneTasks) {
            layOut(lines, TaskStatus.DONE);
        }
        return lines;
    }

    /** Places one status's tasks: the pieces of several-day tasks week by week, then one-day tasks. */
    private void layOut(Map lines, TaskStatus status) {
        LinkedHashSet<DetailTaskTree> crossDays = new LinkedHashSet<>();
        ArrayList<ObjectPair> singleDays = new ArrayList<>();
        for (Object item : this.dayNodes.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            for (Object row : ((DayItemTreeNodesByStatus) entry.getValue()).getNodesByStatus(status)) {
                DetailTaskTree node = ((TaskEntry) row).node;
                if (isCrossDays(node)) {
                    crossDays.add(node);
                } else {
                    ObjectPair single = new ObjectPair(node, entry.getKey());
                    if (!singleDays.contains(single)) {
                        singleDays.add(single);
                    }
                }
            }
        }
        TreeMap<LocalDate, List<Object[]>> weeks = new TreeMap<>();
        for (DetailTaskTree node : crossDays) {
            ObjectPair range = node.getDateRange(this.zoneId);
            LocalDate start = (LocalDate) range.first;
            LocalDate end = (LocalDate) range.second;
            LocalDate from = start.isAfter(this.first) ? start : this.first;
            LocalDate to = end.isBefore(this.last) ? end : this.last;
            LocalDate pieceStart = from;
            while (!pieceStart.isAfter(to)) {
                LocalDate weekStart = pieceStart;
                while (weekStart.getDayOfWeek() != this.startOfWeek) {
                    weekStart = weekStart.minusDays(1L);
                }
                LocalDate weekEnd = weekStart.plusDays(6L);
                LocalDate pieceEnd = weekEnd.isBefore(to) ? weekEnd : to;
                int days = (int) java.time.temporal.ChronoUnit.DAYS.between(pieceStart, pieceEnd) + 1;
                weeks.computeIfAbsent(weekStart, key -> new ArrayList<>()).add(new Object[]{node, pieceStart, days});
                pieceStart = pieceEnd.plusDays(1L);
            }
        }
        for (List<Object[]> pieces : weeks.values()) {
            ArrayList<Object[]> longPieces = new ArrayList<>();
            ArrayList<Object[]> shortPieces = new ArrayList<>();
            for (Object[] piece : pieces) {
                ((Integer) piece[2] > 3 ? longPieces : shortPieces).add(piece);
            }
            // Long pieces: by start, then the longer first, then the earlier start time; short
            // pieces: by start, then the shorter first.
            longPieces.sort(Comparator.comparing((Object[] piece) -> (LocalDate) piece[1])
                    .thenComparing((Object[] piece) -> -(Integer) piece[2])
                    .thenComparing((Object[] piece) -> startMinutes((DetailTaskTree) piece[0])));
            shortPieces.sort(Comparator.comparing((Object[] piece) -> (LocalDate) piece[1])
                    .thenComparing((Object[] piece) -> (Integer) piece[2]));
            for (Object[] piece : longPieces) {
                place(lines, (DetailTaskTree) piece[0], (LocalDate) piece[1], (Integer) piece[2], status);
            }
            for (Object[] piece : shortPieces) {
                place(lines, (DetailTaskTree) piece[0], (LocalDate) piece[1], (Integer) piece[2], status);
            }
        }
        for (ObjectPair single : singleDays) {
            place(lines, (DetailTaskTree) single.first, (LocalDate) single.second, 1, status);
        }
    }

    private static int startMinutes(DetailTaskTree node) {
        Integer minutes = node.task.getStartTimeMinutes();
        return minutes != null ? minutes : Integer.MAX_VALUE;
    }

    /** A task that is not repeating and whose date range ends on another day than it starts. */
    private boolean isCrossDays(DetailTaskTree node) {
        if (node.isEnabled()) {
            return false;
        }
        ObjectPair range = node.getDateRange(this.zoneId);
        return range != null && range.second != null && !range.second.equals(range.first);
    }

    /** Puts a piece on the lowest line that is free on each of its days. */
    private void place(Map lines, DetailTaskTree node, LocalDate start, int days, TaskStatus status) {
        GoalDetail goal = (GoalDetail) this.goalsById.get(node.task.getGoalId());
        if (goal == null) {
            return;
        }
        int line = 0;
        while (taken(lines, start, days, line)) {
            line++;
        }
        for (int day = 0; day < days; day++) {
            LocalDate date = start.plusDays(day);
            Map dateLines = (Map) lines.get(date);
            if (dateLines == null) {
                dateLines = new LinkedHashMap();
                lines.put(date, dateLines);
            }
            dateLines.put(line, new DayTaskEntry(node, goal.goal, status, day == 0, day == days - 1, days));
        }
    }

    private static boolean taken(Map lines, LocalDate start, int days, int line) {
        for (int day = 0; day < days; day++) {
            Map dateLines = (Map) lines.get(start.plusDays(day));
            if (dateLines != null && dateLines.get(line) != null) {
                return true;
            }
        }
        return false;
    }
}
