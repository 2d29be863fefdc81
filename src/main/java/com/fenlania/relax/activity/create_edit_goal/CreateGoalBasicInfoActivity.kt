/*
 * Lets the user enter the title and theme colour for a new goal, then opens CreateEditGoalActivity
 * to create it, passing both values with a shared-element transition. The title field and colour
 * panel write into the private view model's LiveData, and the activity observes it to tint the
 * colour preview and enable the next button. The custom colour option is locked unless the
 * subscription plan reports VIP access. Once a goal has been created, the screen closes itself on
 * its next resume.
 */
package com.fenlania.relax.activity.create_edit_goal

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.component.color_picker_panel.ColorPickerPanel
import com.fenlania.relax.databinding.ActivityCreateEditGoalActivityBasicInfoStepBinding
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.utils.CommonConfirmUtils

class CreateGoalBasicInfoActivity: BaseActivity() {

    companion object {
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, CreateGoalBasicInfoActivity::class.java), options)
        }
    }

    private lateinit var binding: ActivityCreateEditGoalActivityBasicInfoStepBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateEditGoalActivityBasicInfoStepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root, false)

        // This runs on every onCreate, including recreation after a configuration change.
        CreateEditGoalActivity.clearRecentlyCreatingGoalDraft(this)

        binding.backButton.setOnClickListener { onBackPressed() }

        val titleGuideArray = resources.getStringArray(R.array.goal_title_placeholders)
        // random() picks a different placeholder on each creation and throws if the string array
        // is empty.
        binding.titleInput.hint = titleGuideArray.random()
        binding.titleInput.requestFocus()

        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke updates title, which feeds confirmButtonDisabled through the
                // mediator.
                viewModel.title.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        })

        binding.colorPickerPanel.setOnColorSelectedListener {
            viewModel.themeColor.value = it
        }
        // The listener is registered first, so if setSelectedColor notifies it, the starting
        // colour also reaches themeColor.
        binding.colorPickerPanel.setSelectedColor(ColorPickerPanel.randomColor)
        binding.nextStep.setOnClickListener {
            val themeColor = viewModel.themeColor.value
            val title = viewModel.title.value
            // This repeats the confirmButtonDisabled rule, so a click with an empty title or no
            // colour does nothing.
            if (title.isNullOrEmpty() || themeColor == null) return@setOnClickListener
            CreateEditGoalActivity.startActivityToCreate(
                this,
                title,
                themeColor,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    Pair.create(binding.themeColorView, "themeColorViewToCreate"),
                    Pair.create(binding.titleInput, "titleToCreate")
                ).toBundle()
            )
        }

        viewModel.themeColor.observe(this) { color ->
            if (color != null) binding.themeColorView.backgroundTintList = ColorStateList.valueOf(color)
        }
        viewModel.confirmButtonDisabled.observe(this) {
            binding.nextStep.isEnabled = !it
        }

        viewModel.currentPlan.observe(this) {
            // Only an explicit true unlocks the custom colour, so a null plan or null vipInfo
            // keeps it locked.
            binding.colorPickerPanel.setCustomColorItemLocked(it?.vipInfo?.available != true)
        }
    }

    override fun onResume() {
        super.onResume()
        // 已创建完成，关闭此页面
        if (CreateEditGoalActivity.getRecentlyCreatedGoalId(this) != null) {
            finish()
        }
    }

    override fun onBackPressed() {
        val title = viewModel.title.value
        // The discard dialog is only used when the title has text, and super.onBackPressed runs
        // from the callback.
        CommonConfirmUtils.confirmDiscardChanges(this, !title.isNullOrEmpty()) {
            super.onBackPressed()
        }
    }

    /**
     * The view model is created lazily on first access, which happens inside onCreate, after the
     * activity is attached.
     */
    private val viewModel by viewModels<CreateGoalBasicInfoViewModel> { CreateGoalBasicInfoViewModel.factory }

    private class CreateGoalBasicInfoViewModel(
        subscriptionRepository: SubscriptionRepository
    ): ViewModel() {

        val currentPlan = subscriptionRepository.currentPlan
        val themeColor = MutableLiveData<Int?>(null)
        val title = MutableLiveData("")
        /**
         * Each source recomputes the flag from both values. For example, title "Run" with no
         * colour gives true, and picking a colour then gives false. Because title starts as "",
         * the first emission is true.
         */
        val confirmButtonDisabled = MediatorLiveData<Boolean>().apply {
            addSource(title) { title -> value = title.isNullOrEmpty() || themeColor.value == null }
            addSource(themeColor) { themeColor -> value = title.value.isNullOrEmpty() || themeColor == null }
        }

        companion object {
            val factory: ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    // This cast requires the app's Application class to be the running
                    // application.
                    val application = (this[APPLICATION_KEY] as Application)
                    CreateGoalBasicInfoViewModel(application.subscriptionRepository)
                }
            }
        }
    }
}
