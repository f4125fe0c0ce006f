/*
 * Statistics helper whose average and total default to 0.0. getSummary maps each entity to a
 * double and gets count, sum, min, average and max in a single pass.
 */
package com.ralnelia.service;

import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.function.ToDoubleFunction;

public interface IStatisticsService<T> {
	
	default double getAverage(){ return 0.0;};
	default double getTotal(){return 0.0;};
	
	default DoubleSummaryStatistics getSummary(List<T> entities,ToDoubleFunction<T> mapper) {
		
		return entities.stream().mapToDouble(mapper)
			.summaryStatistics();
		
		
	}

}
