/*
 * Wraps a fragment as a function that returns that same fragment on each call.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
