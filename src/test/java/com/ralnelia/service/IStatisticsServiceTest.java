/*
 * Checks that getSummary maps each element to a double and summarizes those values.
 */
package com.ralnelia.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.DoubleSummaryStatistics;
import java.util.List;

import org.junit.jupiter.api.Test;

class IStatisticsServiceTest {

	/**
	 * An empty anonymous subclass is enough, since getSummary needs no overriding.
	 */
	IStatisticsService<String> service = new IStatisticsService<>() {};

	@Test
	void getSummaryOfMappedColumn() {
		DoubleSummaryStatistics summary = service.getSummary(List.of("a", "bbb", "cc"), String::length);
		assertEquals(3, summary.getCount());
		assertEquals(6.0, summary.getSum());
		assertEquals(1.0, summary.getMin());
		assertEquals(3.0, summary.getMax());

		// An empty list yields the DoubleSummaryStatistics defaults: count 0, min positive
		// infinity and max negative infinity.
		DoubleSummaryStatistics empty = service.getSummary(List.of(), String::length);
		assertEquals(0, empty.getCount());
		assertEquals(Double.POSITIVE_INFINITY, empty.getMin());
		assertEquals(Double.NEGATIVE_INFINITY, empty.getMax());
	}
}
