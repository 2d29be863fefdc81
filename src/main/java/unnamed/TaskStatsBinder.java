/*
 * A single-argument function whose behavior is fixed by caseId. Case 0 binds a timer-distribution
 * row with its title, duration, percentage, expand toggle and progress bar. Case 1 binds a
 * level-indented distribution item. Cases 2 and 3 log a Throwable. Any other id reads an Android
 * system property by reflection. Each case casts the bound receiver to the type it needs, so the
 * receiver and caseId must be paired to match.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionTreeNode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;

public final class TaskStatsBinder extends NoReceiverFunctionReference implements ResultMapper {
    public final int caseId;

    public TaskStatsBinder(int p0, Object receiver, Class owner, String name, String sig, int i, int caseId) {
        super(p0, i, owner, receiver, name, sig);
        this.caseId = caseId;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        UnitValue unit = UnitValue.INSTANCE;
        // Branches that bind or log return UnitValue; only the default branch returns a String.
        switch (this.caseId) {
            case 0: {
                TimerDistributionTreeNode item = (TimerDistributionTreeNode) p0;
                item.getClass();
                WidgetViewHolder holder = (WidgetViewHolder) this.receiver;
                holder.getClass();
                // The holder's generic fields are cast to fixed view types, so the layout has to
                // supply those views in those slots.
                TextView nameTv = (TextView) holder.data.senaryField;
                RoundedProgressBar progressBar = (RoundedProgressBar) holder.data.quinaryField;
                ImageView toggle = (ImageView) holder.data.quaternaryField;
                Context ctx = holder.context;
                Resources res = ctx.getResources();
                res.getClass();
                nameTv.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(res, item.title));
                ((TextView) holder.data.secondaryField).setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(ctx.getResources(), item.totalSeconds, " ", false));
                TextView percentTv = (TextView) holder.data.tertiaryField;
                float percent = item.percentage;
                // The percentage is a fraction. Values above 0 but under 0.001 would print as
                // "0.0%", so "<0.1%" is shown instead. For example, 0.1234 prints "12.3%".
                // Locale.ROOT keeps a dot as the decimal separator on every device.
                percentTv.setText((percent > 0.0f && percent < 0.001f)
                        ? "<0.1%"
                        : String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(100.0f * percent)}, 1)) + '%');
                // The toggle is shown only for nodes that have descendants.
                toggle.setVisibility(item.descendantIds.isEmpty() ? 8 : 0);
                // The icon reflects the current expansion state: fold when expanded, unfold
                // otherwise.
                toggle.setImageResource(item.expanded ? ((int) R.drawable.ic_statistics_fold_sub_tasks) :
                        R.drawable.ic_statistics_unfold_sub_tasks);
                GoalThemeColor color = item.themeColor;
                // When the node has no theme color, a fixed fallback color is used.
                progressBar.setProgressColor(color != null ? color.getArgb() : Color.rgb(108, 140, 255));
                progressBar.setProgressFraction(percent);
                ((RelativeLayout) holder.data.primaryField).setOnClickListener(new ClickListener(holder, 27, item));
                return unit;
            }
            case 1: {
                TimerDistributionTreeNode item = (TimerDistributionTreeNode) p0;
                item.getClass();
                DistributionItemHolder holder = (DistributionItemHolder) this.receiver;
                holder.getClass();
                ImageView dot = (ImageView) holder.binding.levelIcon;
                Context ctx = holder.context;
                ctx.getClass();
                int level = item.level;
                GoalThemeColor color = item.themeColor;
                // The level's parity picks one of two drawables, so adjacent levels alternate.
                Drawable raw = ProfileUtils.loadDrawable(ctx,
                        level % 2 == 1 ? R.drawable.ic_statistics_timer_distribution_item_level_even :
                                R.drawable.ic_statistics_timer_distribution_item_level_odd);
                raw.getClass();
                // The drawable has to be a GradientDrawable so it can be tinted with the goal
                // color; any other type throws ClassCastException.
                GradientDrawable tinted = (GradientDrawable) raw;
                GoalColors.tint(tinted, color);
                dot.setImageDrawable(tinted);
                // The indent is 15 dp per level, converted to pixels using the system display
                // density and rounded. At density 2.0, level 3 gives 90 pixels.
                int density = (int) (Resources.getSystem().getDisplayMetrics().density * (level * 15) + 0.5f);
                ((ImageView) holder.binding.levelIcon).setPadding(density, 0, 0, 0);
                Resources res = ctx.getResources();
                res.getClass();
                String name = com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(res, item.title);
                ((TextView) holder.binding.title).setText(name);
                TextView nameTv = (TextView) holder.binding.duration;
                Resources res2 = ctx.getResources();
                res2.getClass();
                nameTv.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(res2, item.totalSeconds, " ", false));
                return unit;
            }
            case 2: {
                Throwable t = (Throwable) p0;
                t.getClass();
                DebugFlags flags0 = (DebugFlags) this.receiver;
                flags0.getClass();
                // Cases 2 and 3 behave identically; both null-check the receiver and pass the
                // throwable to DebugFlags.logException.
                DebugFlags.logException(t);
                return unit;
            }
            case 3: {
                Throwable t = (Throwable) p0;
                t.getClass();
                DebugFlags flags = (DebugFlags) this.receiver;
                flags.getClass();
                DebugFlags.logException(t);
                return unit;
            }
            default: {
                String key = (String) p0;
                WidgetCatalog catalog = (WidgetCatalog) this.receiver;
                catalog.getClass();
                // Returns "" when the property is unset or when reflection fails in any way. A
                // null result from invoke also throws inside the try and ends as "".
                String result = "";
                try {
                    Class<?> cl = Class.forName("android.os.SystemProperties");
                    Method get = cl.getMethod("get", String.class, String.class);
                    // The static get is called with the class object as its receiver, which the
                    // reflective call ignores for static methods; "" is passed as the default
                    // value.
                    Object invoke = get.invoke(cl, key, "");
                    invoke.getClass();
                    result = (String) invoke;
                } catch (Exception e) {
                }
                return result;
            }
        }
    }
}
