/*
 * Binds the main drawer layout: it maps twelve view slots and drives two text views from two
 * ObservableField<String> variables, title and subtitle. Each setter registers its field in its
 * own observable slot. After that, set() calls on the field come back through onFieldChange, which
 * marks a dirty bit and causes a rebind without calling the setter again. executeBindings reads
 * the current field values and updates only what the bits cover. Typefaces are applied on the full
 * pass that invalidateAll starts from the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainDrawerBindingImpl extends MainDrawerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11 are found by these view ids, and slots 0 to 3 come from the binding tags
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sc.FragmentAdapterType.coordinatorLayout, 4);
        sViewsWithIds.put(aa.ViewIds.toolbar, 5);
        sViewsWithIds.put(aa.ViewIds.mainLayout, 6);
        sViewsWithIds.put(aa.ViewIds.menuIcon, 7);
        sViewsWithIds.put(aa.ViewIds.actionIcon, 8);
        sViewsWithIds.put(aa.ViewIds.toolbarLayout, 9);
        sViewsWithIds.put(navigation.FragmentAdapterType.fragmentContainer, 10);
        sViewsWithIds.put(aa.ViewIds.drawerSlider, 11);
    }
    // views
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView iconView;

    public MainDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for title and 1 for subtitle, which match the indices passed to
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (ir.valvilix.view.util.TitleTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // These two views stay private here, while the other mapped views are public fields of the
        // base class.
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ir.ma7.peach2.view.widget.IconTextView) bindings[2];
        this.iconView.setTag(null);
        this.drawerLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass is marked by 0x4 alone, which replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 108 selects title and id 107 selects subtitle; any other id returns false. The
        // generic cast is unchecked, so a field with a different element type fails only when its
        // value is read as a String.
        if (108 == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (107 == variableId) {
            setSubtitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Moves the change listener from the previous field to the new one before the field is
        // stored; passing null just unregisters slot 0.
        updateRegistration(0, Title);
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Subtitle) {
        updateRegistration(1, Subtitle);
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot index given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> title = this.title;
        androidx.databinding.ObservableField<java.lang.String> subtitle = this.subtitle;
        java.lang.String titleGet = null;
        boolean isNotEmptyTitle = false;
        java.lang.String subtitleGet = null;

        // 0x5 is the title bit plus the full pass, so a subtitle change alone (0x2) leaves the
        // title views untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null field leaves titleGet null, and that null is what the text and the
                // emptiness check then see.
                if (title != null) {
                    titleGet = title.get();
                }
                isNotEmptyTitle = pd.StringUtils.isNotEmpty(titleGet);
            if((dirtyFlags & 0x5L) != 0) {
                if(isNotEmptyTitle) {
                        // These branch bits are only bookkeeping; nothing below tests them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x6 is the subtitle bit plus the full pass.
        if ((dirtyFlags & 0x6L) != 0) {



                if (subtitle != null) {
                    subtitleGet = subtitle.get();
                }
        }
        // Font names come from string resources: the default font for titleView and toolbarTitle,
        // and the icon font for iconView.
        if ((dirtyFlags & 0x4L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(sc.StringIds.fontDefault));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(sc.StringIds.fontIcon));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.toolbarTitle, this.toolbarTitle.getResources().getString(sc.StringIds.fontDefault));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title text is written into iconView, which is VISIBLE when isNotEmptyTitle is
            // true and GONE otherwise. For example, title.set() leads onTitleChanged to add 0x1,
            // so the text and the visibility are updated together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, titleGet);
            this.iconView.setVisibility(((isNotEmptyTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The subtitle value goes to toolbarTitle, and a null field or null value sets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, subtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): all bindings (invalidateAll)
    flag mapping end*/
}
