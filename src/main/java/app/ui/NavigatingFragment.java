/*
 * Gives a fragment the whole FragmentNavigator interface by passing each call to a
 * FragmentStackNavigator built on this fragment's container id and parent manager. Screens it
 * opens therefore stack over it or replace it in the same place. No navigator is kept; each call
 * builds a fresh one, which holds no state of its own. navigate, refresh and close add shortcuts
 * for opening a screen on top, rebuilding this view, and leaving.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A screen that moves to other screens in the container that holds it, on the FragmentManager that
 * added it.
 */
public class NavigatingFragment extends Fragment implements FragmentNavigator {

    /**
     * getId() is the id of the container this fragment was added to, and
     * getParentFragmentManager() throws if no manager holds it, so every method here needs the
     * fragment to be added first.
     */
    private FragmentNavigator navigator() {
        return new FragmentStackNavigator(getId(), getParentFragmentManager());
    }

    @Override
    public void addFragmentWithBackStack(Fragment fragment, Bundle bundle) {
        navigator().addFragmentWithBackStack(fragment, bundle);
    }

    @Override
    public void addFragmentSimple(Fragment fragment) {
        navigator().addFragmentSimple(fragment);
    }

    @Override
    public void addFragmentOptionalStack(Fragment fragment, boolean addToBackStack) {
        navigator().addFragmentOptionalStack(fragment, addToBackStack);
    }

    @Override
    public void addFragmentWithArgs(Fragment fragment, Bundle bundle, boolean addToBackStack) {
        navigator().addFragmentWithArgs(fragment, bundle, addToBackStack);
    }

    @Override
    public void addFragmentWithAnimationOnly(Fragment fragment, int enterAnim, int exitAnim) {
        navigator().addFragmentWithAnimationOnly(fragment, enterAnim, exitAnim);
    }

    @Override
    public void addFragmentAnimated(Fragment fragment, Bundle bundle, int enterAnim, int exitAnim) {
        navigator().addFragmentAnimated(fragment, bundle, enterAnim, exitAnim);
    }

    @Override
    public void showFragmentAnimated(Fragment fragment, Bundle bundle, boolean addToBackStack, int enterAnim, int exitAnim) {
        navigator().showFragmentAnimated(fragment, bundle, addToBackStack, enterAnim, exitAnim);
    }

    @Override
    public void addFragmentByMode(Fragment fragment, TransactionType type, boolean addToBackStack) {
        navigator().addFragmentByMode(fragment, type, addToBackStack);
    }

    @Override
    public void showFragment(Fragment fragment, Bundle bundle, TransactionType type) {
        navigator().showFragment(fragment, bundle, type);
    }

    @Override
    public void replaceFragment(Fragment fragment, Bundle bundle, boolean addToBackStack) {
        navigator().replaceFragment(fragment, bundle, addToBackStack);
    }

    @Override
    public void open(Fragment fragment, Mode mode) {
        navigator().open(fragment, mode);
    }

    @Override
    public void openWithArguments(Fragment fragment, Bundle bundle, Mode mode) {
        navigator().openWithArguments(fragment, bundle, mode);
    }

    @Override
    public void show(Fragment fragment) {
        navigator().show(fragment);
    }

    @Override
    public void remove(Fragment fragment) {
        navigator().remove(fragment);
    }

    @Override
    public void removeFragment(Fragment fragment) {
        navigator().removeFragment(fragment);
    }

    @Override
    public void removeFragmentOfType(Class<?> type) {
        navigator().removeFragmentOfType(type);
    }

    @Override
    public void popBackStack() {
        navigator().popBackStack();
    }

    @Override
    public void popAllBackStack() {
        navigator().popAllBackStack();
    }

    @Override
    public void popBackStackTo(Class<?> type) {
        navigator().popBackStackTo(type);
    }

    @Override
    public void clearAll() {
        // Removes every fragment in this fragment's container, this one included, after emptying
        // the back stack.
        navigator().clearAll();
    }

    /** Opens the given screen over this one, with a back-stack entry. */
    public void navigate(Fragment fragment) {
        // A plain add with a class-named entry and no arguments, so back pops the new screen and
        // shows this one again.
        addFragmentWithBackStack(fragment, null);
    }

    /** Builds this screen's view again, e.g. after a theme change. */
    public void refresh() {
        // Detaching destroys the view and attaching builds it again; commitNow runs each step at
        // once, so the attach happens after the detach is done.
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    /** Leaves this screen: back to the one before it, or off the container if none. */
    public void close() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // If any entry exists, the newest one is popped, whichever screen made it; with none, this
        // fragment is removed without a back-stack entry.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            fragmentManager.beginTransaction().remove(this).commit();
        }
    }
}
