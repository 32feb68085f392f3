/*
 * Abstract binding for a delivery report layout. It holds the photo, title, front and back images,
 * detail view and two buttons as non-null view references, plus the delivery report as a bindable
 * property. Callers create it through the static inflate methods using the deliveryReport layout
 * id and supply data with setDeliveryReport, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.valvilix.icapp.model.DeliveryReport;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;
import app.LayoutIds;

public abstract class DeliveryReportBinding2 extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView photoView;
    @NonNull
    public final Tv titleText;
    @NonNull
    public final ShapeableImageView frontImage;
    @NonNull
    public final ShapeableImageView backImage;
    @NonNull
    public final Tv detailText;
    @NonNull
    public final CappButton actionButton;
    @NonNull
    public final CappButton secondButton;
    @Bindable
    protected DeliveryReport deliveryReport;

    /**
     * The subclass passes these views after finding them in the inflated layout. _localFieldCount
     * tells the base class how many observable slots to keep.
     */
    protected DeliveryReportBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView photoView
            , Tv titleText
            , ShapeableImageView frontImage
            , ShapeableImageView backImage
            , Tv detailText
            , CappButton actionButton
            , CappButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.titleText = titleText;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static DeliveryReportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any app-wide binding component also applies to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryReportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<DeliveryReportBinding2>inflateInternal(inflater
                , LayoutIds.deliveryReport
                , root
                , attachToRoot
                , component
        );
    }

    public abstract void setDeliveryReport(@Nullable DeliveryReport DeliverReport2);

    @Nullable
    public DeliveryReport getDeliveryReport() {
        return deliveryReport;
    }
}
