/*
 * Holds query results as an ordered list of tables; executeQuery adds exactly one.
 */
package com.allator.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
	public List<DataTable> tables = new ArrayList<DataTable>();
}
