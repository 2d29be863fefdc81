/*
 * Immutable value holding a name, a code and a numeric address, with equality, hashing and text
 * form all covering the three fields.
 */
package unnamed;

public final class SignalInfo extends SignalBase {
    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(long address, String name, String code) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SignalBase) {
            SignalInfo other = (SignalInfo) obj;
            String otherName = other.name;
            if (this.name.equals(otherName) && code.equals(other.code) && address == other.address) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields by multiplying with 1000003, also written in hex in the first step.
        // It then XORs in the address, folded to 32 bits by XORing its high and low halves.
        int result = ((name.hashCode() ^ 0xf4243) * 1000003 ^ code.hashCode()) * 1000003;
        long address = this.address;
        return (int) (address >>> 32 ^ address) ^ result;
    }

    @Override
    public final String toString() {
        return "Signal{name=" + name + ", code=" + code + ", address=" + address + "}";
    }
}
