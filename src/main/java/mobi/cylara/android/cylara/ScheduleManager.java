/*
 * Static helpers that run the schedule table's queries, inserts and deletes through a
 * ContentResolver on Schedule.CONTENT_URI. Lookups by _ID or by league and team fill the shared
 * argument arrays inside synchronized methods. Every query closes its cursor in a finally block,
 * and each helper returns null, false or an empty list when nothing matches.
 */
package mobi.cylara.android.cylara;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

public class ScheduleManager {

	/**
	 * These argument arrays are shared by every method and refilled just before each call, so
	 * the methods that use them are synchronized and calls cannot overlap across threads.
	 */
	private static String[] sArguments1 = new String[1];
	private static String[] sArguments2 = new String[2];
    
	private static final String[] PROJECTION_ID = new String[] {"_ID"};
	/**
	 * Selections use ? placeholders filled from the argument arrays, so ids reach the provider as
	 * bound arguments rather than SQL text.
	 */
	private static String sScheduleIdSelection = new StringBuilder("_ID")
    .append("=?").toString();
	private static String sScheduleSelection = new StringBuilder("leagueId")
    .append("=? AND ").append("teamId")
    .append("=?").toString();
    
	private ScheduleManager() {
		
    	// Prevent instantiation
    }

    public static ArrayList<Integer> getAllScheduleIds(ContentResolver cr) {
    	Cursor c = null;
    	ArrayList<Integer> scheduleIds = new ArrayList<Integer>();
    	Integer internalId;
    	
    	try {
    		c = cr.query(Schedule.CONTENT_URI, null, null, null, null);
    		if (c.getCount() > 0) {
    			if (c.moveToFirst()) {
    				do {
    					// Every column is fetched but only _ID is read, and an id seen twice is
    					// added once.
    					internalId = c.getInt(c.getColumnIndexOrThrow("_ID"));
    					if (!scheduleIds.contains(internalId)) {
    						scheduleIds.add(internalId);
    					}
    				} while(c.moveToNext());
    			}
    		}
    	}
    	finally {
    		if (c != null) {
    			c.close();
    		}
    	}
    	
    	return scheduleIds;
    }

    public static synchronized Integer findScheduleId(ContentResolver cr, Integer leagueId, Integer teamId) {
    	Cursor c = null;
    	Integer res = null;
    	
    	try {
    		// Both ids must be non-null because toString is called on them. With the descending
    		// sort, the first row is the matching schedule with the highest _ID; for example, rows
    		// 4 and 9 give 9.
    		sArguments2[0] = leagueId.toString();
    		sArguments2[1] = teamId.toString();

    		c = cr.query(Schedule.CONTENT_URI, PROJECTION_ID, sScheduleSelection, 
    				sArguments2, "_ID DESC");
    		if (c.getCount() > 0) {
    			if (c.moveToFirst()) {
    				res = c.getInt(c.getColumnIndexOrThrow("_ID"));
    			}
    		}
    	}
    	finally {
    		if (c != null) {
    			c.close();
    		}
    	}
    	
    	return res;
    }

    public static synchronized boolean scheduleExists(ContentResolver cr, String id) {
    	Cursor c = null;
    	boolean result = false;
    	int cnt = 0;
    	
    	try {
    		sArguments1[0] = id;
    		c = cr.query(Schedule.CONTENT_URI, PROJECTION_ID, sScheduleIdSelection, 
    				sArguments1, null);
    		cnt = c.getCount();
    	}
    	finally {
    		if (c != null) {
    			c.close();
    		}
    	}
    	
    	// Any matching row, one or many, gives true.
    	if (cnt > 0) {
    		result = true;
    	}

    	return result;
    }

	public static boolean insertSchedule(ContentResolver cr, ContentValues values) {
		boolean success = false;

		// Null values skip the insert and return false; otherwise success means the resolver
		// returned a row URI.
		if (values != null) {
			Uri uri = cr.insert(Schedule.CONTENT_URI, values);
			if (uri != null) {
				success = true;
			}
		}

		return success;
	}

	public static synchronized boolean deleteSchedule(ContentResolver cr, Integer id) {
		int rowsAffected = 0;

		sArguments1[0] = id.toString();
		rowsAffected = cr.delete(Schedule.CONTENT_URI, sScheduleIdSelection, sArguments1);

		// True when at least one row with that _ID was removed.
		return rowsAffected > 0;
	}

	public static synchronized Schedule findSchedule(ContentResolver cr, String scheduleId) {
		Cursor c = null;
		Schedule schedule = null;

		try {
			sArguments1[0] = scheduleId;
			c = cr.query(Schedule.CONTENT_URI, null, sScheduleIdSelection, sArguments1, null);
			if (c.getCount() > 0) {
				if (c.moveToFirst()) {
					schedule = Schedule.fromCursor(c);
				}
			}
		}
		finally {
			if (c != null) {
				c.close();
			}
		}
		
		return schedule;
	}
	
	/**
	 * Not synchronized because it touches no shared argument array. The filter comes entirely from
	 * the URI path, and only the first returned row is turned into a Schedule.
	 */
	public static Schedule findSchedule(ContentResolver cr, Uri uri) {
		Cursor c = null;
		Schedule schedule = null;

		try {
			c = cr.query(uri, null, null, null, null);
			if (c.getCount() > 0) {
				if (c.moveToFirst()) {
					schedule = Schedule.fromCursor(c);
				}
			}
		}
		finally {
			if (c != null) {
				c.close();
			}
		}
		
		return schedule;
	}
	

	
}
