/*
 * Two argument-key string ids; ownAdvModelKey points at the resource ownAdvArgKey, not at one of
 * its own name.
 */
package data;

/**
 * Argument keys of the full-size advert image screen (AdvDetailView): the same string resources
 * under which AdvDetailPresenter and OwnAdvDetailPresenter put the models.
 */
public final class AdvKeys {
    public static final int advModelKey = app.R.string.adv_model_key;
    public static final int ownAdvModelKey = app.R.string.ownAdvArgKey;
}
