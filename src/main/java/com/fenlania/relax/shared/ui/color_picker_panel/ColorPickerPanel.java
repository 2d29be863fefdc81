/*
 * Shows a wrapping grid of preset color swatches followed by one custom-color circle, and tracks
 * which item is selected. The constructor lays out a Flow helper, fills it through setColors, then
 * finds the hosting FragmentActivity and registers fragment result listeners for keys derived from
 * this view's id. Tapping the unlocked custom circle opens a ColorPickerDialogFragment2 keyed by
 * resultRequestKey, while a locked circle calls lockedColorClickListener instead. setSelectedColor
 * moves the single selected state between items and reports the chosen color to
 * colorSelectedListener.
 */
package com.fenlania.relax.shared.ui.color_picker_panel;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.ActionDispatcher;
import unnamed.ActivityResultOptions;
import unnamed.ClickListener;
import unnamed.ColorCircleView;
import unnamed.ColorItemView;
import unnamed.ColorOptionView;
import unnamed.ColorPickerDialogFragment2;
import unnamed.CommonUtils2;
import unnamed.ResultMapper;
import unnamed.TaskSupport;

public final class ColorPickerPanel extends ConstraintLayout {
    /**
     * Every swatch view currently added, in display order: the presets first and the custom circle
     * last, as setColors builds them.
     */
    public final ArrayList colorItems;
    public final Flow flow;
    /**
     * Told the selected color each time setSelectedColor selects an item; while null, selections
     * are not reported.
     */
    public ResultMapper colorSelectedListener;
    public Function0 lockedColorClickListener;
    /**
     * Computed once, on first access through getResultRequestKey, by the ActionDispatcher passed
     * in the constructor.
     */
    public final Lazy resultRequestKey;
    /**
     * The one item drawn as selected, or null; setSelectedColor unmarks the previous item before
     * marking a new one.
     */
    public ColorOptionView selectedItem;
    /**
     * Seventeen preset swatch colors in display order; setColors appends the custom circle after
     * them, making 18 Flow items.
     */
    public static final List PRESET_COLORS = TaskSupport.listOfArgs(new Integer[]{Integer.valueOf(Color.parseColor("#F07463")), Integer.valueOf(Color.parseColor("#FF9A57")), Integer.valueOf(Color.parseColor("#FEC55B")), Integer.valueOf(Color.parseColor("#FBE254")), Integer.valueOf(Color.parseColor("#DDE860")), Integer.valueOf(Color.parseColor("#A4E060")), Integer.valueOf(Color.parseColor("#F78FD4")), Integer.valueOf(Color.parseColor("#FF92AE")), Integer.valueOf(Color.parseColor("#CBCDB2")), Integer.valueOf(Color.parseColor("#7FDEB5")), Integer.valueOf(Color.parseColor("#6CDADD")), Integer.valueOf(Color.parseColor("#76CFEB")), Integer.valueOf(Color.parseColor("#72B6FF")), Integer.valueOf(Color.parseColor("#5586EC")), Integer.valueOf(Color.parseColor("#6366EC")), Integer.valueOf(Color.parseColor("#B35DE9")), Integer.valueOf(Color.parseColor("#F379D3"))});

    public ColorPickerPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.colorItems = new ArrayList();
        ActionDispatcher action = new ActionDispatcher(3, this);
        this.resultRequestKey = LazyKt.lazy(action);
        Flow flow = new Flow(context);
        this.flow = flow;
        flow.setId(View.generateViewId());
        flow.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        // Wrap mode 2 is WRAP_ALIGNED and horizontal style 1 is CHAIN_SPREAD_INSIDE, so the items
        // line up in columns from row to row.
        flow.setWrapMode(2);
        flow.setHorizontalStyle(1);
        // Converts 6dp to pixels with rounding using the system display metrics: at density 2.75,
        // 6 * 2.75 + 0.5 = 17.0, giving 17px.
        int horizontalGap = (int) ((Resources.getSystem().getDisplayMetrics().density * 6.0f) + 0.5f);
        flow.setHorizontalGap(horizontalGap);
        int verticalGap = (int) ((6.0f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
        flow.setVerticalGap(verticalGap);
        // Caps each row at six items, so the 17 presets plus the custom circle form three full
        // rows.
        flow.setMaxElementsWrap(6);
        addView(flow);
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(this);
        // Sides 6, 3 and 7 are START, TOP and END, pinning the Flow to the parent's start, top and
        // end edges.
        constraints.connect(flow.getId(), 6, ConstraintSet.PARENT_ID, 6);
        constraints.connect(flow.getId(), 3, ConstraintSet.PARENT_ID, 3);
        constraints.connect(flow.getId(), 7, ConstraintSet.PARENT_ID, 7);
        constraints.applyTo(this);
        setConstraintSet(null);
        requestLayout();
        // Runs before the host lookup, so the swatches exist even when no FragmentActivity is
        // found and the constructor returns early.
        setColors(PRESET_COLORS);
        FragmentManager fragmentManager = null;
        Context context2 = context;
        // Walks the ContextWrapper chain up to the first FragmentActivity. Without a host, the result
        // keys below are never registered.
        while (true) {
            if (!(context2 instanceof ContextWrapper)) {
                break;
            }
            if (!(context2 instanceof FragmentActivity)) {
                context2 = ((ContextWrapper) context2).getBaseContext();
            } else {
                fragmentManager = ((FragmentActivity) context2).getSupportFragmentManager();
                break;
            }
        }
        FragmentManager manager = fragmentManager;
        if (manager == null) {
            return;
        }
        // Repeats the walk to get the activity itself, which becomes the lifecycle owner of the
        // result listeners.
        Context context3 = context;
        FragmentActivity activity = null;
        while (true) {
            if (!(context3 instanceof ContextWrapper)) {
                break;
            }
            if (!(context3 instanceof FragmentActivity)) {
                context3 = ((ContextWrapper) context3).getBaseContext();
            } else {
                activity = (FragmentActivity) context3;
                break;
            }
        }
        FragmentActivity activity2 = activity;
        if (activity2 != null) {
            // View reads android:id from attrs in its constructor, so an id set in XML is already
            // present here; without one, getId is NO_ID (-1) and the pattern becomes "panel--1".
            String requestPattern = "panel-" + getId();
            Iterator iterator = CommonUtils2.customColorPickerResult.getResultKeys(requestPattern).iterator();
            while (iterator.hasNext()) {
                String requestKey = (String) iterator.next();
                // One listener per key, each tied to the activity's lifecycle, so FragmentManager
                // drops it when the activity is destroyed.
                manager.setFragmentResultListener(requestKey, activity2, new ActivityResultOptions(2, this));
            }
        }
    }

    private final String getResultRequestKey() {
        return (String) this.resultRequestKey.getValue();
    }

    /**
     * Handles a tap on the custom circle. An unlocked circle opens the dialog seeded with its
     * current color; a locked one only calls lockedColorClickListener, if one is set.
     */
    public static void onCustomColorClicked(ColorCircleView item, ColorPickerPanel panel) {
        if (!item.locked) {
            Context context = panel.getContext();
            FragmentManager fragmentManager = null;
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    break;
                }
                if (!(context instanceof FragmentActivity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    break;
                }
            }
            FragmentManager manager = fragmentManager;
            // With no FragmentActivity in the context chain, an unlocked tap does nothing.
            if (manager == null) {
                return;
            }
            int defaultColor = item.getColor();
            String resultRequestKey = panel.getResultRequestKey();
            ColorPickerDialogFragment2 dialog = new ColorPickerDialogFragment2();
            Bundle bundle = new Bundle();
            bundle.putInt("defaultColor", defaultColor);
            bundle.putString("com.fenlania.relax.custom_color_picker.REQUEST_KEY", resultRequestKey);
            dialog.setArguments(bundle);
            dialog.show(manager, "CustomColorPickerDialog");
            return;
        }
        Function0 listener = panel.lockedColorClickListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Replaces all swatches: old views leave the layout and the list, one ColorItemView is added
     * per color, and a ColorCircleView is appended last. Flow places items by the ids in
     * referencedIds, so the array order is the on-screen order.
     */
    private final void setColors(List<Integer> list) {
        ArrayList items = this.colorItems;
        for (Object element : items) {
            ColorOptionView item = (ColorOptionView) element;
            removeView(item);
        }
        items.clear();
        // One extra slot for the custom circle: 17 presets give an 18-entry array, with the
        // circle's id at index 17.
        int[] referencedIds = new int[list.size() + 1];
        int index = 0;
        for (Object element : list) {
            int color = ((Number) element).intValue();
            ColorItemView colorItem = new ColorItemView(Objects.requireNonNull(getContext()));
            colorItem.setColor(color);
            colorItem.setId(View.generateViewId());
            colorItem.setOnClickListener(new ClickListener(this, 5, colorItem));
            addView(colorItem);
            items.add(colorItem);
            referencedIds[index] = colorItem.getId();
            index++;
        }
        ColorCircleView colorCircleView = new ColorCircleView(Objects.requireNonNull(getContext()));
        colorCircleView.setColor(Color.parseColor("#6C8CFF"));
        colorCircleView.setId(View.generateViewId());
        colorCircleView.setOnClickListener(new ClickListener(colorCircleView, 6, this));
        addView(colorCircleView);
        this.colorItems.add(colorCircleView);
        referencedIds[list.size()] = colorCircleView.getId();
        this.flow.setReferencedIds(referencedIds);
    }

    /**
     * Returns null while nothing is selected.
     */
    public final Integer getSelectedColor() {
        ColorOptionView selectedItem = this.selectedItem;
        if (selectedItem != null) {
            return selectedItem.getColor();
        }
        return null;
    }

    /**
     * Locks or unlocks the first ColorCircleView in colorItems, and does nothing if there is none.
     */
    public final void setCustomColorItemLocked(boolean locked) {
        ArrayList items = this.colorItems;
        Object customItem = null;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((ColorOptionView) element) instanceof ColorCircleView) {
                customItem = element;
                break;
            }
        }
        ColorCircleView colorCircleView = customItem instanceof ColorCircleView ? (ColorCircleView) customItem : null;
        if (colorCircleView != null) {
            colorCircleView.setLocked(locked);
        }
    }

    public final void setOnColorSelectedListener(ResultMapper listener) {
        this.colorSelectedListener = listener;
    }

    public final void setOnLockedCustomColorClickListener(Function0 listener) {
        this.lockedColorClickListener = listener;
    }

    /**
     * Passing null clears the selection without notifying the listener. Otherwise the first item
     * whose color matches exactly is chosen, and because presets come first in colorItems, a
     * preset wins over the custom circle.
     */
    public final void setSelectedColor(Integer color) {
        if (color == null) {
            ColorOptionView current = this.selectedItem;
            if (current != null) {
                current.setColorSelected(false);
            }
            this.selectedItem = null;
            return;
        }
        Object targetItem = null;
        ArrayList items = this.colorItems;
        Iterator iterator = items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((ColorOptionView) next).getColor() == color.intValue()) {
                targetItem = next;
                break;
            }
        }
        ColorOptionView target = (ColorOptionView) targetItem;
        // With no exact match, fall back to the custom circle and recolor it. For example, a color
        // absent from PRESET_COLORS is painted onto the circle, selected there, and sent to the
        // listener.
        if (target == null) {
            Iterator customIterator = items.iterator();
            targetItem = null;
            while (true) {
                if (!customIterator.hasNext()) {
                    break;
                }
                Object element = customIterator.next();
                if (((ColorOptionView) element) instanceof ColorCircleView) {
                    targetItem = element;
                    break;
                }
            }
            target = (ColorOptionView) targetItem;
        }
        if (target != null) {
            if (target instanceof ColorCircleView) {
                ((ColorCircleView) target).setColor(color.intValue());
            }
            ColorOptionView previous = this.selectedItem;
            if (previous != null) {
                previous.setColorSelected(false);
            }
            target.setColorSelected(true);
            this.selectedItem = target;
            // The color is read from the item after the recolor above, so the listener gets the
            // value just set on the circle.
            ResultMapper resultMapper = this.colorSelectedListener;
            if (resultMapper != null) {
                resultMapper.invoke(Integer.valueOf(target.getColor()));
                return;
            }
            return;
        }
        // Reached only when colorItems holds no custom circle, so the selection is cleared without
        // notifying the listener.
        ColorOptionView current = this.selectedItem;
        if (current != null) {
            current.setColorSelected(false);
        }
        this.selectedItem = null;
    }
}
