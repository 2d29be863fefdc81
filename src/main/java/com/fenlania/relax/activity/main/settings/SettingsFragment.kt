/*
 * Builds the settings screen: it inflates the binding, wires each row to an activity, a
 * bottom-sheet dialog, an alert dialog or an app or browser link, and keeps the row labels in step
 * with LiveData. Both view models are scoped to the host activity, so their values outlive this
 * fragment's view and can be shared with other fragments of that activity. The binding is assigned
 * in onCreateView and only used from onViewCreated on. Observers are bound to viewLifecycleOwner
 * so they stop when the view is destroyed. Two promotion banners each run a one-second countdown
 * coroutine whose Job is kept so a later emission can cancel the old loop before starting a new
 * one.
 */
package com.fenlania.relax.activity.main.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenlania.relax.R
import com.fenlania.relax.activity.feedback_and_suggestions.FeedbackAndSuggestionsActivity
import com.fenlania.relax.activity.free_pro.FreeProActivity
import com.fenlania.relax.activity.help_and_guides.HelpAndGuidesActivity
import com.fenlania.relax.activity.main.MainViewModel
import com.fenlania.relax.activity.main.PromotionForUnpaidUserDialog
import com.fenlania.relax.activity.main.PromotionNewYear2025Dialog
import com.fenlania.relax.activity.my_account.MyAccountActivity
import com.fenlania.relax.activity.notification_permissions.NotificationPermissionsActivity
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.databinding.ActivityMainFragmentSettingsBinding
import com.fenlania.relax.model.PromotionConfig
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AppLanguageUtils
import com.fenlania.relax.utils.AppThemesUtils
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.IntentUtils
import com.fenlania.relax.utils.StringUtils
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainFragmentSettingsBinding
    /**
     * The first lambda builds creation extras: the current language and theme, read from the
     * Context, are stored under INITIAL_VALUE_KEY for the factory. Because the view model is
     * activity-scoped, the factory sees these extras only when no instance exists yet. Later
     * fragments get the existing instance. requireContext means the property must first be read
     * while the fragment is attached.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>( {
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
            val lang = AppLanguageUtils.getCurrentLanguage(requireContext())
            val theme = AppThemesUtils.getCurrentTheme(requireContext())
            set(
                SettingsViewModel.INITIAL_VALUE_KEY,
                SettingsViewModel.InitialValue(
                    lang, theme
                )
            )
        }
    }, { SettingsViewModel.factory })
    /**
     * Handles to the running countdown loops. They are null until a banner is first shown, and
     * each is cancelled when its matching state emits again.
     */
    private var promotionCountdownJob: Job? = null
    private var promotionNewYear2025CountdownJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainFragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.currentVersion.text = getString(R.string.current_version_x, "1.17.5(128)")

        binding.promotionBanner.setOnClickListener {
            PromotionForUnpaidUserDialog.open(requireContext(), childFragmentManager, false, false)
        }

        binding.promotionNewYear2025Banner.setOnClickListener {
            PromotionNewYear2025Dialog.open(requireContext(), childFragmentManager, false)
        }

        binding.proBanner.setOnClickListener {
            ProSubscriptionActivity.startActivity(requireContext())
        }

        binding.userAccountItem.setOnClickListener {
            // Taps before the first session value arrives are ignored. A visitor calls
            // signOutAsVisitor, which matches the sign-in label that the session observer below
            // sets. Any other user opens the account page.
            val userSession = settingsViewModel.userSession.value ?: return@setOnClickListener
            if (userSession.isVisitor()) {
                settingsViewModel.signOutAsVisitor()
            } else {
                MyAccountActivity.startActivity(requireContext())
            }
        }

        binding.socialPostCampaign.setOnClickListener {
            // Nothing happens when no campaign is ongoing. The observer below also hides the row
            // in that case.
            settingsViewModel.ongoingUrlActivity.value?.let {
                FreeProActivity.startActivity(requireContext(), it.activityName, it.activityDetailUrl)
            }
        }
        binding.notificationPermissions.setOnClickListener {
            NotificationPermissionsActivity.startActivity(requireContext())
        }
        binding.weekStart.setOnClickListener {
            val dialog = WeekStartBottomSheetDialog()
            dialog.show(childFragmentManager, "week_start")
        }
        binding.themeMode.setOnClickListener {
            val dialog = AppThemesBottomSheetDialog()
            dialog.show(childFragmentManager, "app_themes")
        }
        binding.lang.setOnClickListener {
            val dialog = AppLanguageBottomSheetDialog()
            dialog.show(childFragmentManager, "app_language")
        }
        binding.help.setOnClickListener {
            HelpAndGuidesActivity.startActivity(requireContext())
        }
        binding.feedback.setOnClickListener {
            FeedbackAndSuggestionsActivity.startActivity(requireContext())
        }
        binding.redBook.setOnClickListener {
            // The app's own URI scheme is tried first. If no activity handles it, startActivity
            // throws, and any exception falls back to the web profile page and is recorded.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "xhsdiscover://user/0123456789abcdef01234567".toUri()
                    )
                )
            } catch (e: Exception) {
                IntentUtils.openBrowser(
                    requireContext(),
                    "https://www.xiaohongshu.com/user/profile/0123456789abcdef01234567?xhsshare=CopyLink&appuid=0123456789abcdef01234567&apptime=1666682424"
                )
                CrashlyticsUtils.logException(e)
            }
        }
        binding.wechatOfficial.setOnClickListener {
            // A two-button dialog. Confirm copies the account id and closes it, and cancel only
            // closes it.
            val dialog = AlertDialog(requireContext())
            val text = getString(R.string.go_to_wechat_to_search_official_wechat, "ExampleApp")
            dialog.setText(getString(R.string.copy_official_wechat_id), text)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { di, i -> dialog.dismiss() }
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm)) { di, i ->
                copyToClipboard("ExampleApp")
                dialog.dismiss()
            }
            dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, resources.getColor(R.color.blue))
            dialog.show()
        }
        binding.weibo.setOnClickListener {
            // Same pattern as the row above: deep link first, with the browser page and an
            // exception log as the fallback.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "sinaweibo://userinfo?uid=1000000000".toUri()
                    )
                )
            } catch (e: Exception) {
                IntentUtils.openBrowser(requireContext(), "https://weibo.com/exampleapp")
                CrashlyticsUtils.logException(e)
            }
        }
        binding.termsOfService.setOnClickListener {
            val url = "https://www.example-app.example/agreements/terms-of-service.html"
            IntentUtils.openBrowser(requireContext(), url)
        }
        binding.privacyPolicy.setOnClickListener {
            val url = "https://www.example-app.example/privacy/"
            IntentUtils.openBrowser(requireContext(), url)
        }
        binding.icp.setOnClickListener {
            val url = "https://beian.miit.gov.cn/"
            IntentUtils.openBrowser(requireContext(), url)
        }

        // Visitors get the visitor icon, no pro badge and a sign-in label. Other users get the
        // normal icon, a visible badge whose image comes from the currentPlan observer, and an
        // empty label.
        settingsViewModel.userSession.observe(viewLifecycleOwner) {
            binding.userName.text = it.getDisplayName(requireContext())
            if (it.isVisitor()) {
                binding.accountIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_account_visitor))
                binding.proBadge.visibility = View.GONE
                binding.accountDetailButton.text = getString(R.string.settings_sign_in)
            } else {
                binding.accountIcon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_account_normal))
                binding.proBadge.visibility = View.VISIBLE
                binding.accountDetailButton.text = ""
            }
        }
        // A null plan or a null vipInfo counts as unavailable, so the inactive badge shows and the
        // pro banner stays visible. Only available == true hides the banner.
        settingsViewModel.currentPlan.observe(viewLifecycleOwner) {
            binding.proBadge.setImageDrawable(AppCompatResources.getDrawable(requireContext(),
                if (it?.vipInfo?.available == true) R.drawable.ic_pro_active else R.drawable.ic_pro_inactive))
            binding.proBanner.visibility = if (it?.vipInfo?.available == true) View.GONE else View.VISIBLE
        }
        settingsViewModel.ongoingUrlActivity.observe(viewLifecycleOwner) {
            binding.socialPostCampaign.visibility =if (it != null) View.VISIBLE else View.GONE
        }
        settingsViewModel.weekStart.observe(viewLifecycleOwner) {
            binding.weekStartValue.text = StringUtils.getWeekDayText(resources, it)
        }
        // Only the exact strings "English" and "Chinese" match. Any other value, null included,
        // shows the follow-system label.
        settingsViewModel.appLanguage.observe(viewLifecycleOwner) {
            binding.langValue.text =
                when(it) {
                    "English" -> getString(R.string.English)
                    "Chinese" -> getString(R.string.Chinese)
                    else -> getString(R.string.follow_system)
                }
        }
        // Likewise only lowercase "light" and "dark" match. Anything else falls back to
        // follow-system.
        settingsViewModel.appThemes.observe(viewLifecycleOwner) {
            binding.themeModeValue.text =
                when(it) {
                    "light" -> getString(R.string.light_mode)
                    "dark" -> getString(R.string.dark_mode)
                    else -> getString(R.string.follow_system)
                }
        }
        // The previous loop is cancelled first, so only one countdown writes to this banner at a
        // time. A null state hides the banner and starts no loop.
        mainViewModel.promotionForUnpaidUserState.observe(viewLifecycleOwner) { promotionForUnpaidUserState ->
            promotionCountdownJob?.cancel()

            if (promotionForUnpaidUserState == null) {
                binding.promotionBanner.isVisible = false
                return@observe
            }

            // discountPercentage is the fraction still paid, so 100 minus it times 100 is the
            // percent saved: 0.7 gives "30%". The result is rounded, so 0.75 gives "25%".
            val discount =
                (100 - (promotionForUnpaidUserState.promotion.promotionConfig as PromotionConfig).cny.discountPercentage * 100).roundToInt().toString() + "%"
            binding.promotionBanner.isVisible = true
            // The wording is chosen from Locale.getDefault(). "en" gets the "30% off" form, and
            // every other language gets the two-line Chinese form.
            binding.promotionDiscount.text =
                if (Locale.getDefault().language == "en")
                    "$discount off"
                else
                    "立省\n$discount"
            // The loop runs in the view's lifecycle scope, so it ends with the view. time is whole
            // seconds left, truncated, so 90500 ms gives 90. The text refreshes each second, and
            // once time is 0 or below the banner is hidden and the loop ends.
            promotionCountdownJob = viewLifecycleOwner.lifecycleScope.launch {
                while (true) {
                    val time = (promotionForUnpaidUserState.promotion.endTimeMillis - System.currentTimeMillis()) / 1000
                    if (time > 0) {
                        binding.promotionCountdown.text = getString(R.string.remaining) + " " + StringUtils.getDDHHMMSSCountdownText(resources, time)
                        delay(1000)
                    } else {
                        binding.promotionBanner.isVisible = false
                        break
                    }
                }
            }
        }
        // Same cancel-then-restart pattern as the first banner, applied to the second banner.
        mainViewModel.promotionNewUser2025State.observe(viewLifecycleOwner) { promotionNewUser2025State ->
            promotionNewYear2025CountdownJob?.cancel()

            if (promotionNewUser2025State == null) {
                binding.promotionNewYear2025Banner.isVisible = false
                return@observe
            }

            binding.promotionNewYear2025Banner.isVisible = true
            // Same saved-percent formula as the first banner but with no "off" suffix: 0.8 gives
            // "20%".
            binding.promotionNewYear2025Discount.text =
                (100 - (promotionNewUser2025State.promotion.promotionConfig as PromotionConfig).cny.discountPercentage * 100).roundToInt().toString() + "%"
            // Both prices use two decimals after a ¥ sign, so 12.5 becomes "¥12.50". String.format
            // here uses the default locale for the decimal separator.
            binding.promotionNewYear2025CurrentPrice.text =
                getString(R.string.promotion_new_year_2025_current_price_x, "¥" + String.format("%.2f", (promotionNewUser2025State.promotion.promotionConfig as PromotionConfig).cny.priceNumber))
            binding.promotionNewYear2025RegularPrice.text =
                getString(R.string.promotion_new_year_2025_regular_price_x, "¥" + String.format("%.2f", (promotionNewUser2025State.promotion.promotionConfig as PromotionConfig).cny.regularPriceNumber))
            // This is decided once per emission, outside the loop. Exactly 172800 seconds left
            // shows the countdown line, and 172801 hides it.
            val time = (promotionNewUser2025State.promotion.endTimeMillis - System.currentTimeMillis()) / 1000
            // countdown is shown only within the last two days
            binding.promotionNewYear2025CountDown.isVisible = time <= 172800
            promotionNewYear2025CountdownJob = viewLifecycleOwner.lifecycleScope.launch {
                while (isActive) {
                    val time = (promotionNewUser2025State.promotion.endTimeMillis - System.currentTimeMillis()) / 1000
                    if (time > 0) {
                        // Days are rounded up, so 90000 s (about 1.04 days) gives 2 and shows the
                        // day form. Only at 86400 s or less does days reach 1 and switch to the
                        // getDDHHMMSSCountdownText form.
                        val days = ceil(time / 86400.0).toInt()
                        binding.promotionNewYear2025CountDown.text =
                            if (days > 1)
                                getString(R.string.promotion_new_year_2025_just_x_days,  getString(R.string.duration_x_days, days))
                            else
                                getString(R.string.promotion_new_year_2025_just_x_time,  StringUtils.getDDHHMMSSCountdownText(resources, time))
                        delay(1000)
                    } else {
                        binding.promotionNewYear2025Banner.isVisible = false
                        break
                    }
                }
            }
        }
    }

    /**
     * This runs on every return to the screen, not only the first. It logs the open event and asks
     * settingsViewModel to update the URL activity.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsUtils.logEvent(requireContext(), "open_settings")
        settingsViewModel.updateUrlActivity()
    }

    /**
     * Used only by the confirm button of the official-account dialog. It places the text on the
     * system clipboard as plain text under a fixed label.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("exampleApp", text)
        clipboard.setPrimaryClip(clip)
    }

}
