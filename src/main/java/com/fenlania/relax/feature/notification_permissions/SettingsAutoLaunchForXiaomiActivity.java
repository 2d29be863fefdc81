/*
 * Shows a screen with one styled instruction line, a back button and a go-to-settings button.
 * onCreate checks the required child views in order and builds the binding from them. It then sets
 * the binding as content, applies window insets to the root and bottom card, wires both buttons to
 * SettingsClickListener with selectors 0 and 1, and writes the description. The description is one
 * builder holding two blue, bold phrases. A missing view ends onCreate with an exception that
 * names the first view absent.
 */
package com.fenlania.relax.feature.notification_permissions;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fenlania.relax.R;

import unnamed.RouteActivity;
import unnamed.ErrorHelper;
import unnamed.SettingsClickListener;
import unnamed.WidgetUtils;
import unnamed.SettingsAutoLaunchForXiaomiBinding;

public final class SettingsAutoLaunchForXiaomiActivity extends RouteActivity {
    public static final int $stable;
    /**
     * Assigned only after all lookups succeed; the later steps read their views from it.
     */
    public SettingsAutoLaunchForXiaomiBinding binding;

    static {
        $stable = 0;
    }

    public SettingsAutoLaunchForXiaomiActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflated = getLayoutInflater().inflate(R.layout.feature_notification_permissions_settings_auto_launch_for_xiaomi, null, false);
        // id tracks the view being looked up, so the error at the end names the one that came back
        // null.
        int id = R.id.autoLaunchPermissionDescription1;
        TextView autoLaunchPermissionDescription1 = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (autoLaunchPermissionDescription1 != null) {
        id = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(inflated, id);
        if (backButton != null) {
        id = R.id.bottomActionCard;
        CardView bottomActionCard = (CardView) ViewBindings.findChildViewById(inflated, id);
        if (bottomActionCard != null) {
        id = R.id.goToSettingsButton;
        Button goToSettingsButton = (Button) ViewBindings.findChildViewById(inflated, id);
        if (goToSettingsButton != null) {
        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (title != null) {
            // Assumes the layout root is a LinearLayout; any other root throws ClassCastException.
            LinearLayout inflatedRoot = (LinearLayout) inflated;
        this.binding = new SettingsAutoLaunchForXiaomiBinding(inflatedRoot, autoLaunchPermissionDescription1, backButton, bottomActionCard, goToSettingsButton);

        setContentView(inflatedRoot);

        LinearLayout rootLayout = (LinearLayout) binding.root;
        // getClass() throws NullPointerException on a null reference, so this line acts as a
        // non-null check on the root.
        rootLayout.getClass();
            
        RouteActivity.applyWindowInsets(this, rootLayout, (CardView) binding.bottomActionCard);

        ((ImageButton)binding.backButton).setOnClickListener(new SettingsClickListener(this, 0));

        ((Button)binding.goToSettingsButton).setOnClickListener(new SettingsClickListener(this, 1));

        // 描述文字构建
        TextView description = (TextView) binding.autoLaunchPermissionDescription1;
        // Both phrases share one builder, and each start index is read right after its opening
        // quote is appended. The 3-character prefix gives the path 3 to 18. The closing quote and
        // the 4-character lead-in then move startIndex2 to 23, so the name spans 23 to 27.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("打开“");
        int startIndex1 = builder.length();
        builder.append("设置-应用和服务-应用启动管理");
            // The exclusive end keeps the quote and comma appended after the phrase unstyled.
            builder.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndex1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("”");

        builder.append("，找到“");
        int startIndex2 = builder.length();
        builder.append("目标地图");
            builder.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), startIndex2, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex2, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append("”并开启");

        description.setText(builder);
        return;
            }
            }
            }
            }
            }
        
        // Reached when a lookup returns null; the message uses the resource name of the stored id.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }
}
