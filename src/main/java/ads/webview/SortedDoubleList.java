package ads.webview;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings kept sorted by two double keys.
 */
public final class SortedDoubleList {

    public final List<String> values = new ArrayList<>();
    public final List<Double> seconds = new ArrayList<>();
    public final List<Double> firsts = new ArrayList<>();

    /**
     * Returns the live list, not a copy. Changes to it break the alignment of the three lists.
     */
    public static List getFirsts(SortedDoubleList list) {
        return list.firsts;
    }

    /**
     * Inserts an element, keeping the entries sorted by x and then by y.
     *
     * @param element the element to insert into the lists
     * @param x the primary sort key
     * @param y the secondary sort key
     * @return the double listing, for chained calls
     */
    public final SortedDoubleList insertSorted(String element,double x,double y){
        int i;
        // Stops at the first entry with a larger x, or an equal x and a larger y. Equal pairs go
        // after existing ones. For example, with firsts [1, 2] and seconds [5, 3], inserting x=2,
        // y=0 lands at index 1. A NaN key goes to the end.
        for(i=0;i<values.size();i++){
            double jelement=seconds.get(i).doubleValue();
            double jx=firsts.get(i).doubleValue();
            if(x<jx){
                break;
            }else if(jx==x&&y<jelement){
                break;
            }
        }

        // The three lists stay the same length and index-aligned.
        values.add(i,element);
        seconds.add(i,y);
        firsts.add(i,x);

        return this;
    }

    /**
     * Builds a {@link ScoreTable} from this list.
     */
    public final ScoreTable toBuilder(){

        return new ScoreTable(this, null);
    }
}
