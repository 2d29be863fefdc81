/*
 * Bottom sheet asking the user to upgrade: open() builds it with a title in its arguments and
 * shows it, onCreateView inflates the layout, and onViewCreated applies the title and wires the
 * buttons. Upgrade starts the subscription activity and closes the sheet, while cancel only closes
 * it.
 */
package com.fenlania.relax.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ComponentProUpgradeDialogContentBinding

class ProUpgradeBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Assigned in onCreateView, so it is read only from onViewCreated onward.
     */
    private lateinit var binding: ComponentProUpgradeDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComponentProUpgradeDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a title argument the layout's own text stays.
        arguments?.getString("title")?.let {
            binding.title.text = it
        }
        binding.upgradeButton.setOnClickListener {
            ProSubscriptionActivity.startActivity(requireContext())
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    companion object {
        fun open(
            fragmentManager: FragmentManager,
            title: String,
        ) {
            // The title travels in arguments rather than a field because the framework restores
            // arguments when it recreates the fragment.
            val bottomSheetDialog = ProUpgradeBottomSheetDialog().apply {
                arguments = Bundle().apply { putString("title", title) }
            }
            bottomSheetDialog.show(fragmentManager, "ProUpgradeBottomSheetDialog")
        }
    }

}
