/*
 * Collects corner treatments, corner sizes and edge treatments in mutable fields and turns them
 * into a ShapeAppearanceModel through the library builder. The no-argument constructor gives
 * rounded corners, zero absolute sizes and plain edge treatments. The int constructor leaves all
 * twelve fields null for the caller to fill in before build.
 */
package unnamed;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A mutable holder for twelve shape values, which build copies into a ShapeAppearanceModel. The
 * fields are declared Object, so the casts in build throw ClassCastException if a field holds
 * another type.
 */
public final class ShapeAppearanceState {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;

    public ShapeAppearanceState() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        // The four fields named for edges hold corner sizes: build passes them to the corner-size
        // setters, so they must keep holding CornerSize values.
        this.topEdge = new AbsoluteCornerSize(0.0f);
        this.rightEdge = new AbsoluteCornerSize(0.0f);
        this.bottomEdge = new AbsoluteCornerSize(0.0f);
        this.leftEdge = new AbsoluteCornerSize(0.0f);
        // Likewise, the four fields named as corner sizes hold edge treatments, which build passes
        // to the edge setters.
        this.topLeftCornerSize = new EdgeTreatment();
        this.topRightCornerSize = new EdgeTreatment();
        this.bottomRightCornerSize = new EdgeTreatment();
        this.bottomLeftCornerSize = new EdgeTreatment();
    }

    public ShapeAppearanceModel build() {
        // A new builder is made on every call, so each build reads the fields as they are at that
        // moment.
        ShapeAppearanceModel.Builder obj = ShapeAppearanceModel.builder();
        obj.setTopLeftCorner((CornerTreatment) topLeftCorner);
        obj.setTopRightCorner((CornerTreatment) topRightCorner);
        obj.setBottomRightCorner((CornerTreatment) bottomRightCorner);
        obj.setBottomLeftCorner((CornerTreatment) bottomLeftCorner);
        obj.setTopLeftCornerSize((CornerSize) topEdge);
        obj.setTopRightCornerSize((CornerSize) rightEdge);
        obj.setBottomRightCornerSize((CornerSize) bottomEdge);
        obj.setBottomLeftCornerSize((CornerSize) leftEdge);
        obj.setTopEdge((EdgeTreatment) topLeftCornerSize);
        obj.setRightEdge((EdgeTreatment) topRightCornerSize);
        obj.setBottomEdge((EdgeTreatment) bottomRightCornerSize);
        obj.setLeftEdge((EdgeTreatment) bottomLeftCornerSize);
        return obj.build();
    }

    /**
     * Leaves every field null, so all twelve must be assigned before build, or nulls are passed to
     * the builder's setters.
     */
    public ShapeAppearanceState(int unused) {
    }
}
