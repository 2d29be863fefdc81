/*
 * A bottom sheet lets the user pick a color and returns it through the fragment result API. open
 * puts the starting color into the arguments and shows the dialog. onViewCreated seeds the picker
 * from those arguments, copies each color change into the preview and attaches the brightness
 * slider. Confirm posts the picker's current color under the request key
 * "CustomColorPickerDialog:color" with the bundle key "color", then dismisses. Close dismisses
 * without posting, so listeners receive nothing.
 */
package com.fenlania.relax.component.color_picker_panel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ComponentCustomColorPickerDialogContentBinding
import com.skydoves.colorpickerview.listeners.ColorListener

class CustomColorPickerDialog : BaseBottomSheetDialog(false) {
    private lateinit var binding: ComponentCustomColorPickerDialogContentBinding

    companion object {
        fun open(fragmentManager: FragmentManager, defaultColor: Int) {
            val dialog = CustomColorPickerDialog()
            val bundle = Bundle()

            // This key must match the one read back in onViewCreated.
            bundle.putInt("defaultColor", defaultColor)

            dialog.arguments = bundle
            dialog.show(fragmentManager, "CustomColorPickerDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is assigned only here, so nothing may use it before onCreateView
        // runs.
        binding = ComponentCustomColorPickerDialogContentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the picker keeps whatever initial color it already has.
        arguments?.let {
            val defaultColor = it.getInt("defaultColor")
            binding.colorPickerView.setInitialColor(defaultColor)
        }

        // Only the preview follows the listener; the returned value is read separately when the
        // user confirms.
        binding.colorPickerView.setColorListener(object : ColorListener {
            override fun onColorSelected(color: Int, fromUser: Boolean) {
                binding.colorPreview.backgroundTintList = ColorStateList.valueOf(color)
            }
        })

        binding.colorPickerView.attachBrightnessSlider(binding.brightnessSlide)
        binding.closeButton.setOnClickListener { this.dismiss() }
        binding.confirmButton.setOnClickListener {
            // The color is read at the moment of the click rather than cached from the listener.
            val selectedColor = binding.colorPickerView.color

            this.setFragmentResult(
                "CustomColorPickerDialog:color",
                Bundle().apply { putInt("color", selectedColor) }
            )
            this.dismiss()
        }
    }
}
