/*
 * Supplies the splash layout id and creates the SplashPresenter with this activity as both
 * arguments. bindLayout is empty, so the presenter is never set on the binding and the layout gets
 * no variables from here.
 */
package ir.valvilix.view.controller.activity

import android.os.Bundle
import app.databinding3.LottieLoadingBinding
import app.presenter.SplashPresenter
import app.ui.BaseDataBindingActivity
import layouts.LayoutIds

/**
 * The launcher screen. Its layout's binding goes to SplashPresenter, which checks the app's state
 * and goes on to the main screen.
 */
class SplashActivity : BaseDataBindingActivity<LottieLoadingBinding, SplashPresenter>() {

    override fun getLayoutId(): Int = LayoutIds.activitySplash

    override fun initialize(savedInstanceState: Bundle?) {
        viewModel = SplashPresenter(this, this)
    }

    override fun bindLayout(binding: LottieLoadingBinding) {
    }
}
