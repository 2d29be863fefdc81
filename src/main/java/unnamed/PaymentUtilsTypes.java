package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain types of PaymentUtils' two component builders (createComponent / createContextComponent), a copy
 * of a component registrar's library-version entries. Nothing in the program calls them; each type holds only
 * what PaymentUtils uses.
 */
public final class PaymentUtilsTypes {

    private PaymentUtilsTypes() {
    }

    /** A library's name and version. */
    public static final class ComponentEntry {
        public final String key;
        public final String value;

        public ComponentEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A built component: what it provides, its kind, its dependencies and its factory. */
    public static final class ComponentInfo {
        public final Class provided;
        public final int kind;
        public final List<Dependency> dependencies;
        public final Object factory;

        public ComponentInfo(Class provided, int kind, List<Dependency> dependencies, Object factory) {
            this.provided = provided;
            this.kind = kind;
            this.dependencies = dependencies;
            this.factory = factory;
        }

        public static ComponentBuilder builder(Class provided) {
            return new ComponentBuilder(provided);
        }
    }

    /** Collects a component's parts. */
    public static final class ComponentBuilder {
        public final Class provided;
        public final List<Dependency> dependencies = new ArrayList<>();
        public int kind;
        public Object factory;

        public ComponentBuilder(Class provided) {
            this.provided = provided;
        }

        public final void addDependency(Dependency dependency) {
            this.dependencies.add(dependency);
        }

        public final ComponentInfo build() {
            return new ComponentInfo(this.provided, this.kind, new ArrayList<>(this.dependencies), this.factory);
        }
    }

    /** A class a component needs. */
    public static final class Dependency {
        public final Class type;
        public final boolean required;

        public Dependency(Class type, boolean required) {
            this.type = type;
            this.required = required;
        }

        public static Dependency required(Class type) {
            return new Dependency(type, true);
        }
    }

    /** A factory that hands out a fixed entry. */
    public static final class ComponentInitializer {
        public final int kind;
        public final Object value;

        public ComponentInitializer(int kind, Object value) {
            this.kind = kind;
            this.value = value;
        }
    }

    /** A factory that builds an entry from the context: the library's name and the extractor of its version. */
    public static final class ClockAdapter {
        public final String name;
        public final int kind;
        public final ErrorReporter2 extractor;

        public ClockAdapter(String name, int kind, ErrorReporter2 extractor) {
            this.name = name;
            this.kind = kind;
            this.extractor = extractor;
        }
    }
}
