/*
 * Inflates one layout per module through DataBindingUtil under the app theme, so each module's
 * generated binding class is built. Each test then either sets a model, calls
 * executePendingBindings and reads the bound view, or only checks that setVariable returns true.
 * Data binding returns true only when the layout declares that variable.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adv.binding.LiAdvBinding;
import app.binding.ImageItemBindingImpl;
import app.binding2.TextInputBindingImpl;
import app.databinding.ItemSortBinding;
import app.databinding2.BtmRootBinding;
import app.databinding3.VehiclePackageBuyBindingImpl;
import app.ui.binding.SingleTextBindingImpl;
import ir.valvilix.adv.model.AdvModel;
import ir.valvilix.data.model.Sort;
import ir.valvilix.data.model.VehiclePakeageBuy;

/** Each of the seven modules' mappers, reached through DataBindingUtil, builds its binding for one layout. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMappersTest {

    /**
     * The application is wrapped in AppTheme so themed attributes resolve during inflation. A null
     * parent with attach false gives a detached root.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The generic return is cast unchecked to whatever binding type the caller assigns, so a
        // mismatched layout fails at that assignment with a ClassCastException.
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    @Test
    public void appMapperBindsThePackageRow() {
        VehiclePackageBuyBindingImpl binding = inflate(R.layout.list_item_vehicale_oil_request);
        VehiclePakeageBuy vehiclePackage = new VehiclePakeageBuy();
        vehiclePackage.setCompletePlateNumber("12 11 345 - 67");
        binding.setVehiclePackage(vehiclePackage);
        // Bindings are applied lazily. executePendingBindings pushes the model into the views now,
        // so their text can be read straight after.
        binding.executePendingBindings();
        // The title is the first view of the card's action layout; the Impl keeps it private.
        TextView titleView = (TextView) ((ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0)).getChildAt(0);
        assertEquals("12 11 345 - 67", titleView.getText().toString());
    }

    @Test
    public void icappMapperBindsTheSortRow() {
        ItemSortBinding binding = inflate(R.layout.item_sort);
        // setVariable returns true only if item_sort declares a sort variable.
        assertTrue(binding.setVariable(BR.sort, new Sort(2, "Newest")));
        binding.executePendingBindings();
        assertEquals("Newest", binding.radioButton.getText().toString());
    }

    @Test
    public void advMapperBindsTheAdvRow() {
        LiAdvBinding binding = inflate(R.layout.li_adv);
        AdvModel advModel = new AdvModel();
        advModel.Title = "Trailer for sale";
        // Both halves are checked: the layout accepts advModel, and its Title reaches titleView.
        assertTrue(binding.setVariable(BR.advModel, advModel));
        binding.executePendingBindings();
        assertEquals("Trailer for sale", binding.titleView.getText().toString());
    }

    @Test
    public void resourcesMapperBindsTheSheetRoot() {
        BtmRootBinding binding = inflate(R.layout.btm_root);
        // BottomSheetAlertDialog puts its positive text through setFooterText; it shows on the second button.
        binding.setFooterText("Close");
        binding.executePendingBindings();
        assertEquals("Close", binding.secondaryButton.getText().toString());
    }

    @Test
    public void paymentUserAndDataMappersBindTheirLayouts() {
        // These three are only checked for accepting their variable, with no pending bindings run
        // and no views read.
        SingleTextBindingImpl payment = inflate(R.layout.btm_parking_payment_totrial);
        TextInputBindingImpl user = inflate(R.layout.btm_get_lisence_number);
        ImageItemBindingImpl data = inflate(R.layout.list_item_image_slider);
        assertTrue(payment.setVariable(BR.title, "Parking"));
        assertTrue(user.setVariable(BR.title, "Licence"));
        // The image URL is only handed to the binding, and nothing is rendered or loaded here.
        assertTrue(data.setVariable(BR.imageUrl, "https://service.example/slide.png"));
    }
}
