/*
 * Holds final references to the seven views of a media card layout, all fixed when the object is
 * built. MediaCardBindingImpl looks up the views in the inflated hierarchy and passes them up
 * through the protected constructor. The class has no data variables, so it only provides typed
 * access to these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;

import ir.valvilix.resources.view.util.Tv;

public abstract class MediaCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final Tv titleText;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final Tv subtitleText;

    /**
     * The parameter order differs from the order in which the fields are declared (cardView comes
     * second here). A subclass must pass its views in this parameter order, or a view can be
     * stored under the wrong field.
     */
    protected MediaCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout frameContainer,
            MaterialCardView cardView,
            Tv titleText,
            ImageView thumbImage,
            ImageView coverImage,
            Tv subtitleText,
            PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.cardView = cardView;
        this.titleText = titleText;
        this.thumbImage = thumbImage;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.playerView = playerView;
    }
}
