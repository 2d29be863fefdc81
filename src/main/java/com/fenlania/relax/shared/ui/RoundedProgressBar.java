/*
 * Horizontal progress bar with rounded corners whose filled part is a full-size child view shifted
 * left, plus a text label that rides at the fill's edge. The frame clips to its rounded outline,
 * so only the part of the fill inside the bar shows, and the frame's own background draws the
 * track. Every change of size, progress or color goes through updateLabelPosition. That method
 * moves the fill and the label and picks a label color from the luminance behind most of the text.
 * Progress is a float from 0 to max.
 */
package com.fenlania.relax.shared.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.LuminanceUtils;
import kotlin.ranges.RangesKt;
import unnamed.RoundedOutlineProvider;
import unnamed.StyleableAttributes;
import unnamed.TextColors;

public final class RoundedProgressBar extends FrameLayout {
    public final View fillView;
    public final TextView labelView;
    public final float cornerRadius;
    public int max;
    public float progress;
    public int progressColor;
    public int progressBackgroundColor;
    /**
     * Label colors for light and dark backgrounds; while null, the label keeps its own text color.
     */
    public TextColors textColors;

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.max = 100;
        View view = new View(context);
        this.fillView = view;
        TextView textView = new TextView(context);
        this.labelView = textView;
        Resources.Theme theme = context.getTheme();
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attrs, StyleableAttributes.RoundedProgressBar, 0, 0);
        try {
            this.cornerRadius = obtainStyledAttributes.getDimension(4, 0.0f);
            this.max = obtainStyledAttributes.getInt(3, 100);
            // Progress is read as an int and stored as a float; only setProgressFraction can set a
            // fractional value.
            this.progress = obtainStyledAttributes.getInt(0, (int) this.progress);
            ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(2);
            ColorStateList colorStateList2 = obtainStyledAttributes.getColorStateList(1);
            int i = 0;
            // A missing color attribute leaves the stored color at 0, and the luminance check
            // reads that value.
            this.progressColor = colorStateList != null ? colorStateList.getDefaultColor() : 0;
            if (colorStateList2 != null) {
                i = colorStateList2.getDefaultColor();
            }
            this.progressBackgroundColor = i;
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius; the fill and
            // the track use the same radius.
            gradientDrawable.setShape(0);
            gradientDrawable.setColor(colorStateList);
            gradientDrawable.setCornerRadius(this.cornerRadius);
            view.setBackground(gradientDrawable);
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setShape(0);
            gradientDrawable2.setColor(colorStateList2);
            gradientDrawable2.setCornerRadius(this.cornerRadius);
            setBackground(gradientDrawable2);
            // Converts the attribute's pixel size to the scaled units setTextSize expects by
            // dividing by the system density and adding 0.5: 36 px at density 3 gives 12.5.
            textView.setTextSize((obtainStyledAttributes.getDimension(6, 12.0f) / Resources.getSystem().getDisplayMetrics().density) + 0.5f);
            // Attribute 7 pads the label's left side and attribute 5 its right side, each 8 px by
            // default.
            textView.setPadding((int) obtainStyledAttributes.getDimension(7, 8.0f), 0, (int) obtainStyledAttributes.getDimension(5, 8.0f), 0);
            // Weight 500 is medium, without italics.
            Typeface typeface = Typeface.create(textView.getTypeface(), 500, false);
            textView.setTypeface(typeface);
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Clipping to the rounded outline hides the part of the fill shifted past the bar's left
        // edge.
        setOutlineProvider(new RoundedOutlineProvider(this, 1));
        setClipToOutline(true);
        // -1 is MATCH_PARENT, so the fill spans the whole bar before it is shifted.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // The width is still 0 here, so this leaves the fill in place; the fill stays invisible
        // until updateLabelPosition runs with a real width.
        view.setTranslationX(-getWidth());
        view.setVisibility(4);
        addView(view);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity 16 is CENTER_VERTICAL; with WRAP_CONTENT the label is sized to its text.
        layoutParams.gravity = 16;
        textView.setLayoutParams(layoutParams);
        textView.setVisibility(4);
        addView(textView);
        updateLabelPosition();
    }

    public final void updateLabelPosition() {
        // Does nothing until the bar has room inside its padding, so both views stay invisible
        // before the first layout.
        if (getWidth() > getPaddingLeft() + getPaddingRight()) {
            float width = (getWidth() - getPaddingLeft()) - getPaddingRight();
            float filledWidth = (this.progress * width) / this.max;
            View view = this.fillView;
            view.setVisibility(0);
            // Example: an inner width of 200, max 100 and progress 30 give a filled width of 60
            // and a shift of -140, so the fill's right edge sits 60 px in.
            view.setTranslationX(-(width - filledWidth));
            TextView textView = this.labelView;
            textView.setVisibility(0);
            float preferredOffset = filledWidth - textView.getWidth();
            float maxOffset = width - textView.getWidth();
            if (maxOffset < 0.0f) {
                maxOffset = 0.0f;
            }
            // The label's right edge aims at the fill's edge, but the label stays inside the bar:
            // a 50 px label sits at 10 for a filled width of 60, and is clamped to 0 for a filled
            // width of 20.
            float coerceInFloat = RangesKt.coerceIn(preferredOffset, 0.0f, maxOffset);
            textView.setTranslationX(coerceInFloat);
            TextColors textColors = this.textColors;
            if (textColors != null) {
                // The overlap is measured from where the text starts after the left padding: a
                // text start of 18, a text width of 30 and a filled width of 60 overlap by 30,
                // which is above half, so the progress color is used.
                float textStart = coerceInFloat + textView.getTotalPaddingLeft();
                float measureText = textView.getPaint().measureText(textView.getText().toString());
                int color = this.progressColor;
                int backgroundColor = this.progressBackgroundColor;
                if (measureText < 0.0f) {
                    measureText = 0.0f;
                }
                // The label sits on the progress color only when more than half of its text overlaps the filled part
                if (!(RangesKt.coerceIn(Math.min(textStart + measureText, filledWidth) - textStart, 0.0f, measureText) > measureText / 2.0f)) {
                    color = backgroundColor;
                }
                double red = LuminanceUtils.channelToLinear((color >> 16) & 255);
                double green = LuminanceUtils.channelToLinear((color >> 8) & 255);
                // Weights the linearized red, green and blue by 0.2126, 0.7152 and 0.0722 to get
                // relative luminance; above 0.5 counts as a light background.
                textView.setTextColor(LuminanceUtils.channelToLinear(color & 255) * 0.0722d + (green * 0.7152d + red * 0.2126d) > 0.5d
                        ? textColors.onLightBackground
                        : textColors.onDarkBackground);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs again after layout because the offsets depend on the measured widths of the bar and
        // the label.
        updateLabelPosition();
    }

    public final void setProgress(int newProgress) {
        int i = this.max;
        // Clamped to 0..max: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = RangesKt.coerceIn(newProgress, 0, i);
        updateLabelPosition();
    }

    public final void setProgressBackgroundColor(int newColor) {
        this.progressBackgroundColor = newColor;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(Integer.valueOf(newColor));
        gradientDrawable.setCornerRadius(this.cornerRadius);
        // A fresh drawable keeps the configured corner radius; the label is checked again because
        // its color choice depends on this color.
        setBackground(gradientDrawable);
        updateLabelPosition();
    }

    public final void setProgressColor(int newColor) {
        this.progressColor = newColor;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(Integer.valueOf(newColor));
        gradientDrawable.setCornerRadius(this.cornerRadius);
        // Replaces only the fill's drawable, then rechecks the label color, which can depend on
        // the progress color.
        this.fillView.setBackground(gradientDrawable);
        updateLabelPosition();
    }

    public final void setProgressFraction(float newProgress) {
        // NaN and infinities fail the magnitude test and give 0; finite values are clamped to 0..1
        // and scaled, so 0.25 with max 200 gives 50.0.
        this.progress = Math.abs(newProgress) <= 3.4028235E38f ? RangesKt.coerceIn(newProgress, 0.0f, 1.0f) * this.max : 0.0f;
        updateLabelPosition();
    }
}
