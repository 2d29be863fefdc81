/*
 * Implements a zero-argument Kotlin function whose behaviour is chosen by the int tag given at
 * construction and applied to the single payload object. Most tags cast the payload and call its
 * invoke, return the payload unchanged, or chain to another DispatchingLambda. A few tags do the
 * work inline, such as building a sized emoji drawable for EmojiSpan's lazy field (tag 8) or
 * checking a preferences file extension (tag 26). The payload's runtime type must suit the tag,
 * otherwise the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.ios.IosEmoji;

import java.io.File;
import java.util.LinkedHashMap;

public final class DispatchingLambda extends Lambda implements Function0 {
	/**
	 * Selects the switch branch in invoke; any value outside 0 to 28 falls to the default branch.
	 */
	public final int tag;
	public final Object payload;
	public DispatchingLambda(int tag, Object payload){
		super(0);
		this.tag=tag;
		this.payload=payload;
	}
	@Override
	public Object invoke(){
		switch(tag){
			case 0:
				return ((ProviderAccessor)payload).invoke();
			case 1:{
				FullScreenDialogGeometry geometry=(FullScreenDialogGeometry)payload;
				// Clears the geometry's current value and returns Unit.
				geometry.current=null;
				return UnitValue.INSTANCE;
			}
			case 2:
				return ((ActionDispatcher)payload).invoke();
			case 3:
				return ((StoreOwnerSupplier)payload).invoke();
			case 4:
				return ((WidgetLifecycleSupplier)payload).invoke();
			case 5:
				return (DateRangePickerDialog)payload;
			case 6:
				return ((DispatchingLambda)payload).invoke();
			case 7:
				return ((ActionDispatcher)payload).invoke();
			case 8:{
				EmojiSpan span=(EmojiSpan)payload;
				// touches the emoji registry so it is initialised before the provider is used
				LinkedHashMap map=EmojiRegistry.emojiMap;
				com.vanniktech.emoji.EmojiProvider h=EmojiRegistry.emojiProvider();
				Emoji emoji=span.emoji;
				Context context=span.context;
				// Casts the provider to the Android provider to get a drawable for the span's
				// emoji and context.
				Drawable drawable=((com.vanniktech.emoji.EmojiAndroidProvider)h).getDrawable(emoji, context);
				float size=span.size;
				// Truncates the span size to whole pixels and makes the bounds square; for
				// example, size 23.7 gives 23 by 23.
				int x=(int)size;
				drawable.setBounds(0, 0, x, x);
				return drawable;
			}
			case 9:
				File file=(File)payload;
				Object lock=ResourceRegistry.lock;
				// The removal runs under the registry lock, so it cannot interleave with other
				// code holding that lock.
				synchronized(lock){
					ResourceRegistry.registry.remove(file.getAbsolutePath());
					return UnitValue.INSTANCE;
				}
			case 10:
				return (AllTasksDoneDialogFragment)payload;
			case 11:
				return ((DispatchingLambda)payload).invoke();
			case 12:
				return (GoalDoneDialogFragment)payload;
			case 13:
				return ((DispatchingLambda)payload).invoke();
			case 14:
				return ((StoreOwnerProvider)payload).invoke();
			case 15:
				// the base emoji at the end of the parent chain
				return ((IosEmoji)payload).getBase();
			case 16:
				return (LoopInfoBottomSheetDialog)payload;
			case 17:
				return ((DispatchingLambda)payload).invoke();
			case 18:
				return ((PlanLoader)payload).invoke();
			case 19:
				return ((EntryPointFactory)payload).invoke();
			case 20:
				// Reaches through the dispatcher's payload to the dialog fragment and returns its
				// required owner.
				return ((TaskLoopInfoDialogFragment)((ActionDispatcher)payload).payload).requireOwner();
			case 21:
				return ((DefaultOwnerProvider)payload).invoke();
			case 22:
				return ((Function0)payload).invoke();
			case 23:
				((Refreshable)payload).refresh();
				return UnitValue.INSTANCE;
			case 24:
				return (NoneQuantityLoopTaskLastDayDoneDialog)payload;
			case 25:
				return ((DispatchingLambda)payload).invoke();
			case 26:
				IPreferencesFileSupplier supplier=(IPreferencesFileSupplier)payload;
				File it=(File)supplier.invoke();
				final String name=it.getName();
				String extension="";
				// The extension is the text after the last dot, and a name with no dot yields an
				// empty extension. Example: settings.preferences_pb passes and returns its
				// absolute file, while settings.pb or settings throws IllegalStateException.
				int lastDot=name.lastIndexOf('.', name.length()-1);
				if(lastDot!=-1){
					extension=name.substring(lastDot+1, name.length());
				}
				if(!extension.equals("preferences_pb")){
					throw new IllegalStateException(("File extension for file: "+it+" does not match required extension for Preferences file: preferences_pb").toString());
				}
				final File file1=it.getAbsoluteFile();
				return file1;
			case 27:
				return (TaskDoneDialogFragment)payload;
			case 28:
				return ((DispatchingLambda)payload).invoke();
			default:
				// Tags not listed above build a store from the payload as a StoreOwner.
				return ProfileIo.storeOf((StoreOwner)payload);
		}
	}
	/**
	 * Stores the function as the payload; the middle argument is not kept.
	 */
	public DispatchingLambda(Function0 function, Object ignored, int tag){
		super(0);
		this.tag=tag;
		this.payload=function;
	}
}
