/*
 * Supplies emojis from the bundled iOS set but hides its final category. Every other call goes to
 * one shared iOS provider, so release frees the same instance that draws the images and icons.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.vanniktech.emoji.Emoji
import com.vanniktech.emoji.EmojiAndroidProvider
import com.vanniktech.emoji.EmojiCategory
import com.vanniktech.emoji.EmojiProvider
import com.vanniktech.emoji.ios.IosEmojiProvider

class BundledEmojiProvider : EmojiProvider, EmojiAndroidProvider {
    /**
     * Shared by every override. With 9 iOS categories, for example, categories returns indices
     * 0..7, and the slice is rebuilt on each read.
     */
    private val iosEmojiProvider = IosEmojiProvider()

    // All iOS categories except the last one
    override val categories: Array<EmojiCategory>
        get() = iosEmojiProvider.categories.sliceArray(0..iosEmojiProvider.categories.size - 2)
    override fun release() = iosEmojiProvider.release()
    override fun getDrawable(emoji: Emoji, context: Context): Drawable = iosEmojiProvider.getDrawable(emoji, context)
    override fun getIcon(emojiCategory: EmojiCategory): Int = iosEmojiProvider.getIcon(emojiCategory)
}
