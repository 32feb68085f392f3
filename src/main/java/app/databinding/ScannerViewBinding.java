/*
 * Abstract binding for LayoutIds.scannerLayout that exposes one ZXingScannerView and no bindable
 * variables. The two inflate methods build it from that layout, and the shorter one uses the
 * default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import resources.LayoutIds;

public abstract class ScannerViewBinding extends ViewDataBinding {

    /**
     * A final field, so the scanner view reference stays fixed for the binding's life.
     */
    @NonNull
    public final ZXingScannerView scanner;

    protected ScannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ZXingScannerView scanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanner = scanner;
    }

    @NonNull
    public static ScannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that scannerLayout's binding extends this class.
        return (ScannerViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.scannerLayout, root, attachToRoot, component);
    }
}
