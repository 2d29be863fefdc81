/*
 * Abstract base for helpers that turn layout measurements along one axis for a RecyclerView layout
 * manager. Subclasses supply the decorated-bounds, padding and child operations. The base keeps
 * the layout manager, a scratch object and the last seen total space, and getTotalSpaceChange
 * compares that stored value with the current getTotalSpace. createOrientationHelper picks the
 * implementation for orientation 0 or 1.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelperBase{
	/**
	 * Integer.MIN_VALUE marks that no total space has been recorded yet.
	 */
	public int lastTotalSpace;
	/**
	 * Typed as Object because the constructors store a Rect, a String or a LayoutScratch here.
	 */
	public final Object scratch;
	public final Object layoutManager;
	public OrientationHelperBase(RecyclerView.LayoutManager layoutManager){
		lastTotalSpace=Integer.MIN_VALUE;
		scratch=new Rect();
		this.layoutManager=layoutManager;
	}
	public static OrientationHelperBase createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation){
		switch(orientation){
			case 0:
				return new OrientationHelperImpl(layoutManager, 0);
			case 1:
				return new OrientationHelperImpl(layoutManager, 1);
		}
		// Any orientation other than 0 or 1 goes to CoroutineErrors.fail.
		CoroutineErrors.fail("invalid orientation");
		return null;
	}
	public abstract void onAttach(SqlConnection recycler);
	public abstract void detachView(SqlConnection recycler);
	public abstract int getDecoratedStart(View view);
	public abstract int getDecoratedEnd(View view);
	public abstract int getDecoratedMeasurement(View view);
	public abstract int getDecoratedMeasurementInOther(View view);
	public abstract int getStartAfterPadding();
	public abstract int getEndAfterPadding();
	public abstract int getStartPadding();
	public abstract int getEndPadding();
	public abstract int getMode();
	public abstract int getTotalSpace();
	public abstract int getEnd();
	public abstract int getChildStart(View view);
	public abstract int getChildEnd(View view);
	public abstract void offsetChildren(int amount);
	public abstract void recycleChildren(SqlConnection recycler);
	public abstract void measureChild(SqlConnection view);
	public abstract void removeChild(SqlConnection view);
	public abstract void layoutChildren(SqlConnection view);
	public abstract FlaggedText createLayoutState(SqlConnection view);
	/**
	 * Returns 0 while the sentinel is unset. Otherwise, for example, lastTotalSpace 1000 and
	 * getTotalSpace 1200 give 200.
	 */
	public int getTotalSpaceChange(){
		if(Integer.MIN_VALUE == lastTotalSpace){
			return 0;
		}
		return getTotalSpace()-lastTotalSpace;
	}
	public OrientationHelperBase(String layoutManager, int lastTotalSpace, String scratch){
		// Stores the given values as they are, so a caller that passes Integer.MIN_VALUE keeps the
		// unset sentinel.
		this.lastTotalSpace=lastTotalSpace;
		this.layoutManager=layoutManager;
		this.scratch=scratch;
	}
	public OrientationHelperBase(ResultCallback layoutManager){
		// Starts at 0 rather than the sentinel, so getTotalSpaceChange returns the full
		// getTotalSpace at once.
		lastTotalSpace=0;
		scratch=new LayoutScratch();
		this.layoutManager=layoutManager;
	}
}
