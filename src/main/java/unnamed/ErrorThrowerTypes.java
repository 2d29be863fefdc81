package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Lazy;
import com.google.firebase.components.Qualified;
import com.google.firebase.concurrent.ExecutorsAccess;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.sessions.FirebaseSessions;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The registrar members ErrorThrower's component factories read, under the names its decompiled
 * copy gives them, over the served Firebase registrars: their executor holders and the factories
 * of the components they register.
 */
public final class ErrorThrowerTypes {

    private ErrorThrowerTypes() {
    }

    /** Finds the factory of the registrar's component that provides the given type. */
    static Object createProvided(ComponentRegistrar registrar, Class<?> type, ComponentContainer container) {
        for (Component<?> component : registrar.getComponents()) {
            if (component.getProvidedInterfaces().contains(Qualified.unqualified(type))) {
                return component.getFactory().create(container);
            }
        }
        throw new IllegalStateException("No component provides " + type.getName());
    }

    /** The served ExecutorsRegistrar's holders: a background, b lightweight, c blocking. */
    public static final class ExecutorsRegistrar {
        public static final Lazy<ScheduledExecutorService> a = ExecutorsAccess.backgroundExecutor();
        public static final Lazy<ScheduledExecutorService> b = ExecutorsAccess.liteExecutor();
        public static final Lazy<ScheduledExecutorService> c = ExecutorsAccess.blockingExecutor();

        private ExecutorsRegistrar() {
        }
    }

    /** The served FirebaseInstallationsRegistrar's factory of FirebaseInstallationsApi. */
    public static final class FirebaseInstallationsRegistrar {
        private FirebaseInstallationsRegistrar() {
        }

        public static Object a(ComponentContainer container) {
            return createProvided(new com.google.firebase.installations.FirebaseInstallationsRegistrar(), FirebaseInstallationsApi.class, container);
        }
    }

    /**
     * The served FirebaseSessionsRegistrar's factory of FirebaseSessions (a). The served version
     * registers no second session component, so b has none to build.
     */
    public static final class FirebaseSessionsRegistrar {
        private FirebaseSessionsRegistrar() {
        }

        public static Object a(ComponentContainer container) {
            return createProvided(new com.google.firebase.sessions.FirebaseSessionsRegistrar(), FirebaseSessions.class, container);
        }

        public static Object b(ComponentContainer container) {
            throw new UnsupportedOperationException("The served FirebaseSessionsRegistrar registers no second session component");
        }
    }
}
