/*
 * Shows the same kind of notification-instructions screen as SettingsNotificationActivity, but
 * with four description views, each holding one or two blue bold labels. onCreate looks up seven
 * child views in order, tracking each id in i, and throws naming the first missing one. Otherwise
 * it builds SettingsNotificationForXiaomiBinding and sets the content view. It then wires the back
 * and settings buttons to SettingsNotificationClickListener with indices 0 and 1 and sets the four
 * texts.
 */
package com.fenlania.relax.feature.notification_permissions;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

import unnamed.SettingsNotificationForXiaomiBinding;
import unnamed.SettingsNotificationClickListener;
import unnamed.RouteActivity;

public final class SettingsNotificationForXiaomiActivity extends RouteActivity {

    public final static int DEFAULT_VALUE = 0;

    public SettingsNotificationForXiaomiBinding binding;

    public SettingsNotificationForXiaomiActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the returned view is the layout root, which must be a
        // LinearLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.feature_notification_permissions_settings_notification_for_xiaomi, null, false);
        // i is updated before each lookup, so on failure it names the view that was not found.
        int i = R.id.backButton;
        ImageButton backButton = ViewBindings.findChildViewById(view, R.id.backButton);
        if (backButton != null) {
            i = R.id.goToSettingsButton;
            Button goToSettingsButton = ViewBindings.findChildViewById(view, R.id.goToSettingsButton);
            if (goToSettingsButton != null) {
                i = R.id.notificationPermissionDescription1;
                TextView notificationPermissionDescription1 = ViewBindings.findChildViewById(view, R.id.notificationPermissionDescription1);
                if (notificationPermissionDescription1 != null) {
                    i = R.id.notificationPermissionDescription2;
                    TextView notificationPermissionDescription2 = ViewBindings.findChildViewById(view, R.id.notificationPermissionDescription2);
                    if (notificationPermissionDescription2 != null) {
                        i = R.id.notificationPermissionDescription3;
                        TextView notificationPermissionDescription3 = ViewBindings.findChildViewById(view, R.id.notificationPermissionDescription3);
                        if (notificationPermissionDescription3 != null) {
                            i = R.id.notificationPermissionDescription4;
                            TextView notificationPermissionDescription4 = ViewBindings.findChildViewById(view, R.id.notificationPermissionDescription4);
                            if (notificationPermissionDescription4 != null) {
                                i = R.id.title;
                                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    // Reached only when all seven lookups succeeded.
                                    LinearLayout layout = (LinearLayout) view;
                                    // This binding receives all four description views, and the
                                    // texts below are read back through it.
                                    binding = new SettingsNotificationForXiaomiBinding(layout, backButton, goToSettingsButton, notificationPermissionDescription1, notificationPermissionDescription2, notificationPermissionDescription3, notificationPermissionDescription4);
                                    setContentView(layout);
                                    applyEdgeToEdge((LinearLayout) binding.root, false);
                                    ((ImageButton) binding.backButton).setOnClickListener(new SettingsNotificationClickListener(this, 0));
                                    ((Button) binding.goToSettingsButton).setOnClickListener(new SettingsNotificationClickListener(this, 1));
                                    TextView textView = (TextView) binding.notificationPermissionDescription1;
                                    SpannableStringBuilder description1Builder = new SpannableStringBuilder().append("在“");
                                    {
                                        // The highlighted part is appended in blue, then the whole part is made bold
                                        int spanStart = description1Builder.length();
                                        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so neither span
                                        // grows over the sentence appended after the label. The
                                        // 2-character prefix places the label from 2 to 6.
                                        int spanEnd = description1Builder.append("通知管理", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                        description1Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                                    }
                                    // The label is followed by a full sentence, so this
                                    // description has only one highlighted part.
                                    textView.setText(description1Builder.append("”页，确保本页所有开关都开启。"));
                                    TextView textView2 = (TextView) binding.notificationPermissionDescription2;
                                    SpannableStringBuilder description2Builder = new SpannableStringBuilder().append("点击“");
                                    {
                                        int spanStart = description2Builder.length();
                                        // The 3-character prefix gives a span from 3 to 9 for this
                                        // 6-character label.
                                        int spanEnd = description2Builder.append("通知过滤规则", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                        description2Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                                    }
                                    description2Builder.append("”，选择“");
                                    {
                                        int spanStart = description2Builder.length();
                                        // The 5-character separator moves the start to 14, and the
                                        // 6-character label ends at 20.
                                        int spanEnd = description2Builder.append("全部设为重要", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                        description2Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                                    }
                                    // append returns the builder, so setText gets the whole text
                                    // with its closing quote.
                                    textView2.setText(description2Builder.append("”"));
                                    TextView textView3 = (TextView) binding.notificationPermissionDescription3;
                                    SpannableStringBuilder description3Builder = new SpannableStringBuilder().append("进入“");
                                    {
                                        int spanStart = description3Builder.length();
                                        // The 3-character prefix and the 4-character label give a
                                        // span from 3 to 7.
                                        int spanEnd = description3Builder.append("通知类别", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                        description3Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                                    }
                                    textView3.setText(description3Builder.append("”，确保所有开关都开启。"));
                                    TextView textView4 = (TextView) binding.notificationPermissionDescription4;
                                    SpannableStringBuilder description4Builder = new SpannableStringBuilder().append("在锁定屏幕上，选择“");
                                    // StyleSpan(1) is bold. Here the span object and colour are
                                    // prepared first, and the append happens inside the setSpan
                                    // call.
                                    StyleSpan styleSpan = new StyleSpan(1);
                                    // Taken before append runs, and equal to the length passed
                                    // as the append position.
                                    int spanStart = description4Builder.length();
                                    // Read before the call, so the ForegroundColorSpan built among
                                    // the setSpan arguments gets the same blue as the other
                                    // labels.
                                    int color = getColor(R.color.blue);
                                    // Java evaluates arguments left to right, so append adds
                                    // the text and returns its end before setSpan applies bold
                                    // from spanStart. 在锁定屏幕上，选择“ is 10 characters and 显示通知及其内容 is
                                    // 8, so the bold covers 10 to 18.
                                    description4Builder.setSpan(styleSpan, spanStart, description4Builder.append("显示通知及其内容", new ForegroundColorSpan(color), 17).length(), 17);
                                    // The closing text lands after index 18, outside both spans,
                                    // because their end is exclusive.
                                    textView4.setText(description4Builder.append("”。"));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws a NullPointerException whose message carries the resource name of
        // the id left in i.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
