/*
 * A single attach-state listener whose behavior is chosen by kind, with the type of target
 * depending on kind. Kind 0 takes a ViewLayoutHolder, 1 a weak reference to an EmojiPopup, 2 a
 * TextInputLayoutHost, 3 a View, and any other kind a LayoutListenerHolder. Kinds 0, 1 and the
 * default unregister themselves on detach, and kind 3 on attach, so each of these runs its work
 * once. Kind 2 stays registered and adds or removes its touch-exploration proxy on every attach
 * and detach. A target of the wrong type for its kind throws ClassCastException at the first
 * callback that casts it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import unnamed.ClearTextEndIconDelegateTypes.ActivityResultOptions;
import unnamed.ClearTextEndIconDelegateTypes.TextInputLayoutHost;

// 附着监听的合并类，按 kind 分派：
// 0 移除 ViewLayoutHolder 的全局布局监听, 1 弱引用 EmojiPopup 的 insets 监听,
// 2 触屏探索状态监听, 3 附着后刷新无障碍, 其他 移除 LayoutListenerHolder 的全局布局监听
public final class MultiAttachListener implements View.OnAttachStateChangeListener {
    /**
     * The popup is held weakly, so this listener, which the view keeps while it is registered,
     * does not keep the popup and its activity reachable.
     */
    public MultiAttachListener(EmojiPopup popup) {
        this.kind = 1;
        this.target = new WeakReference<EmojiPopup>(popup);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {

        switch (this.kind) {
            case 0:
                return;

            case 1: {
                // 给活动窗口设置 insets 监听
                view.getClass();
                EmojiPopup popup = ((WeakReference<EmojiPopup>) this.target).get();
                if (popup != null) {
                    Window window = popup.activity.getWindow();
                    // A view holds only one apply-insets listener, so this replaces whatever
                    // listener the decor view had before.
                    window.getDecorView().setOnApplyWindowInsetsListener(new KeyboardInsetsListener(popup));
                }
                return;
            }

            case 2: {
                // 注册触屏探索状态监听
                TextInputLayoutHost tip = (TextInputLayoutHost) this.target;
                AccessibilityManager manager = tip.accessibilityManager;
                if (tip.listener != null && manager != null) {
                    // Registering only while attached pairs this add with the remove in
                    // onViewDetachedFromWindow.
                    if (tip.isAttachedToWindow()) {
                        ActivityResultOptions listener = tip.listener;
                        TouchExplorationListener proxy = new TouchExplorationListener(listener);
                        manager.addTouchExplorationStateChangeListener(proxy);
                    }
                }
                return;
            }

            case 3: {
                // 移除自身、请求重新分发 insets
                View host = (View) this.target;
                // Removing itself first makes the insets request run once per listener.
                host.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(host);
                return;
            }

            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {

        switch (this.kind) {
            case 0: {
                // 移除全局布局监听
                ViewLayoutHolder holder = (ViewLayoutHolder) this.target;
                ViewTreeObserver observer = holder.treeObserver;
                if (observer != null) {
                    // A ViewTreeObserver stops being alive once the view moves between trees, and
                    // calling remove on a dead one throws IllegalStateException, so the view's
                    // current observer is used instead.
                    if (!observer.isAlive()) {
                        holder.treeObserver = view.getViewTreeObserver();
                    }
                    holder.treeObserver.removeGlobalOnLayoutListener(holder.listener);
                }
                // Once removed, later attach and detach events for this view no longer reach this
                // listener.
                view.removeOnAttachStateChangeListener(this);
                return;
            }

            case 1: {
                // 清理 insets 监听
                view.getClass();
                WeakReference<EmojiPopup> reference = (WeakReference<EmojiPopup>) this.target;
                EmojiPopup popup = reference.get();
                if (popup != null) {
                    // The popup is dismissed before its insets and dismiss listeners are cleared.
                    // Clearing the reference afterwards means a later attach finds no popup.
                    popup.dismiss();
                    Window window = popup.activity.getWindow();
                    window.getDecorView().setOnApplyWindowInsetsListener(null);
                    popup.popupWindow.setOnDismissListener(null);
                }
                reference.clear();
                view.removeOnAttachStateChangeListener(this);
                return;
            }

            case 2: {
                // 移除触屏探索监听
                TextInputLayoutHost tip = (TextInputLayoutHost) this.target;
                ActivityResultOptions listener = tip.listener;
                if (listener != null) {
                    AccessibilityManager manager = tip.accessibilityManager;
                    if (manager != null) {
                        // The proxy removed here is a new wrapper around the same listener that
                        // was wrapped when the proxy was added on attach.
                        TouchExplorationListener proxy = new TouchExplorationListener(listener);
                        manager.removeTouchExplorationStateChangeListener(proxy);
                    }
                }
                return;
            }

            case 3:
                return;

            default: {
                // 移除全局布局监听
                LayoutListenerHolder holder = (LayoutListenerHolder) this.target;
                ViewTreeObserver observer = holder.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        holder.treeObserver = view.getViewTreeObserver();
                    }
                    holder.treeObserver.removeGlobalOnLayoutListener(holder.listener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }

    /**
     * kind must match the type of target that its branch casts to; the EmojiPopup constructor is
     * the way to get kind 1 with its weak reference.
     */
    public MultiAttachListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void attachHook(View view) {}

    private void detachHook(View view) {}

    private void layoutHook(View view) {}

    public final int kind;
    public final java.lang.Object target;
}
