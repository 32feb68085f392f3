/*
 * Declares every way a screen can open, show, remove or pop fragments in one container, so callers
 * and FragmentStackNavigator share one set of calls. Many methods overlap and differ only in the
 * choices they fix: arguments, add or replace, a back-stack entry, and animations.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Moves fragments in and out of one container. Where a flag is taken, true puts the transaction
 * on the back stack, so back returns to the screen before it.
 */
public interface FragmentNavigator {

    /**
     * In FragmentStackNavigator, Mode is taken by open and openWithArguments, where it picks add
     * or replace and also decides whether a back-stack entry is made.
     */
    enum Mode {ADD, REPLACE}

    /**
     * TransactionType picks only add or replace; the back-stack choice comes from a flag or is
     * fixed by the method.
     */
    enum TransactionType {ADD, REPLACE}

    void addFragmentWithBackStack(Fragment fragment, Bundle bundle);

    void addFragmentSimple(Fragment fragment);

    void addFragmentOptionalStack(Fragment fragment, boolean addToBackStack);

    void addFragmentWithArgs(Fragment fragment, Bundle bundle, boolean addToBackStack);

    void addFragmentWithAnimationOnly(Fragment fragment, int enterAnim, int exitAnim);

    void addFragmentAnimated(Fragment fragment, Bundle bundle, int enterAnim, int exitAnim);

    void showFragmentAnimated(Fragment fragment, Bundle bundle, boolean addToBackStack, int enterAnim, int exitAnim);

    void addFragmentByMode(Fragment fragment, TransactionType type, boolean addToBackStack);

    void showFragment(Fragment fragment, Bundle bundle, TransactionType type);

    void replaceFragment(Fragment fragment, Bundle bundle, boolean addToBackStack);

    void open(Fragment fragment, Mode mode);

    void openWithArguments(Fragment fragment, Bundle bundle, Mode mode);

    void show(Fragment fragment);

    void remove(Fragment fragment);

    void removeFragment(Fragment fragment);

    void removeFragmentOfType(Class<?> type);

    void popBackStack();

    void popAllBackStack();

    void popBackStackTo(Class<?> type);

    void clearAll();
}
