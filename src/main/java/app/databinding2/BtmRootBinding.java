/*
 * Binds string and boolean values onto a layout: each text goes into its view, and that view is
 * hidden with GONE when the text is null or empty. Each bound setter stores a value and sets one
 * bit of a pending mask under the object lock. It then notifies a property id and requests a
 * rebind. executeBindings later takes and clears that mask and touches only the views whose bits
 * are set. Two containers combine values: bottomContainer depends on both button texts, and
 * frameContainer depends on both booleans. setVariable routes layout variable ids to the setters.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

import resources.BindingIds;
import resources.FragmentAdapterType;
import resources.StringIds;
import app.util.StringUtils;

public class BtmRootBinding extends SettingsPageBinding {

    /**
     * No included sub-layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag. The number in each entry is the slot of the
     * bindings array that the constructor reads, 11 through 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FragmentAdapterType.scrollView, 11);
        sViewsWithIds.put(FragmentAdapterType.contentLayout, 12);
        sViewsWithIds.put(FragmentAdapterType.itemsLayout, 13);
        sViewsWithIds.put(FragmentAdapterType.dividerView, 14);
    }
    // views
    @NonNull
    private final FrameLayout frameContainer;
    /**
     * bottomContainer and frameContainer are used only in this class; their slots are 8 and 1, and
     * rootLayout4 is slot 0.
     */
    @NonNull
    private final LinearLayout bottomContainer;
    @NonNull
    private final RelativeLayout rootLayout4;
    // pending rebind flags
    private long dirtyFlags = -1L;

    /**
     * Scans root for the 15 bound views and hands the resulting array to the private constructor.
     */
    public BtmRootBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Setter bits: 0x1 secondaryText, 0x4 enabled, 0x8 captionText, 0x10 primaryText, 0x20
     * footerText, 0x40 title, 0x80 loading, 0x100 subtitle. invalidateAll sets 0x200, and 0x200 is
     * inside every mask below, so a full invalidate rebinds every view. Bits from 0x400 up only
     * record branch results in the local copy; of those, only 0x1000 and 0x40000 are read again
     * later.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // The mask is copied and cleared under the lock. A setter that runs while views are being
        // updated therefore sets fresh bits for a later pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String secondaryText = this.secondaryText;
        Boolean enabled = this.enabled;
        String captionText = this.captionText;
        String primaryText = this.primaryText;
        String footerText = this.footerText;
        String title = this.title;
        Boolean loading = this.loading;
        String subtitle = this.subtitle;
        // 8 and 0 are the values of View.GONE and View.VISIBLE.
        int gone = 8;
        int visible = 0;
        int primaryButtonVisibility;
        // primaryButton shows secondaryText and is VISIBLE only when that text is non-empty.
        // Example: null or "" gives 8.
        if ((dirtyFlags & 0x201L) != 0L) {
            boolean hasSecondaryText = StringUtils.isNotEmpty(secondaryText);
            if ((dirtyFlags & 0x1201L) != 0L) {
                if (hasSecondaryText) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if (!hasSecondaryText) {
                primaryButtonVisibility = 8;
            } else {
                primaryButtonVisibility = 0;
            }
        } else {
            primaryButtonVisibility = 0;
        }
        // enabled decides loadingAnimation under mask 0x204 and frameContainer under 0x284.
        // safeUnbox turns a null Boolean into false.
        long enabledDirty = dirtyFlags & 0x284L;
        boolean enabledValue;
        int loadingAnimationVisibility;
        if (enabledDirty != 0L) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                if (enabledValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                dirtyFlags |= enabledValue ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x204L) != 0L) {
                loadingAnimationVisibility = enabledValue ? 0 : 8;
            } else {
                loadingAnimationVisibility = 0;
            }
        } else {
            enabledValue = false;
            loadingAnimationVisibility = 0;
        }
        // votesCount shows captionText, which setPrimaryText fills.
        long captionDirty = dirtyFlags & 0x208L;
        int votesCountVisibility;
        if (captionDirty != 0L) {
            boolean hasCaptionText = StringUtils.isNotEmpty(captionText);
            if (captionDirty != 0L) {
                dirtyFlags |= hasCaptionText ? 33554432L : 16777216L;
            }
            if (!hasCaptionText) {
                votesCountVisibility = 8;
            } else {
                votesCountVisibility = 0;
            }
        } else {
            votesCountVisibility = 0;
        }
        // The mask includes 0x1 because bottomContainer needs hasPrimaryText whenever either
        // button text changes. The secondaryButton visibility itself is computed only under 0x210.
        long primaryTextDirty = dirtyFlags & 0x211L;
        boolean hasPrimaryText;
        int secondaryButtonVisibility;
        if (primaryTextDirty != 0L) {
            hasPrimaryText = StringUtils.isNotEmpty(primaryText);
            if (primaryTextDirty != 0L) {
                if (hasPrimaryText) {
                    // 0x1000 marks an empty primaryText. The block further down reads it to fetch
                    // secondaryText's visibility for bottomContainer.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0L) {
                dirtyFlags |= hasPrimaryText ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x210L) != 0L) {
                secondaryButtonVisibility = hasPrimaryText ? 0 : 8;
            } else {
                secondaryButtonVisibility = 0;
            }
        } else {
            hasPrimaryText = false;
            secondaryButtonVisibility = 0;
        }
        // checkBox is VISIBLE only when footerText, which setSubtitle fills, is non-empty.
        long footerDirty = dirtyFlags & 0x220L;
        int checkBoxVisibility;
        if (footerDirty != 0L) {
            boolean hasFooterText = StringUtils.isNotEmpty(footerText);
            if (footerDirty != 0L) {
                dirtyFlags |= hasFooterText ? 32768L : 16384L;
            }
            if (!hasFooterText) {
                checkBoxVisibility = 8;
            } else {
                checkBoxVisibility = 0;
            }
        } else {
            checkBoxVisibility = 0;
        }
        // headerText shows title and is GONE when title is null or empty.
        long titleDirty = dirtyFlags & 0x240L;
        int headerTextVisibility;
        if (titleDirty != 0L) {
            boolean hasTitle = StringUtils.isNotEmpty(title);
            if (titleDirty != 0L) {
                dirtyFlags |= hasTitle ? 134217728L : 67108864L;
            }
            headerTextVisibility = hasTitle ? 0 : 8;
        } else {
            headerTextVisibility = 0;
        }
        int imageViewVisibility;
        // imageView is VISIBLE only when loading is true; null counts as false.
        if ((dirtyFlags & 0x280L) != 0L) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x40280L) != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (!loadingValue) {
                imageViewVisibility = 8;
            } else {
                imageViewVisibility = 0;
            }
        } else {
            imageViewVisibility = 0;
        }
        // bodyText shows subtitle, which setCaptionText fills.
        long subtitleDirty = dirtyFlags & 0x300L;
        int bodyTextVisibility;
        if (subtitleDirty != 0L) {
            boolean hasSubtitle = StringUtils.isNotEmpty(subtitle);
            if (subtitleDirty != 0L) {
                dirtyFlags |= hasSubtitle ? 131072L : 65536L;
            }
            bodyTextVisibility = hasSubtitle ? 0 : 8;
        } else {
            bodyTextVisibility = 0;
        }
        // When primaryText is empty, bottomContainer copies primaryButton's visibility, so
        // secondaryText is checked here even if only primaryText changed. Example: primaryText ""
        // with secondaryText "OK" gives 0; with both empty it gives 8.
        if ((dirtyFlags & 0x1000L) != 0L) {
            boolean hasSecondaryText = StringUtils.isNotEmpty(secondaryText);
            if ((dirtyFlags & 0x1201L) != 0L) {
                if (hasSecondaryText) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            primaryButtonVisibility = hasSecondaryText ? 0 : 8;
        }
        // 0x40000 marks enabled as false. frameContainer then copies imageView's visibility, so
        // loading is read here even when only enabled changed.
        if ((dirtyFlags & 0x40000L) != 0L) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x40280L) != 0L) {
                if (loadingValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            imageViewVisibility = loadingValue ? 0 : gone;
        }
        // bottomContainer is VISIBLE when primaryText is non-empty, and otherwise follows
        // primaryButton. It hides only when both texts are null or empty.
        long buttonsDirty = dirtyFlags & 0x211L;
        int bottomContainerVisibility;
        if (buttonsDirty != 0L) {
            bottomContainerVisibility = hasPrimaryText ? 0 : primaryButtonVisibility;
        } else {
            bottomContainerVisibility = 0;
        }
        long frameDirty = dirtyFlags & 0x284L;
        // frameContainer is VISIBLE when enabled is true, and otherwise follows imageView. It
        // hides only when enabled and loading are both false or null.
        int frameContainerVisibility = frameDirty != 0L ? !enabledValue ? imageViewVisibility : visible : 0;
        if ((dirtyFlags & 0x204L) != 0L) {
            this.loadingAnimation.setVisibility(loadingAnimationVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if (frameDirty != 0L) {
            this.frameContainer.setVisibility(frameContainerVisibility);
        }
        if (buttonsDirty != 0L) {
            this.bottomContainer.setVisibility(bottomContainerVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, title);
            this.headerText.setVisibility(headerTextVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            TextViewBindingAdapter.setText(this.votesCount, captionText);
            this.votesCount.setVisibility(votesCountVisibility);
        }
        // Only invalidateAll sets 0x200. Both buttons therefore get the typeface named by the
        // string resource on the first pass and after each invalidate, not when their text
        // changes.
        if ((0x200L & dirtyFlags) != 0L) {
            CappButton primaryButton = this.primaryButton;
            DataBindingAdapters.bindTypeface(primaryButton, primaryButton.getResources().getString(StringIds.typefaceName));
            CappButton secondaryButton = this.secondaryButton;
            DataBindingAdapters.bindTypeface(secondaryButton, secondaryButton.getResources().getString(StringIds.typefaceName));
        }
        if ((0x201L & dirtyFlags) != 0L) {
            // primaryButton carries secondaryText, while secondaryButton below carries
            // primaryText.
            TextViewBindingAdapter.setText(this.primaryButton, secondaryText);
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, primaryText);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            TextViewBindingAdapter.setText(this.bodyText, subtitle);
            this.bodyText.setVisibility(bodyTextVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.imageView.setVisibility(imageViewVisibility);
        }
    }

    /**
     * Reads only the shared mask, so it is true from construction until executeBindings has
     * cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * The constructor passes 0 local fields, so there are no observed objects and every change
     * arrives through a setter.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Stores the value in footerText and marks 0x20, so it decides checkBox visibility. It
     * notifies BindingIds.subtitle.
     */
    @Override
    public void setSubtitle(@Nullable final String subtitle) {
        footerText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable final Integer badgeCount) {
        this.badgeCount = badgeCount;
    }

    /**
     * Stores the value in loading under 0x80. loading drives imageView and, while enabled is
     * false, frameContainer.
     */
    @Override
    public void setLoading(@Nullable final Boolean enabled) {
        loading = enabled;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.showImage);
        super.requestRebind();
    }

    /**
     * enabled under 0x4 drives loadingAnimation and frameContainer. This setter notifies
     * showAnimation.
     */
    @Override
    public void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.showAnimation);
        super.requestRebind();
    }

    /**
     * Maps variable ids to setters: actionText goes to setSecondaryText, description to
     * setPrimaryText, secondaryText to setFooterText and heading to setCaptionText. A value of the
     * wrong type for a known id throws ClassCastException. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BindingIds.actionText == variableId) {
            setSecondaryText((String) variable);
        } else if (BindingIds.badgeCount == variableId) {
            setBadgeCount((Integer) variable);
        } else if (BindingIds.showAnimation == variableId) {
            setEnabled((Boolean) variable);
        } else if (BindingIds.description == variableId) {
            setPrimaryText((String) variable);
        } else if (BindingIds.secondaryText == variableId) {
            setFooterText((String) variable);
        } else if (BindingIds.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BindingIds.title == variableId) {
            setTitle((String) variable);
        } else if (BindingIds.showImage == variableId) {
            setLoading((Boolean) variable);
        } else if (BindingIds.heading == variableId) {
            setCaptionText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    /**
     * Fills captionText under 0x8, which is shown in votesCount.
     */
    @Override
    public void setPrimaryText(@Nullable final String primaryText) {
        captionText = primaryText;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.description);
        super.requestRebind();
    }

    /**
     * Fills secondaryText under 0x1. It is shown on primaryButton and feeds bottomContainer.
     */
    @Override
    public void setSecondaryText(@Nullable final String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.actionText);
        super.requestRebind();
    }

    /**
     * Fills primaryText under 0x10. It is shown on secondaryButton and decides bottomContainer.
     */
    @Override
    public void setFooterText(@Nullable final String footerText) {
        this.primaryText = footerText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.secondaryText);
        super.requestRebind();
    }

    /**
     * Fills subtitle under 0x100, which is shown in bodyText.
     */
    @Override
    public void setCaptionText(@Nullable final String captionText) {
        subtitle = captionText;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.heading);
        super.requestRebind();
    }

    /**
     * Slots 0 to 10 come from tagged views and 11 to 14 from sViewsWithIds; the parent receives
     * most of the views. The binding tags are cleared after mapping, and setRootTag links this
     * binding to root. invalidateAll then schedules the first full pass.
     */
    private BtmRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (LottieAnimationView) bindings[2], (ScrollView) bindings[11], (LinearLayout) bindings[13], (CheckBox) bindings[7], (View) bindings[14], (Tv) bindings[5], (Tv) bindings[6], (CappButton) bindings[9], (CappButton) bindings[10], (BoldTv) bindings[4], (ShapeableImageView) bindings[3]);
        this.loadingAnimation.setTag(null);
        this.checkBox.setTag(null);
        rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        bottomContainer = (LinearLayout) bindings[8];
        this.bottomContainer.setTag(null);
        this.headerText.setTag(null);
        this.votesCount.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.bodyText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
