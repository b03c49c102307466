/*
 * Groups a list of ShapeGroup items with a separator, weight, title and key; its hash uses only
 * separator, key and title.
 */
package app.ui;

import com.airbnb.lottie.model.content.ShapeGroup;

import app.text.Helpers;

import java.util.List;

public class ItemGroup {
    public final List<ShapeGroup> items;
    public final char separator;
    public final double weight;
    public final String title;
    public final String key;

    public ItemGroup(List<ShapeGroup> items, char aSeparator,double aWeight, double weight
     , String title, String key) {

        this.items = items;
        this.separator = aSeparator;
        this.weight = weight;
        this.title = title;
        this.key = key;
    }

    public double getWeight() {
        return this.weight;
    }

    public int hashCode() {
        return combineHash(this.separator, this.key, this.title);
    }

    /**
     * The seed is the separator's char code times 31, so ',' gives 44*31 = 1364. Helpers.hashScale
     * then folds in key, and title.hashCode() is added, so a null title throws a
     * NullPointerException.
     */
    public static int combineHash(char pre, String key, String title) {
        int seed = pre + 0;
        seed *= 31;

        int scaled = Helpers.hashScale(key, seed, 31);
        return scaled + title.hashCode();
    }
}
