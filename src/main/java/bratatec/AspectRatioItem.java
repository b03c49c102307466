/*
 * Holds one aspect-ratio choice for the crop screen: a display title, a resource id for that
 * title, and the enum value naming the ratio.
 */
package bratatec;

public class AspectRatioItem {
    public enum AspectRatioType {
        TYPE11,
        TYPE23,
        TYPE32,
        TYPE43,
        TYPE34,
        TYPE169,
        TYPE916
    }

    public AspectRatioType type;
    public String title;
    public int titleRes;

    public AspectRatioItem(int titleRes, String title, AspectRatioType type) {
        this.titleRes = titleRes;
        this.title = title;
        this.type = type;
    }
}
