package unnamed

import java.text.Collator

/** Orders titles by the collator of one locale (createLocaleCollator builds it from a language tag). */
class TextComparator(@JvmField val comparator: Collator)
