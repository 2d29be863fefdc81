/*
 * Bottom sheet showing a ViewPager2 that users cannot swipe, backed by a TaskLoopEditorViewModel
 * obtained lazily with extras built from the launch arguments. User choices reach the view model
 * through handleEvents or selectPlan, and the effects it returns are carried out here. Those
 * effects open the subscription screen, send the edited loop info to the parent fragment manager
 * as a fragment result, or close the sheet. A plan availability result from the parent is listened
 * for from onCreate, and the view binding exists only between onCreateView and onDestroyView.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.text.StringsKt;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import java.util.List;

public final class LoopInfoBottomSheetDialog extends BottomSheetFragment {

   /**
    * Null outside the view's lifetime; read it through requireBinding() wherever it must exist.
    */
   public LoopInfoSheetBinding binding;

   public boolean shouldRestore;

   public final Lazy launchArguments;

   public final ViewModelLazy viewModel$delegate;

   /**
    * Back-press handler registered for each view in onViewCreated and disabled in onDestroyView.
    */
   public final UiEventTask backCallback;

   public final PageChangeCounter pageChangeCounter;


   public LoopInfoBottomSheetDialog() {
      super(new SizeFixedDp(), 1);
      PlanLoader bindingsProducer = new PlanLoader(this, 0);
      this.launchArguments = LazyKt.lazy(bindingsProducer);
      // The view model's own factory (SingletonFactory 26), fed the launch arguments as creation extras (PlanLoader 1).
      PlanLoader extrasSource = new PlanLoader(this, 1);
      SingletonFactory factoryProducer = new SingletonFactory(26);
      DispatchingLambda ownerProducer = new DispatchingLambda(16, this);
      DispatchingLambda storeOwnerProducer = new DispatchingLambda(17, ownerProducer);
      // NONE mode skips locking, so the store owner must first be read from a single thread, as
      // fragment lifecycle calls are.
      Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
      KClass modelClass = Reflection.getOrCreateKotlinClass(TaskLoopEditorViewModel.class);
      DateSourceHolder storeProducer = new DateSourceHolder(storeOwner, 12);
      DispatchingLambda extrasProducer = new DispatchingLambda(extrasSource, storeOwner, 18);
      this.viewModel$delegate = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
      this.backCallback = new UiEventTask(7, this);
      this.pageChangeCounter = new PageChangeCounter(2);
   }

   public final void selectPlan(PlanTier plan) {
      ViewModelLazy delegate = this.viewModel$delegate;
      TaskLoopEditorState state = (TaskLoopEditorState)((TaskLoopEditorViewModel)delegate.getValue()).stateLiveData.getValue();
      // Re-selecting the plan already in the state sends nothing. With no state yet, the
      // comparison is against null, so any non-null plan is dispatched.
      if ((state != null ? state.planAvailability : null) == plan) {
         return;
      }

      ((TaskLoopEditorViewModel)delegate.getValue()).handleAction(new SelectPlanAction(plan));
   }

   public final void handleEvents(TaskLoopAction event) {
      ViewModelLazy delegate = this.viewModel$delegate;
      // handleAction returns the effects for the action, and they are handled in list order. An
      // effect of unknown type stops the loop through ErrorThrower.throwDefault.
      for(TaskLoopEffect effect : (List<TaskLoopEffect>)((TaskLoopEditorViewModel)delegate.getValue()).handleAction(event)) {
         if (effect instanceof OpenProSubscription) {
            List plans = ProSubscriptionActivity.reviewCards;
            AppUtils3.openSubscriptionScreen(this.requireContext(), "create_task_loop_pro");
            continue;
         }

         if (effect instanceof ReturnLoopInfo) {
            BaseBundle arguments = this.requireArguments();
            Object requestKey;
            // A failure while reading the request key becomes a Result.Failure and then null, so
            // it falls back exactly like a missing key.
            try {
               requestKey = arguments.getString("com.fenlania.relax.loop_info.REQUEST_KEY");
            } catch (Throwable e) {
               requestKey = new kotlin.Result.Failure(e);
            }

            boolean failed = requestKey instanceof kotlin.Result.Failure;
            String resultKey = null;
            if (failed) {
               requestKey = null;
            }

            // A null or blank key, for example "  ", falls back to
            // "LoopInfoBottomSheetDialog:loopInfo", so a parent that passed no key must listen on
            // that one.
            String key = (String)requestKey;
            if (key != null) {
               if (!StringsKt.isBlank(key)) {
                  resultKey = key;
               }

               if (resultKey == null) {
                  resultKey = "LoopInfoBottomSheetDialog:loopInfo";
               }
            } else {
               resultKey = "LoopInfoBottomSheetDialog:loopInfo";
            }

            LoopInfoDraft result = ((ReturnLoopInfo)effect).draft;
            // The result pairs the returned draft with the editor's current mode, so a state must
            // already be published; a null state is an illegal-state error.
            Object editorState = ((TaskLoopEditorViewModel)delegate.getValue()).stateLiveData.getValue();
            if (editorState != null) {
               LoopEditMode info = ((TaskLoopEditorState)editorState).mode;
               this.getParentFragmentManager().setFragmentResult(
                  resultKey,
                  Dispatch.toBundle(new LoopInfoEditorResult(result, info))
               );
               this.stopAnimations();
               continue;
            }

            CoroutineErrors.throwIllegalState("Required value was null.");
            return;
         }

         if (!ObjectEquality.equalsNullSafe(effect, DismissEffect.INSTANCE)) {
            ErrorThrower.throwDefault();
            break;
         }

         this.stopAnimations();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Tied to this fragment's lifecycle, so the listener is removed when the fragment is
      // destroyed and results arrive only while it is at least started.
      this.getParentFragmentManager().setFragmentResultListener(
         "LoopInfoBottomSheetDialog:planAvailability",
         this,
         new ActivityResultOptions(18, this)
      );
   }

   public final LoopInfoSheetBinding requireBinding() {
      LoopInfoSheetBinding binding = this.binding;
      if (binding != null) {
         return binding;
      }

      CoroutineErrors.throwIllegalState("Required value was null.");
      return null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      View view = inflater.inflate(
         R.layout.feature_create_edit_task_loop_info_dialog_content, container, false
      );
      // missingId tracks which lookup is pending, so the error names the first required view that
      // was absent: the drag handle, then the pager. The drag handle is checked but not kept in
      // the binding.
      int missingId = R.id.dragHandle;
      ImageView dragHandle = (ImageView)WidgetUtils.findViewByIdInChildren(view, R.id.dragHandle);
      if (dragHandle != null) {
         missingId = R.id.viewPager;
         ViewPager2 pager = (ViewPager2)WidgetUtils.findViewByIdInChildren(view, R.id.viewPager);
         if (pager != null) {
            this.binding = new LoopInfoSheetBinding((LinearLayout)view, pager);
            LinearLayout root = (LinearLayout)this.requireBinding().first;
            root.getClass();
            return root;
         }
      }

      ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // With user input disabled, pages change only from code. The back callback is scoped to the
      // view lifecycle, so it detaches together with the view.
      view.getClass();
      ((ViewPager2)this.requireBinding().second).setAdapter(
         new TimerPagerAdapter(this, new SingletonFactory(27), new SingletonFactory(28))
      );
      ((ViewPager2)this.requireBinding().second).setUserInputEnabled(false);
      ((androidx.activity.ComponentDialog)this.requireDialog()).getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backCallback);
      // Editor state is observed with the view lifecycle owner, so updates stop once the view is
      // destroyed.
      androidx.lifecycle.MutableLiveData editorState = ((TaskLoopEditorViewModel)this.viewModel$delegate.getValue()).stateLiveData;
      androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
      UiActionFunction observer = new UiActionFunction(29, this);
      editorState.observe(owner, new ActionCallbackDispatcher(observer, 7));
   }

   @Override
   public final void onDestroyView() {
      LoopInfoSheetBinding binding = this.binding;
      ViewPager2 pager = binding != null ? (ViewPager2)binding.second : null;
      PageChangeCounter counter = this.pageChangeCounter;
      ((RebootDueCountdown)counter.tertiary).expectedCount += 1L;
      counter.cancelSmoothScroll(pager);
      this.shouldRestore = false;
      this.backCallback.setEnabled(false);
      // Clearing the binding before super makes requireBinding fail afterwards instead of
      // returning a detached view.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onDismissed(int bottomPadding) {
      // Applies the given bottom padding to the root and keeps the other three sides; does nothing
      // once the view is gone.
      LoopInfoSheetBinding binding = this.binding;
      if (binding != null) {
         View root = (LinearLayout)binding.first;
         if (root != null) {
            root.setPadding(
               root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottomPadding
            );
         }
      }
   }
}
