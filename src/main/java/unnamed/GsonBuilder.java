package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

/**
 * Collects configuration and creates {@link Gson} instances from it.
 */
public final class GsonBuilder
{
	public final ExclusionStrategies fieldNamingPolicy = ExclusionStrategies.DEFAULT;
	public final int majorVersion = 1, minorVersion = 1;
	public final HashMap instanceCreators = new HashMap();
	public final ArrayList factories = new ArrayList();
	public final ArrayList hierarchyFactories = new ArrayList();
	public final int dateStyle = 2;
	public final int timeStyle = 2;
	public final boolean complexMapKeySerialization = true;
	
	/** Creates a GsonBuilder instance with the default settings.
	  */
	public GsonBuilder()
	{}

	/**
	  * Creates a {@link Gson} instance based on the current configuration.
	  *
	  * @return an instance of Gson configured with the options currently set in this builder
	  */
	public final Gson create()
	{
		// Three extra slots are reserved for the three date adapter factories.
		ArrayList list = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
		list.addAll(this.factories);
		// After the reverse, the most recently registered factory comes first.
		Collections.reverse(list);
		
		ArrayList reversedHierarchyFactories = new ArrayList(this.hierarchyFactories);
		Collections.reverse(reversedHierarchyFactories);
		// Hierarchy factories go after all plain factories, also newest first.
		list.addAll(reversedHierarchyFactories);
		
		if(this.dateStyle != 2 && this.timeStyle != 2)
		{
			DateTypeAdapter localQF1 = new DateTypeAdapter(this.dateStyle, this.timeStyle, Date.class);
			DateTypeAdapter localQF2 = new DateTypeAdapter(this.dateStyle, this.timeStyle, Timestamp.class);
			DateTypeAdapter localQF3 = new DateTypeAdapter(this.dateStyle, this.timeStyle, java.sql.Date.class);
			SingleTypeAdapterFactory localTypeAdapterFactory1 = TypeAdapterFactories.DEFAULT;
			list.add(new SingleTypeAdapterFactory(Date.class, localQF1, 0));
			list.add(new SingleTypeAdapterFactory(Timestamp.class, localQF2, 0));
			list.add(new SingleTypeAdapterFactory(java.sql.Date.class, localQF3, 0));
		}

		Object localObject2 = Gson.DEFAULTS;
		
		return new Gson(this.fieldNamingPolicy, this.minorVersion, this.instanceCreators, this.complexMapKeySerialization, this.majorVersion, list);
	}
	
	/**
	  * Registers a type adapter for a type.
	  *
	  * @param type the type definition for the type adapter being registered
	  * @param typeAdapter a tree serializer, tree deserializer or value adapter
	  */
	public final void registerTypeAdapter(Class<?> type, Object typeAdapter)
	{
		// Only tree serializers, tree deserializers and value adapters are accepted. checkArgument
		// rejects anything else.
		boolean bool = ((typeAdapter instanceof TreeSerializer))||(typeAdapter instanceof TreeDeserializer)||(typeAdapter instanceof ValueAdapter);
		Checks.checkArgument(bool);
		ArrayList list;
		// An object that is both a tree adapter and a ValueAdapter gets added twice, once by each
		// branch.
		bool = ((typeAdapter instanceof TreeSerializer))||(typeAdapter instanceof TreeDeserializer);
		if(bool)
		{
			TypeToken localTypeToken = TypeToken.get((Type)type);
			list = this.factories;
			// The third argument is true only for non-generic types, where the type equals its raw
			// class.
			TreeTypeAdapter localTreeTypeAdapter = new TreeTypeAdapter(typeAdapter, localTypeToken, localTypeToken.getType()==localTypeToken.getRawType());
			list.add(localTreeTypeAdapter);
		}
		bool = (typeAdapter instanceof ValueAdapter);
		if(bool)
		{
			TypeToken localTypeToken = TypeToken.get((Type)type);
			list = this.factories;
			ValueAdapter localTypeAdapter = (ValueAdapter)typeAdapter;
			SingleTypeAdapterFactory localTypeAdapterFactory = TypeAdapterFactories.DEFAULT;
			// Value adapters go to the same factories list, so they share ordering with tree
			// adapters.
			SingleTypeAdapterFactory localTypeAdapterFactory2 = new SingleTypeAdapterFactory(localTypeToken, localTypeAdapter, 2);
			list.add(localTypeAdapterFactory2);
		}
	}
}
