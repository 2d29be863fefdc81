/*
 * Lifecycle observer that lets the window draw its own system bar backgrounds and reports the
 * space the bars, and on newer systems the keyboard, take up. On create it clears the translucent
 * bar flags and installs a decor-view insets listener that passes top and bottom sizes to
 * onPaddingChange; on destroy it removes that listener.
 */
package com.fenlania.relax.utils

import android.os.Build
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.max

class ImmersiveMode(
    private val window: Window,
    private val onPaddingChange: (top: Int, bottom: Int) -> Unit
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // 去除默认的状态栏导航栏背景色
        window.attributes.also { params ->
            params.flags = params.flags and
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            params.flags =
                params.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION.inv()
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        }

        window.decorView.setOnApplyWindowInsetsListener { _, windowInsets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and later the bar and keyboard insets are added, e.g. a 120 px
                // navigation bar plus a 900 px keyboard reports bottom 1020.
                val statusAndNavigationBarInsets = windowInsets.getInsets(
                    WindowInsets.Type.systemBars()
                )
                val keyboardInsets = windowInsets.getInsets(
                    WindowInsets.Type.ime()
                )
                onPaddingChange(
                    statusAndNavigationBarInsets.top + keyboardInsets.top,
                    statusAndNavigationBarInsets.bottom + keyboardInsets.bottom
                )
                // Returning CONSUMED keeps these insets from reaching child views.
                return@setOnApplyWindowInsetsListener WindowInsets.CONSUMED
            } else {
                // Older releases use the larger of the system-window and stable inset for each
                // edge.
                onPaddingChange(
                    max(windowInsets.systemWindowInsetTop, windowInsets.stableInsetTop),
                    max(windowInsets.systemWindowInsetBottom, windowInsets.stableInsetBottom)
                )
                @Suppress("DEPRECATION")
                return@setOnApplyWindowInsetsListener windowInsets.consumeStableInsets()
                    .consumeSystemWindowInsets()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the listener stops onPaddingChange from being called after the owner is
        // destroyed.
        window.decorView.setOnApplyWindowInsetsListener(null)
    }
}
