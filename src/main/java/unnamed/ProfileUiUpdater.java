/*
 * Applies one observed value to the settings screen's profile views, choosing the views by
 * caseIndex: account state, pro status, reminder state, first weekday, language, theme mode and
 * two promotion states. Each branch reads fragment.binding afresh and returns Unit. Visibility
 * values 0 and 8 are View.VISIBLE and View.GONE. The account and language branches call
 * ErrorThrower.throwDefault on values they cannot map. Each promotion branch keeps its coroutine
 * job on the fragment, in mainFactory or backupFactory, and cancels the previous job when the next
 * value arrives.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import android.content.Context;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.PromotionConfig;

import java.time.DayOfWeek;
import java.util.Locale;
import java.util.Objects;

public final class ProfileUiUpdater implements ResultMapper {
    public final int caseIndex;

    public final SettingsFragment fragment;

    /**
     * caseIndex picks the branch in invoke. Values 7 and above, and negatives, fall to the
     * new-year promotion branch.
     */
    public ProfileUiUpdater(SettingsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                AccountState3 accountState = (AccountState3) obj;

                ProfileBinding binding = this.fragment.binding;
                // The section is hidden for null and for any state other than LoggedInState. A
                // null state stops here with only this change.
                binding.dataSyncSection.setVisibility(accountState instanceof LoggedInState ? 0 : 8);
                if (accountState != null) {
                    ProfileBinding binding2 = this.fragment.binding;
                    TextView textView = binding2.userName;
                    if (accountState instanceof LoggedInState) {
                        String email = ((LoggedInState) accountState).getPhone();
                        // Masks the value from getPhone: the first three characters are kept,
                        // characters 3 to 6 become ****, and the rest is kept, because the end
                        // index is range.getLast() + 1 = 7. Example: 13812345678 becomes
                        // 138****5678. A value shorter than 7 characters makes append throw
                        // IndexOutOfBoundsException.
                        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(3, 6);
                        email.getClass();
                        int i = range.getLast() + (1);
                        if (i < 3) {
                            throw new IndexOutOfBoundsException("End index (" + i + ") is less than start index (3).");
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(email, 0, 3);
                        sb.append("****");
                        sb.append(email, i, email.length());
                        email = sb.toString();
                        textView.setText(email);
                    } else {
                        // A state that is neither LoggedInState nor SubscribedState.INSTANCE goes
                        // to ErrorThrower.throwDefault, and the listener returns null without
                        // touching the icon, badge or button.
                        if (!(accountState.equals(SubscribedState.INSTANCE))) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        String n = this.fragment.getString(R.string.visitor_name);
                        n.getClass();
                        textView.setText(n);
                    }
                    // SubscribedState gets the visitor icon, a hidden pro badge and the sign-in
                    // label. LoggedInState gets the normal icon, a visible badge and an empty
                    // label.
                    if (accountState instanceof SubscribedState) {
                        ProfileBinding binding3 = this.fragment.binding;
                        binding3.accountIcon.setImageDrawable(ProfileUtils.loadDrawable(this.fragment.requireContext(), R.drawable.ic_account_visitor));
                        ProfileBinding binding4 = this.fragment.binding;
                        binding4.proBadge.setVisibility(8);
                        ProfileBinding binding5 = this.fragment.binding;
                        binding5.accountDetailButton.setText(this.fragment.getString(R.string.settings_sign_in));
                    } else {
                        ProfileBinding binding3 = this.fragment.binding;
                        binding3.accountIcon.setImageDrawable(ProfileUtils.loadDrawable(this.fragment.requireContext(), R.drawable.ic_account_normal));
                        ProfileBinding binding4 = this.fragment.binding;
                        binding4.proBadge.setVisibility(0);
                        ProfileBinding binding5 = this.fragment.binding;
                        binding5.accountDetailButton.setText("");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProStatus proStatus = (ProStatus) obj;
                // Only PlanType.PRO counts as pro: it shows the active badge and hides the banner.
                // Every other plan shows the inactive badge and the banner.
                boolean z = proStatus.plan == PlanType.PRO;
                ProfileBinding binding6 = this.fragment.binding;
                binding6.proBadge.setImageDrawable(ProfileUtils.loadDrawable(this.fragment.requireContext(), z ? R.drawable.ic_pro_active : R.drawable.ic_pro_inactive));
                ProfileBinding binding2 = this.fragment.binding;
                binding2.proBanner.setVisibility(z ? 8 : 0);
                ProfileBinding binding3 = this.fragment.binding;
                binding3.proDetailView.setVisibility(proStatus.detail != null ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 2: {
                ReminderState reminderState = (ReminderState) obj;
                ProfileBinding binding4 = this.fragment.binding;
                binding4.promotionActivitySection.setVisibility(reminderState != null ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 3: {
                DayOfWeek dayOfWeek = (DayOfWeek) obj;
                ProfileBinding binding5 = this.fragment.binding;
                binding5.weekStartValue.setText(AppHelpers.formatDayOfWeek(this.fragment.getResources(), dayOfWeek));
                return Unit.INSTANCE;
            }
            case 4: {
                LanguageOption languageOption = (LanguageOption) obj;
                ProfileBinding binding6 = this.fragment.binding;
                TextView textView2 = binding6.langValue;
                // The switch map turns the ordinal into 1, 2 or 3. Null maps to -1 and an unmapped
                // ordinal reads 0; both reach throwDefault, and the listener returns null with the
                // label unchanged.
                int i2 = languageOption == null ? -1 : LanguageSwitchMap.$SwitchMap$unnamed$zd[languageOption.ordinal()];
                if (i2 == 1) {
                    textView2.setText(this.fragment.getString(R.string.english));
                } else if (i2 == 2) {
                    textView2.setText(this.fragment.getString(R.string.chinese));
                } else if (i2 == 3) {
                    textView2.setText(this.fragment.getString(R.string.follow_system));
                } else {
                    ErrorThrower.throwDefault();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) obj;
                ProfileBinding binding7 = this.fragment.binding;
                // Only the exact lowercase strings light and dark are matched. Any other string,
                // including null, shows the follow-system label.
                binding7.themeModeValue.setText(ObjectEquality.equalsNullSafe(str, "light") ? this.fragment.getString(R.string.light_mode) : ObjectEquality.equalsNullSafe(str, "dark") ? this.fragment.getString(R.string.dark_mode) : this.fragment.getString(R.string.follow_system));
                return Unit.INSTANCE;
            }
            case 6: {
                UnpaidPromotionShown subscriptionState = (UnpaidPromotionShown) obj;
                SettingsFragment settingsFragment = this.fragment;
                // Runs on every emission: any job kept in mainFactory from the previous value goes
                // through cancel(null) first. A new job is stored only for a non-null state, so a null
                // state leaves the old reference in place.
                kotlinx.coroutines.Job cancellable = settingsFragment.mainFactory;
                if (cancellable != null) {
                    cancellable.cancel(null);
                }
                if (subscriptionState == null) {
                    ProfileBinding binding8 = this.fragment.binding;
                    binding8.promotionBanner.setVisibility(8);
                } else {
                    // The discount percent is 100 minus the CNY price ratio times 100, rounded. A
                    // ratio of 0.75 gives "25%".
                    String tierRatio = HashCombiner.appendAndClose(new StringBuilder(), (int) Math.round(100.0 - subscriptionState.promotion.getPromotionConfig().getCny().getDiscountPercentage() * 100.0), '%');
                    ProfileBinding binding9 = this.fragment.binding;
                    binding9.promotionBanner.setVisibility(0);
                    ProfileBinding binding10 = this.fragment.binding;
                    // Only a default locale language of en gets the off suffix. Every other
                    // language puts the ratio after a fixed prefix and a line break.
                    binding10.promotionDiscount.setText(ObjectEquality.equalsNullSafe(Locale.getDefault().getLanguage(), "en") ? tierRatio.concat(" off") : "立省\n".concat(tierRatio));
                    // The job runs in the scope returned by CommonUtils5.getLifecycleScope. It is
                    // stored in mainFactory so that the next emission can cancel it.
                    this.fragment.mainFactory = BuildersKt.launch(CommonUtils5.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(subscriptionState, this.fragment, null, 15));
                }
                return Unit.INSTANCE;
            }
            default: {
                NewYearPromotionShown promotionState = (NewYearPromotionShown) obj;
                SettingsFragment settingsFragment2 = this.fragment;
                // Mirrors the badge branch with backupFactory: the previous job is cancelled on
                // every emission, and a null state hides the banner while leaving the reference
                // set.
                kotlinx.coroutines.Job cancellable2 = settingsFragment2.backupFactory;
                if (cancellable2 != null) {
                    cancellable2.cancel(null);
                }
                if (promotionState == null) {
                    ProfileBinding binding11 = this.fragment.binding;
                    binding11.promotionNewYear2025Banner.setVisibility(8);
                } else {
                    Promotion2 promotion = promotionState.promotion;
                    ProfileBinding binding12 = this.fragment.binding;
                    binding12.promotionNewYear2025Banner.setVisibility(0);
                    ProfileBinding binding13 = this.fragment.binding;
                    TextView textView3 = binding13.promotionNewYear2025Discount;
                    PromotionConfig promotionConfig = promotion.getPromotionConfig();
                    // Same rounding formula as the badge, without a suffix: a ratio of 0.75
                    // shows "25%".
                    textView3.setText((int) Math.round(100.0 - promotionConfig.getCny().getDiscountPercentage() * 100.0) + "%");
                    Context context = this.fragment.requireContext();
                    // One formatter serves both prices, so the current and regular prices use the
                    // same resource-chosen language and settings.
                    CurrencyFormatter currencyFormatter = new CurrencyFormatter(Objects.requireNonNull(context.getString(R.string.currency_display_resource_language)), 12, new ResourceLocator(context, 0));
                    ProfileBinding binding14 = this.fragment.binding;
                    binding14.promotionNewYear2025CurrentPrice.setText(this.fragment.getString(R.string.promotion_new_year_2025_current_price_x, currencyFormatter.format(promotionConfig.getCny().getPriceNumber(), "CNY")));
                    ProfileBinding binding15 = this.fragment.binding;
                    binding15.promotionNewYear2025RegularPrice.setText(this.fragment.getString(R.string.promotion_new_year_2025_regular_price_x, currencyFormatter.format(promotionConfig.getCny().getRegularPriceNumber(), "CNY")));
                    // Seconds left until the end time, truncated toward zero; 172800 is 2 × 86400.
                    // An end time that has already passed gives a negative count, which also shows
                    // the countdown.
                    long j = (promotion.getEndTimeMillis() - System.currentTimeMillis()) / 1000;
                    ProfileBinding binding16 = this.fragment.binding;
                    // Shown when the promotion ends within two days.
                    binding16.promotionNewYear2025CountDown.setVisibility(j <= 172800 ? 0 : 8);
                    this.fragment.backupFactory = BuildersKt.launch(CommonUtils5.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(promotionState, this.fragment, null, 6));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
