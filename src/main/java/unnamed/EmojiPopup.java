/*
 * Builds an emoji picker popup for a view's activity, tied to an EditText. The constructor
 * resolves theme colors and finds the hosting Activity by unwrapping the context. It then builds
 * and themes an EmojiPaletteView, fills its tab strip with recent, category, search and backspace
 * buttons, wires the ViewPager, and configures the PopupWindow and keyboard listeners. dismiss
 * undoes this: it closes the popup and any variant popup, runs cleanup on a background thread,
 * detaches the result receiver and restores saved IME options. The two share previousImeOptions,
 * where -1 means nothing was saved.
 */
package unnamed;

import unnamed.EmojiPopupTypes.EmojiRepository;
import unnamed.EmojiPopupTypes.EmojiPagerAdapter;
import unnamed.EmojiPopupTypes.PopupDismissListener;
import com.vanniktech.emoji.recent.NoRecentEmoji;
import com.vanniktech.emoji.recent.RecentEmoji;
import com.vanniktech.emoji.search.NoSearchEmoji;
import com.vanniktech.emoji.search.SearchEmoji;
import com.vanniktech.emoji.variant.NoVariantEmoji;
import com.vanniktech.emoji.variant.VariantEmoji;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EdgeEffect;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenlania.relax.R;
import com.vanniktech.emoji.EmojiTheming;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.internal.EmojiResultReceiver;
import com.vanniktech.ui.Color;
import unnamed.EmojiPopupTypes.CategoryTabClickListener;
import unnamed.EmojiPopupTypes.EmojiPageChangeListener;
import unnamed.EmojiPopupTypes.RepeatTouchListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EmojiPopup {
   public final Activity activity;
   public final EmojiPaletteView emojiView;
   public final PopupDismissListener dismissListener;
   public final View rootView;
   public final PopupWindow popupWindow;
   public final EditText editText;
   public boolean isKeyboardOpen;
   /**
    * -1 means no IME options were saved; dismiss restores them only when this holds another value.
    */
   public int previousImeOptions;
   public int recentEmojiMode;
   public int variantEmojiMode;
   public boolean isVariantPopupShowing;
   /**
    * Created on a Handler for the main looper, so results are delivered on the UI thread.
    */
   public final EmojiResultReceiver resultReceiver;

   public EmojiPopup(View view, EditText editText, OnEmojiClickListener listener)	{
      super();
      try {
         Context context = view.getContext();
         context.getClass();
         // Each color is resolved from a theme attribute paired with a fallback color resource.
         // The two text colors are resolved inline while the theming is built.
         int backgroundColor = ThemeColors.resolveColor(context, R.attr.emojiBackgroundColor, R.color.emoji_background_color);
         int primaryColor = ThemeColors.resolveColor(context, R.attr.colorPrimary, R.color.emoji_primary_color);
         int secondaryColor = ThemeColors.resolveColor(context, R.attr.colorAccent, R.color.emoji_secondary_color);
         int dividerColor = ThemeColors.resolveColor(context, R.attr.emojiDividerColor, R.color.emoji_divider_color);
         EmojiTheming theming = new EmojiTheming(
               backgroundColor, primaryColor, secondaryColor, dividerColor,
                 ThemeColors.resolveColor(context, R.attr.emojiTextColor, R.color.emoji_text_color),
                 ThemeColors.resolveColor(context, R.attr.emojiTextSecondaryColor, R.color.emoji_text_secondary_color));
         view.getClass();
         this.editText = editText;
         View root = view.getRootView();
         root.getClass();
         this.rootView = root;
         Context current = view.getContext();
         current.getClass();

         // Unwrap the context chain until the hosting activity is found.
         while (current instanceof ContextWrapper) {
            // On the first Activity in the chain, the whole popup is built and the constructor
            // returns. A wrapper that is not an Activity is replaced by its base context at the
            // bottom of the loop.
            if (current instanceof Activity) {
               this.activity = (Activity)current;
               EmojiPaletteView paletteView = new EmojiPaletteView(this.activity, null);
               // The palette starts with no buttons and no selected category (-1) until the tab
               // strip is filled below.
               paletteView.categoryButtons = new ImageButton[0];
               paletteView.selectedCategory = -1;
               // The layout is inflated into the palette itself. Orientation 1 is
               // LinearLayout.VERTICAL, so the inflated children stack top to bottom.
               View.inflate(this.activity, R.layout.emoji_view, paletteView);
               paletteView.setOrientation(1);
               this.emojiView = paletteView;
               this.popupWindow = new PopupWindow(this.activity);
               this.previousImeOptions = -1;
               Looper mainLooper = Looper.getMainLooper();
               Handler handler = new Handler(mainLooper);
               this.resultReceiver = new EmojiResultReceiver(handler);
               this.dismissListener = new PopupDismissListener();
               LinkedHashMap emojiMap = EmojiRegistry.emojiMap;
               EmojiRegistry.ensureInstalled();
               Context viewContext = paletteView.getContext();
               paletteView.editText = editText;
               paletteView.theming = theming;
               // Recent, search and variant support start as the No* placeholders. They are set
               // here because the adapter and the button count below read them.
               paletteView.recentEmoji = NoRecentEmoji.INSTANCE;
               paletteView.emojiStore = NoSearchEmoji.INSTANCE;
               paletteView.variantEmoji = NoVariantEmoji.INSTANCE;
               paletteView.listener = listener;
               PayloadHolder payloadHolder = new PayloadHolder(paletteView);
               paletteView.emojiRepository = new EmojiRepository(view, payloadHolder);
               paletteView.setBackgroundColor(theming.backgroundColor);
               View pagerView = paletteView.findViewById(R.id.emojiViewPager);
               pagerView.getClass();
               ViewPager pager = (ViewPager)pagerView;
               Color.Companion colorCompanion = Color.Companion;
               // ViewPager keeps its overscroll glows in the private fields mLeftEdge and
               // mRightEdge, which are found by reflection and tinted with the secondary color. If
               // a field is missing or holds something other than an EdgeEffect, that side keeps
               // its default color. An exception from Field.get leaves unchanged through the catch
               // at the end.
               Field leftEdgeField = RelaxUtilities.findDeclaredField(ViewPager.class, new String[]{"mLeftEdge"});
               Object leftEdge;
               if (leftEdgeField != null) {
                  leftEdge = leftEdgeField.get(pager);
               } else {
                  leftEdge = null;
               }

               EdgeEffect leftEffect;
               if ((leftEffect = (leftEdge instanceof EdgeEffect ? (EdgeEffect)leftEdge : null)) != null) {
                  leftEffect.setColor(theming.secondaryColor);
               }

               Field rightEdgeField = RelaxUtilities.findDeclaredField(ViewPager.class, new String[]{"mRightEdge"});
               Object rightEdge;
               if (rightEdgeField != null) {
                  rightEdge = rightEdgeField.get(pager);
               } else {
                  rightEdge = null;
               }

               EdgeEffect rightEffect;
               if ((rightEffect = (rightEdge instanceof EdgeEffect ? (EdgeEffect)rightEdge : null)) != null) {
                  rightEffect.setColor(theming.secondaryColor);
               }

               paletteView.findViewById(R.id.emojiViewDivider).setBackgroundColor(theming.dividerColor);
               // Page swipes are reported to the palette through EmojiPageChangeListener.
               EmojiPageChangeListener pageChangeListener = new EmojiPageChangeListener(paletteView);
               pager.addOnPageChangeListener(pageChangeListener);
               viewContext.getClass();
               EmojiRegistry.ensureInstalled();
               // One ItemBundle per emoji category; their count and order decide the category
               // tabs.
               ItemBundle[] categories = new EmojiSpriteCache().createDecoders();
               categories.getClass();
               LinearLayout tabLayout = (LinearLayout)paletteView.findViewById(R.id.emojiViewTab);
               OptionsHolder optionsHolder = new OptionsHolder(15, paletteView);
               RecentEmoji recentEmoji = paletteView.recentEmoji;
               // Each null check below re-reads a palette field set above and reports that field
               // by name as not initialized when it is null.
               if (recentEmoji == null) {
                  WidgetRenderUtils.throwNotInitialized("recentEmoji");
                  throw null;
               }

               VariantEmoji variantEmoji = paletteView.variantEmoji;
               if (variantEmoji == null) {
                  WidgetRenderUtils.throwNotInitialized("variantEmoji");
                  throw null;
               }

               EmojiTheming currentTheming = paletteView.theming;
               if (currentTheming == null) {
                  WidgetRenderUtils.throwNotInitialized("theming");
                  throw null;
               }

               EmojiPagerAdapter adapter = new EmojiPagerAdapter(optionsHolder, recentEmoji, variantEmoji, currentTheming);
               paletteView.emojiPagerAdapter = adapter;
               // 1 when an EditText was given, which adds a backspace button at the end of the
               // strip.
               int hasBackspace;
               if (paletteView.editText == null) {
                  hasBackspace = 0;
               } else {
                  hasBackspace = 1;
               }

               SearchEmoji searchEmoji = paletteView.emojiStore;
               if (searchEmoji == null) {
                  WidgetRenderUtils.throwNotInitialized("searchEmoji");
                  throw null;
               }

               // Search counts as disabled when the store is NoSearchEmoji. With the store set
               // above, this always holds, so searchIndex stays null. extraButtons counts the
               // search button only when search is enabled, plus backspace when an EditText is
               // present.
               int searchDisabled = searchEmoji instanceof NoSearchEmoji ? 1 : 0;
               int extraButtons = (searchDisabled ^ 1) + hasBackspace;
               int recentOffset = adapter.hasRecentPage() ? 1 : 0;
               // Slots run in this order: recent at 0 if present, then the categories, then
               // search, then backspace last. For example, 8 categories, a recent page and an
               // EditText give 8 + 1 + 1 = 10 slots, with recent at 0, categories at 1 to 8 and
               // backspace at 9.
               paletteView.categoryButtons = new ImageButton[categories.length + recentOffset + extraButtons];
               EmojiPagerAdapter currentAdapter = paletteView.emojiPagerAdapter;
               if (currentAdapter == null) {
                  WidgetRenderUtils.throwNotInitialized("emojiPagerAdapter");
                  throw null;
               }

               if (currentAdapter.hasRecentPage()) {
                  ImageButton[] buttons = paletteView.categoryButtons;
                  String recentLabel = viewContext.getString(R.string.emoji_category_recent);
                  recentLabel.getClass();
                  tabLayout.getClass();
                  buttons[0] = paletteView.createCategoryButton(viewContext, R.drawable.emoji_recent, recentLabel, tabLayout);
               }

               Integer searchIndex;
               if (searchDisabled == 0) {
                  // Search sits just before backspace, or last when there is no backspace.
                  searchIndex = paletteView.categoryButtons.length - (hasBackspace != 0 ? 2 : 1);
               } else {
                  searchIndex = null;
               }

               Integer backspaceIndex;
               if (hasBackspace != 0) {
                  backspaceIndex = paletteView.categoryButtons.length - 1;
               } else {
                  backspaceIndex = null;
               }

               String languageCode = viewContext.getString(R.string.emoji_language_code);
               languageCode.getClass();
               // The cast in the loop needs the installed provider to be a BundledEmojiProvider;
               // any other provider makes it throw ClassCastException.
               com.vanniktech.emoji.EmojiProvider emojiSource = EmojiRegistry.emojiProvider();
               int categoryCount = categories.length;

               for (int i = 0; i < categoryCount; i++) {
                  ItemBundle category = categories[i];
                  // The tab label is the category's metadata entry for the emoji_language_code
                  // string, or empty when that language has no entry.
                  String label = (String)category.getMetadata().get(languageCode);
                  if (label == null) {
                     label = "";
                  }

                  ((BundledEmojiProvider) emojiSource).getClass();
                  int icon;
                  // The icon is chosen by the category's class. Any other class is passed to
                  // ErrorThrower.throwStateWithValue, with icon left at 0.
                  if (category instanceof FaceCategoryProvider) {
                     icon = R.drawable.emoji_ios_category_smileysandpeople;
                  } else if (category instanceof AnimalsNatureCategory) {
                     icon = R.drawable.emoji_ios_category_animalsandnature;
                  } else if (category instanceof CategoryProvider) {
                     icon = R.drawable.emoji_ios_category_foodanddrink;
                  } else if (category instanceof ActivitiesCategory) {
                     icon = R.drawable.emoji_ios_category_activities;
                  } else if (category instanceof TravelPlacesCategory) {
                     icon = R.drawable.emoji_ios_category_travelandplaces;
                  } else if (category instanceof ObjectsCategory) {
                     icon = R.drawable.emoji_ios_category_objects;
                  } else if (category instanceof SymbolsTranslations) {
                     icon = R.drawable.emoji_ios_category_symbols;
                  } else if (category instanceof FlagsCategory) {
                     icon = R.drawable.emoji_ios_category_flags;
                  } else {
                     ErrorThrower.throwStateWithValue("Unknown ", category);
                     icon = 0;
                  }

                  ImageButton[] buttons = paletteView.categoryButtons;
                  tabLayout.getClass();
                  // Category i comes after the recent button, so it goes at index i +
                  // recentOffset.
                  buttons[i + recentOffset] = paletteView.createCategoryButton(viewContext, icon, label, tabLayout);
               }

               if (searchIndex != null) {
                  ImageButton[] buttons = paletteView.categoryButtons;
                  int index = searchIndex;
                  String searchLabel = viewContext.getString(R.string.emoji_search);
                  searchLabel.getClass();
                  tabLayout.getClass();
                  buttons[index] = paletteView.createCategoryButton(viewContext, R.drawable.emoji_search, searchLabel, tabLayout);
                  View searchButton = paletteView.categoryButtons[searchIndex.intValue()];
                  searchButton.getClass();
                  // Search reacts to clicks with EmojiSearchClickListener in mode 0.
                  searchButton.setOnClickListener(new EmojiSearchClickListener(paletteView, 0));
               }

               if (backspaceIndex != null) {
                  ImageButton[] buttons = paletteView.categoryButtons;
                  int index = backspaceIndex;
                  String backspaceLabel = viewContext.getString(R.string.emoji_backspace);
                  backspaceLabel.getClass();
                  tabLayout.getClass();
                  buttons[index] = paletteView.createCategoryButton(viewContext, R.drawable.emoji_backspace, backspaceLabel, tabLayout);
                  View backspaceButton = paletteView.categoryButtons[backspaceIndex.intValue()];
                  if (backspaceButton != null) {
                     // Backspace uses the same listener class in mode 1, wrapped in
                     // RepeatTouchListener and registered for touches instead of clicks.
                     EmojiSearchClickListener backspaceListener = new EmojiSearchClickListener(paletteView, 1);
                     backspaceButton.setOnTouchListener(new RepeatTouchListener(backspaceListener));
                  }
               }

               // Only the recent and category tabs switch pages. Subtracting extraButtons leaves
               // search and backspace out, and each remaining tab i is wired to pager page i.
               int tabCount = paletteView.categoryButtons.length - extraButtons;

               for (int i = 0; i < tabCount; i++) {
                  View tab = paletteView.categoryButtons[i];
                  if (tab != null) {
                     tab.setOnClickListener(new CategoryTabClickListener(pager, i));
                  }
               }

               adapter = paletteView.emojiPagerAdapter;
               if (adapter != null) {
                  pager.setAdapter(adapter);
                  adapter = paletteView.emojiPagerAdapter;
                  if (adapter != null) {
                     int initialPage;
                     // Opens on the recent page when it exists and has entries. An empty recent
                     // page means opening on page 1, the first category; with no recent page, page
                     // 0.
                     if (adapter.hasRecentPage()) {
                        adapter = paletteView.emojiPagerAdapter;
                        if (adapter != null) {
                           if (adapter.recentEmoji.getRecentEmojis().size() > 0) {
                              initialPage = 0;
                           } else {
                              initialPage = 1;
                           }
                        } else {
                           WidgetRenderUtils.throwNotInitialized("emojiPagerAdapter");
                           throw null;
                        }
                     } else {
                        initialPage = 0;
                     }

                     pager.setCurrentItem(initialPage);
                     // selectCategory keeps the highlighted tab in step with the page set just
                     // above.
                     paletteView.selectCategory(initialPage);
                     this.popupWindow.setContentView(paletteView);
                     // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not
                     // interact with the input method.
                     this.popupWindow.setInputMethodMode(2);
                     Resources resources = this.activity.getResources();
                     this.popupWindow.setBackgroundDrawable(new BitmapDrawable(resources, (Bitmap)null));
                     this.popupWindow.setOnDismissListener(this.dismissListener);
                     // Keyboard insets are watched on the decor view only when the anchor view
                     // already has a parent; the attach state listener is added either way.
                     if (view.getParent() != null) {
                        this.activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new KeyboardInsetsListener(this));
                     }

                     view.addOnAttachStateChangeListener(new MultiAttachListener(this));
                     return;
                  }

                  WidgetRenderUtils.throwNotInitialized("emojiPagerAdapter");
                  throw null;
               }

               WidgetRenderUtils.throwNotInitialized("emojiPagerAdapter");
               throw null;
            }

            ContextWrapper wrapper = (ContextWrapper)current;
            current = wrapper.getBaseContext();
         }

         // Reached only when the context chain contains no Activity.
         CoroutineErrors.fail("The passed Context is not an Activity.");
         throw null;
      } catch (Throwable thrown) {
         // Everything thrown, including checked reflection exceptions, passes through rethrow
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * The main window is dismissed before emojiRepository is checked, so it closes even when the
    * check then throws.
    */
   public final void dismiss() {
      this.popupWindow.dismiss();
      EmojiPaletteView paletteView = this.emojiView;
      EmojiRepository variantPopup = paletteView.emojiRepository;
      if (variantPopup != null) {
         PopupWindow popup = (PopupWindow)variantPopup.popup;
         if (popup != null) {
            popup.dismiss();
         }

         // Clearing the reference lets a later call skip the variant popup already dismissed.
         variantPopup.popup = null;
         // PostedAction 12 runs on a new single-thread executor. shutdown lets that task finish
         // while refusing further work, so the thread can end.
         ExecutorService executor = Executors.newSingleThreadExecutor();
         executor.submit(new PostedAction(12, paletteView));
         executor.shutdown();
         this.resultReceiver.setReceiver(null);
         int imeOptions = this.previousImeOptions;
         // Runs only when IME options were saved. It restores them, restarts input so the keyboard
         // picks them up, and cancels any autofill session when an AutofillManager is available.
         if (imeOptions != -1) {
            TextView textView = this.editText;
            textView.setImeOptions(imeOptions);
            Activity activity = this.activity;
            Object inputService = activity.getSystemService("input_method");
            inputService.getClass();
            ((InputMethodManager)inputService).restartInput(textView);
            AutofillManager autofillManager = activity.getSystemService(AutofillManager.class);
            if (autofillManager != null) {
               autofillManager.cancel();
            }
         }

      } else {
         WidgetRenderUtils.throwNotInitialized("variantPopup");
         throw null;
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Casting to the type parameter lets a checked exception leave without being declared. The
      // RuntimeException return value is never produced; callers write throw rethrow(...) so the
      // statement ends that path.
      throw (T)thrown;
   }
}
