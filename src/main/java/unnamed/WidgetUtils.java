package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.fenlania.relax.domain.model.TaskQuantityCompleteStrategy;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public abstract class WidgetUtils {
    /**
     * Adds solver rows for every chain head of one orientation. Each chain is first walked once to
     * collect its visible and match widgets, then turned into constraints by style.
     */
    public static void solveChainConstraints(ConstraintWidgetContainer widgetContainer, LinearSystem system, ArrayList arrayList, int orientation) {
        int start;
        ChainHead[] chainHeads;
        int count;
        // Orientation 0 uses anchor indices 0 and 1; any other value uses 2 and 3. The begin
        // anchor is at start and the end anchor at start + 1.
        if (orientation == 0) {
            count = widgetContainer.z0;
            chainHeads = widgetContainer.C0;
            start = 0;
        } else {
            count = widgetContainer.A0;
            chainHeads = widgetContainer.B0;
            start = 2;
        }
        for (int i = 0; i < count; i++) {
            ChainHead chainInfo = chainHeads[i];
            boolean defined = chainInfo.q;
            ConstraintWidget first = chainInfo.a;
            ConstraintAnchor[] firstAnchors = first.Q;
            // Walk the chain once to collect its visible and match-constraint widgets
            if (!defined) {
                int chainOrientation = chainInfo.l;
                // For example, chain orientation 1 gives anchors 2 and 3.
                int anchorOffset = chainOrientation * 2;
                ConstraintWidget widget = first;
                ConstraintWidget previous = widget;
                boolean done = false;
                while (!done) {
                    chainInfo.i++;
                    ConstraintWidget[] nextWidgets = widget.m0;
                    ConstraintAnchor[] anchors = widget.Q;
                    // Both link slots are cleared before the chain is rebuilt. This way a widget
                    // that has left the chain keeps no stale link from an earlier pass.
                    nextWidgets[chainOrientation] = null;
                    widget.l0[chainOrientation] = null;
                    // Widgets whose g0 is 8 stay linked through m0 but are never first or last
                    // visible and add no weight. Their count i still rises, though.
                    if (widget.g0 != 8) {
                        widget.j(chainOrientation);
                        anchors[anchorOffset].e();
                        int endOffset = anchorOffset + 1;
                        anchors[endOffset].e();
                        anchors[anchorOffset].e();
                        anchors[endOffset].e();
                        if (chainInfo.b == null) {
                            chainInfo.b = widget;
                        }
                        chainInfo.d = widget;
                        int behaviour = widget.p0[chainOrientation];
                        if (behaviour == 3) {
                            int matchDefault = widget.t[chainOrientation];
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chainInfo.j++;
                                float weight = widget.k0[chainOrientation];
                                // Only positive weights add to the total k. A negative weight sets
                                // n and any other sets o, and p becomes true only when both were
                                // seen.
                                if (weight > 0.0F) {
                                    chainInfo.k += weight;
                                }
                                if (widget.g0 != 8 && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        chainInfo.n = true;
                                    } else {
                                        chainInfo.o = true;
                                    }
                                    if (chainInfo.h == null) {
                                        chainInfo.h = new ArrayList<>();
                                    }
                                    chainInfo.h.add(widget);
                                }
                                if (chainInfo.f == null) {
                                    chainInfo.f = widget;
                                }
                                // The match widgets form their own forward list through l0,
                                // running from f to g.
                                ConstraintWidget lastMatch = chainInfo.g;
                                if (lastMatch != null) {
                                    lastMatch.l0[chainOrientation] = widget;
                                }
                                chainInfo.g = widget;
                            }
                            if (chainOrientation == 0) {
                                if (widget.r == 0 && widget.u == 0) {
                                    int v = widget.v;
                                }
                            } else if (widget.s == 0 && widget.x == 0) {
                                int y = widget.y;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.m0[chainOrientation] = widget;
                    }
                    // The chain only continues when the next widget's begin anchor points back to
                    // this widget. A one-way connection ends the chain here.
                    ConstraintAnchor endTarget = anchors[anchorOffset + 1].f;
                    ConstraintWidget next;
                    if (endTarget != null) {
                        next = endTarget.d;
                        ConstraintAnchor backTarget = next.Q[anchorOffset].f;
                        if (backTarget == null || backTarget.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    // At the end of the chain, widget stays on the last element, which is then
                    // recorded as c after the loop.
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                ConstraintWidget firstVisible = chainInfo.b;
                if (firstVisible != null) {
                    firstVisible.Q[anchorOffset].e();
                }
                ConstraintWidget lastVisible = chainInfo.d;
                if (lastVisible != null) {
                    lastVisible.Q[anchorOffset + 1].e();
                }
                chainInfo.c = widget;
                // The head, which supplies style and bias, is the last widget only in orientation
                // 0 with m set. Otherwise it is the first widget.
                if (chainOrientation == 0 && chainInfo.m) {
                    chainInfo.e = widget;
                } else {
                    chainInfo.e = first;
                }
                chainInfo.p = chainInfo.o && chainInfo.n;
            }
            // Marking the chain as defined makes later calls reuse the collected data and skip the
            // walk.
            chainInfo.q = true;
            // A null list processes every chain. Otherwise only chains whose first widget is in
            // the list are processed.
            if (arrayList == null || arrayList.contains(first)) {
                ConstraintWidget last = chainInfo.c;
                ConstraintWidget firstVisible = chainInfo.b;
                ConstraintWidget lastVisible = chainInfo.d;
                ConstraintWidget head = chainInfo.e;
                float totalWeights = chainInfo.k;
                int[] containerBehaviours = widgetContainer.p0;
                ConstraintAnchor[] containerAnchors = widgetContainer.Q;
                boolean isWrapContent = containerBehaviours[orientation] == 2;
                boolean isChainSpread;
                boolean isChainSpreadInside;
                boolean isChainPacked;
                ConstraintWidget widget;
                if (orientation == 0) {
                    int style = head.i0;
                    isChainSpread = style == 0;
                    isChainSpreadInside = style == 1;
                    isChainPacked = style == 2;
                    widget = first;
                } else {
                    int style = head.j0;
                    isChainSpread = style == 0;
                    isChainSpreadInside = style == 1;
                    isChainPacked = style == 2;
                    widget = first;
                }
                // Connect each widget's begin anchor to its target
                boolean done = false;
                while (!done) {
                    ConstraintAnchor[] anchors = widget.Q;
                    int[] behaviours = widget.p0;
                    ConstraintAnchor begin = anchors[start];
                    // Base strength is 1 for packed chains and 4 otherwise. It rises to 8 for
                    // packed widgets past the first visible and to 5 for spread match widgets.
                    int strength = isChainPacked ? 1 : 4;
                    int margin = begin.e();
                    boolean isSpreadMatch = behaviours[orientation] == 3 && widget.t[orientation] == 0;
                    ConstraintAnchor beginTarget = begin.f;
                    // Past the first widget, the margin also includes the target anchor's own
                    // margin.
                    if (beginTarget != null && widget != first) {
                        margin = beginTarget.e() + margin;
                    }
                    if (isChainPacked && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    ConstraintAnchor target = begin.f;
                    if (target != null) {
                        SolverVariable beginVariable = begin.i;
                        SolverVariable targetVariable = target.i;
                        // The first visible widget gets a weaker lower bound (6) than the others
                        // (8), so the chain can move at its start.
                        if (widget == firstVisible) {
                            system.f(beginVariable, targetVariable, margin, 6);
                        } else {
                            system.f(beginVariable, targetVariable, margin, 8);
                        }
                        if (isSpreadMatch && !isChainPacked) {
                            strength = 5;
                        }
                        int finalStrength = widget == firstVisible && isChainPacked && widget.S[orientation] ? 5 : strength;
                        system.e(begin.i, begin.f.i, margin, finalStrength);
                    }
                    // With a wrap-content container, each widget's begin stays after the
                    // container's begin. Visible match widgets also keep a non-negative size.
                    if (isWrapContent) {
                        if (widget.g0 != 8 && behaviours[orientation] == 3) {
                            system.f(anchors[start + 1].i, anchors[start].i, 0, 5);
                        }
                        system.f(anchors[start].i, containerAnchors[start].i, 0, 8);
                    }
                    ConstraintAnchor nextTarget = anchors[start + 1].f;
                    ConstraintWidget next;
                    if (nextTarget != null) {
                        next = nextTarget.d;
                        ConstraintAnchor backTarget = next.Q[start].f;
                        if (backTarget == null || backTarget.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                if (lastVisible != null) {
                    ConstraintAnchor[] lastAnchors = last.Q;
                    int endIndex = start + 1;
                    if (lastAnchors[endIndex].f != null) {
                        ConstraintAnchor end = lastVisible.Q[endIndex];
                        ConstraintAnchor endTarget;
                        // endTarget is assigned only when the earlier conditions hold, so it is
                        // read only on this branch.
                        if (lastVisible.p0[orientation] == 3 && lastVisible.t[orientation] == 0 && !isChainPacked && (endTarget = end.f).d == widgetContainer) {
                            system.e(end.i, endTarget.i, -end.e(), 5);
                        } else if (isChainPacked) {
                            ConstraintAnchor packedTarget = end.f;
                            if (packedTarget.d == widgetContainer) {
                                system.e(end.i, packedTarget.i, -end.e(), 4);
                            }
                        }
                        // The end side uses a negated margin because it measures inward from the
                        // target.
                        system.g(end.i, last.Q[endIndex].f.i, -end.e(), 6);
                    }
                }
                if (isWrapContent) {
                    int endIndex = start + 1;
                    SolverVariable containerEnd = containerAnchors[endIndex].i;
                    ConstraintAnchor lastEnd = last.Q[endIndex];
                    system.f(containerEnd, lastEnd.i, lastEnd.e(), 8);
                }
                // Distribute the match-constraint widgets by their weights
                ArrayList arrayList2 = chainInfo.h;
                if (arrayList2 != null) {
                    int size = arrayList2.size();
                    if (size > 1) {
                        // If any weight was negative but none was non-negative, the total becomes
                        // the count j. Each negative weight then counts as 1, matching the
                        // substitution below.
                        if (chainInfo.n && !chainInfo.p) {
                            totalWeights = chainInfo.j;
                        }
                        ConstraintWidget constraintWidget = null;
                        float f2 = 0.0F;
                        for (int index = 0; index < size; index++) {
                            ConstraintWidget match = (ConstraintWidget) arrayList2.get(index);
                            float[] weights = match.k0;
                            ConstraintAnchor[] matchAnchors = match.Q;
                            float w2 = weights[orientation];
                            if (w2 < 0.0F) {
                                // When negative and non-negative weights are mixed (p),
                                // negative-weight widgets are held at zero size with strength 4.
                                // They are left out of the proportions, and the previous widget
                                // and f2 are not updated.
                                if (chainInfo.p) {
                                    system.e(matchAnchors[start + 1].i, matchAnchors[start].i, 0, 4);
                                    continue;
                                }
                                w2 = 1.0F;
                            }
                            // A zero weight pins the widget's end to its begin with the strongest
                            // strength used here, 8.
                            if (w2 == 0.0F) {
                                system.e(matchAnchors[start + 1].i, matchAnchors[start].i, 0, 8);
                            } else {
                                if (constraintWidget != null) {
                                    ConstraintAnchor[] previousAnchors = constraintWidget.Q;
                                    SolverVariable previousBegin = previousAnchors[start].i;
                                    SolverVariable previousEnd = previousAnchors[start + 1].i;
                                    SolverVariable currentBegin = matchAnchors[start].i;
                                    SolverVariable currentEnd = matchAnchors[start + 1].i;
                                    ArrayRow row = system.l();
                                    row.b = 0.0F;
                                    // Each row makes the previous widget's size equal f4 times the
                                    // current one's, where f4 = (f2 / totalWeights) / (w2 /
                                    // totalWeights) = f2 / w2. With weights 2 then 1, f4 = 2, so
                                    // the earlier widget ends up twice as large. With equal
                                    // weights or a zero total, the sizes are simply equal.
                                    if (totalWeights != 0.0F && f2 != w2) {
                                        if (f2 == 0.0F) {
                                            row.d.g(previousBegin, 1.0F);
                                            row.d.g(previousEnd, -1.0F);
                                        } else if (w2 == 0.0F) {
                                            row.d.g(currentBegin, 1.0F);
                                            row.d.g(currentEnd, -1.0F);
                                        } else {
                                            float f4 = f2 / totalWeights / (w2 / totalWeights);
                                            row.d.g(previousBegin, 1.0F);
                                            row.d.g(previousEnd, -1.0F);
                                            row.d.g(currentEnd, f4);
                                            row.d.g(currentBegin, -f4);
                                        }
                                    } else {
                                        row.d.g(previousBegin, 1.0F);
                                        row.d.g(previousEnd, -1.0F);
                                        row.d.g(currentEnd, 1.0F);
                                        row.d.g(currentBegin, -1.0F);
                                    }
                                    system.c(row);
                                }
                                // Rows only link each nonzero-weight widget to the one just before
                                // it. The proportions therefore carry along the list in order, and
                                // zero-weight widgets never break the sequence.
                                f2 = w2;
                                constraintWidget = match;
                            }
                        }
                    }
                }
                // A packed chain, or one with a single visible widget, is centered as a block
                // between the outer targets. Bias comes from the head: d0 for orientation 0, e0
                // otherwise.
                if (firstVisible != null && (firstVisible == lastVisible || isChainPacked)) {
                    ConstraintAnchor begin = firstAnchors[start];
                    ConstraintAnchor end = last.Q[start + 1];
                    SolverVariable beginTarget = begin.f != null ? begin.f.i : null;
                    SolverVariable endTarget = end.f != null ? end.f.i : null;
                    ConstraintAnchor firstBegin = firstVisible.Q[start];
                    if (lastVisible != null) {
                        end = lastVisible.Q[start + 1];
                    }
                    if (beginTarget != null && endTarget != null) {
                        float bias = orientation == 0 ? head.d0 : head.e0;
                        int beginMargin = firstBegin.e();
                        int endMargin = end.e();
                        system.addCentering(firstBegin.i, beginTarget, beginMargin, bias, endTarget, end.i, endMargin, 7);
                    }
                } else if (isChainSpread && firstVisible != null) {
                    // The strength becomes 8 only when every walked widget was counted as a match
                    // widget (j == i, j > 0). Otherwise it is 5.
                    boolean applyFixedEquality = chainInfo.j > 0 && chainInfo.i == chainInfo.j;
                    ConstraintWidget current = firstVisible;
                    ConstraintWidget previousVisible = current;
                    while (true) {
                        ConstraintAnchor[] previousAnchors = previousVisible.Q;
                        if (current == null) {
                            break;
                        }
                        ConstraintAnchor[] currentAnchors = current.Q;
                        ConstraintWidget nextVisible;
                        // Skips widgets whose g0 is 8 to find the next visible one, or null.
                        for (nextVisible = current.m0[orientation]; nextVisible != null && nextVisible.g0 == 8; nextVisible = nextVisible.m0[orientation]) {
                        }
                        if (nextVisible != null || current == lastVisible) {
                            ConstraintAnchor beginAnchor = currentAnchors[start];
                            SolverVariable begin = beginAnchor.i;
                            SolverVariable beginTarget = beginAnchor.f != null ? beginAnchor.f.i : null;
                            // Past the first, a widget centers against the previous visible
                            // widget's end rather than its own target.
                            if (previousVisible != current) {
                                beginTarget = previousAnchors[start + 1].i;
                            } else if (current == firstVisible) {
                                ConstraintAnchor firstTarget = firstAnchors[start].f;
                                beginTarget = firstTarget != null ? firstTarget.i : null;
                            }
                            int beginMargin = beginAnchor.e();
                            int endIndex = start + 1;
                            int endMargin = currentAnchors[endIndex].e();
                            ConstraintAnchor nextAnchor;
                            SolverVariable nextBegin;
                            if (nextVisible != null) {
                                nextAnchor = nextVisible.Q[start];
                                nextBegin = nextAnchor.i;
                            } else {
                                // The last visible widget centers against the target of the last
                                // widget's end anchor, even if trailing widgets are skipped.
                                nextAnchor = last.Q[endIndex].f;
                                nextBegin = nextAnchor != null ? nextAnchor.i : null;
                            }
                            SolverVariable end = currentAnchors[endIndex].i;
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.e();
                            }
                            int totalBeginMargin = previousAnchors[endIndex].e() + beginMargin;
                            if (begin != null && beginTarget != null && nextBegin != null && end != null) {
                                // The first and last visible widgets use only their own margins,
                                // not the neighbours' added ones.
                                if (current == firstVisible) {
                                    totalBeginMargin = firstVisible.Q[start].e();
                                }
                                if (current == lastVisible) {
                                    endMargin = lastVisible.Q[endIndex].e();
                                }
                                system.addCentering(begin, beginTarget, totalBeginMargin, 0.5F, nextBegin, end, endMargin, applyFixedEquality ? 8 : 5);
                            }
                        }
                        // previousVisible advances only over widgets whose g0 is not 8.
                        if (current.g0 != 8) {
                            previousVisible = current;
                        }
                        current = nextVisible;
                    }
                } else if (isChainSpreadInside && firstVisible != null) {
                    boolean applyFixedEquality = chainInfo.j > 0 && chainInfo.i == chainInfo.j;
                    ConstraintWidget previousVisible = firstVisible;
                    ConstraintWidget current = previousVisible;
                    while (true) {
                        ConstraintAnchor[] previousAnchors = previousVisible.Q;
                        if (current == null) {
                            break;
                        }
                        ConstraintAnchor[] currentAnchors = current.Q;
                        ConstraintWidget nextVisible;
                        for (nextVisible = current.m0[orientation]; nextVisible != null && nextVisible.g0 == 8; nextVisible = nextVisible.m0[orientation]) {
                        }
                        // Spread-inside leaves the first and last visible widgets out of this
                        // loop. They are pinned to the outer targets after it.
                        if (current != firstVisible && current != lastVisible && nextVisible != null) {
                            // Setting next to null ends the loop after this widget. That widget
                            // then centers between the previous end and the last visible widget's
                            // begin.
                            if (nextVisible == lastVisible) {
                                nextVisible = null;
                            }
                            ConstraintAnchor beginAnchor = currentAnchors[start];
                            SolverVariable begin = beginAnchor.i;
                            int endIndex = start + 1;
                            SolverVariable beginTarget = previousAnchors[endIndex].i;
                            int beginMargin = beginAnchor.e();
                            int endMargin = currentAnchors[endIndex].e();
                            ConstraintAnchor nextAnchor;
                            SolverVariable nextBegin;
                            SolverVariable nextTarget;
                            if (nextVisible != null) {
                                nextAnchor = nextVisible.Q[start];
                                nextBegin = nextAnchor.i;
                                nextTarget = nextAnchor.f != null ? nextAnchor.f.i : null;
                            } else {
                                nextAnchor = lastVisible.Q[start];
                                nextBegin = nextAnchor != null ? nextAnchor.i : null;
                                nextTarget = currentAnchors[endIndex].i;
                            }
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.e();
                            }
                            int totalBeginMargin = previousAnchors[endIndex].e() + beginMargin;
                            int strength = applyFixedEquality ? 8 : 4;
                            if (begin != null && beginTarget != null && nextBegin != null && nextTarget != null) {
                                system.addCentering(begin, beginTarget, totalBeginMargin, 0.5F, nextBegin, nextTarget, endMargin, strength);
                            }
                        }
                        if (current.g0 != 8) {
                            previousVisible = current;
                        }
                        current = nextVisible;
                    }
                    ConstraintAnchor begin = firstVisible.Q[start];
                    ConstraintAnchor beginTarget = firstAnchors[start].f;
                    int endIndex = start + 1;
                    ConstraintAnchor end = lastVisible.Q[endIndex];
                    ConstraintAnchor endTarget = last.Q[endIndex].f;
                    // With only one visible widget, it is centered at 0.5 between both outer
                    // targets instead of being pinned.
                    if (beginTarget != null) {
                        if (firstVisible != lastVisible) {
                            system.e(begin.i, beginTarget.i, begin.e(), 5);
                        } else if (endTarget != null) {
                            system.addCentering(begin.i, beginTarget.i, begin.e(), 0.5F, end.i, endTarget.i, end.e(), 5);
                        }
                    }
                    if (endTarget != null && firstVisible != lastVisible) {
                        system.e(end.i, endTarget.i, -end.e(), 5);
                    }
                }
                // Spread chains also get a 0.5 centering across the whole visible span at strength
                // 5.
                if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    ConstraintAnchor[] firstVisibleAnchors = firstVisible.Q;
                    ConstraintAnchor begin = firstVisibleAnchors[start];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    ConstraintAnchor[] lastVisibleAnchors = lastVisible.Q;
                    int endIndex = start + 1;
                    ConstraintAnchor end = lastVisibleAnchors[endIndex];
                    SolverVariable beginTarget = begin.f != null ? begin.f.i : null;
                    SolverVariable endTarget = end.f != null ? end.f.i : null;
                    // When trailing widgets are skipped, the span ends at the last widget's end
                    // target instead.
                    if (last != lastVisible) {
                        ConstraintAnchor lastEndTarget = last.Q[endIndex].f;
                        endTarget = lastEndTarget != null ? lastEndTarget.i : null;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstVisibleAnchors[endIndex];
                    }
                    if (beginTarget != null && endTarget != null) {
                        int beginMargin = begin.e();
                        int endMargin = lastVisibleAnchors[endIndex].e();
                        system.addCentering(begin.i, beginTarget, beginMargin, 0.5F, endTarget, end.i, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * Reads the property by reflection. Any failure, such as a missing class or method or denied
     * access, yields "", as does an unset property.
     */
    public static String getSystemProperty(String str) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            return (String) c.getMethod("get", String.class, String.class).invoke(c, str, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Characters from 126 upward map to 0, so zw.b must hold at least 126 entries.
     */
    public static final byte charToByte(char ch) {
        return ch < 126 ? zw.b[ch] : (byte) 0;
    }

    /**
     * Checks only the first i elements. If i exceeds the array length, it throws
     * ArrayIndexOutOfBoundsException instead.
     */
    public static void checkNotNullElements(int i, Object[] objArr) {
        int i2 = 0;
        while (i2 < i) {
            if (objArr[i2] == null) {
                throw new NullPointerException("at index " + i2);
            }
            i2++;
        }
    }

    /**
     * The getClass calls throw NullPointerException on null. commit writes synchronously and
     * returns whether the cleared file was saved.
     */
    public static boolean clearWidgetPreferences(Context context) {
        context.getClass();
        SharedPreferences sp = context.getSharedPreferences("app_widgets_task_timer_data", 0);
        sp.getClass();
        SharedPreferences.Editor editor = new PrefsEditor(Objects.requireNonNull(sp.edit())).editor;
        editor.clear();
        return editor.commit();
    }

    /**
     * Looks only inside the children, never at the view itself, and returns the first match in
     * child order. A view that is not a ViewGroup yields null.
     */
    public static View findViewByIdInChildren(View view, int i) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View findViewById = viewGroup.getChildAt(i2).findViewById(i);
                if (findViewById != null) {
                    return findViewById;
                }
            }
        }
        return null;
    }

    /**
     * Filled on the first call and reused afterwards, so later feature changes are not seen.
     */
    public static Boolean watchFeatureCached = null;

    public static Boolean googleFeatureCached = null;

    public static Boolean thirdFeatureCached;

    public static Boolean fourthFeatureCached;

    public static boolean isWatchDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeatureCached == null) {
            watchFeatureCached = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        boolean isWatch = watchFeatureCached;
        if (googleFeatureCached == null) {
            googleFeatureCached = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return googleFeatureCached && Build.VERSION.SDK_INT >= 30;
    }

    public static final ComponentHolder sentinel = new ComponentHolder(27);

    /**
     * Picks an implementation by the ordinal of mode, 0 to 2. Any other ordinal goes to
     * ErrorReporter2.throwDefault.
     */
    public static d82 createByType(i82 mode, Function0 initializer) {
        ys3 defaultHandler = ys3.k;
        int ordinal = mode.ordinal();
        if (ordinal == 0) return new ov4(initializer);
        if (ordinal == 1) {
            kv3 lazy = new kv3();
            lazy.a = initializer;
            lazy.b = defaultHandler;
            return lazy;
        }
        if (ordinal == 2) {
            z86 lazy2 = new z86();
            lazy2.a = initializer;
            lazy2.b = defaultHandler;
            return lazy2;
        }
        ErrorReporter2.throwDefault();
        return null;
    }

    public static kotlinx.coroutines.CompletableJob newEmptyValue() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /**
     * Returns null without a description. Dates are kept only when both start and end are present
     * and parse as ISO-8601 dates. The enabled flag defaults to false.
     */
    public static DraftState parseGoalStep(Intent intent) {
        intent.getClass();
        String descriptionExtra = intent.getStringExtra("goal.step.description");
        if (descriptionExtra == null) {
            return null;
        }
        Object dates;
        try {
            dates = null;
            String startDateStr = intent.getStringExtra("goal.step.dates.start");
            if (startDateStr != null) {
                LocalDate startDate = LocalDate.parse(startDateStr);
                if (startDate != null) {
                    String endDateStr = intent.getStringExtra("goal.step.dates.end");
                    if (endDateStr != null) {
                        LocalDate endDate = LocalDate.parse(endDateStr);
                        if (endDate != null) {
                            boolean datesEnabled = intent.getBooleanExtra("goal.step.dates.enabled", false);
                            dates = new DateInfo(datesEnabled, startDate, endDate);
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // A parse failure drops only the dates; the description is still returned.
            dates = new zq3(error);
        }

        // The failure wrapper becomes null so the cast below cannot fail.
        if (dates instanceof zq3) {
            dates = null;
        }

        return new DraftState(descriptionExtra, (DateInfo) dates);
    }

    // Hands the map to the callback in chunks of at most 999 entries
    public static final void forEachInChunks(lf relationMap2, boolean counter, fc1 processChunk) {
        relationMap2.getClass();
        // For example, 2500 entries give chunks of 999, 999 and 502, while an empty map never
        // invokes the callback.
        lf chunk = new lf(999);
        int counter2 = 0;
        int chunkSize = relationMap2.c;

        for (int index = 0; index < chunkSize; ++index) {
            // With counter false, only keys are copied. After each callback, the chunk is written
            // back into the source map, so values the callback stored replace the originals.
            if (counter) {
                Object k = relationMap2.f(index);
                Object value = relationMap2.i(index);
                chunk.put(k, value);
            } else {
                chunk.put(relationMap2.f(index), null);
            }

            ++counter2;
            if (counter2 == 999) {
                processChunk.invoke(chunk);
                if (!counter) {
                    relationMap2.putAll(chunk);
                }

                chunk.clear();
                counter2 = 0;
            }
        }

        // Hands over the remaining entries that did not fill a whole chunk.
        if (counter2 > 0) {
            processChunk.invoke(chunk);
            if (!counter) {
                relationMap2.putAll(chunk);
            }
        }

    }

    /**
     * Maps each enum value one to one. A null enum throws NullPointerException in the switch, and
     * an unmatched value goes to ErrorReporter2.throwDefault.
     */
    public static TaskQuantityInfo toTaskQuantityInfo(TaskQuantityInfo2 infoEntity) {
        UUID id = infoEntity.id;
        UUID taskId = infoEntity.taskId;
        long createdAt = infoEntity.createdAt;
        double startValue = infoEntity.startValue;
        double endValue = infoEntity.endValue;
        TaskQuantityCompleteStrategy completeStrategy;
        switch (infoEntity.completeStrategy) {
            case AfterAddValue:
                completeStrategy = TaskQuantityCompleteStrategy.AfterAddValue;
                break;
            case AfterReachDailyGoal:
                completeStrategy = TaskQuantityCompleteStrategy.AfterReachDailyGoal;
                break;
            case AfterReachEndValue:
                completeStrategy = TaskQuantityCompleteStrategy.AfterReachEndValue;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        TaskQuantityProgressCalculationType taskQuantityProgressCalculationType;
        switch (infoEntity.progressCalculationType) {
            case AddUp:
                taskQuantityProgressCalculationType = TaskQuantityProgressCalculationType.AddUp;
                break;
            case Update:
                taskQuantityProgressCalculationType = TaskQuantityProgressCalculationType.Update;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        double dailyGoal = infoEntity.dailyGoal;
        String progressUnit = infoEntity.progressUnit;
        TaskQuantityResetCycle resetCycle;
        switch (infoEntity.resetCycle) {
            case None:
                resetCycle = TaskQuantityResetCycle.None;
                break;
            case Daily:
                resetCycle = TaskQuantityResetCycle.Daily;
                break;
            case Weekly:
                resetCycle = TaskQuantityResetCycle.Weekly;
                break;
            case Monthly:
                resetCycle = TaskQuantityResetCycle.Monthly;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }

        Boolean associated = infoEntity.subtaskAssociated;
        String userId = infoEntity.userId;
        return new TaskQuantityInfo(userId, id, taskId, createdAt, startValue, endValue, completeStrategy, taskQuantityProgressCalculationType, dailyGoal, progressUnit, resetCycle, associated);
    }

    /**
     * The -1, the nulls and 65760 are fixed arguments; nothing from the model fills them.
     */
    public static TaskQuantityInfo2 toEntity(TaskQuantityInfo model) {
        model.getClass();
        Object object = TaskQuantityInfo2.FACTORY;

        String userId = model.getUserId();
        UUID id = model.getId();
        UUID taskId = model.getTaskId();
        long createdAt = model.getCreatedAt();
        double startValue = model.getStartValue();
        double endValue = model.getEndValue();
        QuantityCompleteStrategyType completeStrategy;
        switch (model.getCompleteStrategy()) {
            case AfterAddValue:
                completeStrategy = QuantityCompleteStrategyType.AfterAddValue;
                break;
            case AfterReachDailyGoal:
                completeStrategy = QuantityCompleteStrategyType.AfterReachDailyGoal;
                break;
            case AfterReachEndValue:
                completeStrategy = QuantityCompleteStrategyType.AfterReachEndValue;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        QuantityProgressCalculationType progressCalculationType;
        switch (model.getProgressCalculationType()) {
            case AddUp:
                progressCalculationType = QuantityProgressCalculationType.AddUp;
                break;
            case Update:
                progressCalculationType = QuantityProgressCalculationType.Update;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        double dailyGoal = model.getDailyGoal();
        String progressUnit = model.getProgressUnit();
        QuantityResetCycleType resetCycle;
        switch (model.getResetCycle()) {
            case None:
                resetCycle = QuantityResetCycleType.None;
                break;
            case Daily:
                resetCycle = QuantityResetCycleType.Daily;
                break;
            case Weekly:
                resetCycle = QuantityResetCycleType.Weekly;
                break;
            case Monthly:
                resetCycle = QuantityResetCycleType.Monthly;
                break;
            default:
                ErrorReporter2.throwDefault();
                return null;
        }
        Boolean associated = model.getSubtaskAssociated();
        return new TaskQuantityInfo2(
                userId,
                id,
                taskId,
                createdAt,
                -1,
                null,
                null,
                startValue,
                endValue,
                completeStrategy,
                progressCalculationType,
                dailyGoal,
                progressUnit,
                resetCycle,
                associated,
                null,
                65760
        );
    }

    /**
     * Codes 127 and 1 to 10 have names, except 3. Every other code, including 0 and 3, reads as
     * "valid token".
     */
    public static final String describeJsonToken(byte token) {
        return token == 127 ? "invalid token" : (token == 1 ? "quotation mark '\"'" : (token == 2 ? "string escape sequence '\\'" : (token == 4 ? "comma ','" : (token == 5 ? "colon ':'" : (token == 6 ? "start of the object '{'" : (token == 7 ? "end of the object '}'" : (token == 8 ? "start of the array '['" : (token == 9 ? "end of the array ']'" : (token == 10 ? "end of the input" : "valid token")))))))));
    }
}
