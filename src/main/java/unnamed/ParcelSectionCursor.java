/*
 * Lays out a Parcel as consecutive sections, each led by an int length and an int id. beginSection
 * writes such a header with length zero and patches the previous section's length when the next
 * one begins. seekToSection hops from header to header by those lengths until it meets the wanted
 * id or endPosition. copy opens a nested cursor that shares the base class's three maps.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionCursor extends SectionCursorBase {
    public final int endPosition;
    public final SparseIntArray offsets;
    public final String prefix;
    public int sectionId;
    /**
     * Id of the section being written, or -1 when none is open; offsets maps each id to the
     * position of its length field.
     */
    public int sectionStart;
    public final int startPosition;
    public final Parcel parcel;
    public int position;

    public ParcelSectionCursor(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap(0), new androidx.collection.ArrayMap(0), new androidx.collection.ArrayMap(0));
    }

    public ParcelSectionCursor(Parcel parcel, int i, int i2, String str, androidx.collection.ArrayMap cursorMap, androidx.collection.ArrayMap cursorMap2, androidx.collection.ArrayMap cursorMap3) {
        super(cursorMap, cursorMap2, cursorMap3);
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.prefix = str;
        this.offsets = new SparseIntArray();
        this.sectionStart = -1;
        this.sectionId = -1;
    }

    @Override
    public final boolean seekToSection(int sectionId2) {
        // When the id is found, the parcel sits just after that header, at the payload. A header
        // at 100 holding 20 moves position to 120. Ids are compared as decimal text, so an id
        // whose text sorts after the target's ends the scan.
        while (true) {
            if (this.position >= this.endPosition || this.sectionId == sectionId2) {
                return this.sectionId == sectionId2;
            }
            if (String.valueOf(this.sectionId).compareTo(String.valueOf(sectionId2)) > 0) {
                return false;
            }
            int position2 = this.position;
            this.parcel.setDataPosition(position2);
            int readInt = this.parcel.readInt();
            this.sectionId = this.parcel.readInt();
            this.position += readInt;
        }
    }

    @Override
    public final void beginSection(int sectionId2) {
        int i = this.sectionStart;
        if (i >= 0) {
            int i2 = this.offsets.get(i);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(i2);
            // The stored length runs from the length field to the current position with the header
            // included, which matches how seekToSection adds it.
            this.parcel.writeInt(dataPosition - i2);
            this.parcel.setDataPosition(dataPosition);
        }
        this.sectionStart = sectionId2;
        this.offsets.put(sectionId2, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(sectionId2);
    }

    @Override
    public final ParcelSectionCursor copy() {
        Parcel parcel2 = this.parcel;
        int dataPosition = parcel2.dataPosition();
        int i = this.position;
        // The child runs from the parcel's current position up to this cursor's position. If this
        // cursor has not moved from its start, the child runs to this cursor's end instead.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        String childPrefix = HashCombiner.appendAll(new StringBuilder(), this.prefix, "  ");
        return new ParcelSectionCursor(parcel2, dataPosition, i, childPrefix, this.map1, this.map2, this.map3);
    }
}
