/*
 * Describes a shape as a corner treatment, a corner size and an edge object for each of four
 * corners, and produces ShapeAppearanceState values. createFromAttributes reads the
 * shape-appearance and overlay style ids, then createFromStyle layers the overlay over the base
 * style and resolves each corner with a shared-then-per-corner fallback. isRoundRect tests whether
 * the current fields describe a uniform rounded shape for given bounds. toBuilder moves the field
 * references into a new state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceBuilder {
    public SearchRouteHelpers topLeftCorner;
    public SearchRouteHelpers topRightCorner;
    public SearchRouteHelpers bottomRightCorner;
    public SearchRouteHelpers bottomLeftCorner;
    public RectMeasurer topLeftSize;
    public RectMeasurer topRightSize;
    public RectMeasurer bottomRightSize;
    public RectMeasurer bottomLeftSize;
    public AppHelpers topLeftEdge;
    public AppHelpers topRightEdge;
    public AppHelpers bottomRightEdge;
    public AppHelpers bottomLeftEdge;

    /**
     * Each corner gets its own RoundedCornerTreatment, AbsoluteSize(0) and AppHelpers(0) instance.
     */
    public ShapeAppearanceBuilder()
    {
        topLeftCorner = new RoundedCornerTreatment();
        topRightCorner = new RoundedCornerTreatment();
        bottomRightCorner = new RoundedCornerTreatment();
        bottomLeftCorner = new RoundedCornerTreatment();
        topLeftSize = new AbsoluteSize(0.0f);
        topRightSize = new AbsoluteSize(0.0f);
        bottomRightSize = new AbsoluteSize(0.0f);
        bottomLeftSize = new AbsoluteSize(0.0f);
        topLeftEdge = new AppHelpers(0);
        topRightEdge = new AppHelpers(0);
        bottomRightEdge = new AppHelpers(0);
        bottomLeftEdge = new AppHelpers(0);
    }

    public static ShapeAppearanceState createFromStyle(Context context, int i, int i2, AbsoluteSize absoluteSize) {
        ShapeAppearanceState state;
        Context themedContext = new ContextThemeWrapper(context, i);
        // A zero overlay id skips the second wrapper, so only style i applies. Otherwise the
        // overlay is applied on top, and its values win where both define an attribute.
        TypedArray obtainStyledAttributes = (i2 != 0 ? new ContextThemeWrapper(themedContext, i2) : themedContext).obtainStyledAttributes(StyleableIds.shapeAppearance);
        try {
            // The shared corner family, overridden per corner.
            int subjectInt = obtainStyledAttributes.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamily, 0);
            int subjectInt2 = obtainStyledAttributes.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamilyTopLeft, subjectInt);
            int subjectInt3 = obtainStyledAttributes.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamilyTopRight, subjectInt);
            int subjectInt4 = obtainStyledAttributes.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamilyBottomRight, subjectInt);
            int subjectInt5 = obtainStyledAttributes.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamilyBottomLeft, subjectInt);
            // The shared corner size, defaulting to absoluteSize, overridden per corner in the same order.
            RectMeasurer m = readCornerSize(obtainStyledAttributes, com.google.android.material.R.styleable.ShapeAppearance_cornerSize, absoluteSize);
            // Each corner falls back to the shared size m, not directly to absoluteSize. Example:
            // cornerSize 4dp with cornerSizeTopLeft 50% gives the top-left corner 50% and the
            // other corners 4dp.
            RectMeasurer m2 = readCornerSize(obtainStyledAttributes, com.google.android.material.R.styleable.ShapeAppearance_cornerSizeTopLeft, m);
            RectMeasurer m3 = readCornerSize(obtainStyledAttributes, com.google.android.material.R.styleable.ShapeAppearance_cornerSizeTopRight, m);
            RectMeasurer m4 = readCornerSize(obtainStyledAttributes, com.google.android.material.R.styleable.ShapeAppearance_cornerSizeBottomRight, m);
            RectMeasurer m5 = readCornerSize(obtainStyledAttributes, com.google.android.material.R.styleable.ShapeAppearance_cornerSizeBottomLeft, m);
            // Each corner's size goes into a field named after an edge: top-left into topEdge,
            // top-right into rightEdge, bottom-right into bottomEdge and bottom-left into
            // leftEdge. toBuilder uses the same mapping.
            ShapeAppearanceState builder = new ShapeAppearanceState();
            builder.topLeftCorner = CornerTypeResolver.createCornerTreatment(subjectInt2);
            builder.topEdge = m2;
            builder.topRightCorner = CornerTypeResolver.createCornerTreatment(subjectInt3);
            builder.rightEdge = m3;
            builder.bottomRightCorner = CornerTypeResolver.createCornerTreatment(subjectInt4);
            builder.bottomEdge = m4;
            builder.bottomLeftCorner = CornerTypeResolver.createCornerTreatment(subjectInt5);
            builder.leftEdge = m5;
            state = builder;
        } finally {
            // recycle runs in finally, so the TypedArray is released even when a read or a corner
            // lookup throws.
            obtainStyledAttributes.recycle();
        }
        return state;
    }



    public static ShapeAppearanceState createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The fallback corner size is absolute 0, so a style without any cornerSize attributes
        // yields size 0 on every corner.
        AbsoluteSize defaultCornerSize = new AbsoluteSize(0.0f);
        TypedArray attrs2 = context.obtainStyledAttributes(attrs, StyleableIds.shapeAppearanceRefs, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = attrs2.getResourceId(com.google.android.material.R.styleable.MaterialShape_shapeAppearance, 0);
        int shapeAppearanceOverlayResId = attrs2.getResourceId(com.google.android.material.R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        attrs2.recycle();
        return createFromStyle(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    public static RectMeasurer readCornerSize(TypedArray typedArray, int index, RectMeasurer defaultSize) {

        // Only a present value of dimension or fraction type replaces the default; any other type,
        // or an absent value, returns defaultSize. Example: 8dp at density 2.0 gives
        // AbsoluteSize(16), and 50% gives PercentSize(0.5) because both bases passed to
        // getFraction are 1.
        TypedValue value = typedArray.peekValue(index);
        if (value != null) {
            // 5 is a dimension value, 6 a fraction value.
            if (value.type == 5) {
                int dimensionPixelSize = TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics());
                return new AbsoluteSize(dimensionPixelSize);
            } else if (value.type == 6) {
                float percentage = value.getFraction(1.0f, 1.0f);
                return new PercentSize(percentage);
            }
            return defaultSize;
        }
        return defaultSize;
    }

    public final boolean isRoundRect(RectF rectF) {
        // Three checks must all hold. Each edge must be exactly AppHelpers, so a subclass fails
        // the getClass test. Every corner size must measure the same as top-left for rectF. Every
        // corner treatment must be a RoundedCornerTreatment. Sizes are compared with float ==, so
        // an absolute and a percentage size that compute to the same value for this rectF still
        // pass.
        boolean z = this.bottomLeftEdge.getClass().equals(AppHelpers.class) && this.topRightEdge.getClass().equals(AppHelpers.class) && this.topLeftEdge.getClass().equals(AppHelpers.class) && this.bottomRightEdge.getClass().equals(AppHelpers.class);
        float measure = this.topLeftSize.measure(rectF);
        boolean z2 = this.topRightSize.measure(rectF) == measure && this.bottomLeftSize.measure(rectF) == measure && this.bottomRightSize.measure(rectF) == measure;
        boolean z3 = (this.topRightCorner instanceof RoundedCornerTreatment) && (this.topLeftCorner instanceof RoundedCornerTreatment) && (this.bottomRightCorner instanceof RoundedCornerTreatment) && (this.bottomLeftCorner instanceof RoundedCornerTreatment);
        if (z && z2 && z3) {
            return true;
        }
        return false;
    }

    public final ShapeAppearanceState toBuilder() {
        // The new state receives the same treatment, size and edge instances that this builder
        // holds.
        ShapeAppearanceState shapeAppearanceState = new ShapeAppearanceState(0);
        shapeAppearanceState.topLeftCorner = this.topLeftCorner;
        shapeAppearanceState.topRightCorner = this.topRightCorner;
        shapeAppearanceState.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceState.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceState.topEdge = this.topLeftSize;
        shapeAppearanceState.rightEdge = this.topRightSize;
        shapeAppearanceState.bottomEdge = this.bottomRightSize;
        shapeAppearanceState.leftEdge = this.bottomLeftSize;
        ShapeAppearanceState newShapeAppearanceBuilder = shapeAppearanceState;
        newShapeAppearanceBuilder.topLeftCornerSize = this.topLeftEdge;
        newShapeAppearanceBuilder.topRightCornerSize = this.topRightEdge;
        newShapeAppearanceBuilder.bottomRightCornerSize = this.bottomRightEdge;
        newShapeAppearanceBuilder.bottomLeftCornerSize = this.bottomLeftEdge;
        return newShapeAppearanceBuilder;
    }

    // Leaves all corners, sizes and edges unset.
    public ShapeAppearanceBuilder(int i) {}
}
