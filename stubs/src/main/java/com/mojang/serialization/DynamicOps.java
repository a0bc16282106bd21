// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import java.util.*;

public interface DynamicOps<T> {
	T createPrimitive(Object value);
	<V> DataResult<V> getPrimitive(T input, Class<V> type);
	T createList(List<T> values);
	/**
	 * Map keys are plain strings here, whereas DataFixerUpper's DynamicOps keys its maps by values
	 * of type T.
	 */
	T createMap(Map<String, T> fields);
	DataResult<List<T>> getList(T input);
	DataResult<Map<String, T>> getMap(T input);
}
