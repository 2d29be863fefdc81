/*
 * Merges the paths of the PathElements that precede it in a list into one Path using Android path
 * boolean operations. process pulls those elements out of the list as children. getPath then
 * either concatenates the children or combines the first child against all the others with the
 * Path.Op chosen by the mode. The three Path fields are reused, so each getPath call overwrites
 * the Path it returned before.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ShapeMergeGroup implements PathElement, ListIteratorAction {
    /**
     * Filled by walking backward, so index 0 holds the element nearest before this group in the
     * list.
     */
    public final ArrayList children = new ArrayList();
    public final Path firstPath;
    public final Path restPath;
    public final Path outputPath;
    public final MergeOptions options;

    public ShapeMergeGroup(MergeOptions mergeOptions) {
        this.firstPath = new Path();
        this.restPath = new Path();
        this.outputPath = new Path();
        this.options = mergeOptions;
    }

    @Override
    public final void process(ListIterator iterator) {
        // Rewinds to this group's own position. If the group is not in the list, the iterator
        // reaches the start and no children are taken.
        while (iterator.hasPrevious()) {
            if (iterator.previous() == this) {
                break;
            }
        }
        while (iterator.hasPrevious()) {
            NamedListUpdater next = (NamedListUpdater) iterator.previous();
            // Only path elements are moved out of the list into this group; other entries stay
            // where they are.
            if (next instanceof PathElement) {
                this.children.add((PathElement) next);
                iterator.remove();
            }
        }
    }

    /**
     * Builds restPath from children n-1 down to 1 and firstPath from child 0, then stores
     * op(firstPath, restPath) in outputPath. A GroupContent child adds each of its own paths after
     * applying its transform's matrix, or its own matrix reset to identity when it has no
     * transform.
     */
    public final void combine(Path.Op op) {
        Path restPath = this.restPath;
        restPath.reset();
        Path firstPath = this.firstPath;
        firstPath.reset();
        ArrayList arrayList = this.children;
        // Stops at index 1 because child 0 becomes firstPath. With no children, get(0) below
        // throws IndexOutOfBoundsException.
        for (int i = arrayList.size() - 1; i >= 1; i--) {
            PathElement element = (PathElement) arrayList.get(i);
            if (element instanceof GroupContent) {
                GroupContent group = (GroupContent) element;
                ArrayList paths = (ArrayList) group.getPathList();
                for (int size = paths.size() - 1; size >= 0; size--) {
                    Path childPath = ((PathElement) paths.get(size)).getPath();
                    Matrix matrix = group.matrix;
                    TransformAnimation transform = group.transform;
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        // reset turns the group's own matrix into identity, so untransformed
                        // groups add their paths unchanged.
                        matrix.reset();
                    }
                    // transform with no destination rewrites childPath in place before it is
                    // appended.
                    childPath.transform(matrix);
                    restPath.addPath(childPath);
                }
            } else {
                restPath.addPath(element.getPath());
            }
        }
        PathElement firstElement = (PathElement) arrayList.get(0);
        int i2 = 0;
        if (firstElement instanceof GroupContent) {
            GroupContent firstGroup = (GroupContent) firstElement;
            List paths2 = firstGroup.getPathList();
            while (true) {
                ArrayList paths3 = (ArrayList) paths2;
                if (i2 >= paths3.size()) {
                    break;
                }
                Path childPath2 = ((PathElement) paths3.get(i2)).getPath();
                Matrix matrix2 = firstGroup.matrix;
                TransformAnimation transform2 = firstGroup.transform;
                if (transform2 != null) {
                    matrix2 = transform2.getMatrix();
                } else {
                    matrix2.reset();
                }
                childPath2.transform(matrix2);
                firstPath.addPath(childPath2);
                i2++;
            }
        } else {
            // set copies the single child's path so later edits to firstPath do not touch the
            // child.
            firstPath.set(firstElement.getPath());
        }
        // With REVERSE_DIFFERENCE this yields restPath minus firstPath, so the nearest child is
        // cut out of the others.
        this.outputPath.op(firstPath, restPath, op);
    }

    @Override
    public final Path getPath() {
        Path outputPath = this.outputPath;
        outputPath.reset();
        MergeOptions mergeOptions = this.options;
        // A hidden group returns the freshly reset, empty path.
        if (mergeOptions.hidden) {
            return outputPath;
        }
        // Ordinal 0 appends children in list order without combining them; 1 to 4 select union,
        // reverse difference, intersect and xor; any other value leaves the path empty.
        int op = HashCombiner.ordinalOf(mergeOptions.mode);
        if (op == 0) {
            int i = 0;
            while (true) {
                ArrayList arrayList = this.children;
                if (i >= arrayList.size()) {
                    break;
                }
                outputPath.addPath(((PathElement) arrayList.get(i)).getPath());
                i++;
            }
        } else if (op == 1) {
            combine(Path.Op.UNION);
        } else if (op == 2) {
            combine(Path.Op.REVERSE_DIFFERENCE);
        } else if (op == 3) {
            combine(Path.Op.INTERSECT);
        } else if (op == 4) {
            combine(Path.Op.XOR);
        }
        return outputPath;
    }

    @Override
    public final void updateContents(List list, List list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.children;
            if (i >= arrayList.size()) {
                return;
            }
            ((PathElement) arrayList.get(i)).updateContents(list, list2);
            i++;
        }
    }
}
