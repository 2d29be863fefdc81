/*
 * Shows a screen of three styled instruction lines about app launch settings, with a back button
 * and a go-to-settings button. onCreate inflates the layout and looks up each required child view
 * in turn. Only when every one is found does it build the binding, set it as content, apply window
 * insets to the root and bottom card, attach the two click listeners and fill the three
 * description lines. Each line is built by appending plain text and then marking the key phrase
 * just appended as blue and bold. A missing view ends onCreate with an exception that names it.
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
import unnamed.SettingsAutoLaunchBinding;
import unnamed.SettingsClickListener;
import unnamed.WidgetUtils;

public final class SettingsAutoLaunchActivity extends RouteActivity {
    public static final int $stable;
    /**
     * Set once in onCreate, after every required view has been found; the listener and text steps
     * below read their views through it rather than through the raw layout.
     */
    public SettingsAutoLaunchBinding binding;

    static {
        $stable = 0;
    }

    public SettingsAutoLaunchActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID for the error message at the end.
        View inflated = getLayoutInflater().inflate(R.layout.feature_notification_permissions_settings_auto_launch, null, false);
        int id = R.id.autoLaunchPermissionDescription1;
        TextView autoLaunchPermissionDescription1 = (TextView) ViewBindings.findChildViewById(inflated, id);
        // The lookups are nested, so the first missing view jumps straight to the exception below
        // and the later lookups never run.
        if (autoLaunchPermissionDescription1 != null) {
        id = R.id.autoLaunchPermissionDescription2;
        TextView autoLaunchPermissionDescription2 = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (autoLaunchPermissionDescription2 != null) {
        id = R.id.autoLaunchPermissionDescription3;
        TextView autoLaunchPermissionDescription3 = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (autoLaunchPermissionDescription3 != null) {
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
            // The cast assumes the layout root is a LinearLayout; any other root would throw
            // ClassCastException here.
            LinearLayout inflatedRoot = (LinearLayout) inflated;
        this.binding = new SettingsAutoLaunchBinding(inflatedRoot, autoLaunchPermissionDescription1, autoLaunchPermissionDescription2, autoLaunchPermissionDescription3, backButton, bottomActionCard, goToSettingsButton);

        setContentView(inflatedRoot);

        LinearLayout rootLayout = (LinearLayout) binding.root;
        // Calling getClass() on a null reference throws NullPointerException, so this line works
        // as a non-null check on the binding root.
        rootLayout.getClass();
            
        // Hands both the root and the bottom action card to the shared inset helper, which is why
        // bottomActionCard is a required view above.
        RouteActivity.applyWindowInsets(this, rootLayout, (CardView) binding.bottomActionCard);
        
         ((ImageButton) binding.backButton).setOnClickListener(new SettingsClickListener(this, 0));

         ((Button) binding.goToSettingsButton).setOnClickListener(new SettingsClickListener(this, 1));

        // 第一行文字
TextView firstLine = (TextView) binding.autoLaunchPermissionDescription1;

// The span start is read after the opening quote is appended, so only the phrase is styled: the
// prefix is 3 characters, start is 3, and the 15-character path ends at 18.
SpannableStringBuilder spannable = new SpannableStringBuilder();
spannable.append("打开“");

int start = spannable.length();
spannable.append("设置-应用和服务-应用启动管理");
            // SPAN_INCLUSIVE_EXCLUSIVE makes the end exclusive, so the closing quote appended next
            // falls outside the blue and bold range. Each phrase gets new span objects, because
            // setting the same span object again would move it rather than copy it.
            spannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), start, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
spannable.setSpan(new StyleSpan(Typeface.BOLD), start, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

spannable.append("”");

firstLine.setText(spannable);

// 第二行文字
TextView secondLine = (TextView) binding.autoLaunchPermissionDescription2;

// This line has two styled phrases. start2 is 3, so the 4-character name spans 3 to 7. The
// 5-character text in between moves start3 to 12, so the second phrase spans 12 to 16.
SpannableStringBuilder spannable2 = new SpannableStringBuilder();
spannable2.append("找到“");
int start2 = spannable2.length();
spannable2.append("目标地图");
            spannable2.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), start2, spannable2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
spannable2.setSpan(new StyleSpan(Typeface.BOLD), start2, spannable2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

spannable2.append("”，关闭“");
int start3 = spannable2.length();
spannable2.append("自动管理");
            spannable2.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), start3, spannable2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
spannable2.setSpan(new StyleSpan(Typeface.BOLD), start3, spannable2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

spannable2.append("”");

secondLine.setText(spannable2);

 // Four styled phrases follow the same append-then-span pattern, and their offsets accumulate to
 // 2–6, 13–18, 21–27 and 30–36, for 37 characters in total.
 TextView thirdLine = (TextView) binding.autoLaunchPermissionDescription3;
            SpannableStringBuilder thirdSpannable = new SpannableStringBuilder();
            thirdSpannable.append("在“");
            int thirdStart = thirdSpannable.length();
            thirdSpannable.append("手动管理");
            thirdSpannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), thirdStart, thirdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            thirdSpannable.setSpan(new StyleSpan(Typeface.BOLD), thirdStart, thirdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            thirdSpannable.append("”弹窗中开启“");
            int thirdStart2 = thirdSpannable.length();
            thirdSpannable.append("允许自启动");
            thirdSpannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), thirdStart2, thirdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            thirdSpannable.setSpan(new StyleSpan(Typeface.BOLD), thirdStart2, thirdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            thirdSpannable.append("”、“");
            int thirdStart3 = thirdSpannable.length();
            thirdSpannable.append("允许关联启动");
            thirdSpannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), thirdStart3, thirdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            thirdSpannable.setSpan(new StyleSpan(Typeface.BOLD), thirdStart3, thirdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            thirdSpannable.append("”和“");
            int thirdStart4 = thirdSpannable.length();
            thirdSpannable.append("允许后台活动");
            thirdSpannable.setSpan(new ForegroundColorSpan(getColor(R.color.blue)), thirdStart4, thirdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            thirdSpannable.setSpan(new StyleSpan(Typeface.BOLD), thirdStart4, thirdSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            thirdSpannable.append("”");
            thirdLine.setText(thirdSpannable);
        // Normal exit, reached only when every view lookup succeeded.
        return;
            }
            }
            }
            }
            }
            }
            }
        
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable resource name for the message.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }
}
