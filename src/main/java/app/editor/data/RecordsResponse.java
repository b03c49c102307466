package app.editor.data;

import app.json.JsonKey;
import app.json.Serialized;

import java.util.List;

public class RecordsResponse {
    @Serialized
    @JsonKey("records")
    public List<Wallpaper> records = null;

    public List<Wallpaper> getRecords() {
        return records;
    }
}
