/*
 * Reads groups from the group content provider into lists of Group sorted by group name: either
 * every row, or only the rows of one league. Both queries walk the cursor row by row and copy the
 * league id, group id and name into a new Group. They close the cursor in a finally block, even
 * when reading a row throws. The selection strings are built once in the static initializer, and
 * getGroups binds its league id through the shared argument array.
 */
package mobi.cylara.android.cylara;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class GroupManager {
	/**
	 * One array shared by every getGroups call; each call overwrites slot 0 before querying, and
	 * getGroups is synchronized so that concurrent calls cannot overwrite each other's league.
	 */
	private static String[] sArguments = new String[1];
	/**
	 * Holds "leagueId=?", which needs one argument.
	 */
	private static String sLeagueSelection;
	/**
	 * Holds "leagueId=? AND groupId=?", which needs two arguments: league id, then group id.
	 */
	private static String sGroupSelection;
	
	static {
		StringBuilder selection = new StringBuilder();
		selection.append(Group.LEAGUEID);
		selection.append("=?");
		sLeagueSelection = selection.toString();
		selection = new StringBuilder();
		selection.append(Group.LEAGUEID);
		selection.append("=? AND ");
		selection.append(Group.GROUPID);
		selection.append("=?");
		sGroupSelection = selection.toString();
		
	}
	
	public static List<Group> 
	getAllGroups(ContentResolver contentResolver)	{
		List<Group> list = new ArrayList<Group>();
		Cursor cursor = null;
		try	{
			cursor = contentResolver.query(Group.CONTENT_URI, 
										   null, 
										   null, 
										   null, 
										   Group.GROUPNAME); 
			
			// When there are no rows the loop is skipped and the caller gets an empty list, not
			// null.
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				do {
					Group group = new Group();					
					// League.LEAGUEID is the same "leagueId" string as Group.LEAGUEID, so this
					// reads the group row's own league column.
					group.mLeagueId = cursor.getInt(cursor.getColumnIndexOrThrow(League.LEAGUEID));
					group.mGroupId = cursor.getInt(cursor.getColumnIndexOrThrow(Group.GROUPID));
					group.mGroupName = cursor.getString(cursor.getColumnIndexOrThrow(Group.GROUPNAME));
					list.add(group);
				} while (cursor.moveToNext());
			}
		}
		finally	{
			if (cursor != null)	{
				cursor.close();
			}
		}
		
		return list;
	}
	
	public static synchronized List<Group> 
	getGroups(ContentResolver contentResolver, Integer leagueId)	{
		List<Group> list = new ArrayList<Group>();
		// The league id is bound as text; for league 7 the query becomes leagueId=? with argument
		// "7".
		sArguments[0] = leagueId.toString();
		
		Cursor cursor = null;
		try	{
			cursor = contentResolver.query(Group.CONTENT_URI, 
										   null, 
										   sLeagueSelection, 
										   sArguments, 
										   Group.GROUPNAME); 
			
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				do {
					Group group = new Group();					
					group.mLeagueId = cursor.getInt(cursor.getColumnIndexOrThrow(League.LEAGUEID));
					group.mGroupId = cursor.getInt(cursor.getColumnIndexOrThrow(Group.GROUPID));
					group.mGroupName = cursor.getString(cursor.getColumnIndexOrThrow(Group.GROUPNAME));
					list.add(group);
				} while (cursor.moveToNext());
			}
		}
		finally	{
			if (cursor != null)	{
				cursor.close();
			}
		}
		
		return list;
	}
	/**
	 * All methods are static, so no instance is ever needed.
	 */
	private	GroupManager()	{
		
	}
}
