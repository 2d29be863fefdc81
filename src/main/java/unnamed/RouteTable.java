/*
 * Keeps routes in a LinkedHashMap keyed by route id, in insertion order. The list constructor
 * rejects duplicate route ids and duplicate deep-link patterns before it builds the map from
 * RouteSpec objects. toJson writes the map as an array of [key, value] pairs, and the string
 * constructor reads such an array back, storing the values as plain strings.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public final class RouteTable {
   public final LinkedHashMap routesById;

   public RouteTable(ArrayList routes) {
	  super();
	  LinkedHashMap idCounts = AppCommonUtils.countValues(new RouteListSource(routes));
	  LinkedHashMap duplicateIds = new LinkedHashMap();
	  for (Map.Entry entry : (Set<Map.Entry>)idCounts.entrySet()) {
		 if (((Number)entry.getValue()).intValue() > 1) {
			duplicateIds.put(entry.getKey(), entry.getValue());
		 }
	  }

	  Set duplicateIdKeys = duplicateIds.keySet();
	  if (!duplicateIdKeys.isEmpty()) {
		 MainViewModel.throwArgumentWithValue("Duplicate route ids: ", CollectionsKt.toList((Iterable)duplicateIdKeys));
		 // Construction stops here whether the helper throws or returns.
		 throw null;
	  }

	  ArrayList deepLinks = new ArrayList();
	  int size = routes.size();
	  for (int index = 0; index < size; index++) {
		 RouteSpec route = (RouteSpec)routes.get(index);
		 // Deep links from every route are pooled, so a pattern used by two different routes
		 // counts as a duplicate.
		 CollectionsKt.addAll(deepLinks, route.deepLinks);
	  }

	  LinkedHashMap patternCounts = AppCommonUtils.countValues(new MultiHolder(3, deepLinks));
	  LinkedHashMap duplicatePatterns = new LinkedHashMap();
	  for (Map.Entry entry : (Set<Map.Entry>)patternCounts.entrySet()) {
		 if (((Number)entry.getValue()).intValue() > 1) {
			duplicatePatterns.put(entry.getKey(), entry.getValue());
		 }
	  }

	  Set duplicatePatternKeys = duplicatePatterns.keySet();
	  if (!duplicatePatternKeys.isEmpty()) {
		 MainViewModel.throwArgumentWithValue("Duplicate deep link patterns: ", CollectionsKt.toList((Iterable)duplicatePatternKeys));
		 throw null;
	  }

	  // The map is sized for the route count and is never smaller than 16.
	  int capacity = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(routes, 10));
	  if (capacity < 16) {
		 capacity = 16;
	  }

	  LinkedHashMap byId = new LinkedHashMap(capacity);
	  int routeCount = routes.size();
	  for (int index = 0; index < routeCount; index++) {
		 RouteSpec route = (RouteSpec)routes.get(index);
		 byId.put(route.routeId, route);
	  }

	  this.routesById = byId;
   }

   public String toJson() {
	  try {
		 JSONArray array = new JSONArray();
		 for (Map.Entry entry : (Set<Map.Entry>)this.routesById.entrySet()) {
			JSONArray pair = new JSONArray();
			pair.put(entry.getKey()).put(entry.getValue());
			array.put(pair);
		 }

		 return array.toString();
	  } catch (Throwable e) {
		 ViewDragCallback.logStackTrace(e);
		 // On any failure the error is logged and the empty array text [] is returned, never a
		 // partial result.
		 return new JSONArray().toString();
	  }
   }

   public RouteTable(String json) {
	  super();
	  this.routesById = new LinkedHashMap();
	  try {
		 JSONArray array = new JSONArray(json);
		 for (int index = 0; index < array.length(); index++) {
			JSONArray pair = array.getJSONArray(index);
			// Pairs are read as [id, value] strings; a later duplicate id overwrites the value but
			// keeps the first position. Parsing stops at the first bad entry and keeps the pairs
			// read before it.
			this.routesById.put(pair.getString(0), pair.getString(1));
		 }
	  } catch (Throwable e) {
		 ViewDragCallback.logStackTrace(e);
	  }
   }

   public RouteTable() {
	  super();
	  this.routesById = new LinkedHashMap();
   }
}
