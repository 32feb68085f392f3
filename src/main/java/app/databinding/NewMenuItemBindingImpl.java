/*
 * Binds a NewMenu entry to a menu row, showing its name and an icon chosen from its id, and
 * forwards row clicks to a MenuListener. Setters for listener and menu flag a dirty bit and
 * request a rebind; executeBindings clears the flags under lock, sets the font and click listener
 * on a full refresh (0x8), and refreshes name and icon when the menu bit or a full refresh (0xc)
 * is pending. The selected value is stored but read nowhere in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import callback.ClickListener;
import ir.valvilix.data.local.db.to.NewMenu;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import app.presenters.MenuListener;

public class NewMenuItemBindingImpl extends NewMenuItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two containers are found by id rather than by binding tag, so mapBindings puts
        // them in slots 3 and 4 of the five-slot array.
        sViewsWithIds.put(R.id.topContainer, 3);
        sViewsWithIds.put(R.id.bottomContainer, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView iconView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bits are 0x2 listener, 0x4 menu and 0x8 full refresh; the constructor's invalidateAll
     * overwrites the all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public NewMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3] // topContainer
                , (View) bindings[4] // bottomContainer
                , (Tv) bindings[2] // nameView
        );
        this.nameView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 also satisfies the 0xc test, so name and icon are
                // recomputed as well as the font.
                mDirtyFlags = 8L;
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
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((MenuListener) variable);
        }
        else if (BR.menu == variableId) {
            setMenu((NewMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Sets no dirty bit and requests no rebind, so changing selected alone leaves the row as
        // it is.
        this.mSelected = Selected;
    }
    @Override
    public void setListener(@Nullable MenuListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No binding block tests 0x2; the listener is only read in onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setMenu(@Nullable NewMenu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        NewMenu menu = mMenu;
        long menuId = 0;
        java.lang.String menuName = null;
        // With a null menu the name stays null and the id 0 is handed to bindResourceImage.
        if ((dirtyFlags & 0xcL) != 0) {
            if (menu != null) {
                // read menu.name
                menuName = menu.getName();
                // read menu.id
                menuId = menu.getId();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingAdapters.bindTypeface(this.nameView, this.nameView.getResources().getString(res.R.string.font_general));
            // The listener goes on the root LinearLayout, so a tap anywhere on the row counts.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, menuName);
            DataBindingAdapters.bindResourceImage(this.iconView, menuId);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MenuListener listener = mListener;
        NewMenu menu = mMenu;

        // There is only one callback (id 1), so sourceId is not checked; a null listener ignores
        // the click and a null menu is passed on as is.
        if (listener != null) {
            listener.onItemClick(menu);
        }
    }
}
