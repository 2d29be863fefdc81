/*
 * Turns a bound function reference into a no-argument function. invoke() switches on caseId, casts
 * the receiver kept by the superclass to the type that case expects, and runs one fixed action on
 * it. A case returns a boxed value, null, or UnitValue.INSTANCE for side effects only, and any
 * caseId outside 0 to 28 runs the goal-review counter branch. Every Throwable, checked or not,
 * leaves invoke() through sneakyThrow without being wrapped. Cases 1, 5 and 22 do their work while
 * holding a monitor on the receiver or its lock object.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.fenlania.relax.Application;
import com.fenlania.relax.domain.model.TaskQuantityCompleteStrategy;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.port.session.RequestSessionAuthorization;
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.DailySummaryNotifier;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import unnamed.FunctionReferenceAdapterTypes.SessionTaskRunner;
import unnamed.FunctionReferenceAdapterTypes.PaymentSessionManager;
import unnamed.FunctionReferenceAdapterTypes.tw;
import unnamed.FunctionReferenceAdapterTypes.u32;
import unnamed.FunctionReferenceAdapterTypes.vl4;

public final class FunctionReferenceAdapter extends NoReceiverFunctionReference implements Function0 {
   public final int caseId;

   /**
    * The superclass receives the same values in a different order (arity, flags, owner, receiver,
    * name, signature). caseId is kept here and decides what invoke() does.
    */
   public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseId = caseId;
   }

   @Override
   public final Object invoke() {
      try {
         // value stays null unless a case sets it. It is the result when a case finds nothing,
         // such as case 1 with no matching logged-in session, or case 18 when no usable language
         // tag exists.
         Object value = null;
         int kind = this.caseId;
         // quantity is the 0.0 result for cases 19 and 20 when no goal data applies.
         double quantity = 0.0D;
         TaskQuantityInfo dailyGoalInfo = null;
         // flag starts true. Case 4 returns it when the capability is present, and case 17 clears
         // it on the main thread.
         boolean flag = true;
         Object result;
         switch(kind) {
         case 0:
            // Case 0 calls the repository's predicate and requires a Boolean result; any other
            // type fails the cast.
            result = (Boolean)((AgreementRepository)this.receiver).predicate.invoke();
            break;
         case 1: {
            SessionPublisher publisher = ((AppContainer)this.receiver).sessionPublisher;
            // The session is read and the authorization built while holding the publisher's
            // monitor. The result is null unless the session is a LoggedInState whose extracted
            // identity passes the user check below.
            synchronized(publisher) {
               AvailableState current = publisher.getCurrentSession();
               if (current != null) {
                  AccountState3 session = current.session;
                  LoggedInState loggedIn;
                  if (session instanceof LoggedInState) {
                     loggedIn = (LoggedInState)session;
                  } else {
                     loggedIn = null;
                  }

                  if (loggedIn != null) {
                     SessionIdentity identity = LiveDataUtils.extractIdentity(current);
                     if (identity != null) {
                        // An identity whose user ID differs from the logged-in state's is dropped,
                        // so the token is only paired with a snapshot of the matching identity.
                        if (!ObjectEquality.equalsNullSafe(identity.getUserId(), loggedIn.getUserId())) {
                           identity = null;
                        }

                        if (identity != null) {
                           value = new RequestSessionAuthorization(new RequestSessionSnapshot(identity), loggedIn.getToken());
                        }
                     }
                  }
               }
            }

            result = value;
            break;
         }
         // Cases 2, 3 and 11 make the same currentIdentity() call.
         case 2:
            result = ((SessionProvider)this.receiver).currentIdentity();
            break;
         case 3:
            result = ((SessionProvider)this.receiver).currentIdentity();
            break;
         case 4: {
            ConnectivityManager manager = ((ConnectivityHolder)this.receiver).connectivityManager;
            // Case 4 reads the active network's capabilities. No capabilities object, or one
            // without capability 12, gives false; otherwise the result is true.
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            result = capabilities == null || !capabilities.hasCapability(12) ? false : flag;
            break;
         }
         case 5: {
            SessionDriver driver = (SessionDriver)this.receiver;
            // activated is cleared while holding driver.lock, and reconcileIdentity() runs after
            // that lock is released.
            synchronized(driver.lock) {
               driver.activated = false;
            }

            driver.reconcileIdentity();
            result = UnitValue.INSTANCE;
            break;
         }
         case 6: {
            Application app = (Application)this.receiver;
            TaskScopeStrategy dispatcher = TaskScopeStrategy.instance;
            // Case 6 starts a coroutine in the view model's scope without waiting for it. If a
            // session identity exists and the live list has a value, it then emits a refresh with
            // reason BusinessChanged.
            SessionCheckViewModel viewModel = app.getDatabase().getSessionCheckViewModel();
            viewModel.getClass();
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateCoroutine2(viewModel, dispatcher, null, 9));
            NotificationEffectsCoordinator state = (NotificationEffectsCoordinator)app.preferencesHolder.getValue();
            SessionIdentity identity = app.getDatabase().container.sessionPublisher.getIdentity();
            NotificationEffectsCoordinator adapter = state;
            // Without an identity, only the null check on the coordinator runs and nothing is
            // emitted.
            if (identity == null) {
               adapter.getClass();
            } else {
               androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)adapter.liveData;
               if (liveData != null) {
                  List currentItems = (List)liveData.getValue();
                  if (currentItems != null) {
                     // toList copies the current items, so later changes to the LiveData's list do
                     // not reach the emitted request.
                     List copy = CollectionsKt.toList(currentItems);
                     RefreshReason reason = RefreshReason.BusinessChanged;
                     WeekStartSnapshot snapshot = (WeekStartSnapshot)((ServiceProviderFactory)adapter.weekStartProvider).invoke();
                     ((CollectorHolder)((ServiceProviderFactory)adapter.collectorProvider).invoke()).emit(new ResumableUseCase(adapter, identity, copy, snapshot, reason, null, 1));
                  }
               }
            }

            result = UnitValue.INSTANCE;
            break;
         }
         case 7: {
            Application app = (Application)this.receiver;
            app.getLifecycleCallbacks().register(new ApplicationEventHandler(app, 7));
            result = UnitValue.INSTANCE;
            break;
         }
         case 8: {
            Application app = (Application)this.receiver;
            // Case 8 registers code 9 and case 9 registers code 8, crossed relative to their own
            // case numbers.
            app.getLifecycleCallbacks().register(new MultiCaseFunction2(9));
            result = UnitValue.INSTANCE;
            break;
         }
         case 9: {
            Application app = (Application)this.receiver;
            app.getLifecycleCallbacks().register(new MultiCaseFunction2(8));
            result = UnitValue.INSTANCE;
            break;
         }
         case 10:
            ((Application)this.receiver).initSdks();
            result = UnitValue.INSTANCE;
            break;
         case 11:
            result = ((SessionProvider)this.receiver).currentIdentity();
            break;
         case 12:
            result = RouteActivity.currentCredentials((RouteActivity)this.receiver);
            break;
         case 13:
            ((android.app.Activity)this.receiver).finish();
            result = UnitValue.INSTANCE;
            break;
         case 14:
            result = ((ValueProviderHolder)this.receiver).get();
            break;
         case 15: {
            ((ThreadGuard)this.receiver).getClass();
            String threadName = Thread.currentThread().getName();
            threadName.getClass();
            // The prefix match is case-sensitive (ignoreCase false), so only thread names starting
            // with exactly this text give true. Case 16 does the same with its own prefix.
            if (StringsKt.startsWith(threadName, "Firebase Background Thread #", false)) {
               result = true;
            } else {
               result = false;
            }
            break;
         }
         case 16: {
            ((ThreadGuard)this.receiver).getClass();
            String threadName = Thread.currentThread().getName();
            threadName.getClass();
            if (StringsKt.startsWith(threadName, "Firebase Blocking Thread #", false)) {
               result = true;
            } else {
               result = false;
            }
            break;
         }
         case 17:
            ((ThreadGuard)this.receiver).getClass();
            // Case 17 returns false on the main thread and true on every other thread.
            if (Looper.getMainLooper().isCurrentThread()) {
               flag = false;
            }

            result = flag;
            break;
         case 18: {
            // Case 18 returns the localized evening review notification texts as a list in catalog
            // order, or fails if the asset or its shape is wrong.
            Context context = ((DailySummaryNotifier)this.receiver).context;
            context.getClass();
            // The app locale's tag wins. The device's first system locale is used only when that
            // tag is null.
            String languageTag = AppLocaleResolver.resolve(context).languageTag;
            if (languageTag == null) {
               String deviceTag = Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
               deviceTag.getClass();
               if (languageTag == null) {
                  // A blank device tag, or one with leading or trailing whitespace, triggers a
                  // warning and a null result instead of a lookup. Example: " en" differs from its
                  // trimmed form and is rejected.
                  if (StringsKt.isBlank(deviceTag) || !deviceTag.equals(StringsKt.trim(deviceTag).toString())) {
                     CoroutineErrors.warn("Device resource language tag must be present");
                     result = value;
                     break;
                  }

                  languageTag = deviceTag;
               }
            }

            LocaleMatchResult match = LocaleMatcher.INSTANCE.match(languageTag);
            if (match instanceof LocaleMatch) {
               // The matched language's ordinal picks the asset: 0 loads the .en catalog, 1 the
               // .zh-Hans catalog, and any other ordinal goes to throwDefault().
               int ordinal = ((LocaleMatch)match).language.ordinal();
               String assetPath;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     ErrorThrower.throwDefault();
                     result = value;
                     break;
                  }

                  assetPath = "RelaxFrontendShared/Localization/Notifications/notification.zh-Hans.json";
               } else {
                  assetPath = "RelaxFrontendShared/Localization/Notifications/notification.en.json";
               }

               InputStream stream = context.getAssets().open(assetPath);
               stream.getClass();
               Charset charset = kotlin.text.Charsets.UTF_8;
               InputStreamReader streamReader = new InputStreamReader(stream, charset);
               BufferedReader reader = new BufferedReader(streamReader, 8192);

               String json;
               // The reader is closed on both paths: closeFinally after a read failure, and
               // close() after a successful read.
               try {
                  json = kotlin.io.TextStreamsKt.readText(reader);
               } catch (Throwable error) {
                  try {
                     throw error;
                  } finally {
                     kotlin.io.CloseableKt.closeFinally(reader, error);
                  }
               }

               reader.close();

               Object parsed;
               try {
                  // A parse failure is captured as a Result.Failure, then rethrown below as
                  // IllegalArgumentException with the original error as its cause.
                  parsed = DailyNotificationCatalog.parseCatalog(json);
               } catch (Throwable error) {
                  parsed = new kotlin.Result.Failure(error);
               }

               Throwable failure = CommonUtils5.exceptionOrNull(parsed);
               if (failure != null) {
                  throw new IllegalArgumentException("invalid daily notification catalog", failure);
               }

               JsonObject catalog = (JsonObject)parsed;
               // The catalog object must have exactly one key, eveningReviewNotifications; an
               // extra or missing key is rejected.
               if (!ObjectEquality.equalsNullSafe(catalog.keySet(), WidgetCalendarUtils.singletonSet("eveningReviewNotifications"))) {
                  ScheduleSupport.throwInvalidCatalog();
                  throw null;
               }

               Object entry = catalog.get("eveningReviewNotifications");
               JsonArray notifications;
               if (entry instanceof JsonArray) {
                  notifications = (JsonArray)entry;
               } else {
                  notifications = null;
               }

               // That key must hold a JSON array, and an empty array is rejected as well.
               if (notifications == null) {
                  ScheduleSupport.throwInvalidCatalog();
                  throw null;
               }

               List entries = notifications;
               if (entries.isEmpty()) {
                  ScheduleSupport.throwInvalidCatalog();
                  throw null;
               }

               ArrayList texts = new ArrayList<>(CollectionSizes.sizeOrDefault(notifications, 10));

               // Each entry must be a valid JsonPrimitive with a non-blank value. One bad entry fails
               // the whole catalog, and texts keep catalog order.
               for (JsonElement element : (List<JsonElement>)entries) {
                  JsonPrimitive node;
                  if (element instanceof JsonPrimitive) {
                     node = (JsonPrimitive)element;
                  } else {
                     node = null;
                  }

                  if (node != null) {
                     // isString() rejects unquoted primitives, so a number or true in the array
                     // fails the catalog even though it is a JsonPrimitive.
                     if (!node.isString()) {
                        node = null;
                     }

                     if (node != null) {
                        String text = node.getContent();
                        if (text != null) {
                           if (StringsKt.isBlank(text)) {
                              text = null;
                           }

                           if (text == null) {
                              ScheduleSupport.throwInvalidCatalog();
                              throw null;
                           }

                           texts.add(text);
                           continue;
                        }
                     }
                  }

                  ScheduleSupport.throwInvalidCatalog();
                  throw null;
               }

               result = texts;
            } else if (match instanceof NoLocaleMatch) {
               // A tag that matches no supported language fails with the tag included in the
               // message.
               ErrorHelper.throwIllegalState("unsupported notification resource language: ".concat(languageTag));
               result = value;
            } else {
               ErrorThrower.throwDefault();
               result = value;
            }
            break;
         }
         case 19: {
            DetailTaskTree tree = (DetailTaskTree)this.receiver;
            TaskQuantityInfo info = tree.quantityInfo;
            if (info != null) {
               // Case 19 returns the daily goal only for a quantity-based task whose strategy is
               // AfterReachDailyGoal, and 0.0 otherwise. Example: a quantity-based goal of 8 under
               // that strategy yields 8.0; under another strategy it yields 0.0.
               if (tree.isQuantityBased() && info.getCompleteStrategy() == TaskQuantityCompleteStrategy.AfterReachDailyGoal) {
                  dailyGoalInfo = info;
                  value = dailyGoalInfo;
               }

               if (value != null) {
                  quantity = dailyGoalInfo.getDailyGoal();
               }
            }

            result = quantity;
            break;
         }
         case 20: {
            TaskProgress progress = (TaskProgress)((DetailTaskTree)this.receiver).lazyResult19.getValue();
            TaskQuantityInfo info = progress.info;
            if (info != null) {
               // Case 20 returns total progress minus the start value, so a total of 12 from a
               // start of 5 gives 7.0. Without quantity info it returns 0.0.
               quantity = (double)(progress.getTotalQuantity() - info.getStartValue());
            }

            result = quantity;
            break;
         }
         case 21: {
            EffectBatchRunner runner = (EffectBatchRunner)this.receiver;
            // drain() runs with retryScheduled already false.
            runner.retryScheduled = false;
            runner.drain();
            result = UnitValue.INSTANCE;
            break;
         }
         case 22: {
            PaymentSessionManager manager = (PaymentSessionManager)this.receiver;
            synchronized(manager.lock) {
               // The loop walks a copy of jobs, so changes made to the list during the calls do
               // not disturb it, and the list is cleared afterwards. All of this, and the wait
               // loop below, happen while manager.lock is held.
               Iterator iterator = CollectionsKt.toList(manager.jobs).iterator();
               while (iterator.hasNext()) {
                  ((u32)iterator.next()).i(null);
               }

               manager.jobs.clear();
               manager.replaceContext(manager.baseContext.c(vl4.a));
               manager.completion.Q(null);
               // Spin until the state reaches its final form.
               while (!(manager.state.j() instanceof tw)) {
               }
            }

            result = UnitValue.INSTANCE;
            break;
         }
         case 23:
            result = ((SessionTaskRunner)this.receiver).isOnline();
            break;
         case 24: {
            GoalDoneDialogFragment fragment = (GoalDoneDialogFragment)this.receiver;
            fragment.getClass();
            // When the task is inactive only dismissAllowingStateLoss() runs. Otherwise goalId must be valid UUID text,
            // or fromString throws IllegalArgumentException.
            if (!RelaxUtils.isCurrentTaskActive(fragment)) {
               fragment.dismissAllowingStateLoss();
            } else {
               UUID goalId = UUID.fromString(fragment.requireArguments().getString("goalId"));
               fragment.stopAnimations();
               Context context = fragment.requireContext();
               // The UUID's own toString() is passed on, so the route gets the canonical lowercase
               // form even when the argument was written in uppercase.
               String goalIdText = goalId.toString();
               goalIdText.getClass();
               TaskActions.launchRoute(context, goalIdText);
            }

            result = UnitValue.INSTANCE;
            break;
         }
         case 25:
            // Case 25 uses the same task-active check that case 24 uses to choose between
            // dismissing and routing.
            result = RelaxUtils.isCurrentTaskActive((BottomSheetFragment)this.receiver);
            break;
         case 26:
            result = ((GoalEditorDomainAdapter)this.receiver).resolveSessionIdentity();
            break;
         case 27: {
            StringBuilder builder = new StringBuilder("goal-editor-");
            ((GoalEditorStore)this.receiver).draftCounter = ((GoalEditorStore)this.receiver).draftCounter + 1L;
            builder.append(((GoalEditorStore)this.receiver).draftCounter);
            result = builder.toString();
            break;
         }
         case 28:
            result = ((SessionIdentityProvider)this.receiver).currentIdentity();
            break;
         default: {
            StringBuilder builder = new StringBuilder("goal-review-");
            ((CorrelationManager)this.receiver).sequence = ((CorrelationManager)this.receiver).sequence + 1L;
            builder.append(((CorrelationManager)this.receiver).sequence);
            result = builder.toString();
         }
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions, such as the asset read's, without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged,
      // never wrapped.
      throw (T)thrown;
   }
}
