/*
 * Immutable value holding a device's architecture code, model, core count, memory and disk sizes,
 * simulator flag, state, manufacturer and model class. equals, hashCode and toString all cover
 * these nine fields in the same order, so two instances built from the same arguments compare
 * equal and hash alike.
 */
package unnamed;

public final class DeviceInfo2 extends AbstractInfo {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo2(
            int arch, String model, int cores, long ram, long diskSpace,
            boolean simulator, int state, String manufacturer, String modelClass
    ) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractInfo) {
            DeviceInfo2 device = (DeviceInfo2) o;
            // Fields are compared one by one; model, manufacturer and modelClass have equals
            // called on them directly, so they are expected to be non-null here and in hashCode.
            return this.arch == device.arch &&
                    this.model.equals(device.model) &&
                    this.cores == device.cores &&
                    this.ram == device.ram &&
                    this.diskSpace == device.diskSpace &&
                    this.simulator == device.simulator &&
                    this.state == device.state &&
                    this.manufacturer.equals(device.manufacturer) &&
                    this.modelClass.equals(device.modelClass);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from arch ^ 1000003, each step xors the next field into h and multiplies by
        // 1000003; int overflow simply wraps.
        int h = (this.arch ^ 1000003) * 1000003;
        h = (h ^ this.model.hashCode()) * 1000003;
        h = (h ^ this.cores) * 1000003;

        long ramHash = this.ram;
        // A long folds its high half into its low half before the xor: ram 0x100000002 gives 2 ^ 1
        // = 3.
        h = (h ^ (int) (ramHash ^ (ramHash >>> 32))) * 1000003;

        long diskHash = this.diskSpace;
        h = (h ^ (int) (diskHash ^ (diskHash >>> 32))) * 1000003;

        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h = (h ^ (this.simulator ? 1231 : 1237)) * 1000003;
        h = (h ^ this.state) * 1000003;
        h = (h ^ this.manufacturer.hashCode()) * 1000003;
        // The last field is xored in without a final multiply.
        h = (h ^ this.modelClass.hashCode());

        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Device{arch=");
        sb.append(this.arch);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", cores=");
        sb.append(this.cores);
        sb.append(", ram=");
        sb.append(this.ram);
        sb.append(", diskSpace=");
        sb.append(this.diskSpace);
        sb.append(", simulator=");
        sb.append(this.simulator);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", modelClass=");
        return HashCombiner.appendAndBuild(sb, this.modelClass, "}");
    }
}
