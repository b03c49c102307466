/*
 * Copies the schema string from the holder's info into a request bundle under "key_schema".
 */
package app.ads2;

import android.os.Bundle;

public final class SchemaBundler
   implements Callback2 <Bundle> {
  public final SchemaHolder schema;

  public SchemaBundler(SchemaHolder schema) {
    this.schema = schema;
  }

  @Override
  public void accept(Bundle request) {
    request.putString("key_schema", schema.info.schema);
  }
}
