/*
 * Supplies ViewModel creation extras for an activity, using a caller-given producer when it yields
 * a value and otherwise the activity's defaults.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreateEditTaskActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An absent producer and one that returns null both fall back to the defaults.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
