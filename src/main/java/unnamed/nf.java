/*
 * A linear row for a constraint solver: an optional basic variable equals constantValue plus a
 * sparse sum of coefficient times variable, held in RowVariables. The add*Constraint methods fill
 * a fresh row. findPivotCandidate and pivot rewrite the row around a new basic variable.
 * removeVariable and updateFromRow substitute known values or other rows' definitions into it, and
 * set the EquationSystem's hasEmptyRows when the row runs out of terms.
 */
package unnamed;

import java.util.ArrayList;

public class nf {
    /**
     * Basic variable that this row defines, or null while the row has none.
     */
    public Variable variable = null;
    public float constantValue = 0.0f;
    public final ArrayList candidates = new ArrayList();
    /**
     * Set when substitution leaves the row with no variable terms.
     */
    public boolean solved = false;
    public final RowVariables variables;

    public nf(SolverCache cache) {
        this.variables = new RowVariables(this, cache);
    }

    public final void addSingleConstraint(EquationSystem system, int i) {
        Variable first = system.createVariable(i);
        RowVariables variables = this.variables;
        // The first variable gets +1 and a second one from createVariable(i) gets -1, giving the
        // row first - second with a zero constant.
        variables.put(first, 1.0f);
        variables.put(system.createVariable(i), -1.0f);
    }

    public final void addGreaterConstraint(Variable first, Variable second, Variable third, int i) {
        boolean negative = false;
        // When i is 0, constantValue keeps its current value. Otherwise it stores the absolute
        // value of i, and the sign of i picks the coefficient set. Example: i = -5 gives constant
        // 5 with first +1, second -1, third -1, while i = 5 gives constant 5 with -1, +1, +1.
        if (i != 0) {
            negative = i < 0;
            this.constantValue = negative ? -i : i;
        }
        if (negative) {
            RowVariables variables = this.variables;
            variables.put(first, 1.0f);
            variables.put(second, -1.0f);
            variables.put(third, -1.0f);
            return;
        }
        RowVariables variables2 = this.variables;
        variables2.put(first, -1.0f);
        variables2.put(second, 1.0f);
        variables2.put(third, 1.0f);
    }

    public final void addLowerConstraint(Variable first, Variable second, Variable third, int i) {
        boolean negative = false;
        // Same sign handling as addGreaterConstraint, except that third follows first's sign
        // rather than second's: i = -5 gives +1, -1, +1 with constant 5.
        if (i != 0) {
            negative = i < 0;
            this.constantValue = negative ? -i : i;
        }
        if (negative) {
            RowVariables variables = this.variables;
            variables.put(first, 1.0f);
            variables.put(second, -1.0f);
            variables.put(third, 1.0f);
            return;
        }
        RowVariables variables2 = this.variables;
        variables2.put(first, -1.0f);
        variables2.put(second, 1.0f);
        variables2.put(third, -1.0f);
    }

    public Variable pickPivotCandidate(boolean[] excluded) {
        // Same search with no variable skipped.
        return findPivotCandidate(excluded, null);
    }

    public boolean isEmpty() {
        // True only when there is no basic variable, the constant is zero and there are no terms.
        return this.variable == null && this.constantValue == 0.0f && this.variables.size() == 0;
    }

    // Picks the restricted variable (type 3 or 4) with the most negative coefficient.
    public final Variable findPivotCandidate(boolean[] excluded, Variable skipped) {
        Variable candidate = null;
        float smallest = 0.0f;
        RowVariables rowVariables = this.variables;
        int size = rowVariables.size();
        for (int i = 0; i < size; i++) {
            float value = rowVariables.valueAt(i);
            // Only negative coefficients qualify and smallest starts at 0, so a row with none of
            // them returns null.
            if (value < 0.0f) {
                Variable current = rowVariables.variableAt(i);
                // excluded is indexed by variable id, so it must be at least as long as the
                // largest id in the row.
                if ((excluded == null || !excluded[current.id]) && current != skipped) {
                    int type = current.type;
                    if ((type == 3 || type == 4) && value < smallest) {
                        smallest = value;
                        candidate = current;
                    }
                }
            }
        }
        return candidate;
    }

    public final void pivot(Variable newVariable) {
        Variable previous = this.variable;
        RowVariables rowVariables = this.variables;
        // First the old basic variable becomes a term with coefficient -1. Example: x = 6 + 2y -
        // 3z, pivoted on z, turns into 2y - 3z - x.
        if (previous != null) {
            rowVariables.put(previous, -1.0f);
            // definitionId -1 marks the old basic variable as no longer defined by a row.
            this.variable.definitionId = -1;
            this.variable = null;
        }
        // remove returns the removed coefficient, and its negation is the divisor. In the example,
        // -3 gives a factor of 3, so the row becomes z = 2 + 2/3 y - 1/3 x.
        float factor = rowVariables.remove(newVariable, true) * (-1.0f);
        this.variable = newVariable;
        // A factor of exactly 1 means the row is already solved for newVariable, so scaling is
        // skipped.
        if (factor == 1.0f) {
            return;
        }
        this.constantValue /= factor;
        int index = rowVariables.head;
        int visited = 0;
        // Walks the linked entries from head through next, stopping at -1 or after count entries,
        // and divides each coefficient by the factor.
        while (index != -1 && visited < rowVariables.count) {
            rowVariables.values[index] = rowVariables.values[index] / factor;
            index = rowVariables.next[index];
            visited++;
        }
    }

    public final void removeVariable(EquationSystem system, Variable variableToRemove, boolean detach) {
        // Non-final variables are left alone. A final one is folded into the constant as
        // computedValue times its coefficient: coefficient 2 and value 3 add 6.
        if (!variableToRemove.isFinal) {
            return;
        }
        RowVariables rowVariables = this.variables;
        float coefficient = rowVariables.get(variableToRemove);
        this.constantValue = (variableToRemove.computedValue * coefficient) + this.constantValue;
        rowVariables.remove(variableToRemove, detach);
        // With detach, removeFromRow is also called on the variable for this row.
        if (detach) {
            variableToRemove.removeFromRow(this);
        }
        // Marks the row solved once it has no terms, even without a basic variable; updateFromRow
        // additionally requires one.
        if (rowVariables.size() == 0) {
            this.solved = true;
            system.hasEmptyRows = true;
        }
    }

    /**
     * Substitutes definitionRow, v = c + sum of a·w, for its basic variable v. With coefficient k
     * for v in this row, v's term is removed, each w gains k·a, and k·c is added to the constant.
     * Example: 2v + u with v = 1 + 3w becomes 2 + u + 6w.
     */
    public void updateFromRow(EquationSystem system, nf definitionRow, boolean detach) {
        RowVariables rowVariables = this.variables;
        rowVariables.getClass();
        float coefficient = rowVariables.get(definitionRow.variable);
        rowVariables.remove(definitionRow.variable, detach);
        RowVariables definitionVariables = definitionRow.variables;
        int size = definitionVariables.size();
        for (int i = 0; i < size; i++) {
            Variable current = definitionVariables.variableAt(i);
            rowVariables.add(current, definitionVariables.get(current) * coefficient, detach);
        }
        this.constantValue = (definitionRow.constantValue * coefficient) + this.constantValue;
        if (detach) {
            definitionRow.variable.removeFromRow(this);
        }
        // Solved only when the row has a basic variable and no terms remain.
        if (this.variable == null || rowVariables.size() != 0) {
            return;
        }
        this.solved = true;
        system.hasEmptyRows = true;
    }

    @Override
    public String toString() {
        // Renders like x = 5.0 + 2.0 y - z. A coefficient of 1 drops its number, a missing basic
        // variable prints as 0, and an empty right side prints as 0.0.
        String result = (this.variable == null ? "0" : "" + this.variable) + " = ";
        boolean hasTerms = false;
        float constant = this.constantValue;
        if (constant != 0.0f) {
            result = HashCombiner.builder(result).append(this.constantValue).toString();
            hasTerms = true;
        }
        RowVariables rowVariables = this.variables;
        int size = rowVariables.size();
        for (int i = 0; i < size; i++) {
            Variable current = rowVariables.variableAt(i);
            if (current != null) {
                float value = rowVariables.valueAt(i);
                if (value != 0.0f) {
                    String name = current.toString();
                    if (!hasTerms) {
                        // The first term has no leading plus; a negative first term gets '- ' and
                        // its magnitude.
                        if (value < 0.0f) {
                            result = result + "- ";
                            value *= -1.0f;
                        }
                    } else if (value > 0.0f) {
                        result = result + " + ";
                    } else {
                        result = result + " - ";
                        value *= -1.0f;
                    }
                    result = value == 1.0f ? result + name : result + value + " " + name;
                    hasTerms = true;
                }
            }
        }
        return !hasTerms ? result.concat("0.0") : result;
    }
}
