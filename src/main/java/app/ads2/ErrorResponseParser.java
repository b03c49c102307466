/*
 * Reads one JSON object from the reader and keeps only its description string. The code field is
 * read and dropped, other fields are skipped, and the reader ends just past the object.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;

public final class ErrorResponseParser {
    public String description;

    public ErrorResponseParser(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Stays empty when the object has no description field.
        String description = "";
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "code":
                    // The value is read only to move the reader past it.
                    jsonReader.nextInt();
                    break;
                case "description":
                    description = jsonReader.nextString();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        this.description = description;
    }
}
