/*
 * Gson model for a records reply: the "records" JSON array is parsed into Wallpaper objects, and
 * the field stays null when the key is missing.
 */
package app.editor.data;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class RecordsResponse {
    @Expose
    @SerializedName("records")
    public List<Wallpaper> records = null;

    public List<Wallpaper> getRecords() {
        return records;
    }
}
