/*
 * Binds one calculator value row: the calculator's image and name, the value text and description,
 * and an icon that follows the expanded flag. Each setter stores its variable in the parent class,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then
 * takes and clears those bits and rewrites only the views whose inputs changed. The constructor
 * maps eight views from the root, hands the progress bar and expandable layout to the parent, and
 * begins with a full rebind so the first pass fills every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.support.BindingAdapters;
import ir.valvilix.data.model.Calculator;
import ir.valvilix.data.model.CalculatorValue;
import ir.valvilix.resources.view.util.Tv;

import net.cachapa.expandablelayout.ExpandableLayout;

import res.DrawableIds;
import app.BindingVariables;
import app.ViewIds;

public class CalculatorValueItemBinding extends CalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Tv mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final Tv mboundView4;
    @NonNull
    private final Tv mboundView5;

    // state field
    // 0x1: calculatorValue, 0x2: expanded, 0x4: calculator, 0x8: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar and expandable layout carry no expressions, so they are found by ID and
        // placed in slots 6 and 7, after the six tagged views in slots 0 to 5.
        sViewsWithIds.put(ViewIds.progressBar, 6);
        sViewsWithIds.put(ViewIds.expandableLayout, 7);
    }

    public CalculatorValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CalculatorValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[6], (ExpandableLayout) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once it is mapped; setRootTag then links this binding
        // to the root view so it can be looked up from there.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Tv) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Tv) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Tv) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because 0x8 alone already matches every
            // mask used in executeBindings (0x9, 0xa, 0xc), so one full pass rewrites every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item variable ID is routed to setCalculator. Unknown IDs return false so the caller
        // can tell that this layout has no such variable.
        if (BindingVariables.calculatorValue == variableId) {
            setCalculatorValue((CalculatorValue) variable);
        } else if (BindingVariables.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BindingVariables.item == variableId) {
            setCalculator((Calculator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalculatorValue(@Nullable CalculatorValue CalculatorValue) {
        this.calculatorValue = CalculatorValue;
        // The lock keeps this OR from interleaving with the read-and-clear in executeBindings; a
        // bit set after that clear waits for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.calculatorValue);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    public void setCalculator(@Nullable Calculator Calculator) {
        this.calculator = Calculator;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together means this pass owns exactly the changes seen
            // so far; setters that run meanwhile mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field list
        CalculatorValue calculatorValue = this.calculatorValue;
        boolean expanded = this.expanded;
        Calculator calculator = this.calculator;
        Drawable UtilkonversionbindingAdapterstoDrawableexpandedmboundView3AndroidDrawableCardAddtoDrawableexpandedmboundView3AndroidDrawableArrowUpBigmboundView3AndroidMboundView3DrawableStatescalculatorId = null;
        String calculatorValuedescription = null;
        String calculatorValuevalueToString = null;
        int calculatorId = 0;
        String calculatorname = null;
        Integer CalculatorIdValue = null;

        // 0x9 is calculatorValue (0x1) plus full rebind (0x8). A null calculatorValue leaves both
        // strings null, which clears the value and description texts.
        if ((dirtyFlags & 0x9L) != 0 && calculatorValue != null) {
            calculatorValuedescription = calculatorValue.getDescription();
            calculatorValuevalueToString = calculatorValue.getValueToString();
        }

        // 0xa is expanded (0x2) plus full rebind. After only setExpanded(true) the flags are 0x2,
        // so this block and the icon update run, while 0x2 & 0x9 and 0x2 & 0xc are 0 and no text
        // is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= expanded ? 0x20L : 0x10L;
            UtilkonversionbindingAdapterstoDrawableexpandedmboundView3AndroidDrawableCardAddtoDrawableexpandedmboundView3AndroidDrawableArrowUpBigmboundView3AndroidMboundView3DrawableStatescalculatorId = (expanded) ? AppCompatResources.getDrawable(mboundView3.getContext(), DrawableIds.activeIcon) : AppCompatResources.getDrawable(mboundView3.getContext(), DrawableIds.inactiveIcon);
        }

        // 0xc is calculator (0x4) plus full rebind. With a null calculator the name stays null and
        // safeUnbox turns the null ID into 0, which is the value the image adapter receives.
        if ((dirtyFlags & 0xcL) != 0) {
            if (calculator != null) {
                calculatorname = calculator.getName();
                CalculatorIdValue = calculator.getId();
            }
            calculatorId = safeUnbox(CalculatorIdValue);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindCalculatorImage(this.mboundView1, calculatorId);
            TextViewBindingAdapter.setText(this.mboundView2, calculatorname);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, UtilkonversionbindingAdapterstoDrawableexpandedmboundView3AndroidDrawableCardAddtoDrawableexpandedmboundView3AndroidDrawableArrowUpBigmboundView3AndroidMboundView3DrawableStatescalculatorId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, calculatorValuevalueToString);
            TextViewBindingAdapter.setText(this.mboundView5, calculatorValuedescription);
        }

    }

}
