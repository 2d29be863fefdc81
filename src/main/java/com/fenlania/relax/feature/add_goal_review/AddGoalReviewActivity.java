/*
 * Builds a screen that loads data for one goal, identified by a UUID obtained lazily, and takes
 * text plus an emoji chosen from a popup. onCreate registers the back callback and ends the
 * activity when no goal id is available. It then inflates and checks the layout, and wires system
 * bars, window insets, the emoji registry and popup, the listeners and a collecting coroutine,
 * before asking the view model once to load the goal. setInputEnabled depends on binding, which
 * only onCreate sets. onStart resumes a lazily created runner each time the activity starts.
 */
package com.fenlania.relax.feature.add_goal_review;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelLazy;
import androidx.core.view.ViewCompat;
import unnamed.OwnerSupplier;
import unnamed.RouteActivity;
import androidx.viewbinding.ViewBindings;
import unnamed.CommonUtils5;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.ios.IosEmoji;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import unnamed.ParcelUtils2;
import unnamed.EffectBatchRunner;
import unnamed.AddGoalReviewBackPressedCallback;
import unnamed.AddGoalReviewClickListener;
import unnamed.AddGoalReviewStateCollector;
import unnamed.AddGoalReviewTextWatcher;
import unnamed.AddGoalReviewProvider;
import unnamed.AddGoalReviewViewModel;
import unnamed.BundledEmojiProvider;
import unnamed.EmojiPopupCallback;
import unnamed.EmojiPopupToggleListener;
import unnamed.EmojiRegistry;
import unnamed.LoadGoalReviewIntent;
import unnamed.PaddingInsetsListener;
import unnamed.RootViewHelper;
import unnamed.ValueComparator;
import unnamed.FeatureAddGoalReviewBinding;
import unnamed.ViewModelEvent;

public final class AddGoalReviewActivity extends RouteActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Resolved only on the first getViewModel() call. ViewModelLazy gets the view-model class,
     * OwnerSupplier producers in its store and extras positions, and an AddGoalReviewProvider as
     * the factory producer.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Computed on first access in onStart, where its value is cast to EffectBatchRunner and
     * resumed.
     */
    public final Lazy startupLazy$delegate;
    /**
     * Computed on first access in onCreate; a null result ends the activity before any view is
     * inflated.
     */
    public final Lazy goalIdLazy$delegate;
    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * once this activity is destroyed.
     */
    public final AddGoalReviewBackPressedCallback backPressedCallback = new AddGoalReviewBackPressedCallback(0, this);
    /**
     * Stays null until onCreate has found every required child view. setInputEnabled dereferences
     * it, so that method must not be called before then.
     */
    public FeatureAddGoalReviewBinding binding;

    public AddGoalReviewActivity() {
        super(true);
        // The three producers share one class and are told apart by the int argument 0, 1 and 2.
        // Each delegate only stores its producer here, so nothing runs until first access.
        AddGoalReviewProvider factoryProducer = new AddGoalReviewProvider(this, 0);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AddGoalReviewViewModel.class), new OwnerSupplier(this, 0), factoryProducer, new OwnerSupplier(this, 1));
        AddGoalReviewProvider startupProducer = new AddGoalReviewProvider(this, 1);
        this.startupLazy$delegate = LazyKt.lazy(startupProducer);
        AddGoalReviewProvider goalIdProducer = new AddGoalReviewProvider(this, 2);
        this.goalIdLazy$delegate = LazyKt.lazy(goalIdProducer);
    }

    public final AddGoalReviewViewModel getViewModel() {
        return (AddGoalReviewViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Enables or disables the emoji container and the main text field together, leaving both
     * buttons untouched.
     */
    public final void setInputEnabled(boolean enabled) {
        ((FrameLayout) binding.emojiContainer).setEnabled(enabled);
        ((EditText) binding.textEdit).setEnabled(enabled);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the goal-id check, so the callback is added even when the activity
        // finishes at once.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        UUID goalId = (UUID) goalIdLazy$delegate.getValue();
        if (goalId == null) {
            finish();
            return;
        }
        // Inflated without a parent; the result is later cast to LinearLayout and becomes the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.feature_add_goal_review, null, false);
        // missingId always names the view about to be looked up. When a lookup returns null, the
        // nested ifs fall through to the throw, which reports that id. For example, a layout
        // without the emoji view leaves missingId at R.id.emoji.
        int missingId = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.completeButton;
            Button completeButton = (Button) ViewBindings.findChildViewById(view, R.id.completeButton);
            if (completeButton != null) {
                missingId = R.id.desc;
                TextView descView = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
                if (descView != null) {
                    missingId = R.id.emoji;
                    TextView emojiView = (TextView) ViewBindings.findChildViewById(view, R.id.emoji);
                    if (emojiView != null) {
                        missingId = R.id.emojiContainer;
                        FrameLayout emojiContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.emojiContainer);
                        if (emojiContainer != null) {
                            missingId = R.id.emojiPlaceholder;
                            ImageView emojiPlaceholder = (ImageView) ViewBindings.findChildViewById(view, R.id.emojiPlaceholder);
                            if (emojiPlaceholder != null) {
                                missingId = R.id.hiddenEditText;
                                EditText hiddenEditText = (EditText) ViewBindings.findChildViewById(view, R.id.hiddenEditText);
                                if (hiddenEditText != null) {
                                    missingId = R.id.mainCard;
                                    // mainCard and title are only checked for presence and are not
                                    // passed into the binding.
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.mainCard) != null) {
                                        missingId = R.id.textEdit;
                                        EditText textEdit = (EditText) ViewBindings.findChildViewById(view, R.id.textEdit);
                                        if (textEdit != null) {
                                            missingId = R.id.title;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new FeatureAddGoalReviewBinding(root, backButton, completeButton, descView, emojiView, emojiContainer, emojiPlaceholder, hiddenEditText, textEdit);
                                                setContentView(root);
                                                // Nothing more to set up when the activity was finished on restore.
                                                if (!ParcelUtils2.finishActivityToHome(this, savedInstanceState, getViewModel().initialized)) {
                                                    configureSystemBars();
                                                    View rootView = (LinearLayout) binding.root;
                                                    // Captures the root's padding as inflated, before
                                                    // any insets arrive, and hands those four values to
                                                    // the listener.
                                                    PaddingInsetsListener insetsListener = new PaddingInsetsListener(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight(), rootView.getPaddingBottom());
                                                    ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
                                                    // One provider instance feeds both EmojiRegistry
                                                    // here and the library's EmojiManager below, so both
                                                    // see the same categories.
                                                    BundledEmojiProvider emojiProvider = new BundledEmojiProvider();
                                                    LinkedHashMap emojiMap = EmojiRegistry.emojiMap;
                                                    // Registers every emoji and its variants and builds the pattern matching them.
                                                    synchronized (EmojiRegistry.class) {
                                                        // Holding the class lock makes the clear, fill and
                                                        // regex build one step for any other code that also
                                                        // synchronizes on EmojiRegistry.class.
                                                        EmojiRegistry.categories = emojiProvider.getCategories();
                                                        EmojiRegistry.provider = emojiProvider;
                                                        // Clearing first means a repeated onCreate rebuilds
                                                        // the map from scratch instead of mixing old and new
                                                        // entries.
                                                        EmojiRegistry.emojiMap.clear();
                                                        ArrayList list = new ArrayList<>(3000);
                                                        int categoryCount = emojiProvider.getCategories().length;
                                                        for (int i = 0; i < categoryCount; i++) {
                                                            List emojis = emojiProvider.getCategories()[i].getEmojis();
                                                            int emojiCount = emojis.size();
                                                            for (int j = 0; j < emojiCount; j++) {
                                                                Emoji emoji = (Emoji) emojis.get(j);
                                                                String unicode = ((IosEmoji) emoji).getUnicode();
                                                                List variants = ((IosEmoji) emoji).getVariants();
                                                                // If a unicode string is already present, put
                                                                // overwrites it with the later emoji, while list
                                                                // receives the string a second time.
                                                                EmojiRegistry.emojiMap.put(unicode, emoji);
                                                                list.add(unicode);
                                                                int variantCount = variants.size();
                                                                for (int k = 0; k < variantCount; k++) {
                                                                    Emoji variant = (Emoji) variants.get(k);
                                                                    String variantUnicode = ((IosEmoji) variant).getUnicode();
                                                                    EmojiRegistry.emojiMap.put(variantUnicode, variant);
                                                                    list.add(variantUnicode);
                                                                }
                                                            }
                                                        }
                                                        // Checked before building the pattern: with no
                                                        // entries the builder would stay empty, and deleting
                                                        // its last character would throw.
                                                        if (list.isEmpty()) {
                                                            throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
                                                        }
                                                        // Sorted before joining because a regex alternation
                                                        // tries its branches left to right. The order
                                                        // therefore decides which entry matches when one
                                                        // unicode string is a prefix of another.
                                                        CollectionsKt.sortWith(list, new ValueComparator(4));
                                                        StringBuilder builder = new StringBuilder(12000);
                                                        int size = list.size();
                                                        for (int i = 0; i < size; i++) {
                                                            String unicode = (String) list.get(i);
                                                            // Quoting wraps each string in \Q...\E, so any regex
                                                            // metacharacter inside an emoji sequence matches
                                                            // literally.
                                                            String quoted = Pattern.quote(unicode);
                                                            builder.append(quoted);
                                                            builder.append('|');
                                                        }
                                                        // Drops the trailing '|': for entries "a" and "b"
                                                        // the builder holds \Qa\E|\Qb\E| and the pattern
                                                        // becomes \Qa\E|\Qb\E.
                                                        String pattern = builder.deleteCharAt(builder.length() - 1).toString();
                                                        EmojiRegistry.emojiRegex = new kotlin.text.Regex(pattern);
                                                        Pattern.compile("(" + pattern + ")+", 66);
                                                    }
                                                    // The popup below is the emoji library's own, which reads its
                                                    // categories from the library's manager: the provider goes there too.
                                                    com.vanniktech.emoji.EmojiManager.install(emojiProvider);
                                                    LinearLayout popupRoot = (LinearLayout) binding.root;
                                                    EditText popupEditText = (EditText) binding.hiddenEditText;
                                                    EmojiPopupCallback popupCallback = new EmojiPopupCallback(0, this);
                                                    // The popup is anchored to the root layout and types
                                                    // into hiddenEditText, not textEdit. The recent,
                                                    // search and variant features get the library's
                                                    // no-op implementations, and popupCallback is passed
                                                    // as the last argument.
                                                    com.vanniktech.emoji.EmojiPopup emojiPopup = new com.vanniktech.emoji.EmojiPopup(popupRoot, popupEditText, com.vanniktech.emoji.EmojiTheming.Companion.from(popupRoot.getContext()), com.vanniktech.emoji.recent.NoRecentEmoji.INSTANCE, com.vanniktech.emoji.search.NoSearchEmoji.INSTANCE, com.vanniktech.emoji.variant.NoVariantEmoji.INSTANCE, null, 0, 0, null, null, null, null, popupCallback);
                                                    RootViewHelper.prepareRoot((LinearLayout) binding.root);
                                                    ((FrameLayout) binding.emojiContainer).setOnClickListener(new EmojiPopupToggleListener(0, emojiPopup));
                                                    ((ImageButton) binding.backButton).setOnClickListener(new AddGoalReviewClickListener(this, 0));
                                                    ((EditText) binding.textEdit).addTextChangedListener(new AddGoalReviewTextWatcher(this, 0));
                                                    ((Button) binding.completeButton).setOnClickListener(new AddGoalReviewClickListener(this, 1));
                                                    // The collector coroutine is launched before the
                                                    // load intent is dispatched, with an empty extra
                                                    // context and default start.
                                                    BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddGoalReviewStateCollector(this, null, 2));
                                                    AddGoalReviewViewModel viewModel = getViewModel();
                                                    // If the same view-model instance is handed to a
                                                    // recreated activity, the flag is already true and
                                                    // the goal is not loaded a second time.
                                                    if (!viewModel.initialized) {
                                                        viewModel.initialized = true;
                                                        LoadGoalReviewIntent goalReviewIntent = new LoadGoalReviewIntent(goalId);
                                                        viewModel.dispatch(new ViewModelEvent(goalReviewIntent));
                                                    }
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the message carries the
        // resource name stored in missingId.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        // Runs on every start, not only the first, and builds the lazy runner on the first call.
        super.onStart();
        ((EffectBatchRunner) this.startupLazy$delegate.getValue()).resume();
    }
}
