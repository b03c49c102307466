package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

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
    public void creatorReadsBackWhatTheParcelableWrote() {
        Parcel parcel = Parcel.obtain();
        new StringPairParcelable("key", null).writeToParcel(parcel, 0);
        new ParcelableInfo("name", new Bundle()).writeToParcel(parcel, 0);
        int end = parcel.dataPosition();

        StringPairParcelable pair = StringPairParcelable.CREATOR.createFromParcel(rewound(parcel));
        assertEquals("key", pair.firstValue);
        assertNull(pair.secondValue);
        // The next object starts where the first one's size says it ends.
        assertEquals("name", ((ParcelableInfo) ParcelableInfo.CREATOR.createFromParcel(parcel)).id);
        assertEquals(end, parcel.dataPosition());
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
