/*
 * Turns every change callback it overrides into one call to a(). With classId 0, a() sets two
 * fields on a ViewPager2. With any other classId, a() asks a TaskSyncCoordinator to refresh its
 * accessibility actions.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends gm3 {
    /**
     * 0 treats payload as a ViewPager2. Any other value treats it as a TaskSyncCoordinator, and
     * the cast happens at callback time.
     */
    public final int classId;
    public final Object payload;

    public PagerDataObserver(int classId, Object obj) {
        this.classId = classId;
        this.payload = obj;
    }

    @Override
    public final void a() {
        int classId = this.classId;
        Object obj = this.payload;
        switch (classId) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                viewPager2.e = true;
                viewPager2.l.l = true;
                return;
            default:
                ((TaskSyncCoordinator) obj).updateAccessibilityActions();
                return;
        }
    }

    @Override
    public final void b(int start, int count, Object obj) {
        // Positions, counts and payload are ignored. Every change goes through a() the same way.
        a();
    }

    @Override
    public final void c(int start, int count) {
        a();
    }

    @Override
    public final void d(int start, int count) {
        a();
    }

    @Override
    public final void e(int start, int count) {
        a();
    }
}
