/*
 * Abstract base holding twelve view references, mostly images, text views and cards named with the
 * salonAds prefix. It has no bindable variables, only views. SaloonListBinding keeps one of these
 * as its cardLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.Tv;

public abstract class DetailFormBindingBase extends ViewDataBinding{

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView salonAdsBigPic;
    @NonNull
    public final ImageView salonAdsCloseDescriptionImageView;
    @NonNull
    public final Tv salonAdsDescriptionTxt;
    @NonNull
    public final CardView salonAdsDetailLayout;
    @NonNull
    public final View salonAdsGoToLink;
    @NonNull
    public final LinearLayout salonAdsMainLayout;
    @NonNull
    public final ImageView salonAdsOpenDescriptionImageView;
    @NonNull
    public final ImageView salonAdsPlayVideo;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final ImageView salonAdsSmallPic;
    @NonNull
    public final Tv salonAdsTxtSubject;

    /**
     * Parameter names differ from field names, and the mapping is only by position. imageOne
     * becomes salonAdsBigPic, imageTwo the close-description image, titleOne the description text
     * and cardOne the detail layout. divider becomes the go-to-link view and bodyLayout the main
     * layout. imageThree and imageFour become the open-description and play-video images,
     * imageFive the small picture and titleTwo the subject text. Reordering arguments of the same
     * type compiles and silently swaps views.
     */
    protected DetailFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, ImageView imageOne,
                                    ImageView imageTwo, Tv titleOne, CardView cardOne, View divider, LinearLayout bodyLayout, ImageView imageThree,
                                    ImageView imageFour, CardView cardTwo, ImageView imageFive, Tv titleTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.salonAdsBigPic = imageOne;
        this.salonAdsCloseDescriptionImageView = imageTwo;
        this.salonAdsDescriptionTxt = titleOne;
        this.salonAdsDetailLayout = cardOne;
        this.salonAdsGoToLink = divider;
        this.salonAdsMainLayout = bodyLayout;
        this.salonAdsOpenDescriptionImageView = imageThree;
        this.salonAdsPlayVideo = imageFour;
        this.cardTwo = cardTwo;
        this.salonAdsSmallPic = imageFive;
        this.salonAdsTxtSubject = titleTwo;
    }
}
