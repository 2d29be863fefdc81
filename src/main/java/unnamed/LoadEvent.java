/*
 * Value object for a load request carrying a correlation id, a generation counter and the launch
 * source; all three take part in equality, hashing and toString.
 */
package unnamed;

public final class LoadEvent implements TaskWork {
    public final String correlationId;
    public final long generation;
    public final TaskEditorLaunch launch;

    public LoadEvent(String string, long l, TaskEditorLaunch launchSource2) {
        this.correlationId = string;
        this.generation = l;
        this.launch = launchSource2;
    }

    @Override
    public boolean equals(Object object) {
        block3: {
            block2: {
                if (this == object) break block2;
                if (!(object instanceof LoadEvent)) break block3;
                LoadEvent loadEvent = (LoadEvent)object;
                // generation is compared with ==, so events that differ only in generation count
                // as different loads.
                if (!ObjectEquality.areEqual(this.correlationId, loadEvent.correlationId) || this.generation != loadEvent.generation || !this.launch.equals(loadEvent.launch)) break block3;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field folds in with multiplier 31. correlationId here, and launch below, must be
        // non-null, or hashCode throws NullPointerException.
        int n = this.correlationId.hashCode() * 31;
        // HashCombiner.combineLong folds generation into the running value before launch's hash is
        // added.
        int n2 = HashCombiner.combineLong(this.generation, n, 31);
        return this.launch.hashCode() + n2;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Load(correlationId=");
        stringBuilder.append(this.correlationId);
        stringBuilder.append(", generation=");
        stringBuilder.append(this.generation);
        stringBuilder.append(", launch=");
        stringBuilder.append(this.launch);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
