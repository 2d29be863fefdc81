package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The plain types that OptionsHolder's unbuilt cases read: the window-insets case (the compat delegate's
 * status guard listener), the hover case (the cascading menu popup's item hover listener) and the token
 * issuer case (SessionSwitcher's). Each holds only what OptionsHolder uses.
 */
public final class OptionsHolderTypes {

    private OptionsHolderTypes() {
    }

    /** The activity's compat delegate: its sub-decor, action mode view and the status guard drawn under it. */
    public static final class ActivityCallback {
        public final Context context;
        public final ViewGroup subDecor;
        public final View actionModeView;
        public final boolean overlayActionMode;
        public View statusGuard;
        public Rect tempRect1;
        public Rect tempRect2;

        public ActivityCallback(Context context, ViewGroup subDecor, View actionModeView, boolean overlayActionMode) {
            this.context = context;
            this.subDecor = subDecor;
            this.actionModeView = actionModeView;
            this.overlayActionMode = overlayActionMode;
        }
    }

    /** API 29's public way to work out which part of given insets a view keeps for itself. */
    public static final class ViewUtilsApi29 {

        private ViewUtilsApi29() {
        }

        /** Replaces inoutInsets with the insets left for the view's children; outLocalInsets gets the view's own. */
        public static void computeRectInsets(View view, Rect inoutInsets, Rect outLocalInsets) {
            WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
            Insets remaining = view.computeSystemWindowInsets(insets, outLocalInsets).getSystemWindowInsets();
            inoutInsets.set(remaining.left, remaining.top, remaining.right, remaining.bottom);
        }
    }

    /** The hidden View.computeFitSystemWindows method used before API 29, looked up once per process. */
    public static final class WindowFitReflection {
        public static boolean reflectionChecked;
        public static Method computeMethod;

        private WindowFitReflection() {
        }
    }

    /** The cascading menu popup: the handler that delays submenu opening and the menus it shows, in order. */
    public static final class CascadingPopup {
        public final Handler handler;
        public final ArrayList showingMenus = new ArrayList();
        public boolean shouldCloseImmediately;

        public CascadingPopup(Handler handler) {
            this.handler = handler;
        }
    }

    /**
     * Runs 200 ms after an item is hovered: the menu shown after the hovered one closes at once, and an
     * enabled item with a submenu opens it (action flag 4 keeps the parent menus open). Kind 0 is the
     * only case OptionsHolder posts.
     */
    public static final class HoverSubmenuTask implements Runnable {
        public final OptionsHolder holder;
        public final TaskPlacement nextMenu;
        public final MenuItem item;
        public final MenuBuilder menu;
        public final int kind;

        public HoverSubmenuTask(OptionsHolder holder, TaskPlacement nextMenu, MenuItem item, MenuBuilder menu, int kind) {
            this.holder = holder;
            this.nextMenu = nextMenu;
            this.item = item;
            this.menu = menu;
            this.kind = kind;
        }

        @Override
        public void run() {
            CascadingPopup popup = (CascadingPopup) holder.payload;
            if (nextMenu != null) {
                popup.shouldCloseImmediately = true;
                nextMenu.presenter.close(false);
                popup.shouldCloseImmediately = false;
            }
            if (item.isEnabled() && item.hasSubMenu()) {
                menu.performItemAction(item, 4);
            }
        }
    }

    /** The token issuer case (SessionSwitcher's tokenIssuer): revokes the tokens still pending; false when that failed. */
    public interface TokenIssuer {
        boolean revokePending();
    }

    /**
     * Kind 11 (the report-send callback of a newer Crashlytics than the served one): the controller
     * whose pending reports it sends once the settings arrive. Nothing builds kind 11.
     */
    public static final class ReportSendCallback {
        public final CrashReportController controller;

        public ReportSendCallback(CrashReportController controller) {
            this.controller = controller;
        }
    }

    /**
     * Kind 12's product: a repository over the context and the two mappers it is built from. Nothing
     * builds kind 12, so it holds only what the case passes.
     */
    public static final class EmojiRepository {
        public final Context context;
        public final AppUtils3 first;
        public final WidgetHelper second;

        public EmojiRepository(Context context, AppUtils3 first, WidgetHelper second) {
            this.context = context;
            this.first = first;
            this.second = second;
        }
    }
}
