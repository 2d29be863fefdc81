package com.fenlania.relax.activity.task_details.timing_data_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenlania.relax.activity.task_details.TaskDetailsViewModel
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityTaskDetailsTimingDataDialogContentBinding

class TimingDataBottomSheetDialog : BaseBottomSheetDialog() {
    private val taskDetailsViewModel: TaskDetailsViewModel by activityViewModels()

    // Hands the activity's task view model to the timing view model through its creation extras
    private val timingDataViewModel: TimingDataViewModel by activityViewModels(
        extrasProducer = {
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                set(TimingDataViewModel.ACTIVITY_VIEW_MODEL_KEY, taskDetailsViewModel)
            }
        }
    ) {
        TimingDataViewModel.factory
    }

    private lateinit var binding: ActivityTaskDetailsTimingDataDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the bottom sheet attaches the returned root.
        binding = ActivityTaskDetailsTimingDataDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = ViewPagerAdapter(this)
        // Swiping is off, so pages change only through the view model's page value.
        binding.viewPager.isUserInputEnabled = false
        // The view model is activity-scoped, so it outlives this dialog; reset it before
        // observing, because LiveData hands its last value to a new observer. A dialog restored
        // after recreation keeps its page.
        if (savedInstanceState == null) {
            timingDataViewModel.reset()
        }
        timingDataViewModel.page.observe(viewLifecycleOwner) {
            binding.viewPager.setCurrentItem(it, true)
        }
        // The view model closes the dialog by setting visible to false.
        timingDataViewModel.visible.observe(viewLifecycleOwner) {visible ->
            if (!visible) {
                dismiss()
            }
        }
    }
}
