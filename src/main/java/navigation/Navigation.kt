/*
 * Both are aliases only, so the drawer's names are the same types as their targets.
 */
package navigation

/** The screen base and its navigator under the names that the drawer uses. */
typealias BaseFragment<B, VM> = app.ui.BaseDataBindingFragment<B, VM>

typealias DefaultFragmentNavigator = app.ui.FragmentStackNavigator
