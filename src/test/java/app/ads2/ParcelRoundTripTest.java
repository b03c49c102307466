package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import safeparcel.ParcelWriter;

/** Versioned parcels: what a parcelable writes, its creator reads back; unknown fields are skipped. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void adRequestComesBackWithItsNestedParcelables() {
        AdRequestParcel request = new AdRequestParcel(8, 1234L, null, 2, Arrays.asList("k"), true, 1, false,
                "name", new StringParcelable("payload"), null, "label", null, null, Arrays.asList("url"), "src",
                "token", true, new StringPairParcelable("first", "second"), 3, "ref", Arrays.asList("e"), 4);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        int end = parcel.dataPosition();

        AdRequestParcel read = AdRequestParcel.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(end, parcel.dataPosition());
        assertEquals(1234L, read.timestamp);
        assertEquals(Arrays.asList("url"), read.urls);
        assertEquals("payload", read.payload.value);
        assertEquals("second", read.config.secondValue);
        assertEquals(4, read.status);
        parcel.recycle();
    }

    @Test
    public void readerSkipsFieldsItDoesNotKnow() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, "second", false);
        ParcelWriter.writeLong(parcel, 7, 42L);
        ParcelWriter.writeString(parcel, 9, "unknown", false);
        ParcelWriter.writeString(parcel, 1, "first", false);
        ParcelWriter.finishObjectHeader(parcel, start);

        StringPairParcelable pair = StringPairParcelable.CREATOR.createFromParcel(rewound(parcel));
        assertEquals("first", pair.firstValue);
        assertEquals("second", pair.secondValue);
        parcel.recycle();
    }

    @Test
    public void aParcelWithoutObjectHeaderIsRefused() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter.writeString(parcel, 1, "no header", false);
        try {
            StringPairParcelable.CREATOR.createFromParcel(rewound(parcel));
            fail();
        } catch (ParcelWriter.ParseException expected) {
        } finally {
            parcel.recycle();
        }
    }
}
