package com.calnevel.caige.ui.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment(@LayoutRes id: Int) : Fragment(id) {

    /**
     * Log tag; the class's simple name.
     */
    open fun getTAG(): String = javaClass.simpleName
}
