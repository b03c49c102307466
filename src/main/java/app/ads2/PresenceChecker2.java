/*
 * Int condition that holds when PresenceHolder.Type.find returns non-null for the value, shared
 * through INSTANCE.
 */
package app.ads2;

public final class PresenceChecker2
    implements IntCondition
{
     @Override
     public boolean isInRange(int viewType) {
          return PresenceHolder.Type.find(viewType) == null ? false : true;
     }

     public static final IntCondition INSTANCE = new PresenceChecker2();

}
