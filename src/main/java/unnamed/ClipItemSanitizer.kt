package unnamed

import android.content.ClipData
import androidx.annotation.RequiresApi
import java.util.function.Consumer

/** Keeps the messages of what an external-intent sanitizing dropped (CommonUtils2's errorStorage). */
class ClipItemLog : Consumer<String> {
    val messages = ArrayList<String>()

    override fun accept(message: String) {
        messages.add(message)
    }
}

/** The API 31 check of a ClipData item's other members (IntentSanitizer.Api31Impl.checkOtherMembers). */
object ClipItemSanitizer {
    @RequiresApi(31)
    fun sanitizeClipItem(position: Int, item: ClipData.Item, log: Consumer<String>) {
        if (item.htmlText != null || item.intent != null || item.textLinks != null) {
            log.accept("ClipData item at position $position contains htmlText, textLinks or intent: $item")
        }
    }
}
