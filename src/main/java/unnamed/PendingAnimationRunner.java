/*
 * Starts one queued batch of item animations for an ItemChangeAnimator, with type choosing moves,
 * changes or additions. Each branch starts a ViewPropertyAnimator per entry and records the holder
 * in the animator's matching list: movingHolders, changingHolders or addingHolders. It attaches a
 * listener that receives the animator and holder. After the loop the batch list is emptied and
 * removed from the matching collection: moveBatches, changeBatches or addBatches.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

// ItemAnimator 的各种待执行动画 runner
public final class PendingAnimationRunner implements Runnable {
    /**
     * 0 runs a move batch, 1 a change batch and any other value an add batch; it also fixes the
     * element type of items as MoveInfo, ChangeInfo or ViewHolder.
     */
    public final int type;
    public final ItemChangeAnimator animator;
    /**
     * The batch list itself, also held in the animator's batch collection; run empties it, so a
     * second run finds nothing to do.
     */
    public final ArrayList items;

    public PendingAnimationRunner(ItemChangeAnimator owner, ArrayList items, int type) {
        this.type = type;
        this.animator = owner;
        this.items = items;
    }

        @Override
    public void run() {
        int type = this.type;
        int changeIndex = 0;
        int index = 0;
        ArrayList arrayList = this.items;
        ItemChangeAnimator itemAnimator = this.animator;
        switch (type) {
            case 0:

                // 处理需要移动的 view
                int size = arrayList.size();
                while (index < size) {
                    MoveInfo moveInfo = (MoveInfo) arrayList.get(index);
                    RecyclerView.ViewHolder holder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    itemAnimator.getClass();
                    View view = holder.view;
                    // fromX 10 and toX 40 give deltaX 30. Only axes with a nonzero delta get a
                    // translation target of 0, and both deltas go to the listener.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;

                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    // animate() returns the view's own ViewPropertyAnimator, so the translation
                    // targets set above belong to this same animation.
                    final ViewPropertyAnimator animate = view.animate();
                    // The holder is recorded before start, so it is already in movingHolders when
                    // the listener runs.
                    itemAnimator.movingHolders.add(holder);
                    animate.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimationListener(itemAnimator, holder, deltaX, view, deltaY, animate)).start();
                    index++;
                }
                // Clearing and removing only after the loop keeps the list intact while it is
                // being walked.
                arrayList.clear();
                itemAnimator.moveBatches.remove(arrayList);
                return;
            case 1:

                // 处理数据改变的 view
                int size2 = arrayList.size();
                while (changeIndex < size2) {
                    final ChangeInfo changeInfo = (ChangeInfo) arrayList.get(changeIndex);
                    final ArrayList changingHolders = itemAnimator.changingHolders;
                    long duration = itemAnimator.changeDuration;
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    // Either holder of a change may be null; each side that has a view is animated
                    // on its own.
                    View viewChangingOld = oldHolder == null ? null : oldHolder.view;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View viewChangingNew = newHolder == null ? null : newHolder.view;
                    if (viewChangingOld != null) {
                        final ViewPropertyAnimator animate = viewChangingOld.animate().setDuration(duration);
                        changingHolders.add(changeInfo.oldHolder);
                        // The old view moves by the full offset while fading: fromX 0 and toX 50
                        // give translationX 50.
                        animate.translationX(changeInfo.toX - changeInfo.fromX);
                        animate.translationY(changeInfo.toY - changeInfo.fromY);
                        // 从 1 到 0 一个淡出的效果
                        animate.alpha(0.0f).setListener(new ChangeAnimationListener(itemAnimator, changeInfo, animate, viewChangingOld, 0)).start();
                    }
                    if (viewChangingNew != null) {
                        final ViewPropertyAnimator animate2 = viewChangingNew.animate();
                        changingHolders.add(changeInfo.newHolder);
                        // 这里的平移动画是从当前偏移到 (0, 0) 一个平移的效果，同时淡入
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimationListener(itemAnimator, changeInfo, animate2, viewChangingNew, 1)).start();
                    }
                    changeIndex++;
                }
                arrayList.clear();
                itemAnimator.changeBatches.remove(arrayList);
                return;
            default:

                // 处理新增要出现的 view
                int size3 = arrayList.size();
                while (index < size3) {
                    RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) arrayList.get(index);
                    itemAnimator.getClass();
                    final View view2 = holder2.view;
                    final ViewPropertyAnimator animate3 = view2.animate();
                    itemAnimator.addingHolders.add(holder2);
                    // Added items are recorded in addingHolders before start and animated to alpha
                    // 1 over addDuration.
                    animate3.alpha(1.0f).setDuration(itemAnimator.addDuration).setListener(new ItemAnimatorListener(itemAnimator, holder2, view2, animate3)).start();
                    index++;
                }
                arrayList.clear();
                itemAnimator.addBatches.remove(arrayList);
                return;
        }
    }
}
