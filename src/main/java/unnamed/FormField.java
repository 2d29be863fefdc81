/*
 * Writes one named form field from any value, passing the value's toString to a FormWriter with
 * the field name and the encoded flag. classId picks the writer call: 0 uses writeField and any
 * other value uses writeRaw. The constructor sets the same fields for every classId and only
 * rejects a null name.
 */
package unnamed;

import java.util.Objects;

public final class FormField extends TaskSupport {
    public final int classId;
    public final ScheduleSupport converter;
    public final boolean encoded;
    public final String name;

    /**
     * A null name throws NullPointerException with the message "name == null". converter is always
     * ScheduleSupport.ZERO.
     */
    public FormField(String name, int classId, boolean encoded) {
        super();
        this.classId = classId;
        switch (classId) {
            case 1:
                ScheduleSupport scheduleSupport = ScheduleSupport.ZERO;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.converter = scheduleSupport;
                this.encoded = encoded;
                break;
            default:
                ScheduleSupport defaultSupport = ScheduleSupport.ZERO;
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.converter = defaultSupport;
                this.encoded = encoded;
                break;
        }
    }

    /**
     * A null value, or a toString that returns null, writes nothing. For example, classId 0, name
     * "q" and value 42 call writeField("q", "42", encoded).
     */
    @Override
    public final void dispatchEvent(FormWriter formWriter, Object obj) {
        int classId = this.classId;
        boolean encoded = this.encoded;
        String name = this.name;
        ScheduleSupport scheduleSupport = this.converter;
        switch (classId) {
            case 0:
                if (obj != null) {
                    scheduleSupport.getClass();
                    String value = obj.toString();
                    if (value != null) {
                        formWriter.writeField(name, value, encoded);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    scheduleSupport.getClass();
                    String value = obj.toString();
                    if (value != null) {
                        formWriter.writeRaw(name, value, encoded);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
