/*
 * Fragment base that injects SharedPrefService and logs each view creation under the subclass's
 * tag.
 */
package com.calnevel.caige.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.calnevel.caige.service.SharedPrefService
import com.calnevel.caige.util.Logger
import com.calnevel.caige.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
abstract class BaseFeatureFragment(@LayoutRes contentLayoutId:Int): Hilt_BaseFeatureFragment(contentLayoutId) {

    @Inject
    lateinit var sp: SharedPrefService

    /**
     * Here viewModels() scopes this to the fragment, so it is not the same instance as the host
     * activity's shareViewModel and is cleared along with the fragment.
     */
    val shareViewModel: ShareViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d(getTAG(), "OnViewCreated")
    }
}
