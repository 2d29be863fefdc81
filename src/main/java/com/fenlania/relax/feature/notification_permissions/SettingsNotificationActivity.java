/*
 * Shows a screen of instructions for turning on notifications in system settings. onCreate
 * inflates the layout and looks up each required child view in a fixed order. It either wraps the
 * views in SettingsNotificationBinding or throws, naming the first view it could not find. After
 * setContentView, it attaches SettingsNotificationClickListener to the back and settings buttons,
 * told apart by index 0 or 1. It then fills two description views with text in which each quoted
 * setting label is blue and bold.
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

import unnamed.SettingsNotificationBinding;
import unnamed.SettingsNotificationClickListener;
import unnamed.RouteActivity;

public final class SettingsNotificationActivity extends RouteActivity {

    public final static int DEFAULT_VALUE = 0;

    public SettingsNotificationBinding binding;

    public SettingsNotificationActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the returned view is the layout's own root.
        // It is later cast to LinearLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.feature_notification_permissions_settings_notification, null, false);
        // i holds the id of the view being looked up, so when a lookup returns null the nested ifs
        // fall through to the throw with that id still set.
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
                        i = R.id.title;
                        TextView title = ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            // Reached only when all five lookups found their views.
                            LinearLayout layout = (LinearLayout) view;
                            binding = new SettingsNotificationBinding(layout, backButton, goToSettingsButton, notificationPermissionDescription1, notificationPermissionDescription2, 9);
                            // The binding is stored in the field before setContentView, and the
                            // listeners and texts below reach the views through it.
                            setContentView(layout);
                            applyEdgeToEdge((LinearLayout) binding.root, false);
                            ((ImageButton) binding.backButton).setOnClickListener(new SettingsNotificationClickListener(this, 0));
                            ((Button) binding.goToSettingsButton).setOnClickListener(new SettingsNotificationClickListener(this, 1));
                            TextView textView = (TextView) binding.notificationPermissionDescription1;
                            // Each description alternates plain text with highlighted labels; the
                            // quote marks around each label are plain text.
                            SpannableStringBuilder description1Builder = new SpannableStringBuilder().append("打开“");
                            {
                                // The highlighted part is appended in blue, then the whole part is made bold
                                int spanStart = description1Builder.length();
                                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the colour does not
                                // spread onto the quote appended right after the label. Here the
                                // prefix is 3 characters and the label 5, so spanStart is 3 and
                                // spanEnd is 8.
                                int spanEnd = description1Builder.append("设置-通知", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                // spanStart must be read before append grows the builder,
                                // otherwise the bold span would start after the label instead of
                                // covering it.
                                description1Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                            }
                            description1Builder.append("”，找到“");
                            {
                                // The 5-character separator just appended moves the start to 13,
                                // and the 4-character label ends at 17.
                                int spanStart = description1Builder.length();
                                int spanEnd = description1Builder.append("目标地图", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                description1Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                            }
                            description1Builder.append("”开启“");
                            {
                                int spanStart = description1Builder.length();
                                int spanEnd = description1Builder.append("允许通知", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                description1Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                            }
                            // append returns the builder itself, so setText receives the full text
                            // including the closing quote.
                            textView.setText(description1Builder.append("”"));
                            TextView textView2 = (TextView) binding.notificationPermissionDescription2;
                            // Built the same way as the first description, with three labels
                            // separated by plain quoted punctuation.
                            SpannableStringBuilder description2Builder = new SpannableStringBuilder().append("开启“");
                            {
                                int spanStart = description2Builder.length();
                                int spanEnd = description2Builder.append("锁屏通知", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                description2Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                            }
                            description2Builder.append("”、“");
                            {
                                int spanStart = description2Builder.length();
                                int spanEnd = description2Builder.append("横幅通知", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                description2Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                            }
                            description2Builder.append("”和“");
                            {
                                int spanStart = description2Builder.length();
                                int spanEnd = description2Builder.append("允许打扰", new ForegroundColorSpan(getColor(R.color.blue)), 17).length();
                                description2Builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 17);
                            }
                            textView2.setText(description2Builder.append("”"));
                            return;
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws a NullPointerException. getResourceName turns the id left in i into
        // its resource name, so the message says which view is missing.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
