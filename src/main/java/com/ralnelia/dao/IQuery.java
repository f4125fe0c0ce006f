/*
 * Read-side data access contract in which implementers supply only findAll. The predicate finders
 * load that full list and filter it in memory.
 */
package com.ralnelia.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface IQuery<T> {

	List<T> findAll();
	
	
	default List<T> findBy(Predicate<T> predicate) {
		return findAll().stream().filter(predicate).collect(Collectors.toList());
	}
	default T findOne(Predicate<T> predicate) {
		// get() throws NoSuchElementException when no element matches.
		return findAll().stream().filter(predicate).findFirst().get();
	}

	default T findOne(T model) {return null;};
	
	default List<T> findBy(T model)	{
		return new ArrayList<>();
	}

	@SuppressWarnings("unchecked")
	default List<T> findBy(Predicate<T>... predicates) {
		Predicate<T> matchAllPredicates = e -> true;
		// Combines the predicates with and, starting from an always-true seed, so an empty
		// argument list returns every row.
		matchAllPredicates = Stream.of(predicates).reduce(matchAllPredicates, (a, c) -> a.and(c));
		return findAll().stream().filter(matchAllPredicates).collect(Collectors.toList());
	}

	

}
