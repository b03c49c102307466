/*
 * Abstract ParcelItems.Item base with a required non-null string tag, reporting no special
 * contents.
 */
package app.ads2;

public abstract class TaggedParcelable
    implements ParcelItems.Item
{
     public final String tag;

     public TaggedParcelable(String tag) {
          super();
          if (tag == null) throw new NullPointerException();
          this.tag = tag;
     }

     @Override
     public int describeContents() { return 0; }

}
