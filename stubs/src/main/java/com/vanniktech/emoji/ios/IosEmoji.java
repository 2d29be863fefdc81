// Stand-in for emoji-ios's IosEmoji (com.vanniktech.emoji.ios), which no registry here serves at a fitting version.
// Each one wraps an emoji of the served com.vanniktech:emoji-google-android and hands every question on to it.
package com.vanniktech.emoji.ios;

import android.os.Parcel;
import android.os.Parcelable;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.google.GoogleEmoji;

import java.util.ArrayList;
import java.util.List;

public final class IosEmoji implements Emoji {
    final GoogleEmoji googleEmoji;
    /** The emoji's sprite sheet (emoji-ios's x): here the wrapped emoji's. */
    public final int c;
    /** The emoji's row in its sheet (emoji-ios's y): here the wrapped emoji's. */
    public final int d;

    IosEmoji(GoogleEmoji googleEmoji) {
        this.googleEmoji = googleEmoji;
        this.c = googleEmoji.getX$emoji_google_release();
        this.d = googleEmoji.getY$emoji_google_release();
    }

    @Override
    public String getUnicode() {
        return googleEmoji.getUnicode();
    }

    @Override
    public List<String> getShortcodes() {
        return googleEmoji.getShortcodes();
    }

    @Override
    public boolean isDuplicate() {
        return googleEmoji.isDuplicate();
    }

    @Override
    public List<Emoji> getVariants() {
        List<Emoji> variants = new ArrayList<>();
        for (GoogleEmoji variant : googleEmoji.getVariants()) {
            variants.add(new IosEmoji(variant));
        }
        return variants;
    }

    @Override
    public Emoji getBase() {
        return new IosEmoji(googleEmoji.getBase());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IosEmoji && googleEmoji.equals(((IosEmoji) other).googleEmoji);
    }

    @Override
    public int hashCode() {
        return googleEmoji.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(googleEmoji, flags);
    }

    public static final Parcelable.Creator<IosEmoji> CREATOR = new Parcelable.Creator<IosEmoji>() {
        @Override
        public IosEmoji createFromParcel(Parcel source) {
            return new IosEmoji(source.readParcelable(GoogleEmoji.class.getClassLoader()));
        }

        @Override
        public IosEmoji[] newArray(int size) {
            return new IosEmoji[size];
        }
    };
}
