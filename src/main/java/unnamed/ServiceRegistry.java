/*
 * Service lookup built on three `find` methods that implementations supply. Class-based calls
 * build a `ServiceKey` first.
 */
package unnamed;

import java.util.Set;

public interface ServiceRegistry {
	default Object getService(Class clazz) {
		ServiceKey key = ServiceKey.of(clazz);
		return getServiceByKey(key);
	}

	default Object getServiceByKey(ServiceKey key) {
		ServiceProvider provider = findProvider(key);
		return provider == null ? null : provider.get();
	}

	/**
	 * The factory's result is cast to a `Set` without a null check, unlike `getServiceByKey`.
	 */
	default Set getServiceSet(ServiceKey key) {
		ServiceProvider provider = findFactory(key);
		return (Set) provider.get();
	}

	default ServiceProvider getProvider(Class clazz) {
		ServiceKey key = ServiceKey.of(clazz);
		return findProvider(key);
	}

	ServiceProvider findFactory(ServiceKey key);

	ServiceRegistration findRegistration(ServiceKey key);

	ServiceProvider findProvider(ServiceKey key);
}
