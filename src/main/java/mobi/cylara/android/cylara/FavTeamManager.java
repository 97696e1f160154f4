/*
 * Static helpers that read and write favorite-team rows at FavTeam.CONTENT_URI through a
 * ContentResolver. The two selection strings are built once when the class loads. The shared
 * argument arrays are filled just before each filtered query or update. Every method that fills
 * them is synchronized on the class, so one call cannot overwrite another's arguments while its
 * query runs. Unfiltered reads, inserts and deletes use no shared arrays and are not synchronized.
 */
package mobi.cylara.android.cylara;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;

public class FavTeamManager 
{
	private static String sLeagueSelection;
	private static String sTeamSelection;
	/**
	 * Reused argument holders for sLeagueSelection and sTeamSelection; write to them only inside a
	 * synchronized method.
	 */
	private static String [] sArguments1 = new String[1];
	private static String [] sArguments2 = new String[2];
	
	/**
	 * Builds "leagueId=?" and "leagueId=? AND teamId=?" from the FavTeam column names.
	 */
	static
	{
		StringBuilder selection = new StringBuilder();
		selection.append(FavTeam.LEAGUEID);
		selection.append("=?");
		sLeagueSelection = selection.toString();
		
		selection = new StringBuilder();
		selection.append(FavTeam.LEAGUEID);
		selection.append("=? AND ");
		selection.append(FavTeam.TEAMID);
		selection.append("=?");
		sTeamSelection = selection.toString();
	}

	private FavTeamManager()
	{
		
	}
	
	/**
	 * Copies every row into a Team. Besides the two id columns it reads "teamName", so
	 * getColumnIndexOrThrow throws unless the provider's cursor includes that column. An empty
	 * table gives an empty list.
	 */
	public static ArrayList<Team> getAllFavTeams(ContentResolver cr) 
	{
		ArrayList<Team> result = new ArrayList<Team>();
		Cursor c = null;
		try
		{
			c = cr.query(FavTeam.CONTENT_URI, null, null, null, null);
			if( c.getCount() > 0 )
			{
				if( c.moveToFirst() )
				{
					do
					{
						Team t = new Team();
						t.mLeagueId = c.getInt(c.getColumnIndexOrThrow(FavTeam.LEAGUEID));
						t.mTeamId = c.getInt(c.getColumnIndexOrThrow(FavTeam.TEAMID));
						t.mTeamName = c.getString(c.getColumnIndexOrThrow("teamName"));
						result.add(t);
					}
					while (c.moveToNext());
				}
			}
		} 
		finally
		{
			// Runs even when a column lookup throws, so the cursor is closed on that path too.
			if (c != null)
			{
				c.close();
			}
		}
		return result;
    }
	
	/**
	 * Uses the same row mapping as getAllFavTeams, restricted to one leagueId through sArguments1.
	 */
	public static synchronized ArrayList<Team> getFavTeams(ContentResolver cr, Integer leagueId) 
	{
		ArrayList<Team> result = new ArrayList<Team>();
		sArguments1[0] = leagueId.toString();
		Cursor c = null;
		try
		{
			c = cr.query(FavTeam.CONTENT_URI, null, sLeagueSelection, sArguments1, null);
			if( c.getCount() > 0 )
			{
				if( c.moveToFirst() )
				{
					do
					{
						Team t = new Team();
						t.mLeagueId = c.getInt(c.getColumnIndexOrThrow(FavTeam.LEAGUEID));
						t.mTeamId = c.getInt(c.getColumnIndexOrThrow(FavTeam.TEAMID));
						t.mTeamName = c.getString(c.getColumnIndexOrThrow("teamName"));
						result.add(t);
					}
					while (c.moveToNext());
				}
			}
		} 
		finally
		{
			if (c != null)
			{
				c.close();
			}
		}
		return result;
    }
	
	/**
	 * Returns true only when the provider returns a row Uri. Null values return false without
	 * calling the provider.
	 */
	public static boolean insertFavTeam(ContentResolver cr, ContentValues values) 
	{
		boolean result = false;
		
		if( values != null )
		{
			Uri uri = cr.insert(FavTeam.CONTENT_URI, values);
			if( uri != null )
			{
				result = true;
			}
		}
		return result;
    }
	
	public static synchronized void updateFavTeam(ContentResolver cr, ContentValues values, Integer leagueId, Integer teamId) 
	{
		sArguments2[0] = leagueId.toString();
		sArguments2[1] = teamId.toString();
		
		if( values != null )
		{
			// The count of updated rows is discarded, so a league and team pair with no row is
			// left unchanged without any signal.
			cr.update(FavTeam.CONTENT_URI, values, sTeamSelection, sArguments2);
		}
    }
	
	public static synchronized void updateFavTeam(ContentResolver cr, Parcel in) 
	{
		// The parcel must be positioned at data written for a Team. The rebuilt Team supplies both
		// the new values and the leagueId and teamId to match.
		Team t = Team.CREATOR.createFromParcel(in);
		sArguments2[0] = t.mLeagueId.toString();
		sArguments2[1] = t.mTeamId.toString();
		
		if( t != null )
		{
			cr.update(FavTeam.CONTENT_URI, t.getContentValues(), sTeamSelection, sArguments2);
		}
    }
	
	public static boolean deleteAllFavTeams(ContentResolver cr) 
	{
		// True when at least one row was removed; an already empty table yields false.
		int result = cr.delete(FavTeam.CONTENT_URI, null, null);
		
		return result > 0;
    }
	
	/**
	 * True when any row matches the league and team pair, including when duplicate rows exist.
	 */
	public static synchronized boolean favTeamExists(ContentResolver cr, Integer leagueId, Integer teamId) 
	{
		boolean result = false;
		Cursor c = null;
		try
		{
			sArguments2[0] = leagueId.toString();
			sArguments2[1] = teamId.toString();
			c = cr.query(FavTeam.CONTENT_URI, null, sTeamSelection, sArguments2, null);
			if( c.getCount() > 0 )
			{
				result = true;
			}
		} 
		finally
		{
			if (c != null)
			{
				c.close();
			}
		}
		return result;
    }
}
