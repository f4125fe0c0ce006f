/*
 * Checks the query methods that IQuery builds on findAll, using a fixed list of 1 to 6.
 */
package com.ralnelia.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

class IQueryTest {

	IQuery<Integer> query = () -> List.of(1, 2, 3, 4, 5, 6);

	@Test
	@SuppressWarnings("unchecked")
	void findByAndFindOneFilterFindAll() {
		Predicate<Integer> even = n -> n % 2 == 0;
		Predicate<Integer> overThree = n -> n > 3;
		assertEquals(List.of(2, 4, 6), query.findBy(even));
		// An empty predicate array filters nothing, so all six come back.
		assertEquals(List.of(1, 2, 3, 4, 5, 6), query.findBy(new Predicate[0]));
		// Predicates combine as AND: even gives 2, 4, 6, and over three then leaves 4, 6.
		assertEquals(List.of(4, 6), query.findBy(even, overThree));
		assertEquals(4, query.findOne(overThree));
		assertThrows(NoSuchElementException.class, () -> query.findOne(n -> n > 6));
	}
}
