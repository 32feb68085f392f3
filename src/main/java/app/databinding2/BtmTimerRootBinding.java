/*
 * Fills an alert-style layout from eight nullable bindable values, using the views and setters
 * declared by AlertDialogBinding plus five views of its own. Each setter stores its value and sets
 * one bit of a pending mask under the lock. It then notifies a property id and requests a rebind.
 * executeBindings takes and clears the mask and updates only the affected views. Most views show a
 * text and are GONE when it is null or empty. secondaryButton joins prefixText and suffixText, and
 * the bottom divider and layout depend on both prefixText and actionText.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;

import resources.BindingIds;
import resources.FragmentAdapterType;
import resources.StringIds;
import app.util.StringUtils;

public class BtmTimerRootBinding extends AlertDialogBinding {

    /**
     * No included sub-layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only itemsLayout is found by id, into slot 12, and that slot becomes the parent's
     * rootLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FragmentAdapterType.itemsLayout, 12);
    }
    // views
    @NonNull
    private final View dividerTop;
    /**
     * dividerTop, subtitleView, dividerBottom, bottomLayout and rootLayout5 are used only here;
     * they come from slots 10, 6, 7, 8 and 0.
     */
    @NonNull
    private final Tv subtitleView;
    @NonNull
    private final View dividerBottom;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final LinearLayout rootLayout5;
    // pending rebind flags
    private long dirtyFlags = -1L;

    /**
     * Scans root for the 13 bound views and hands the resulting array to the private constructor.
     */
    public BtmTimerRootBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Setter bits: 0x1 suffixText, 0x2 actionText, 0x4 titleText, 0x8 checked, 0x10 valueText,
     * 0x20 prefixText, 0x40 captionText, 0x80 footerText. invalidateAll sets 0x100, and every mask
     * includes it. Higher bits only record branch results in the local copy; of those, only 0x200
     * is read again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // The mask is copied and cleared under the lock, so a setter that runs during the pass
        // sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String suffixText = this.suffixText;
        String actionText = this.actionText;
        String titleText = this.titleText;
        Boolean checked = this.checked;
        String valueText = this.valueText;
        String prefixText = this.prefixText;
        String captionText = this.captionText;
        String footerText = this.footerText;
        // 8 and 0 are the values of View.GONE and View.VISIBLE.
        int gone = 8;
        int visible = 0;
        int actionButtonVisibility;
        // actionButton and dividerTop are VISIBLE only when actionText is non-empty.
        if ((dirtyFlags & 0x102L) != 0L) {
            boolean hasActionText = StringUtils.isNotEmpty(actionText);
            if ((dirtyFlags & 0x302L) != 0L) {
                if (hasActionText) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (!hasActionText) {
                actionButtonVisibility = 8;
            } else {
                actionButtonVisibility = 0;
            }
        } else {
            actionButtonVisibility = 0;
        }
        // titleText drives both subtitleView and checkBox visibility.
        long titleDirty = dirtyFlags & 0x104L;
        int titleVisibility;
        if (titleDirty != 0L) {
            boolean hasTitleText = StringUtils.isNotEmpty(titleText);
            if (titleDirty != 0L) {
                dirtyFlags |= hasTitleText ? 262144L : 131072L;
            }
            titleVisibility = hasTitleText ? 0 : 8;
        } else {
            titleVisibility = 0;
        }
        // checked decides loadingAnimation, with null treated as false.
        long checkedDirty = dirtyFlags & 0x108L;
        int animationVisibility;
        if (checkedDirty != 0L) {
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0L) {
                dirtyFlags |= checkedValue ? 65536L : 32768L;
            }
            if (!checkedValue) {
                animationVisibility = 8;
            } else {
                animationVisibility = 0;
            }
        } else {
            animationVisibility = 0;
        }
        long valueDirty = dirtyFlags & 0x110L;
        int valueVisibility;
        if (valueDirty != 0L) {
            boolean hasValueText = StringUtils.isNotEmpty(valueText);
            if (valueDirty != 0L) {
                dirtyFlags |= hasValueText ? 1048576L : 524288L;
            }
            if (!hasValueText) {
                valueVisibility = 8;
            } else {
                valueVisibility = 0;
            }
        } else {
            valueVisibility = 0;
        }
        String noText = null;
        boolean hasPrefixText;
        String secondaryButtonText;
        int secondaryButtonVisibility;
        // Mask 0x123: secondaryButton text needs a suffix or prefix change. hasPrefixText is also
        // needed when actionText changes, because the bottom views depend on it.
        if ((dirtyFlags & 0x123L) != 0L) {
            long prefixDirty = dirtyFlags & 0x122L;
            if (prefixDirty != 0L) {
                hasPrefixText = StringUtils.isNotEmpty(prefixText);
                if (prefixDirty != 0L) {
                    if (hasPrefixText) {
                        // 0x400 marks a non-empty prefixText and 0x200 an empty one. 0x200
                        // triggers the actionText check further down.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x120L) != 0L) {
                    dirtyFlags |= hasPrefixText ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x120L) != 0L && !hasPrefixText) {
                    secondaryButtonVisibility = 8;
                } else {
                    secondaryButtonVisibility = 0;
                }
            } else {
                hasPrefixText = false;
                secondaryButtonVisibility = 0;
            }
            // Plain string concatenation: prefix "3" and suffix " min" give "3 min", and a null
            // part becomes the text "null".
            secondaryButtonText = (dirtyFlags & 0x121L) != 0L ? prefixText + suffixText : noText;
        } else {
            secondaryButtonText = null;
            secondaryButtonVisibility = 0;
            hasPrefixText = false;
        }
        long captionDirty = dirtyFlags & 0x140L;
        int captionVisibility;
        if (captionDirty != 0L) {
            boolean hasCaptionText = StringUtils.isNotEmpty(captionText);
            if (captionDirty != 0L) {
                dirtyFlags |= hasCaptionText ? 4194304L : 2097152L;
            }
            if (!hasCaptionText) {
                captionVisibility = 8;
            } else {
                captionVisibility = 0;
            }
        } else {
            captionVisibility = 0;
        }
        long footerDirty = dirtyFlags & 0x180L;
        int footerVisibility;
        if (footerDirty != 0L) {
            boolean hasFooterText = StringUtils.isNotEmpty(footerText);
            if (footerDirty != 0L) {
                dirtyFlags |= hasFooterText ? 4096L : 2048L;
            }
            if (!hasFooterText) {
                footerVisibility = 8;
            } else {
                footerVisibility = 0;
            }
        } else {
            footerVisibility = 0;
        }
        // With prefixText empty, the bottom views copy actionButton's visibility, so actionText is
        // read even if only prefixText changed. Example: prefixText "" with actionText "Retry"
        // keeps them VISIBLE; with both empty they are GONE.
        if ((dirtyFlags & 0x200L) != 0L) {
            boolean hasActionText = StringUtils.isNotEmpty(actionText);
            if ((dirtyFlags & 0x302L) != 0L) {
                if (hasActionText) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            actionButtonVisibility = hasActionText ? 0 : gone;
        }
        // The bottom views are VISIBLE whenever prefixText is non-empty.
        long bottomDirty = dirtyFlags & 0x122L;
        int bottomVisibility;
        if (bottomDirty != 0L) {
            bottomVisibility = !hasPrefixText ? actionButtonVisibility : visible;
        } else {
            bottomVisibility = 0;
        }
        // checkBox gets no text here; it only takes titleText's visibility.
        if ((dirtyFlags & 0x104L) != 0L) {
            this.checkBox.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, titleText);
            this.subtitleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            this.loadingAnimation.setVisibility(animationVisibility);
        }
        if ((0x102L & dirtyFlags) != 0L) {
            this.dividerTop.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if (bottomDirty != 0L) {
            this.dividerBottom.setVisibility(bottomVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            TextViewBindingAdapter.setText(this.captionView, captionText);
            this.captionView.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
            this.valueView.setVisibility(valueVisibility);
        }
        // The text is rebound when either part changes, but visibility only when prefixText
        // changes.
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        // Only invalidateAll sets 0x100, so footerView gets its typeface from the string resource
        // on the first pass and after each invalidate.
        if ((0x100L & dirtyFlags) != 0L) {
            Tv footerView = this.footerView;
            DataBindingAdapters.bindTypeface(footerView, footerView.getResources().getString(StringIds.typefaceName));
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.footerView, footerText);
            this.footerView.setVisibility(footerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the mask with 0x100, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * With 0 local fields there are no observed objects, so every change arrives through a setter.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setTitleText(@Nullable final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.titleText);
        super.requestRebind();
    }

    /**
     * Marks 0x8 and notifies showAnimation.
     */
    @Override
    public void setChecked(@Nullable final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.showAnimation);
        super.requestRebind();
    }

    /**
     * Marks 0x40 for captionView and notifies BindingIds.title.
     */
    @Override
    public void setCaptionText(@Nullable final String captionText) {
        this.captionText = captionText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    /**
     * Marks 0x10 for valueView and notifies BindingIds.description.
     */
    @Override
    public void setValueText(@Nullable final String valueText) {
        this.valueText = valueText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.description);
        super.requestRebind();
    }

    /**
     * Maps variable ids to setters: showAnimation goes to setChecked, description to setValueText,
     * secondaryText to setPrefixText, title to setCaptionText and heading to setFooterText. A
     * wrong value type throws ClassCastException. An unknown id returns false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BindingIds.suffixText == variableId) {
            setSuffixText((String) variable);
        } else if (BindingIds.actionText == variableId) {
            setActionText((String) variable);
        } else if (BindingIds.titleText == variableId) {
            setTitleText((String) variable);
        } else if (BindingIds.showAnimation == variableId) {
            setChecked((Boolean) variable);
        } else if (BindingIds.description == variableId) {
            setValueText((String) variable);
        } else if (BindingIds.secondaryText == variableId) {
            setPrefixText((String) variable);
        } else if (BindingIds.title == variableId) {
            setCaptionText((String) variable);
        } else if (BindingIds.heading == variableId) {
            setFooterText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionText(@Nullable final String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.actionText);
        super.requestRebind();
    }

    /**
     * Marks 0x20, which rebinds secondaryButton text and visibility and the bottom views.
     */
    @Override
    public void setPrefixText(@Nullable final String prefixText) {
        this.prefixText = prefixText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.secondaryText);
        super.requestRebind();
    }

    /**
     * Marks only 0x1, which rebinds secondaryButton's text but not its visibility.
     */
    @Override
    public void setSuffixText(@Nullable final String suffixText) {
        this.suffixText = suffixText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.suffixText);
        super.requestRebind();
    }

    @Override
    public void setFooterText(@Nullable final String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.heading);
        super.requestRebind();
    }

    /**
     * Slots 0 to 11 come from tagged views and slot 12 from sViewsWithIds. The tags are cleared
     * after mapping, and setRootTag links this binding to root. invalidateAll then schedules the
     * first full pass.
     */
    private BtmTimerRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (CheckBox) bindings[5], (LottieAnimationView) bindings[1], (Tv) bindings[3], (Tv) bindings[4], (CappButton) bindings[9], (CappButton) bindings[11], (Tv) bindings[2]);
        this.checkBox.setTag(null);
        this.loadingAnimation.setTag(null);
        rootLayout5 = (LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.subtitleView = (Tv) bindings[6];
        this.subtitleView.setTag(null);
        this.dividerBottom = (View) bindings[7];
        this.dividerBottom.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.captionView.setTag(null);
        this.valueView.setTag(null);
        this.actionButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
