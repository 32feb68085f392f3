/*
 * Writes a News into a Parcel field by field and rebuilds it in CREATOR, so both sides must keep
 * the same order: the id flag, the optional id, then name, imageUri, title, description and
 * dateTime. getParcel hands back the wrapped object.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for News (what Parceler's processor would generate): a flag and the id, then the
 * five strings.
 */
public class News$$Parcelable implements Parcelable, ParcelWrapper<News> {
    private final News news;

    public News$$Parcelable(News news) {
        this.news = news;
    }

    @Override
    public News getParcel() {
        return news;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null id is written as the flag -1 with no long after it; a set id is written as 1 and
        // then the long, so 42 gives 1, 42.
        if (news.getId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(news.getId());
        }
        parcel.writeString(news.getName());
        parcel.writeString(news.getImageUri());
        parcel.writeString(news.getTitle());
        parcel.writeString(news.getDescription());
        parcel.writeString(news.getDateTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<News$$Parcelable> CREATOR = new Parcelable.Creator<News$$Parcelable>() {
        @Override
        public News$$Parcelable createFromParcel(Parcel parcel) {
            News news = new News();
            // The flag is read first: any negative value means no long follows and the id stays
            // null, otherwise the next long is the id.
            news.setId(parcel.readInt() < 0 ? null : parcel.readLong());
            news.setName(parcel.readString());
            news.setImageUri(parcel.readString());
            news.setTitle(parcel.readString());
            news.setDescription(parcel.readString());
            news.setDateTime(parcel.readString());
            return new News$$Parcelable(news);
        }

        @Override
        public News$$Parcelable[] newArray(int size) {
            return new News$$Parcelable[size];
        }
    };
}
