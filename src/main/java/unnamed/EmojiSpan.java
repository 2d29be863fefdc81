/*
 * Text span that draws an emoji at a fixed pixel size, centred on the text line. DispatchingLambda
 * tag 8 creates the drawable on the first getDrawable call, fetching it from the emoji provider
 * and giving it square bounds of the span's size. Both draw and getSize read the paint's font
 * metrics, so the drawn emoji and the reported line box agree.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.vanniktech.emoji.Emoji;

public final class EmojiSpan extends DynamicDrawableSpan{
	  public final Context context;
	
	  public final Emoji emoji;
	
	  public final float size;
	
	  public final Lazy drawable;
	public EmojiSpan(Context context, Emoji emoji, float size){
		
		this.context=context;
		this.emoji=emoji;
		this.size=size;
		// NONE mode builds the drawable on first access without any locking.
		drawable=LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchingLambda(8, this));
	}
	@Override
	 public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint){
		canvas.getClass();
		text.getClass();
		paint.getClass();
		Drawable b=getDrawable();
		Paint.FontMetrics fm=paint.getFontMetrics();
		// Centres the emoji on the text line. With y 100, ascent -40 and descent 10, lineCenter is
		// 110-25 = 85, and size 30 puts the top at 70.
		float lineCenter=((fm.descent+y)-((fm.descent-fm.ascent)/2.0f));
		float fontMiddle=lineCenter-(size/2.0f);
		canvas.save();
		canvas.translate(x, fontMiddle);
		b.draw(canvas);
		canvas.restore();
	}
	@Override
	public Drawable getDrawable(){
		return (Drawable)(drawable.getValue());
	}
	@Override
	 public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics){
		float desiredHeight;
		paint.getClass();
		text.getClass();
		desiredHeight=size;
		// If the size rounds to the font line height, the font's own metrics are kept. Otherwise
		// they are replaced by a box of height size centred on the font middle; for example,
		// ascent -40, descent 10 and size 30 give middle -15, top -30 and bottom 0.
		if(fontMetrics!=null){
			Paint.FontMetrics fm=paint.getFontMetrics();
			float fontLineHeight=(Math.abs(fm.ascent)+Math.abs(fm.descent));
			if(MiscUtils.roundToInt(desiredHeight)==MiscUtils.roundToInt(fontLineHeight)){
				fontMetrics.ascent=(int)fm.ascent;
				fontMetrics.descent=(int)fm.descent;
				fontMetrics.top=(int)fm.top;
				fontMetrics.bottom=(int)fm.bottom;
			}
			else{
				float fontMiddle=fm.ascent+((fm.descent-fm.ascent)/2.0f);
				float newTop=(fontMiddle-desiredHeight/2.0f);
				fontMetrics.top=(int)newTop;
				fontMetrics.ascent=(int)newTop;
				float newBottom=(fontMiddle+desiredHeight/2.0f);
				fontMetrics.descent=(int)newBottom;
				fontMetrics.bottom=(int)newBottom;
			}
		}
		// The reported width is the size truncated to int.
		return (int)desiredHeight;
	}
}
