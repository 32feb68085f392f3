/*
 * Drives a VirtualSaloon detail screen. It binds a title, caption, subtitle and message, sets
 * visibility from three Boolean inputs, routes clicks from four floating action buttons and a menu
 * button to a VirtualSaloonPresenter, and hosts an included DetailFormBindingBase layout. Most
 * setters store a value, set a dirty bit, notify and request a rebind. The two ObservableField
 * setters also register their field, so later changes inside it return through onFieldChange.
 * executeBindings snapshots and clears the bits, derives visibility values, writes only the views
 * whose bits are set, and ends by running the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SaloonDetailBinding extends BaseSaloonBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 6, the advertise container, includes the list_item_advertise_company layout. Its
        // root lands in slot 14, which the constructor passes to the base class as the included
        // form binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(6, new String[] {"list_item_advertise_company"}, new int[] {14}, new int[] { res.LayoutIds.list_item_advertise_company});
        // Views found only by id get fixed slots 15 to 22, after the tagged views in slots 0 to
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(res.ViewIds.menuButton, 15);
        sViewsWithIds.put(res.ViewIds.frameContent, 16);
        sViewsWithIds.put(res.ViewIds.loadingBar, 17);
        sViewsWithIds.put(res.ViewIds.heroImage, 18);
        sViewsWithIds.put(res.ViewIds.swipeRefresh, 19);
        sViewsWithIds.put(res.ViewIds.progressBar, 20);
        sViewsWithIds.put(res.ViewIds.recyclerList, 21);
        sViewsWithIds.put(res.ViewIds.blurView, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @Nullable
    private final app.databinding2.SingleFrameBinding included0;
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView iconText;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv subtitleView;
    @NonNull
    private final com.github.clans.fab.FloatingActionButton fabFirst;
    @NonNull
    private final com.github.clans.fab.FloatingActionButton fabSecond;
    @NonNull
    private final com.github.clans.fab.FloatingActionButton fabThird;
    @NonNull
    private final com.github.clans.fab.FloatingActionButton fabFourth;
    @NonNull
    private final android.widget.LinearLayout actionsLayout;
    @Nullable
    private final android.view.View.OnClickListener listenerOne;
    @Nullable
    private final android.view.View.OnClickListener listenerFour;
    @Nullable
    private final android.view.View.OnClickListener listenerTwo;
    @Nullable
    private final android.view.View.OnClickListener listenerThree;
    @Nullable
    private final android.view.View.OnClickListener listenerFive;

    public SaloonDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SaloonDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; onFieldChange sends slots 0 to 3 to four
        // handlers, and slot 2 is the included binding.
        super(bindingComponent, root, 4
            , (app.databinding.DetailFormBindingBase) bindings[14]
            , (ir.valvilix.resources.view.util.CappButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.todkars.shimmer.ShimmerRecyclerView) bindings[21]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (ir.valvilix.resources.view.util.CappSwp) bindings[19]
            , (ir.valvilix.resources.view.util.RealtimeBlurView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (ir.valvilix.resources.view.util.Tv) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[1]
            , (com.github.clans.fab.FloatingActionMenu) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            );
        // Makes the included binding a child of this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.included);
        this.confirmButton.setTag(null);
        this.advertiseContainer.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Slot 13 may be empty, and then included0 stays null; otherwise SingleFrameBinding.bind
        // wraps that view.
        java.lang.Object included0Root = bindings[13];
        this.included0 = included0Root != null ? app.databinding2.SingleFrameBinding.bind((View) included0Root) : null;
        this.iconText = (ir.ma7.peach2.view.widget.IconTextView) bindings[10];
        this.iconText.setTag(null);
        this.subtitleView = (ir.valvilix.resources.view.util.Tv) bindings[11];
        this.subtitleView.setTag(null);
        this.fabFirst = (com.github.clans.fab.FloatingActionButton) bindings[2];
        this.fabFirst.setTag(null);
        this.fabSecond = (com.github.clans.fab.FloatingActionButton) bindings[3];
        this.fabSecond.setTag(null);
        this.fabThird = (com.github.clans.fab.FloatingActionButton) bindings[4];
        this.fabThird.setTag(null);
        this.fabFourth = (com.github.clans.fab.FloatingActionButton) bindings[5];
        this.fabFourth.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[9];
        this.actionsLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.titleView.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        // listeners
        this.listenerOne = new callback.ClickListener(this, 2);
        this.listenerFour = new callback.ClickListener(this, 5);
        this.listenerTwo = new callback.ClickListener(this, 3);
        this.listenerThree = new callback.ClickListener(this, 1);
        this.listenerFive = new callback.ClickListener(this, 4);
        // The first full pass sets the typefaces and attaches the listeners; none of the setters
        // below starts that work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-pass bit, and every mask that writes a view includes it, so
                // all views refresh.
                mDirtyFlags = 0x1000L;
        }
        // Invalidates the included layout as well, so a full pass reaches it too.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // runs it at the end.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each variable id to its typed setter. A value of the wrong type fails the cast
        // with ClassCastException, and unknown ids return false.
        boolean variableSet = true;
        if (res.BindingVariables.caption == variableId) {
            setCaption((String) variable);
        }
        else if (res.BindingVariables.labelField == variableId) {
            setLabelField((androidx.databinding.ObservableField<String>) variable);
        }
        else if (res.BindingVariables.available == variableId) {
            setAvailable((java.lang.Boolean) variable);
        }
        else if (res.BindingVariables.enabledField == variableId) {
            setEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (res.BindingVariables.loadingFlag == variableId) {
            setLoadingFlag((java.lang.Boolean) variable);
        }
        else if (res.BindingVariables.saloon == variableId) {
            setSaloon((ir.valvilix.icapp.model.VirtualSaloon) variable);
        }
        else if (res.BindingVariables.visibleFlag == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (res.BindingVariables.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (res.BindingVariables.handler == variableId) {
            setHandler((ui.bottomsheet.VirtualSaloonPresenter) variable);
        }
        else if (res.BindingVariables.titleField == variableId) {
            setTitleField((androidx.databinding.ObservableField<String>) variable);
        }
        else if (res.BindingVariables.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized(this) {
            // Bit 0x10 drives the caption text on iconText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(res.BindingVariables.caption);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
     * labelField.
     */
    public void setLabelField(@Nullable androidx.databinding.ObservableField<String> LabelField) {
        this.labelField = LabelField;
    }
    /**
     * Only stores the value; nothing in executeBindings reads available.
     */
    public void setAvailable(@Nullable Boolean Available) {
        this.available = Available;
    }
    @Override
    public void setEnabledField(@Nullable androidx.databinding.ObservableField<Boolean> EnabledField) {
        // Registering slot 1 first means later changes inside the field reach onFlagFieldChanged,
        // which sets the same 0x2 bit. updateRegistration also drops the listener on any field set
        // before.
        updateRegistration(1, EnabledField);
        this.enabledField = EnabledField;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(res.BindingVariables.enabledField);
        super.requestRebind();
    }
    @Override
    public void setLoadingFlag(@Nullable Boolean LoadingFlag) {
        this.loadingFlag = LoadingFlag;
        synchronized(this) {
            // Bit 0x40 drives the confirm button's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(res.BindingVariables.loadingFlag);
        super.requestRebind();
    }
    @Override
    public void setSaloon(@Nullable ir.valvilix.icapp.model.VirtualSaloon Saloon) {
        // Only stores the saloon; no dirty bit is set and no view here reads it.
        this.saloon = Saloon;
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            // Bit 0x100 drives the visibility of iconText, subtitleView and actionsLayout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(res.BindingVariables.visibleFlag);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x200 drives the subtitle text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(res.BindingVariables.subtitle);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ui.bottomsheet.VirtualSaloonPresenter Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x400 is in no binding mask. onClick reads the handler when a click arrives, so
            // a new handler takes effect without rebinding.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(res.BindingVariables.handler);
        super.requestRebind();
    }
    @Override
    public void setTitleField(@Nullable androidx.databinding.ObservableField<String> TitleField) {
        // Slot 3 sends later changes inside the field to onSubtitleFieldChanged, which sets 0x8,
        // the bit that rewrites titleView.
        updateRegistration(3, TitleField);
        this.titleField = TitleField;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(res.BindingVariables.titleField);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized(this) {
            // Bit 0x800 drives the confirm button text.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(res.BindingVariables.message);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner on lets the included layout observe LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler marks its bit and returns true only for the whole-object change id.
        // Other field ids return false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onFlagFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onIncludedChanged((app.databinding.DetailFormBindingBase) object, fieldId);
            case 3 :
                return onSubtitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<String> TitleField, int fieldId) {
        if (fieldId == res.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagField, int fieldId) {
        if (fieldId == res.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedChanged(app.databinding.DetailFormBindingBase Included, int fieldId) {
        if (fieldId == res.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == res.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once into a local for the whole switch. A null handler makes every
        // click do nothing, and an unknown source id matches no case.
        ui.bottomsheet.VirtualSaloonPresenter handler = this.handler;



            switch(sourceId) {
                case 2: {
                if (handler != null) {
                    handler.onFirstFabClick();
                }
                    break;
                }
                case 5: {
                if (handler != null) {
                    handler.onFourthFabClick();
                }
                    break;
                }
                case 3: {
                if (handler != null) {
                    handler.onSecondFabClick();
                }
                    break;
                }
                case 1: {
                if (handler != null) {
                    handler.onMenuButtonClick();
                }
                    break;
                }
                case 4: {
                if (handler != null) {
                    handler.onThirdFabClick();
                }
                    break;
                }
            }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so setters that fire during this pass
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String captionValue = this.caption;
        androidx.databinding.ObservableField<java.lang.Boolean> enabledFieldValue = this.enabledField;
        java.lang.Boolean loadingFlagValue = this.loadingFlag;
        java.lang.Boolean visibleFlagValue = this.visibleFlag;
        java.lang.String subtitleValue = this.subtitle;
        androidx.databinding.ObservableField<java.lang.String> titleFieldValue = this.titleField;
        java.lang.String messageValue = this.message;
        boolean enabledFieldGetValue = false;
        int enabledFieldGetValueViewVISIBLEViewGONE = 0;
        boolean loadingFlagValueNull = false;
        boolean visibleFlagValueNull = false;
        java.lang.String titleFieldGetValue = null;
        boolean visibleFlagValueBoolTrue = false;
        int visibleFlagValueViewGONEViewVISIBLE = 0;
        boolean loadingFlagValueBoolTrue = false;
        int loadingFlagValueViewVISIBLEViewGONE = 0;
        int visibleFlagVisibility = 0;
        int loadingFlagVisibility = 0;

        // 0x1002 means an enabled-field change or a full pass. A null field or a null value
        // unboxes to false and gives GONE; only true makes detailsLayout VISIBLE.
        if ((dirtyFlags & 0x1002L) != 0) {

                // read enabledField.get()
                enabledFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enabledFieldValue != null ? enabledFieldValue.get() : null);
            if((dirtyFlags & 0x1002L) != 0) {
                if(enabledFieldGetValue) {
                        // The bits from 0x2000 to 0x400000 live only in this local copy. They
                        // record which way each Boolean went, so later blocks can skip values they
                        // do not need.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read enabledField.get() ? View.VISIBLE : View.GONE
                enabledFieldGetValueViewVISIBLEViewGONE = ((enabledFieldGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null loadingFlag sets 0x400000 and a non-null one sets 0x200000; only the non-null
        // case reaches the unboxing block further down.
        if ((dirtyFlags & 0x1040L) != 0) {

                // read loadingFlag == null
                loadingFlagValueNull = (loadingFlagValue) == (null);
        if((dirtyFlags & 0x1040L) != 0) {
            if(loadingFlagValueNull) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        }
        // Same scheme for visibleFlag: null sets 0x40000 and non-null sets 0x20000.
        if ((dirtyFlags & 0x1100L) != 0) {

                // read visibleFlag == null
                visibleFlagValueNull = (visibleFlagValue) == (null);
        if((dirtyFlags & 0x1100L) != 0) {
            if(visibleFlagValueNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        }
        if ((dirtyFlags & 0x1008L) != 0) {

                // A null titleField leaves the title text null.
                if (titleFieldValue != null) {
                    // read titleField.get()
                    titleFieldGetValue = titleFieldValue.get();
                }
        }
        // Worked example: setVisibleFlag(false) sets 0x100. The 0x1100 block finds a non-null
        // value and sets 0x20000; here the unbox gives false, 0x8000 is recorded and the result is
        // VISIBLE.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read visibleFlag == true
                visibleFlagValueBoolTrue = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlagValue);
        if((dirtyFlags & 0x20000L) != 0) {
            if(visibleFlagValueBoolTrue) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
                // read visibleFlag == true ? View.GONE : View.VISIBLE
                visibleFlagValueViewGONEViewVISIBLE = ((visibleFlagValueBoolTrue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                // read loadingFlag == true
                loadingFlagValueBoolTrue = androidx.databinding.ViewDataBinding.safeUnbox(loadingFlagValue);
        if((dirtyFlags & 0x200000L) != 0) {
            if(loadingFlagValueBoolTrue) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
                // read loadingFlag == true ? View.VISIBLE : View.GONE
                loadingFlagValueViewVISIBLEViewGONE = ((loadingFlagValueBoolTrue) ? (View.VISIBLE) : (View.GONE));
        }
        // Net rule: the three views are VISIBLE only when visibleFlag is exactly false; both null
        // and true give GONE.
        if ((dirtyFlags & 0x1100L) != 0) {

                // read visibleFlag == null ? View.GONE : (visibleFlag == true ? View.GONE : View.VISIBLE)
                visibleFlagVisibility = ((visibleFlagValueNull) ? (View.GONE) : (visibleFlagValueViewGONEViewVISIBLE));
        }
        // Net rule: confirmButton is VISIBLE only when loadingFlag is exactly true; both null and
        // false give GONE.
        if ((dirtyFlags & 0x1040L) != 0) {

                // read loadingFlag == null ? View.GONE : (loadingFlag == true ? View.VISIBLE : View.GONE)
                loadingFlagVisibility = ((loadingFlagValueNull) ? (View.GONE) : (loadingFlagValueViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.confirmButton.setText(messageValue);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.confirmButton.setVisibility(loadingFlagVisibility);
        }
        // Runs on a full pass, which no setter starts. It applies typefaces named by string
        // resources and attaches the click listeners; fabThird gets listenerFive (id 4) and
        // fabFourth gets listenerFour (id 5).
        if ((dirtyFlags & 0x1000L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.confirmButton, this.confirmButton.getResources().getString(sharedres.StringIds.defaultFont));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.iconText, this.iconText.getResources().getString(sharedres.StringIds.iconFont));
            this.fabFirst.setOnClickListener(listenerOne);
            this.fabSecond.setOnClickListener(listenerTwo);
            this.fabThird.setOnClickListener(listenerFive);
            this.fabFourth.setOnClickListener(listenerFour);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(sharedres.StringIds.defaultFont));
            this.menuButton.setOnClickListener(listenerThree);
        }
        // Runs on a caption change or a full pass; a null caption clears iconText.
        if ((dirtyFlags & 0x1010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconText, captionValue);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.iconText.setVisibility(visibleFlagVisibility);
            this.subtitleView.setVisibility(visibleFlagVisibility);
            this.actionsLayout.setVisibility(visibleFlagVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            this.detailsLayout.setVisibility(enabledFieldGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleFieldGetValue);
        }
        // Runs the included binding's pending work after this binding's own writes, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
