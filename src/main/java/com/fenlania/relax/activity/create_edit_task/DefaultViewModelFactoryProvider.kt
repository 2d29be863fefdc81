/*
 * Supplies the activity's default ViewModel factory each time it is called, so callers can fetch
 * it through a plain function.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
