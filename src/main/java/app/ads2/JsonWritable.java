package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * An object that can serialize itself to JSON.
 */
public interface JsonWritable {

    /**
     * Writes the object to JSON.
     *
     * @param writer        the JsonWriter instance to write to
     * @throws IOException  if an I/O error occurs
     */
    void writeJson(JsonWriter writer) throws IOException;
}
