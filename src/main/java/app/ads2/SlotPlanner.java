/*
 * Plans which format each renderer plays for a slot's groups. plan first gives each group to the
 * renderer reporting the best support level for any of its formats. It collects the groups and
 * support flags for each renderer, plus a leftover set of groups that no renderer supports. It
 * then picks at most one format per renderer using the limits in the current LoadOptions, with
 * separate scoring for track types 2, 1 and 3 and a shared rule for other types. Renderers marked
 * in disabled lose their pick, and the result bundles the slot, the picks, a table of the planned
 * groups and one marker per picked renderer.
 */
package app.ads2;

import android.graphics.Point;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public abstract class SlotPlanner
         extends BasePlanner
{
   /**
    * Looked up first by renderer index and then by that renderer's planned group set.
    */
   public final SparseArray<Map<AdSizeInfo,Placeholder12>> placeholders =
                                                new SparseArray<Map<AdSizeInfo,Placeholder12>>();
   /**
    * A renderer index set true here gets a null selection whatever its score.
    */
   public final SparseBooleanArray                           disabled =
                                                  new SparseBooleanArray();

   @Override
   public final SlotKey plan( Renderer[] renderers, AdSizeInfo slot )
                                            throws AdException2
   {
      // Row renderers.length collects groups that no renderer supports. Every row is sized for the
      // worst case of all slot.count groups and trimmed once the counts are known.
      int[] grpCount = new int[renderers.length + 1];
      ValueArray[][] grps = new ValueArray[renderers.length + 1][];
      int[][][] supp = new int[renderers.length + 1][][];
      for ( int i = 0; i < grps.length; i++ )
      {
         grps[i] = new ValueArray[slot.count];
         supp[i] = new int[slot.count][];
      }

      // Set to 4 for every renderer and passed unchanged into the TableData.
      int[] mixedSupport = new int[renderers.length];
      for ( int i = 0; i < mixedSupport.length; i++ )
      {
         Renderer r = renderers[i];
         // prepare runs on every renderer before any getSupport query.
         r.prepare();
         mixedSupport[i] = 4;
      }

      //assign each group to the first renderer with the best support level
      for ( int i = 0; i < slot.count; i++ )
      {
         // dest starts at the leftover row and moves only when a renderer strictly beats the best
         // score so far. Ties therefore keep the earlier renderer: if renderer 0 reports level 2
         // and renderer 1 also reports 2, the group goes to renderer 0.
         int dest = renderers.length;
         ValueArray grp = slot.groups[i];
         int score = 0;
         for ( int r = 0; r < renderers.length; r++ )
         {
            Renderer renderer = renderers[r];
            for ( int f = 0; f < grp.length; f++ )
            {
               MediaFormat2 fmt = grp.items[f];
               int format = renderer.getSupport( fmt );
               // Only the low two bits are compared as the support level. Level 3 ends both loops
               // because nothing can beat it, and level 0 can never claim a group.
               format = (format & 3);
               if ( format > score )
               {
                  score = format;
                  dest = r;
                  if ( format == 3 )
                  {
                     break;
                  }
               }
            }
            if ( score == 3 )
            {
               break;
            }
         }

         int[] flags;
         if ( dest == renderers.length )
         {
            //unrendered due to incompatibility
            flags = new int[grp.length];
         }
         else
         {
            Renderer renderer = renderers[dest];
            // Support is queried again from the chosen renderer so that the stored flags keep
            // every bit, not just the level.
            flags = new int[grp.length];
            for ( int f = 0; f < grp.length; f++ )
            {
               MediaFormat2 fmt = grp.items[f];
               int format = renderer.getSupport( fmt );
               flags[f] = format;
            }
         }
         // Appends the group and its flags to the destination row, so each row keeps slot order.
         int index = grpCount[dest];
         grps[dest][index] = grp;
         supp[dest][index] = flags;
         grpCount[dest] = index + 1;
      }
      
      AdSizeInfo[] fresh = new AdSizeInfo[renderers.length];
      int[] trackTypes = new int[renderers.length];
      for ( int r = 0; r < fresh.length; r++ )
      {
         int mutCount = grpCount[r];
         // Trims each renderer's rows to the groups actually assigned and records its track type.
         ValueArray[] fit = Arrays.copyOf( grps[r], mutCount );
         fresh[r] = new AdSizeInfo( fit );
         int[][] lust = supp[r];
         lust = Arrays.copyOf( lust, mutCount );
         supp[r] = lust;
         Renderer rend = renderers[r];
         int type = rend.trackType;
         trackTypes[r] = type;
      }
      
      int mutCount = grpCount[renderers.length];
      ValueArray[] fit = Arrays.copyOf( grps[renderers.length], mutCount );
      // Holds the groups that no renderer supports.
      AdSizeInfo disc = new AdSizeInfo( fit );

      Selection[] marks = new Selection[renderers.length];
      AtomicStateHolder ref = (AtomicStateHolder) this;
      // The limits are read once from a single state snapshot. wallclockReso and nanosReso act as
      // the viewport width and height, and wIdeal, hIdeal and minSize are the caps on format
      // width, height and bit rate.
      LoadOptions state = ref.stateRef.get();
      int wIdeal = state.maxWidth;
      int hIdeal = state.maxHeight;
      int minSize = state.maxSize;
      int wallclockReso = state.minRetries;
      int nanosReso = state.maxRetries;
      boolean expMatch = state.isStrict;
      boolean connec = state.allowsGzip;
      boolean expCache = state.allowsCache;
      // Marks that a renderer of type 2, 1 or 3 already got a selection, so later renderers of
      // that type are skipped. A renderer that finds nothing leaves the mark false, and the next
      // renderer of that type may try.
      boolean videoSet = false;
      boolean audioSet = false;
      boolean textSet = false;
      
      for ( int r = 0; r < renderers.length; r++ )
      {
         int trackType = renderers[r].trackType;
         switch (trackType)
         {
         case 2:
         {
            if ( videoSet )
            {
               break;
            }
            AdSizeInfo adGrps = fresh[r];
            int[][] export = supp[r];

            // A score of 0 means nothing is picked yet. fuzzyRating and fuzzySize hold the rank
            // and bit rate of the current pick for tie-breaking.
            int indGrp = 0, indFmt = 0;
            int score = 0;
            int fuzzyRating = -1;
            int fuzzySize = -1;
            for ( int i = 0; i < adGrps.count; i++ )
            {
               ValueArray grp = adGrps.groups[i];
               int[] flags = export[i];
               // vett holds the format indices that pass the viewport cap; it starts with every
               // index in the group.
               ArrayList<Integer> vett = new ArrayList<Integer>( grp.length );
               for ( int f = 0; f < grp.length; f++ )
               {
                  vett.add( f );
               }

               //the smallest format that (nearly) fills the viewport caps the others
               int rankLim = Integer.MAX_VALUE;
               // The cap applies only when both viewport dimensions are below Integer.MAX_VALUE.
               if ( wallclockReso != Integer.MAX_VALUE
                    && nanosReso != Integer.MAX_VALUE )
               {
                  for ( int f = 0; f < grp.length; f++ )
                  {
                     MediaFormat2 fmt = grp.items[f];
                     if ( fmt.width <= 0 || fmt.height <= 0 )
                     {
                        continue;
                     }
                     int wtgt;
                     int htgt;
                     // With expMatch, the target box is rotated when the format's orientation
                     // differs from the viewport's. Example: against a 1080x1920 viewport, a
                     // 1920x1080 format gets wtgt 1920 and htgt 1080.
                     if ( expMatch && fmt.width > fmt.height
                                 != wallclockReso > nanosReso )
                     {
                        htgt = wallclockReso;
                        wtgt = nanosReso;
                     }
                     else
                     {
                        htgt = nanosReso;
                        wtgt = wallclockReso;
                     }
                     // Cross products decide which side of the format's aspect ratio binds inside
                     // the target box. That side takes the box size, and the other side is
                     // computed by ObjectUtil.ratio. Example: a 1280x720 format in a 1920x1080 box
                     // gives equal products, so the width binds at 1920.
                     int fwtgt = htgt * fmt.width;
                     int fhtgt = wtgt * fmt.height;
                     Point fxy;
                     if ( fwtgt >= fhtgt )
                     {
                        int hfwtgt = ObjectUtil.ratio( fhtgt, fmt.width );
                        fxy = new Point( wtgt, hfwtgt );
                     }
                     else
                     {
                        int wfhtgt = ObjectUtil.ratio( fwtgt, fmt.height );
                        fxy = new Point( wfhtgt, htgt );
                     }
                     // A format qualifies when both of its sides reach at least 98% of the fitted
                     // size, truncated. The smallest qualifying pixel count becomes rankLim.
                     // Example: a fitted 1920x1080 needs at least 1881x1058.
                     int cw = fmt.width;
                     int ch = fmt.height;
                     int fnw = cw * ch;
                     if ( cw >= (int) (fxy.x * 0.980F )
                          && ch >= (int) (fxy.y * 0.980F )
                          && fnw < rankLim )
                     {
                        //at or very slightly below the viewport size
                        rankLim = fnw;
                     }
                  }
                  // Removes formats whose rank is -1 or above rankLim. Walking backwards keeps the
                  // remaining list positions valid while items are removed.
                  if ( rankLim != Integer.MAX_VALUE )
                  {
                     for ( int f = vett.size() - 1; f >= 0; f-- )
                     {
                        int i1 = vett.get( f );
                        MediaFormat2 fmt = grp.items[i1];
                        int rank = fmt.getRank();
                        if ( rank == -1
                             || rank > rankLim )
                        {
                           vett.remove( f );
                        }
                     }
                  }
               }

               for ( int f = 0; f < grp.length; f++ )
               {
                  int flag = flags[f];
                  // A format that fails hasSyncFlag with expCache is never a candidate, in this
                  // branch or in any of the others.
                  boolean provenCompat = AtomicStateHolder.hasSyncFlag( flag, expCache );
                  if ( !provenCompat )
                  {
                     continue;
                  }
                  MediaFormat2 fmt = grp.items[f];
                  // A format is within limits when it is still in vett and within wIdeal, hIdeal
                  // and minSize. A value of -1 counts as unknown and passes.
                  boolean wtRespect = vett.contains( f )
                                      && (fmt.width == -1
                                          || fmt.width <= wIdeal)
                                      && (fmt.height == -1
                                          || fmt.height <= hIdeal)
                                      && (fmt.bitRate == -1
                                          || fmt.bitRate <= minSize);
                  // Out-of-limit formats stay candidates only when connec is set, and then only at
                  // the lower priority.
                  if ( !wtRespect && !connec )
                  {
                     continue;
                  }
                  boolean pri = wtRespect;
                  int cmp=0;
                  boolean cls = AtomicStateHolder.hasSyncFlag( flag, false );
                  // A format scores 2 if within limits and 1 if not, plus 1000 when hasSyncFlag
                  // passes without expCache, so that check outweighs the limits. Examples: within
                  // limits and passing scores 1002, outside limits and passing scores 1001, within
                  // limits only scores 2.
                  int fscore = (pri ? 2 : 1) + (cls ? 1000 : 0);
                  boolean bt = fscore > score;
                  // On equal scores, rank is compared first and bit rate only when the ranks
                  // match. cmp > 0 wins when both pri and cls hold, and cmp < 0 wins otherwise.
                  if ( fscore == score )
                  {
                     if ( fmt.getRank() != fuzzyRating )
                     {
                        cmp = AtomicStateHolder.compareIndices( fmt.getRank(), fuzzyRating );
                     }
                     else
                     {
                        cmp = AtomicStateHolder.compareIndices( fmt.bitRate, fuzzySize );
                     }
                     bt = pri && cls
                          ? cmp > 0
                          : cmp < 0;
                  }
                  if ( bt )
                  {
                     score = fscore;
                     indGrp = i;
                     indFmt = f;
                     fuzzyRating = fmt.getRank();
                     fuzzySize = fmt.bitRate;
                  }
               }
            }
            // A zero score means no format survived; otherwise the pick indexes into this
            // renderer's trimmed groups.
            marks[r] = score == 0
                       ? null
                       : new FixedSelection( fresh[r].groups[indGrp], indFmt );
            videoSet = marks[r] != null;
            break;
         }
         case 1:
         {
            if ( audioSet )
            {
               break;
            }
            AdSizeInfo adGrps = fresh[r];
            int[][] export = supp[r];
            int indGrp = 0, indFmt = 0;
            int score = 0;
            for ( int i = 0; i < adGrps.count; i++ )
            {
               ValueArray grp = adGrps.groups[i];
               int[] flags = export[i];
               for ( int f = 0; f < grp.length; f++ )
               {
                  int flag = flags[f];
                  boolean provenCompat = AtomicStateHolder.hasSyncFlag( flag, expCache );
                  if ( !provenCompat )
                  {
                     continue;
                  }
                  MediaFormat2 fmt = grp.items[f];
                  // A format scores 2 when flags & 1 is set and 1 otherwise. Only a strictly
                  // higher score replaces the current pick, so the first format found wins ties.
                  boolean pri = (fmt.flags
                                 & 1)
                                 != 0;
                  boolean cls = AtomicStateHolder.hasSyncFlag( flag, false );
                  int fscore = (pri ? 2 : 1) + (cls ? 1000 : 0);
                  if ( fscore > score )
                  {
                     score = fscore;
                     indGrp = i;
                     indFmt = f;
                  }
               }
            }
            marks[r] = score == 0
                       ? null
                       : new FixedSelection( fresh[r].groups[indGrp], indFmt );
            audioSet = marks[r] != null;
            break;
         }
         case 3:
         {
            if ( textSet )
            {
               break;
            }
            AdSizeInfo adGrps = fresh[r];
            int[][] export = supp[r];
            int indGrp = 0, indFmt = 0;
            int score = 0;
            for ( int i = 0; i < adGrps.count; i++ )
            {
               ValueArray grp = adGrps.groups[i];
               int[] flags = export[i];
               for ( int f = 0; f < grp.length; f++ )
               {
                  int flag = flags[f];
                  boolean provenCompat = AtomicStateHolder.hasSyncFlag( flag, expCache );
                  if ( !provenCompat )
                  {
                     continue;
                  }
                  MediaFormat2 fmt = grp.items[f];
                  // Only formats with flag value 1 or 2 are considered here. Value 1 scores 3
                  // against 1 for value 2 alone, and the 1000 bonus still dominates.
                  boolean def = (fmt.flags
                                & 1)
                                != 0;
                  boolean forc = (fmt.flags
                                 & 2)
                                 != 0;
                  if ( !def && !forc )
                  {
                     continue;
                  }
                  boolean pri = def;
                  boolean cls = AtomicStateHolder.hasSyncFlag( flag, false );
                  int fscore = (pri ? 3 : 1) + (cls ? 1000 : 0);
                  if ( fscore > score )
                  {
                     score = fscore;
                     indGrp = i;
                     indFmt = f;
                  }
               }
            }
            marks[r] = score == 0
                       ? null
                       : new FixedSelection( fresh[r].groups[indGrp], indFmt );
            textSet = marks[r] != null;
            break;
         }
         default:
         {
            // Other types use the same rule as type 1 but set no mark, so each renderer of such a
            // type gets its own selection.
            int type = renderers[r].trackType;

            AdSizeInfo adGrps = fresh[r];
            int[][] export = supp[r];
            int indGrp = 0, indFmt = 0;
            int score = 0;
            for ( int i = 0; i < adGrps.count; i++ )
            {
               ValueArray grp = adGrps.groups[i];
               int[] flags = export[i];
               for ( int f = 0; f < grp.length; f++ )
               {
                  int flag = flags[f];
                  boolean provenCompat = AtomicStateHolder.hasSyncFlag( flag, expCache );
                  if ( !provenCompat )
                  {
                     continue;
                  }
                  MediaFormat2 fmt = grp.items[f];
                  boolean pri = (fmt.flags
                                 & 1)
                                 != 0;
                  boolean cls = AtomicStateHolder.hasSyncFlag( flag, false );
                  int fscore = (pri ? 2 : 1) + (cls ? 1000 : 0);

                  if ( fscore > score )
                  {
                     score = fscore;
                     indGrp = i;
                     indFmt = f;
                  }
               }
            }
            marks[r] = score == 0
                       ? null
                       : new FixedSelection( fresh[r].groups[indGrp], indFmt );
         }
         }
      }

      for ( int r = 0; r < renderers.length; r++ )
      {
         // A disabled renderer loses its selection, but its groups stay in the table.
         if ( disabled.get( r ) )
         {
            marks[r] = null;
            continue;
         }
         AdSizeInfo discCopy = fresh[r];
         Map<AdSizeInfo, Placeholder12> vac = placeholders.get(r);
         Placeholder12 phc = vac == null ? null : vac.get( discCopy );
         if ( phc != null )
         {
            throw new NoSuchMethodError();
         }
      }

      // apply expects this TableData back as its config.
      TableData mutation = new TableData( trackTypes, fresh, mixedSupport, supp, disc);
      ZeroIntHolder[] nulled = new ZeroIntHolder[renderers.length];
      for ( int t = 0; t < nulled.length; t++ )
      {
         // One ZeroIntHolder.ZERO for each renderer with a selection and null otherwise, so the
         // markers line up with marks by index.
         nulled[t] = marks[t] == null
                     ? null
                     : ZeroIntHolder.ZERO;
      }
      return new SlotKey( slot, new TrackGroupArray( marks ), mutation, nulled );
   }
   @Override
   public final void apply( Object config )
   {
      TableData cast = (TableData) config;
   }
}
