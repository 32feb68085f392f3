/*
 * Binds an expandable list header row to a LoadingPlace and an expanded flag. The text view shows
 * the place name, and the image view shows an up or down chevron. Setters store values in
 * inherited fields, mark bit 0x1 for expanded or 0x2 for place, and request a rebind, with 0x4 for
 * a full refresh. executeBindings takes and clears those bits and reloads only the image, the
 * text, or both. No observable fields are registered, so changes arrive only through the setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ids.BindingVariables;
import ir.valvilix.data.remote.api.model.response.LoadingPlace;
import ir.valvilix.resources.view.util.Tv;
import resources.DrawableIds;

public class LiMeldaLixBinding extends LoadingPlaceBinding3 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No id-only views; mapBindings fills three tagged slots: root, text view and image view.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// views
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1;

	public LiMeldaLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LiMeldaLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observable field slots. The image view from slot 2 and the text view from
		// slot 1 become the parent's imageView and textView fields.
		super(bindingComponent, root, 0
				, (ImageView) bindings[2]
				, (Tv) bindings[1]
		);
		this.imageView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BindingVariables.expanded == variableId) {
			// The value is unboxed into a primitive parameter, so passing null here throws
			// NullPointerException instead of meaning collapsed.
			setExpanded((Boolean) variable);
		} else if (BindingVariables.place == variableId) {
			setPlace((LoadingPlace) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setExpanded(boolean Expanded) {
		this.expanded = Expanded;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.expanded);
		super.requestRebind();
	}

	@Override
	public void setPlace(@Nullable LoadingPlace Place) {
		this.place = Place;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingVariables.place);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return false;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock keeps bits set by setters during this pass for the
		// next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean expanded = this.expanded;
		LoadingPlace place = this.place;
		Drawable imageViewAttrValueImageViewContextImageViewAttrValueImageViewContextGetRootViewGetResourcesImageViewAttrValueImageViewContextGetRootViewGetResourcesGetDrawableImageViewAttrValueImageViewContextDrawable = null;
		String placeName = null;

		// Mask 0x5 covers an expanded change or a full refresh. The drawable is loaded through
		// AppCompatResources with the image view's context; expanded true gives ic_ia_chevron_up
		// and false gives ic_ia_chevron_down.
		if ((dirtyFlags & 0x5L) != 0) {
			if ((dirtyFlags & 0x5L) != 0) {
				if (expanded) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}

			// read expanded ? @drawable/ic_ia_chevron_up : @drawable/ic_ia_chevron_down
			imageViewAttrValueImageViewContextImageViewAttrValueImageViewContextGetRootViewGetResourcesImageViewAttrValueImageViewContextGetRootViewGetResourcesGetDrawableImageViewAttrValueImageViewContextDrawable = expanded ?
					AppCompatResources.getDrawable(imageView.getContext(), DrawableIds.ic_ia_chevron_up)
					:
					AppCompatResources.getDrawable(imageView.getContext(), DrawableIds.ic_ia_chevron_down);
		}
		// Mask 0x6 covers a place change or a full refresh; a null place leaves the name null,
		// which then goes to the text view.
		if ((dirtyFlags & 0x6L) != 0) {
			if (place != null) {
				// read place.name
				placeName = place.getName();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewAttrValueImageViewContextImageViewAttrValueImageViewContextGetRootViewGetResourcesImageViewAttrValueImageViewContextGetRootViewGetResourcesGetDrawableImageViewAttrValueImageViewContextDrawable);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.textView, placeName);
		}
	}

}
