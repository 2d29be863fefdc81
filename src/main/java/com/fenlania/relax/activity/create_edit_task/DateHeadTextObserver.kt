/*
 * Fills the date section head with the given text, or with a hint string when the text is null.
 */
package com.fenlania.relax.activity.create_edit_task

import com.fenlania.relax.R
import com.fenlania.relax.utils.AttributeUtils

internal class DateHeadTextObserver(private val activity: CreateEditTaskActivity) : Function1<CharSequence?, Unit> {
    override fun invoke(text: CharSequence?) {
        with(activity) {
            binding.dateSectionHeadContent.text =
                text
                    ?: getString(R.string.create_edit_task_date_section_head_hint)

            // The colour uses the same null check, so a real date gets the theme's main title
            // colour and the hint gets the fixed default section colour.
            binding.dateSectionHeadContent.setTextColor(
                if (text != null) {
                    AttributeUtils.getColorFromAttr(this, R.attr.mainTitleColor)
                } else {
                    getColor(R.color.section_head_default_color)
                },
            )
        }
    }
}
