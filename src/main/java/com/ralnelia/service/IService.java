/*
 * Service contract requiring only findAll, where the other operations default to null, a no-op or
 * an empty list.
 */
package com.ralnelia.service;

import java.util.ArrayList;
import java.util.List;

public interface IService<T> {
	
	List<T> findAll();
	
	default T findOne(T t) {return null;};

	default void save(T t) {};
	
	default List<T> findBy(T t)
	{
		return new ArrayList<T>();
	}
}
