/*
 * Write-side contract: only save is required, and insert and delete return 0 unless overridden.
 */
package com.ralnelia.dao;

public interface IUpdate<T> {

	int save(T model);
	
	default int insert(T model) {return 0;};

	default int delete(T model) {return 0;}; 
}
