/*
 * Value object describing a proto-backed data store: its file uri, schema message, handler and
 * migration list. Equality covers exactly those four fields, while hashCode and toString also mix
 * in the shared ComponentHolder.typeRetry variant and fixed constants. Because that variant is one
 * static value, equal configs still hash equally.
 */
package unnamed;

import android.net.Uri;

public final class ProtoDataStoreConfig {
   public final Uri uri;
   public final SettingsMessage2 schema;
   public final ConfigHandler handler;
   public final ImmutableList migrations;

   public ProtoDataStoreConfig(Uri uri, SettingsMessage2 schema, ConfigHandler handler, ImmutableList migrations) {
      super();
      this.uri = uri;
      this.schema = schema;
      this.handler = handler;
      this.migrations = migrations;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ProtoDataStoreConfig) {
         ProtoDataStoreConfig config = (ProtoDataStoreConfig)other;
         return this.uri.equals(config.uri) && this.schema.equals(config.schema)
               && this.handler.equals(config.handler) && this.migrations.equals(config.migrations);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash chains each part with XOR and multiplication by 1000003; the constants that
      // follow are the same for every instance and only shift the result.
      int hash = (((this.uri.hashCode() ^ 0xf4243) * 1000003 ^ this.schema.hashCode()) * 1000003 ^ this.handler.hashCode()) * 1000003;
      return (((this.migrations.hashCode() ^ hash) * 1000003 ^ ComponentHolder.typeRetry.hashCode()) * 1000003 ^ 0x4cf) * 1000003 ^ 0x4d5;
   }

   @Override
   public String toString() {
      String uriText = this.uri.toString();
      int uriLength = uriText.length();
      String schemaText = this.schema.toString();
      int schemaLength = schemaText.length();
      ComponentHolder variantConfig = ComponentHolder.typeRetry;
      String handlerText = String.valueOf(this.handler);
      String migrationsText = String.valueOf(this.migrations);
      String variantText = variantConfig.toString();
      // The capacity estimates the final length from each part's text length plus the fixed
      // labels; a wrong estimate only costs a resize, since StringBuilder grows as needed.
      int capacity = uriLength + 34 + schemaLength + 10 + handlerText.length() + 13 + migrationsText.length() + 16 + variantText.length() + 32
            + String.valueOf(true).length();
      StringBuilder builder = new StringBuilder(capacity + 22);
      StringBuilders.appendAll(builder, "ProtoDataStoreConfig{uri=", uriText, ", schema=", schemaText);
      StringBuilders.appendAll(builder, ", handler=", handlerText, ", migrations=", migrationsText);
      // The two trailing flags are literal text, not read from any field.
      return ErrorReporter.appendAndBuild(builder, ", variantConfig=", variantText, ", useGeneratedExtensionRegistry=true, enableTracing=false}");
   }
}
