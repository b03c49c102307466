/*
 * Rebuilds an SdkVersion from a parcel that holds a header followed by tagged fields. The low 16
 * bits of each field's word select which constructor argument it fills. Unknown ids are skipped,
 * so extra fields do not stop reading.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkVersionCreator implements Parcelable.Creator
{
   @Override
   public final Object createFromParcel( Parcel parcel )
   {
      // Any field absent from the parcel keeps its default here: null branding, zero numbers and
      // false flags.
      boolean tv = false;
      // readHeader yields the position where this object's data ends, and the loop reads fields
      // until it reaches that position.
      int version2 = AdsUtil.ParcelUtils.readHeader( parcel );
      String branding = null;
      int version = 0;
      int license = 0;
      boolean native3 = false;
      while ( parcel.dataPosition() < version2 )
      {
         int field = parcel.readInt();
         // Only the low 16 bits pick the case; the full word is passed on to each reader.
         switch ( 0xFFFF & field )
         {
         case 2:
         {
            branding = AdsUtil.ParcelUtils.readString( parcel, field );
            break;
         }
         case 3:
         {
            version = AdsUtil.ParcelUtils.readInt( parcel, field );
            break;
         }
         case 4:
         {
            license = AdsUtil.ParcelUtils.readInt( parcel, field );
            break;
         }
         case 5:
         {
            tv = AdsUtil.ParcelUtils.readBoolean( parcel, field );
            break;
         }
         case 6:
         {
            native3 = AdsUtil.ParcelUtils.readBoolean( parcel, field );
            break;
         }
         default:
            AdsUtil.ParcelUtils.skipUnknownField( parcel, field );
         }

      }
      AdsUtil.ParcelUtils.ensureEnd( parcel, version2 );
      return new SdkVersion(branding,version,license,tv,native3);
   }
   @Override
   public final Object[] newArray( int arraylength )
   {
      return new SdkVersion[arraylength];
   }
}
