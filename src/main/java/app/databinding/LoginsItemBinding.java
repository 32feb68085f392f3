/*
 * Renders one Logins entry as a row: name and date views, plus a status line that reads approved
 * in green when isSuccess is true and denied in maroon_dark otherwise. setLogin sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and recomputes
 * all four values when either bit is set. The status view is the superclass's titleText, taken
 * from slot 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.data.remote.api.model.response.Logins;
import ir.valvilix.resources.view.util.Tv;
import resources.ColorRes;
import app.StringRes2;
import app.BindingVariables;

public class LoginsItemBinding extends LoginsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final Tv nameView;
    @NonNull
    private final Tv dateView;
    /**
     * Bit 0x1 means a new login and 0x2 a full refresh; the constructor's invalidateAll leaves
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final SparseIntArray VIEW_INDEXES = null;

    public LoginsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private LoginsItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot 3 becomes the inherited status text view; its tag is cleared after super because
        // the field belongs to the superclass.
        super(bindingComponent, root, 0, (Tv) bindings[3]);
        this.titleText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (Tv) bindings[1];
        this.nameView.setTag(null);
        this.dateView = (Tv) bindings[2];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.login is accepted; any other id returns false.
        if (BindingVariables.login == variableId) {
            setLogin((ir.valvilix.data.remote.api.model.response.Logins) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogin(@Nullable Logins Login) {
        // Stores the login, then raises 0x1 and requests a rebind; null is accepted and shows the
        // denied state.
        this.login = Login;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.login);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Logins login = this.login;
        java.lang.Boolean loginIsSuccess = null;
        java.lang.String loginIsSuccessStringApprovedLoginIsSuccessStringDeniedG = null;
        java.lang.String loginName = null;
        java.lang.String loginDateTime = null;
        // Holds the resolved status color as a color int for setTextColor.
        int boolean0x4L0x2L = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (login != null) {
                // read login.name
                loginName = login.getName();
                // read login.dateTime
                loginDateTime = login.getDateTime();
                // read login.isSuccess()
                loginIsSuccess = login.isSuccess();
            }
            // safeUnbox turns a null Boolean, whether from a null login or a null isSuccess, into
            // false, so missing data falls to denied in maroon_dark instead of throwing.
            boolean loginIsSuccessLoginIsSuccessLoginIsSuccess = ViewDataBinding.safeUnbox(loginIsSuccess);
            if ((dirtyFlags & 0x3L) != 0) {
                if (loginIsSuccessLoginIsSuccessLoginIsSuccess) {
                    dirtyFlags |= 40L;
                }
                else {
                    dirtyFlags |= 20L;
                }
            }

            // read login.isSuccess() ? green : maroon_dark
            boolean0x4L0x2L = ViewDataBinding.getColorFromResource(this.titleText,
                    loginIsSuccessLoginIsSuccessLoginIsSuccess ? ColorRes.green : ColorRes.maroon_dark);

            // read login.isSuccess() ? approved : denied
            loginIsSuccessStringApprovedLoginIsSuccessStringDeniedG = loginIsSuccessLoginIsSuccessLoginIsSuccess
                    ? this.titleText.getResources().getString(StringRes2.approved)
                    : this.titleText.getResources().getString(StringRes2.denied);
        }
        // The status text and its color come from the same boolean, so they always match; name and
        // date follow, and a null value clears its view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, loginIsSuccessStringApprovedLoginIsSuccessStringDeniedG);
            this.titleText.setTextColor(boolean0x4L0x2L);
            TextViewBindingAdapter.setText(this.nameView, loginName);
            TextViewBindingAdapter.setText(this.dateView, loginDateTime);
        }
    }
}
