/*
 * Rebuilds a ClientInfo from a parcel in the safeparcel field format. A header gives the end
 * position, and tagged fields are read until that position. Unknown field ids are skipped, so a
 * parcel with extra fields still reads.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LocationResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intValue = 0;
        // end is the position just past this object's payload; both the loop and ensureAtEnd use
        // it.
        int end = safeparcel.ParcelReader.validateHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        ArrayList list = null;
        ClientInfo parent = null;
        // Absent fields keep their defaults; a parcel holding only field 1 with value 5 yields
        // ClientInfo(5, null, null, null, null, null).
        while (parcel.dataPosition() < end) {
            int header = safeparcel.ParcelReader.readHeader(parcel);
            switch (safeparcel.ParcelReader.getFieldId(header)) {
                default:
                    safeparcel.ParcelReader.skipField(parcel, header);
                    break;
                case 1:
                    intValue = safeparcel.ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    firstString = safeparcel.ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondString = safeparcel.ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    thirdString = safeparcel.ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // Field 7 nests another ClientInfo read with the same creator, and field 8 is
                    // a typed list of features.Feature.
                    parent = safeparcel.ParcelReader.createParcelable(parcel, header, ClientInfo.CREATOR);
                    break;
                case 8:
                    list = safeparcel.ParcelReader.createTypedList(parcel, header, features.Feature.CREATOR);
                    break;
            }
        }

        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field order: the list from field 8 comes before the
        // nested ClientInfo from field 7.
        return new ClientInfo(intValue,
                firstString,
                secondString,
                thirdString,
                list,
                parent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientInfo[size];
    }
}
