/*
 * Checks that BaseDataBindingFragment inflates its layout through data binding and passes the
 * binding to its presenter. No generated binding exists for the framework's simple_list_item_1
 * layout, so the test writes one by hand, registers a mapper that produces it for that layout id,
 * and plugs that mapper into DataBindingUtil's shared mapper by reflection. The fragment is then
 * added synchronously. The test checks that the binding the fragment received, the one the
 * presenter got and the one tagged on the view are the same object, that its root is the
 * fragment's view, and that the presenter's text landed.
 */
package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BaseDataBindingFragmentTest {

    /** A binding for the framework's one-TextView layout, as the data-binding compiler would make. */
    public static class TextBinding extends ViewDataBinding {
        final TextView text;

        TextBinding(DataBindingComponent component, View root) {
            // The third argument is the count of observed fields; with none, there is nothing for
            // onFieldChange to react to, so it just returns false.
            super(component, root, 0);
            text = (TextView) root;
            // Tagging the root is what lets DataBindingUtil.getBinding find this binding from the
            // view, which the test's last checks rely on.
            setRootTag(root);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }

    static class TextMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Any other layout gives null, so the merged mapper can fall through to its other
            // mappers.
            return layoutId == android.R.layout.simple_list_item_1 ? new TextBinding(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    static class TextPresenter implements bindings.BindingCallback<TextBinding> {
        TextBinding bound;

        @Override
        public void bind(TextBinding binding) {
            bound = binding;
            // The text set here is what the test later reads back from the fragment's view.
            binding.text.setText("bound");
        }
    }

    public static class TextScreen extends BaseDataBindingFragment<TextBinding, TextPresenter> {
        TextBinding created;

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initViewModel(Bundle savedInstanceState) {
            setViewModel(new TextPresenter());
        }

        @Override
        protected void bindBinding(TextBinding binding) {
            created = binding;
        }
    }

    @Test
    public void inflatesItsLayoutThroughTheBindingAndHandsItToThePresenter() throws Exception {
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        // sMapper is private and static, so it is reached by reflection; without TextMapper added,
        // inflating the framework layout would yield no binding.
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new TextMapper());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(0x7f0f0002);
        activity.setContentView(container);
        TextScreen screen = new TextScreen();
        // commitNow runs the fragment through view creation before returning, so the asserts need
        // no looper idling.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), screen).commitNow();

        TextPresenter presenter = screen.getViewModel();
        assertNotNull(presenter);
        assertNotNull(presenter.bound);
        assertSame(screen.created, presenter.bound);
        assertSame(screen.requireView(), presenter.bound.getRoot());
        assertSame(presenter.bound, DataBindingUtil.getBinding(screen.requireView()));
        assertTrue(((TextView) screen.requireView()).getText().toString().equals("bound"));
    }
}
