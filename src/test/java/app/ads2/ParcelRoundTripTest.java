/*
 * Writes versioned parcelables into a Parcel, rewinds it, and reads them back through their
 * creators. It checks chosen fields, and checks that the reader stops exactly where the writer
 * ended. Two tests write raw fields with the parcel writer: one shows that a reader steps over
 * field ids it does not use, the other that input without an object header is refused.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import safeparcel.ParcelWriter;

/** Versioned parcels: what a parcelable writes, its creator reads back; unknown fields are skipped. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
    /**
     * Reading starts wherever writing stopped unless the position is reset to zero, so every read
     * in these tests goes through this helper first.
     */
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
        // The end position is kept so the test can show that the read consumes exactly the bytes
        // written, no more and no fewer.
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
    public void adParcelComesBackThroughItsCreatorWithTheIntList() {
        // Most constructor arguments are left null, zero or false. The end-position check below
        // still requires the whole parcel to be consumed.
        AdParcel ad = new AdParcel(7, null, null, null, "unit", null, null, null, null, null,
                new SdkVersion("v", 1, 2, false, false), null, 0, null, null, false, 0, 0, 0f, null, 99L,
                null, null, null, null, null, 0L, null, 0f, false, 0, 0, false, false, null, null, false, 0,
                null, null, null, false, null, null, null, null, false, Arrays.asList(3, 0, 2), null, null,
                0, false, false, true, new ArrayList<>(Arrays.asList("kw")), null, null, null, null);
        Parcel parcel = Parcel.obtain();
        ad.writeToParcel(parcel, 0);
        int end = parcel.dataPosition();

        AdParcel read = AdParcel.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(end, parcel.dataPosition());
        assertEquals(7, read.versionCode);
        assertEquals("unit", read.adUnitId);
        assertEquals("v", read.adSize.version);
        assertEquals(99L, read.timestamp);
        assertEquals(Arrays.asList(3, 0, 2), read.errorCodes);
        assertEquals(Arrays.asList("kw"), read.keywords);
        assertEquals(true, read.isTestDevice);
        parcel.recycle();
    }

    @Test
    public void colorInfosComeBackAsATypedArray() {
        Parcel parcel = Parcel.obtain();
        // The typed array includes one entry with a null byte array and one with a single byte,
        // and is read back through the creator.
        parcel.writeTypedArray(new ColorInfo[]{new ColorInfo(1, 2, 3, null), new ColorInfo(6, 1, 7, new byte[]{9})}, 0);
        ColorInfo[] read = rewound(parcel).createTypedArray(ColorInfo.CREATOR);
        // The second entry is compared by equals against a newly built instance with the same
        // values.
        assertEquals(new ColorInfo(6, 1, 7, new byte[]{9}), read[1]);
        parcel.recycle();
    }

    @Test
    public void readerSkipsFieldsItDoesNotKnow() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The pair's two values are written as ids 2 and 1, out of order, with ids 7 and 9 around
        // them. The reader must step over 7 and 9 to find both values.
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
        // A field written with no object header before it must make the creator throw
        // ParseException.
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
