/*
 * Turns each FragmentNavigator call into one FragmentTransaction on a fixed container and manager.
 * The add, show and replace methods only fix the arguments of the private commit, which sets the
 * arguments, the animations, add or replace, and the back-stack entry, then commits. Removal and
 * pop methods go straight to the FragmentManager. Commits are asynchronous, so a change appears
 * only once the manager runs its pending transactions; clearAll is the one method that forces
 * them.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Runs the transactions of a FragmentNavigator on one container of one FragmentManager. Back-stack
 * entries are named after the fragment's class, which popBackStackTo looks for.
 */
public class FragmentStackNavigator implements FragmentNavigator {

    /**
     * The view id that every add and replace targets; clearAll also uses it to pick which
     * fragments to remove.
     */
    private final int containerId;
    private final FragmentManager fragmentManager;

    public FragmentStackNavigator(int containerId, FragmentManager fragmentManager) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Arguments are set before the transaction, so the fragment has them when it is created; a
     * null bundle leaves its existing arguments as they are. Zero for both animations means none;
     * a pair with any non-zero value is also used for the pop, so going back plays the same two
     * animations.
     */
    private void commit(Fragment fragment, Bundle bundle, boolean replace, boolean addToBackStack,
                        int enterAnim, int exitAnim) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        }
        if (replace) {
            transaction.replace(containerId, fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        if (addToBackStack) {
            // The entry is named after the class, such as app.ui.home.NewsFragment; popBackStackTo
            // searches for this name, and two entries of one class share it.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // commit() only queues the transaction, and it throws if the manager's state has already
        // been saved.
        transaction.commit();
    }

    @Override
    public void addFragmentWithBackStack(Fragment fragment, Bundle bundle) {
        commit(fragment, bundle, false, true, 0, 0);
    }

    @Override
    public void addFragmentSimple(Fragment fragment) {
        commit(fragment, null, false, false, 0, 0);
    }

    @Override
    public void addFragmentOptionalStack(Fragment fragment, boolean addToBackStack) {
        commit(fragment, null, false, addToBackStack, 0, 0);
    }

    @Override
    public void addFragmentWithArgs(Fragment fragment, Bundle bundle, boolean addToBackStack) {
        commit(fragment, bundle, false, addToBackStack, 0, 0);
    }

    @Override
    public void addFragmentWithAnimationOnly(Fragment fragment, int enterAnim, int exitAnim) {
        commit(fragment, null, false, true, enterAnim, exitAnim);
    }

    @Override
    public void addFragmentAnimated(Fragment fragment, Bundle bundle, int enterAnim, int exitAnim) {
        commit(fragment, bundle, false, true, enterAnim, exitAnim);
    }

    @Override
    public void showFragmentAnimated(Fragment fragment, Bundle bundle, boolean addToBackStack, int enterAnim, int exitAnim) {
        commit(fragment, bundle, false, addToBackStack, enterAnim, exitAnim);
    }

    @Override
    public void addFragmentByMode(Fragment fragment, TransactionType type, boolean addToBackStack) {
        commit(fragment, null, type == TransactionType.REPLACE, addToBackStack, 0, 0);
    }

    @Override
    public void showFragment(Fragment fragment, Bundle bundle, TransactionType type) {
        // Always adds a back-stack entry, whichever type is given.
        commit(fragment, bundle, type == TransactionType.REPLACE, true, 0, 0);
    }

    @Override
    public void replaceFragment(Fragment fragment, Bundle bundle, boolean addToBackStack) {
        commit(fragment, bundle, true, addToBackStack, 0, 0);
    }

    @Override
    public void open(Fragment fragment, Mode mode) {
        openWithArguments(fragment, null, mode);
    }

    @Override
    public void openWithArguments(Fragment fragment, Bundle bundle, Mode mode) {
        // ADD makes a back-stack entry and REPLACE does not, so pressing back after a REPLACE does
        // not bring the replaced screen back.
        commit(fragment, bundle, mode == Mode.REPLACE, mode == Mode.ADD, 0, 0);
    }

    /** Shows the fragment again if it was hidden, else adds it to the container. */
    @Override
    public void show(Fragment fragment) {
        // A fragment already added is only made visible, with no back-stack entry; one not yet
        // added goes through commit as a plain add.
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().show(fragment).commit();
        } else {
            commit(fragment, null, false, false, 0, 0);
        }
    }

    @Override
    public void remove(Fragment fragment) {
        // A null or not-yet-added fragment is ignored, so a second call for the same fragment does
        // nothing.
        if (fragment != null && fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void removeFragment(Fragment fragment) {
        remove(fragment);
    }

    @Override
    public void removeFragmentOfType(Class<?> type) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Looks at every fragment of the manager, not only those in this container, and isInstance
        // also matches subclasses; with no match, the transaction commits empty.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (type.isInstance(fragment)) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
    }

    @Override
    public void popBackStack() {
        fragmentManager.popBackStack();
    }

    @Override
    public void popAllBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; an empty stack stays as it
        // is.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Pops the entries above the newest one of the given class; that one stays on top. */
    @Override
    public void popBackStackTo(Class<?> type) {
        // Flags 0 keep the named entry; if no entry has this class name, nothing is popped.
        fragmentManager.popBackStack(type.getName(), 0);
    }

    /** Empties the back stack and removes every fragment left in the container. */
    @Override
    public void clearAll() {
        popAllBackStack();
        // Runs the queued pops now, so getFragments below sees the state after them.
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Loops over a copy of the list; getId() is the container a fragment was added to, so
        // fragments in other containers stay.
        for (Fragment fragment : new ArrayList<>(fragmentManager.getFragments())) {
            if (fragment.getId() == containerId) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
    }
}
