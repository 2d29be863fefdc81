/*
 * Describes one navigation tab, with its title and its selected and unselected icon values, for a
 * tab layout through CustomTabEntity.
 */
package com.fenlania.relax.activity.main

import com.flyco.tablayout.listener.CustomTabEntity

data class NavigationItem(
    val title: String,
    val activeIcon: Int,
    val inactiveIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int {
        return activeIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return inactiveIcon
    }
}
