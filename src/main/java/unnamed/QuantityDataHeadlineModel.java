/*
 * Immutable headline content for quantity data: an int label text resource, value and progress
 * texts, and an optional schedule delta, with value equality over all four fields.
 */
package unnamed;

public final class QuantityDataHeadlineModel {
    public final int labelTextRes;
    public final String valueText;
    public final String progressPercentText;
    public final ScheduleDelta scheduleDelta;

    public QuantityDataHeadlineModel(int labelTextRes, String valueText, String progressPercentText, ScheduleDelta scheduleDelta) {
        super();
        this.labelTextRes = labelTextRes;
        this.valueText = valueText;
        this.progressPercentText = progressPercentText;
        this.scheduleDelta = scheduleDelta;
    }

    /**
     * Fields are compared in declaration order, the label resource as an int and the rest
     * null-safely, so two models with null deltas can be equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuantityDataHeadlineModel)) {
            return false;
        } else if (this.labelTextRes != ((QuantityDataHeadlineModel) other).labelTextRes) {
            return false;
        } else if (!ObjectEquality.equalsNullSafe(this.valueText, ((QuantityDataHeadlineModel) other).valueText)) {
            return false;
        } else if (!ObjectEquality.equalsNullSafe(this.progressPercentText, ((QuantityDataHeadlineModel) other).progressPercentText)) {
            return false;
        } else {
            return ObjectEquality.equalsNullSafe(this.scheduleDelta, ((QuantityDataHeadlineModel) other).scheduleDelta);
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from labelTextRes, folds in the two texts and then the delta; the
        // delta's term is added last without a multiply and counts as 0 when null.
        int result = Integer.hashCode(this.labelTextRes) * 31;
        result = StringBuilders.combineStringHash(this.valueText, result, 31);
        result = StringBuilders.combineStringHash(this.progressPercentText, result, 31);
        ScheduleDelta delta = this.scheduleDelta;
        return result + (delta == null ? 0 : delta.hashCode());
    }

    @Override
    public String toString() {
        return "QuantityDataHeadlineModel(labelTextRes=" + this.labelTextRes + ", valueText=" + this.valueText + ", progressPercentText=" + this.progressPercentText + ", scheduleDelta=" + this.scheduleDelta + ")";
    }
}
