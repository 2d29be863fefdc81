/*
 * Picks one shared helper at class load, a Dalvik subclass when the VM name is "Dalvik" and this
 * class otherwise. The base helper reflectively opens MethodHandles.Lookup's private (Class, int)
 * constructor.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

public class LookupConstructorHelper {

	public static final LookupConstructorHelper instance;

	public final Constructor lookupConstructor;

	static {
		LookupConstructorHelper helper;
		if ("Dalvik".equals(System.getProperty("java.vm.name"))) {
			helper = new DalvikLookupConstructorHelper();
		} else {
			helper = new LookupConstructorHelper();
		}

		instance = helper;
	}

	public LookupConstructorHelper() {
		Constructor constructor;
		try {
			Class[] parameterTypes = new Class[]{Class.class, Integer.TYPE};
			constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
			constructor.setAccessible(true);
		} catch (NoClassDefFoundError | NoSuchMethodException e) {
			constructor = null;
		}

		this.lookupConstructor = constructor;
	}

	public Executor defaultExecutor() {
		return null;
	}
}
