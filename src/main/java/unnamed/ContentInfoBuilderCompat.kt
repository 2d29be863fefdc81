package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Builds a [ContentInfoCompat] over the platform's ContentInfo.Builder. */
interface ContentInfoBuilderCompat {
  fun build(): ContentInfoCompat

  fun setLinkUri(uri: Uri?)

  fun setFlags(flags: Int)

  fun setExtras(extras: Bundle?)
}
