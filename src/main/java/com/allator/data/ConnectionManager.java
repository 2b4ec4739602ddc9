package com.allator.data;

public class ConnectionManager {
	// when true, database commands are logged before they run
	public static boolean outputStatementToLogger = false;
}
