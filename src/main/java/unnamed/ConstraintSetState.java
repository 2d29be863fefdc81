/*
 * Holds one view's constraint description in four mutable attribute groups, plus a HashMap and a
 * view id. The constructor gives every group fixed starting values. applyTo copies the anchor,
 * margin, bias, chain, size and guideline values from the TransformSet group onto a
 * LayoutParamsTarget. clone copies this state into a fresh instance. The four groups are final and
 * created only in the constructor, so applyTo and clone read and write their fields in place
 * instead of replacing them. Because clone starts from a new instance, any field it does not copy
 * keeps the constructor's starting value.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSetState {
    /**
     * Anchor ids, margins, biases, chain, size, barrier and guideline values; the only group
     * applyTo reads, and the group clone copies most completely.
     */
    public final TransformSet transform;
    /**
     * Only its dimension, intValue, weight and floatValue are carried over by clone; its other
     * fields in a copy keep the constructor's starting values.
     */
    public final CustomAttributeReader layout;
    /**
     * Holds type, count, scale and offset; clone copies all four.
     */
    public final AttributeConfig motion;
    /**
     * Rotation, scale, pivot, translation and elevation values; clone copies every field set in
     * the constructor.
     */
    public final PropertyAttributes propertySet;
    /**
     * Starts empty and is neither copied nor shared by clone, so a cloned state always has its own
     * new, empty map.
     */
    public HashMap constraints;
    /**
     * Copied by clone but not written to the target by applyTo.
     */
    public int viewId;

    public ConstraintSetState() {
        // Motion starts with scale 1 and offset NaN. NaN compares unequal to every float, itself
        // included, so a real offset of 0 can never be mistaken for the starting value.
        AttributeConfig attributeConfig = new AttributeConfig();
        attributeConfig.type = 0;
        attributeConfig.count = 0;
        attributeConfig.scale = 1.0f;
        attributeConfig.offset = Float.NaN;
        this.motion = attributeConfig;
        // Integer fields start at -1, except count at 0; float fields start at NaN and the name at
        // null. A stored 0 therefore always differs from the starting value.
        CustomAttributeReader customAttributeReader = new CustomAttributeReader();
        customAttributeReader.dimension = -1;
        customAttributeReader.count = 0;
        customAttributeReader.intValue = -1;
        customAttributeReader.floatValue = Float.NaN;
        customAttributeReader.weight = Float.NaN;
        customAttributeReader.ratio = Float.NaN;
        customAttributeReader.integerValue = -1;
        customAttributeReader.name = null;
        customAttributeReader.resourceId = -1;
        this.layout = customAttributeReader;
        // Every anchor id, both guideline offsets, the circle anchor, the editor positions and the
        // orientation start at -1, and guidePercent starts at -1.0. Both biases start at 0.5.
        // width and height are not assigned here and keep their field initial values.
        TransformSet transformSet = new TransformSet();
        transformSet.isGuideline = false;
        transformSet.guideBegin = -1;
        transformSet.guideEnd = -1;
        transformSet.guidePercent = -1.0f;
        transformSet.guidelineUseRtl = true;
        transformSet.leftToLeft = -1;
        transformSet.leftToRight = -1;
        transformSet.rightToLeft = -1;
        transformSet.rightToRight = -1;
        transformSet.topToTop = -1;
        transformSet.topToBottom = -1;
        transformSet.bottomToTop = -1;
        transformSet.bottomToBottom = -1;
        transformSet.baselineToBaseline = -1;
        transformSet.baselineToTop = -1;
        transformSet.baselineToBottom = -1;
        transformSet.startToEnd = -1;
        transformSet.startToStart = -1;
        transformSet.endToStart = -1;
        transformSet.endToEnd = -1;
        transformSet.horizontalBias = 0.5f;
        transformSet.verticalBias = 0.5f;
        transformSet.dimensionRatio = null;
        transformSet.circleConstraint = -1;
        transformSet.circleRadius = 0;
        transformSet.circleAngle = 0.0f;
        transformSet.editorAbsoluteX = -1;
        transformSet.editorAbsoluteY = -1;
        transformSet.orientation = -1;
        transformSet.leftMargin = 0;
        transformSet.rightMargin = 0;
        transformSet.topMargin = 0;
        transformSet.bottomMargin = 0;
        transformSet.endMargin = 0;
        transformSet.startMargin = 0;
        transformSet.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE rather than 0, so an explicitly set gone margin
        // of 0 stays distinct from the starting value.
        transformSet.goneLeftMargin = Integer.MIN_VALUE;
        transformSet.goneTopMargin = Integer.MIN_VALUE;
        transformSet.goneRightMargin = Integer.MIN_VALUE;
        transformSet.goneBottomMargin = Integer.MIN_VALUE;
        transformSet.goneEndMargin = Integer.MIN_VALUE;
        transformSet.goneStartMargin = Integer.MIN_VALUE;
        transformSet.goneBaselineMargin = Integer.MIN_VALUE;
        // Weights start at -1.0, while the width and height percents start at 1.0. The size limits
        // and default modes start at 0.
        transformSet.verticalWeight = -1.0f;
        transformSet.horizontalWeight = -1.0f;
        transformSet.horizontalChainStyle = 0;
        transformSet.verticalChainStyle = 0;
        transformSet.widthDefault = 0;
        transformSet.heightDefault = 0;
        transformSet.widthMax = 0;
        transformSet.heightMax = 0;
        transformSet.widthMin = 0;
        transformSet.heightMin = 0;
        transformSet.widthPercent = 1.0f;
        transformSet.heightPercent = 1.0f;
        // Barrier direction and helper type start at -1. guidelineUseRtl and
        // barrierAllowsGoneWidgets are the only booleans that start true.
        transformSet.barrierDirection = -1;
        transformSet.barrierMargin = 0;
        transformSet.helperType = -1;
        transformSet.constrainedWidth = false;
        transformSet.constrainedHeight = false;
        transformSet.barrierAllowsGoneWidgets = true;
        transformSet.wrapBehavior = 0;
        this.transform = transformSet;
        // Scales start at 1, pivots at NaN and pivotTarget at -1. Rotations, translations and
        // elevation start at 0, with applyElevation off.
        PropertyAttributes propertyAttributes = new PropertyAttributes();
        propertyAttributes.rotation = 0.0f;
        propertyAttributes.rotationX = 0.0f;
        propertyAttributes.rotationY = 0.0f;
        propertyAttributes.scaleX = 1.0f;
        propertyAttributes.scaleY = 1.0f;
        propertyAttributes.pivotX = Float.NaN;
        propertyAttributes.pivotY = Float.NaN;
        propertyAttributes.pivotTarget = -1;
        propertyAttributes.translationX = 0.0f;
        propertyAttributes.translationY = 0.0f;
        propertyAttributes.translationZ = 0.0f;
        propertyAttributes.applyElevation = false;
        propertyAttributes.elevation = 0.0f;
        this.propertySet = propertyAttributes;
        this.constraints = new HashMap();
    }

    /**
     * Writes the TransformSet values onto the target field by field, then the relative start and
     * end margins through setters, then calls validate. goneLeftMargin, goneRightMargin,
     * goneBaselineMargin, baselineMargin, the barrier and helper fields, isGuideline,
     * guidelineUseRtl and the reference ids are not written to the target.
     */
    public final void applyTo(LayoutParamsTarget layoutParamsTarget) {
        TransformSet transformSet = this.transform;
        layoutParamsTarget.leftToLeft = transformSet.leftToLeft;
        layoutParamsTarget.leftToRight = transformSet.leftToRight;
        layoutParamsTarget.rightToLeft = transformSet.rightToLeft;
        layoutParamsTarget.rightToRight = transformSet.rightToRight;
        layoutParamsTarget.topToTop = transformSet.topToTop;
        layoutParamsTarget.topToBottom = transformSet.topToBottom;
        layoutParamsTarget.bottomToTop = transformSet.bottomToTop;
        layoutParamsTarget.bottomToBottom = transformSet.bottomToBottom;
        layoutParamsTarget.baselineToBaseline = transformSet.baselineToBaseline;
        layoutParamsTarget.baselineToTop = transformSet.baselineToTop;
        layoutParamsTarget.baselineToBottom = transformSet.baselineToBottom;
        layoutParamsTarget.startToEnd = transformSet.startToEnd;
        layoutParamsTarget.startToStart = transformSet.startToStart;
        layoutParamsTarget.endToStart = transformSet.endToStart;
        layoutParamsTarget.endToEnd = transformSet.endToEnd;
        layoutParamsTarget.leftMargin = transformSet.leftMargin;
        layoutParamsTarget.rightMargin = transformSet.rightMargin;
        layoutParamsTarget.topMargin = transformSet.topMargin;
        layoutParamsTarget.bottomMargin = transformSet.bottomMargin;
        layoutParamsTarget.goneStartMargin = transformSet.goneStartMargin;
        layoutParamsTarget.goneEndMargin = transformSet.goneEndMargin;
        layoutParamsTarget.goneTopMargin = transformSet.goneTopMargin;
        layoutParamsTarget.goneBottomMargin = transformSet.goneBottomMargin;
        layoutParamsTarget.horizontalBias = transformSet.horizontalBias;
        layoutParamsTarget.verticalBias = transformSet.verticalBias;
        layoutParamsTarget.circleConstraint = transformSet.circleConstraint;
        layoutParamsTarget.circleRadius = transformSet.circleRadius;
        layoutParamsTarget.circleAngle = transformSet.circleAngle;
        layoutParamsTarget.dimensionRatio = transformSet.dimensionRatio;
        layoutParamsTarget.editorAbsoluteX = transformSet.editorAbsoluteX;
        layoutParamsTarget.editorAbsoluteY = transformSet.editorAbsoluteY;
        layoutParamsTarget.verticalWeight = transformSet.verticalWeight;
        layoutParamsTarget.horizontalWeight = transformSet.horizontalWeight;
        layoutParamsTarget.verticalChainStyle = transformSet.verticalChainStyle;
        layoutParamsTarget.horizontalChainStyle = transformSet.horizontalChainStyle;
        layoutParamsTarget.constrainedWidth = transformSet.constrainedWidth;
        layoutParamsTarget.constrainedHeight = transformSet.constrainedHeight;
        // Size fields are renamed on the way: widthDefault becomes matchConstraintDefaultWidth,
        // widthMax becomes matchConstraintMaxWidth, and the height fields map the same way.
        layoutParamsTarget.matchConstraintDefaultWidth = transformSet.widthDefault;
        layoutParamsTarget.matchConstraintDefaultHeight = transformSet.heightDefault;
        layoutParamsTarget.matchConstraintMaxWidth = transformSet.widthMax;
        layoutParamsTarget.matchConstraintMaxHeight = transformSet.heightMax;
        layoutParamsTarget.matchConstraintMinWidth = transformSet.widthMin;
        layoutParamsTarget.matchConstraintMinHeight = transformSet.heightMin;
        layoutParamsTarget.matchConstraintPercentWidth = transformSet.widthPercent;
        layoutParamsTarget.matchConstraintPercentHeight = transformSet.heightPercent;
        layoutParamsTarget.orientation = transformSet.orientation;
        layoutParamsTarget.guidePercent = transformSet.guidePercent;
        layoutParamsTarget.guideBegin = transformSet.guideBegin;
        layoutParamsTarget.guideEnd = transformSet.guideEnd;
        layoutParamsTarget.width = transformSet.width;
        layoutParamsTarget.height = transformSet.height;
        // The tag only overwrites when non-null, so a target's existing tag survives when this
        // state has none.
        String tag = transformSet.constraintTag;
        if (tag != null) {
            layoutParamsTarget.constraintTag = tag;
        }
        layoutParamsTarget.wrapBehaviorInParent = transformSet.wrapBehavior;
        // Start and end margins go through the setters after leftMargin and rightMargin have been
        // written. this.transform is the same object as transformSet, so both reads hit one group.
        layoutParamsTarget.setMarginStart(transformSet.startMargin);
        layoutParamsTarget.setMarginEnd(this.transform.endMargin);
        // validate runs last, after every field and both relative margins are in place on the
        // target.
        layoutParamsTarget.validate();
    }

    @Override
    public final Object clone() {
        // A fresh instance supplies the starting values for everything not copied below, including
        // a new empty constraints map.
        ConstraintSetState constraintSetState = new ConstraintSetState();
        TransformSet transformSet = constraintSetState.transform;
        // getClass is called only for its side effect: it throws NullPointerException if the
        // reference is null and otherwise does nothing.
        transformSet.getClass();
        TransformSet sourceTransform = this.transform;
        transformSet.isGuideline = sourceTransform.isGuideline;
        transformSet.width = sourceTransform.width;
        transformSet.height = sourceTransform.height;
        transformSet.guideBegin = sourceTransform.guideBegin;
        transformSet.guideEnd = sourceTransform.guideEnd;
        transformSet.guidePercent = sourceTransform.guidePercent;
        transformSet.guidelineUseRtl = sourceTransform.guidelineUseRtl;
        transformSet.leftToLeft = sourceTransform.leftToLeft;
        transformSet.leftToRight = sourceTransform.leftToRight;
        transformSet.rightToLeft = sourceTransform.rightToLeft;
        transformSet.rightToRight = sourceTransform.rightToRight;
        transformSet.topToTop = sourceTransform.topToTop;
        transformSet.topToBottom = sourceTransform.topToBottom;
        transformSet.bottomToTop = sourceTransform.bottomToTop;
        transformSet.bottomToBottom = sourceTransform.bottomToBottom;
        transformSet.baselineToBaseline = sourceTransform.baselineToBaseline;
        transformSet.baselineToTop = sourceTransform.baselineToTop;
        transformSet.baselineToBottom = sourceTransform.baselineToBottom;
        transformSet.startToEnd = sourceTransform.startToEnd;
        transformSet.startToStart = sourceTransform.startToStart;
        transformSet.endToStart = sourceTransform.endToStart;
        transformSet.endToEnd = sourceTransform.endToEnd;
        transformSet.horizontalBias = sourceTransform.horizontalBias;
        transformSet.verticalBias = sourceTransform.verticalBias;
        // dimensionRatio and constraintTag are String references, shared between the two states
        // rather than duplicated.
        transformSet.dimensionRatio = sourceTransform.dimensionRatio;
        transformSet.circleConstraint = sourceTransform.circleConstraint;
        transformSet.circleRadius = sourceTransform.circleRadius;
        transformSet.circleAngle = sourceTransform.circleAngle;
        transformSet.editorAbsoluteX = sourceTransform.editorAbsoluteX;
        transformSet.editorAbsoluteY = sourceTransform.editorAbsoluteY;
        transformSet.orientation = sourceTransform.orientation;
        transformSet.leftMargin = sourceTransform.leftMargin;
        transformSet.rightMargin = sourceTransform.rightMargin;
        transformSet.topMargin = sourceTransform.topMargin;
        transformSet.bottomMargin = sourceTransform.bottomMargin;
        transformSet.endMargin = sourceTransform.endMargin;
        transformSet.startMargin = sourceTransform.startMargin;
        transformSet.baselineMargin = sourceTransform.baselineMargin;
        transformSet.goneLeftMargin = sourceTransform.goneLeftMargin;
        transformSet.goneTopMargin = sourceTransform.goneTopMargin;
        transformSet.goneRightMargin = sourceTransform.goneRightMargin;
        transformSet.goneBottomMargin = sourceTransform.goneBottomMargin;
        transformSet.goneEndMargin = sourceTransform.goneEndMargin;
        transformSet.goneStartMargin = sourceTransform.goneStartMargin;
        transformSet.goneBaselineMargin = sourceTransform.goneBaselineMargin;
        transformSet.verticalWeight = sourceTransform.verticalWeight;
        transformSet.horizontalWeight = sourceTransform.horizontalWeight;
        transformSet.horizontalChainStyle = sourceTransform.horizontalChainStyle;
        transformSet.verticalChainStyle = sourceTransform.verticalChainStyle;
        transformSet.widthDefault = sourceTransform.widthDefault;
        transformSet.heightDefault = sourceTransform.heightDefault;
        transformSet.widthMax = sourceTransform.widthMax;
        transformSet.heightMax = sourceTransform.heightMax;
        transformSet.widthMin = sourceTransform.widthMin;
        transformSet.heightMin = sourceTransform.heightMin;
        transformSet.widthPercent = sourceTransform.widthPercent;
        transformSet.heightPercent = sourceTransform.heightPercent;
        transformSet.barrierDirection = sourceTransform.barrierDirection;
        transformSet.barrierMargin = sourceTransform.barrierMargin;
        transformSet.helperType = sourceTransform.helperType;
        transformSet.constraintTag = sourceTransform.constraintTag;
        int[] referenceIds = sourceTransform.referenceIds;
        // When referenceIdString is non-null, the copy gets a null id array and keeps only the
        // string. Otherwise a non-null array is duplicated with Arrays.copyOf, so changing one
        // state's ids never touches the other's. For example, ids {3, 5} with no string produce a
        // new {3, 5} array; the same ids with a string produce null ids.
        if (referenceIds == null || sourceTransform.referenceIdString != null) {
            transformSet.referenceIds = null;
        } else {
            transformSet.referenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
        }
        transformSet.referenceIdString = sourceTransform.referenceIdString;
        transformSet.constrainedWidth = sourceTransform.constrainedWidth;
        transformSet.constrainedHeight = sourceTransform.constrainedHeight;
        transformSet.barrierAllowsGoneWidgets = sourceTransform.barrierAllowsGoneWidgets;
        transformSet.wrapBehavior = sourceTransform.wrapBehavior;
        // Only four layout values are copied. count, ratio, integerValue, name and resourceId in
        // the copy stay at 0, NaN, -1, null and -1.
        CustomAttributeReader customAttributeReader = constraintSetState.layout;
        customAttributeReader.getClass();
        CustomAttributeReader sourceLayout = this.layout;
        sourceLayout.getClass();
        customAttributeReader.dimension = sourceLayout.dimension;
        customAttributeReader.intValue = sourceLayout.intValue;
        customAttributeReader.weight = sourceLayout.weight;
        customAttributeReader.floatValue = sourceLayout.floatValue;
        // All four motion values are copied, so the copy's motion group matches the source
        // exactly.
        AttributeConfig attributeConfig = this.motion;
        int i = attributeConfig.type;
        AttributeConfig copiedMotion = constraintSetState.motion;
        copiedMotion.type = i;
        copiedMotion.scale = attributeConfig.scale;
        copiedMotion.offset = attributeConfig.offset;
        copiedMotion.count = attributeConfig.count;
        PropertyAttributes propertyAttributes = constraintSetState.propertySet;
        propertyAttributes.getClass();
        PropertyAttributes sourcePropertySet = this.propertySet;
        sourcePropertySet.getClass();
        propertyAttributes.rotation = sourcePropertySet.rotation;
        propertyAttributes.rotationX = sourcePropertySet.rotationX;
        propertyAttributes.rotationY = sourcePropertySet.rotationY;
        propertyAttributes.scaleX = sourcePropertySet.scaleX;
        propertyAttributes.scaleY = sourcePropertySet.scaleY;
        propertyAttributes.pivotX = sourcePropertySet.pivotX;
        propertyAttributes.pivotY = sourcePropertySet.pivotY;
        propertyAttributes.pivotTarget = sourcePropertySet.pivotTarget;
        propertyAttributes.translationX = sourcePropertySet.translationX;
        propertyAttributes.translationY = sourcePropertySet.translationY;
        propertyAttributes.translationZ = sourcePropertySet.translationZ;
        propertyAttributes.applyElevation = sourcePropertySet.applyElevation;
        propertyAttributes.elevation = sourcePropertySet.elevation;
        // The view id is copied; the constraints map is not, so the clone's map stays empty.
        constraintSetState.viewId = this.viewId;
        return constraintSetState;
    }
}
