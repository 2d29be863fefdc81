/*
 * A bottom sheet whose save button stores the bundled pm_qrcode drawable in the shared Pictures
 * folder as a JPEG through MediaStore. The steps run in order: decode the resource, insert a
 * MediaStore row, open its output stream, compress at quality 100 and close the stream, then toast
 * success or failure. A media-scan broadcast is sent after every attempt.
 */
package com.fenlania.relax.activity.feedback_and_suggestions

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.fenlania.relax.R
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding
import com.fenlania.relax.utils.CrashlyticsUtils

import java.io.IOException

class TalkToPMBottomSheetDialog: BaseBottomSheetDialog() {
    private lateinit var binding: ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here because onViewCreated reads it to wire the save button.
        binding = ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.saveButton.setOnClickListener {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.pm_qrcode)

            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "image.jpg")
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only honoured from Android 10 (API 29) onward; it places the file
            // under Pictures.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)

            val resolver = requireContext().contentResolver
            // insert returns null when MediaStore refuses the row, which leads to the failure
            // toast in the else branch.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            if (uri != null) {
                try {
                    resolver.openOutputStream(uri).also { out ->
                        // 写入 OutputStream 对象
                        val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
                        // 关闭流
                        out?.close()
                        // The stream is closed before this check, so an encoding failure still
                        // releases it before becoming an IOException for the catch.
                        if (!written) throw IOException("JPEG encoding failed")
                    }
                    Toast.makeText(requireContext(), getString(R.string.image_save_success), Toast.LENGTH_SHORT).show()
                } catch (e: IOException) {
                    // Removes the row inserted above so a failed save leaves no empty entry
                    // behind.
                    resolver.delete(uri, null, null)
                    Toast.makeText(requireContext(), getString(R.string.image_save_failed), Toast.LENGTH_SHORT).show()
                    CrashlyticsUtils.logException(e)
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.image_save_failed), Toast.LENGTH_SHORT).show()
            }
            // 媒体扫描
            requireContext().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        }
    }
}
