/*
 * Exercises FragmentStackNavigator on a real FragmentManager. Two screens are added into one
 * container, each with a back-stack entry; the stack is then popped back to the first screen's
 * class and finally cleared. After each navigator call the test flushes pending transactions. It
 * then checks which fragment holds the container, the arguments passed along, and the back-stack
 * count.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStackNavigatorTest {

    /**
     * Two empty classes are enough, since popBackStackTo picks its target by class.
     */
    public static class FirstScreen extends Fragment {
    }

    public static class SecondScreen extends Fragment {
    }

    @Test
    public void addsAndPopsFragmentsOnTheContainer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(0x7f0f0001);
        activity.setContentView(container);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentNavigator navigator = new FragmentStackNavigator(container.getId(), fragmentManager);

        Fragment first = new FirstScreen();
        Bundle arguments = new Bundle();
        arguments.putString("key", "value");
        navigator.addFragmentWithBackStack(first, arguments);
        // The navigator's commit may still be queued, so pending transactions are flushed before
        // any check.
        fragmentManager.executePendingTransactions();
        assertSame(first, fragmentManager.findFragmentById(container.getId()));
        assertEquals("value", first.requireArguments().getString("key"));
        assertEquals(container.getId(), first.getId());

        Fragment second = new SecondScreen();
        navigator.addFragmentWithBackStack(second, null);
        fragmentManager.executePendingTransactions();
        // Each add leaves one back-stack entry, so two adds give 2.
        assertEquals(2, fragmentManager.getBackStackEntryCount());
        assertSame(second, fragmentManager.findFragmentById(container.getId()));

        navigator.popBackStackTo(FirstScreen.class);
        fragmentManager.executePendingTransactions();
        assertFalse(second.isAdded());
        // Popping to FirstScreen removes only what lies above it; the first screen keeps the
        // container.
        assertSame(first, fragmentManager.findFragmentById(container.getId()));

        navigator.popAllBackStack();
        fragmentManager.executePendingTransactions();
        assertEquals(0, fragmentManager.getBackStackEntryCount());
        assertFalse(first.isAdded());
        // With no entries left, the manager holds no fragments at all.
        assertTrue(fragmentManager.getFragments().isEmpty());
    }
}
