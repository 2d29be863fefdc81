/*
 * Forwards p56 callbacks to t47.q on one ViewGroup. c passes true, and b and e pass false. After e
 * has run, d skips its call, and d always ends by calling transition.x(this).
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupVisibilityListener extends p56 {
    public final ViewGroup container;
    public boolean hidden;

    public ViewGroupVisibilityListener(ViewGroup viewGroup) {
        this.container = viewGroup;
        this.hidden = false;
    }

    @Override // unnamed.p56
    public final void b() {
        t47.q(this.container, false);
    }

    @Override // unnamed.p56
    public final void c() {
        t47.q(this.container, true);
    }

    @Override // unnamed.p56
    public final void d(o56 transition) {
        if (!this.hidden) {
            t47.q(this.container, false);
        }
        transition.x(this);
    }

    @Override // unnamed.p56
    public final void e() {
        t47.q(this.container, false);
        this.hidden = true;
    }
}
