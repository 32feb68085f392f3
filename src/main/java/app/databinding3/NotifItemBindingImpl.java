/*
 * Binds one notification row. The constructor pulls six views from the inflated item.
 * executeBindings copies the notification's title, body, terminal name and a combined
 * date-and-time string into text views, and sets a fixed font on the terminal name. A lock-guarded
 * dirty mask records a new notification (0x2) or a full rebind (0x4). setNotif and invalidateAll
 * raise bits and request a rebind, and executeBindings takes and clears them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.local.db.to.Notif;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.Tv;

import res.ViewIds;
import common.StringIds;

public class NotifItemBindingImpl extends NotifItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon has an id but no binding expression, so it gets slot 5 here and is exposed as the
    // icon field without being bound.
    sViewsWithIds.put(ViewIds.notifIcon, 5);
  }

  @NonNull
  private final BoldTv titleText;

  @NonNull
  private final Tv bodyText;

  @NonNull
  private final Tv terminalText;

  @NonNull
  private final Tv dateTimeText;

  private long dirtyFlags = -1L;

  public NotifItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the container, 1 to 4 are the text views and 5 is the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NotifItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[5]
        );
    this.container.setTag(null);
    this.titleText = (BoldTv) bindings[1];
    this.titleText.setTag(null);
    this.bodyText = (Tv) bindings[2];
    this.bodyText.setTag(null);
    this.terminalText = (Tv) bindings[3];
    this.terminalText.setTag(null);
    this.dateTimeText = (Tv) bindings[4];
    this.dateTimeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (37 == variableId) {
        setViewModel((app.ui.settings.NotifAdapter) variable);
      }
      else if (84 == variableId) {
        setNotif((Notif) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable app.ui.settings.NotifAdapter ViewModel) {
    // Stored only; it feeds no binding and raises no dirty bit.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setNotif(@Nullable Notif notif) {
    this.notif = notif;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock lets a setNotif made during binding schedule
      // another pass instead of being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String notifBody = null;
    java.lang.String notifDateWithSpace = null;
    java.lang.String notifTitle = null;
    java.lang.String notifTerminalName = null;
    java.lang.String notifDateTime = null;
    java.lang.String notifDate = null;
    Notif notif = this.notif;
    java.lang.String notifTime = null;

    // Runs for a new notification or a full rebind; each field is read once, so all four views
    // show the same notification.
    if ((dirtyFlags & 0x6L) != 0) {



      if (notif != null) {
        // read notif.title
        notifTitle = notif.getTitle();
        // read notif.terminalName
        notifTerminalName = notif.getTerminalName();
        // read notif.body
        notifBody = notif.getBody();
        // read notif.date
        notifDate = notif.getDate();
        // read notif.time
        notifTime = notif.getTime();
      }
    // read ((notifDate) + (" ")) + (notifTime)
    notifDateWithSpace = ((notifDate) + (" "));
    // A date D and a time T become "D T", with a single space between them.
    notifDateTime = ((notifDateWithSpace) + (notifTime));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notifTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, notifBody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalText, notifTerminalName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, notifDateTime);
    }
    // The typeface depends on no variable, so it is applied only on full rebinds and not each time
    // a new notification is bound.
    if ((dirtyFlags & 0x4L) != 0) {

      ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.terminalText, this.terminalText.getResources().getString(StringIds.terminalFont));
    }
  }
}
