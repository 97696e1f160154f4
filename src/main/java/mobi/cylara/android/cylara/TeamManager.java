/*
 * Reads Team rows from the team content provider at Team.CONTENT_URI, each query sorted by team
 * name. A query can return all rows, or only those matching a league, a league and group, a league
 * and team id, or a league and provider id. Selection strings with ? placeholders are built once
 * in the static block. The filtered methods fill the shared argument arrays before querying, which
 * is why they are synchronized on the class. Every cursor is closed in a finally block, even when
 * reading a column throws. List methods return an empty list when nothing matches, and single
 * lookups return a new Team with no fields set.
 */
package mobi.cylara.android.cylara;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class TeamManager {
	/**
	 * Shared argument arrays are overwritten on every call; the methods that use them are
	 * synchronized, so concurrent queries from different threads cannot mix their arguments.
	 */
	private static String[] sArguments1 = new String[1];
	private static String[] sArguments2 = new String[2];

	/**
	 * Built once from the Team column names; for example sTeamSelection is "leagueId=? AND
	 * teamId=?", whose two placeholders take sArguments2[0] and sArguments2[1] in that order.
	 */
	private static String	sLeagueSelection;
	private static String	sProviderSelection;
	private static String	sGroupSelection;
	private static String	sTeamSelection;
	
	static {
		StringBuilder sb = new StringBuilder(  );
		sb.append( Team.LEAGUEID ).append( "=?" );
		sLeagueSelection = sb.toString();
	
		sb = new StringBuilder();
		sb.append( Team.LEAGUEID ).append( "=? AND " ).append( Team.TEAMID ).append( "=?" );
		sTeamSelection = sb.toString();
	
		sb = new StringBuilder();
		sb.append( Team.LEAGUEID ).append( "=? AND " ).append( Team.GROUPID ).append( "=?" );
		sGroupSelection = sb.toString();

		sb = new StringBuilder();
		sb.append( Team.LEAGUEID ).append( "=? AND " ).append( Team.PROVIDERID ).append( "=?" );
		sProviderSelection = sb.toString();
	}
	
	// ********************************************************************************
	// Non-instantiable
	// ********************************************************************************

	private TeamManager() {
	}

	/**
	 * Not synchronized, because it passes no selection arguments and touches no shared array.
	 */
	public static List< Team > getAllTeams( ContentResolver cr ) {

		ArrayList< Team > result = new ArrayList< Team >();

		Cursor c = null;
		try {

			String order = Team.TEAMNAME;

			c = cr.query( Team.CONTENT_URI, null, null, null, order );
			
			if ( c.getCount() > 0 && c.moveToFirst() ) {
				do {
					// Rows are copied field by field without the provider id column, so teams in
					// the returned lists have a null provider id, unlike those built by
					// Team.fromCursor.
					Team t = new Team();
					t.mLeagueId = c.getInt( c.getColumnIndexOrThrow( Team.LEAGUEID ) );
					t.mTeamId = c.getInt( c.getColumnIndexOrThrow( Team.TEAMID ) );
					t.mGroupId = c.getInt( c.getColumnIndexOrThrow( Team.GROUPID ) );
					t.mTeamName = c.getString( c.getColumnIndexOrThrow( Team.TEAMNAME ) );
					
					result.add( t );
					
				} while( c.moveToNext() );
			}

		} finally {
			if ( c != null ) {
				c.close();
			}
		}
		
		return result;
	}

	public static synchronized List< Team > getTeams( ContentResolver cr, Integer leagueId ) {

		ArrayList< Team > result = new ArrayList< Team >();
		
		// The league id is passed as a string that binds to the single placeholder in leagueId=?.
		sArguments1[ 0 ] = leagueId.toString();
		
		Cursor c = null;
		try {

			String order = Team.TEAMNAME;

			c = cr.query( Team.CONTENT_URI, null, sLeagueSelection, sArguments1, order );
			
			if ( c.getCount() > 0 && c.moveToFirst() ) {
				do {
					Team t = new Team();
					t.mLeagueId = c.getInt( c.getColumnIndexOrThrow( Team.LEAGUEID ) );
					t.mTeamId = c.getInt( c.getColumnIndexOrThrow( Team.TEAMID ) );
					t.mGroupId = c.getInt( c.getColumnIndexOrThrow( Team.GROUPID ) );
					t.mTeamName = c.getString( c.getColumnIndexOrThrow( Team.TEAMNAME ) );
					
					result.add( t );
					
				} while( c.moveToNext() );
			}

		} finally {
			if ( c != null ) {
				c.close();
			}
		}
		
		return result;
	}

	public static synchronized List< Team > getTeamsByGroup( ContentResolver cr, Integer leagueId, 
			Integer groupId ) {

		ArrayList< Team > result = new ArrayList< Team >();

		sArguments2[ 0 ] = leagueId.toString();
		sArguments2[ 1 ] = groupId.toString();
		
		Cursor c = null;
		try {

			String order = Team.TEAMNAME;

			c = cr.query( Team.CONTENT_URI, null, sGroupSelection, sArguments2, order );
			
			if ( c.getCount() > 0 && c.moveToFirst() ) {
				do {
					Team t = new Team();
					t.mLeagueId = c.getInt( c.getColumnIndexOrThrow( Team.LEAGUEID ) );
					t.mTeamId = c.getInt( c.getColumnIndexOrThrow( Team.TEAMID ) );
					t.mGroupId = c.getInt( c.getColumnIndexOrThrow( Team.GROUPID ) );
					t.mTeamName = c.getString( c.getColumnIndexOrThrow( Team.TEAMNAME ) );
					
					result.add( t );
					
				} while( c.moveToNext() );
			}

		} finally {
			if ( c != null ) {
				c.close();
			}
		}
		
		return result;
	}

	public static synchronized Team getTeamByProviderId( ContentResolver cr, Integer leagueId, String providerId ) {
		Team result = new Team();

		// A null league falls back to league 1, so a provider-id lookup without a league searches
		// league 1 only.
		Integer league = leagueId;
		if ( league == null ) {
			league = 1;	// default league when none given
		}
		
		sArguments2[ 0 ] = league.toString();
		sArguments2[ 1 ] = providerId;
		
		String order = Team.TEAMNAME;

		Cursor c = null;
		
		try {
			c = cr.query( Team.CONTENT_URI, null, sProviderSelection, sArguments2, order );
			
			// Only the first matching row is used; with no match the Team created at the start is
			// returned with all fields null.
			if ( c.getCount() > 0 && c.moveToFirst() ) {
				result = Team.fromCursor( c );
			}

		} finally {
			if ( c != null ) {
				c.close();
			}
		}
		
		return result;
	}

	public static synchronized Team getTeam( ContentResolver cr, Integer leagueId, Integer teamId ) {

		Team result = new Team();

		// Placeholder order in sTeamSelection is league then team, so index 0 must hold the league
		// and index 1 the team.
		sArguments2[ 0 ] = leagueId.toString();
		sArguments2[ 1 ] = teamId.toString();
		
		Cursor c = null;
		try {

			String order = Team.TEAMNAME;

			c = cr.query( Team.CONTENT_URI, null, sTeamSelection, sArguments2, order );
			
			if ( c.getCount() > 0 && c.moveToFirst() ) {
				result = Team.fromCursor( c );
			}

		} finally {
			if ( c != null ) {
				c.close();
			}
		}
		
		return result;
	}

}
