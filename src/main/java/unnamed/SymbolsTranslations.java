/*
 * Item bundle exposing the Google emoji symbols category, loaded once into a static list, plus
 * English and German titles as metadata.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SymbolsTranslations implements ItemBundle {
  public static final ArrayList defaultEntries = new ArrayList(new com.vanniktech.emoji.google.category.SymbolsCategory().getEmojis());

  public final ArrayList items;

  public SymbolsTranslations() {
    // All instances share that one static list; nothing is copied.
    this.items = defaultEntries;
  }

  @Override
  public final List getItems() {
    return items;
  }

  @Override
  public final Map getMetadata() {
    return MapUtil.mapOf(new ObjectPair("en", "Symbols"), new ObjectPair("de", "Symbole"));
  }
}
