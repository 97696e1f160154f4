package mobi.cylara.android.cylara;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A favorite team, identified by league and team id.
 */
public class FavTeam implements Parcelable {

	/**
	 * Boxed Integer fields: toString() and writeToParcel() dereference them, so both must be set
	 * before either method is called.
	 */
	Integer mLeagueId;
	Integer mTeamId;
	/**
	 * Set only by fromBundle(). The no-arg constructor, fromCursor() and the Parcel constructor
	 * all leave it null.
	 */
	Calendar mLastModified;
	public static final String LEAGUEID = "leagueId";
	public static final String TEAMID = "teamId";

	public static final String LASTMODIFIED = "lastModified";
	/**
	 * Content provider table that holds favorite teams. FavTeamManager queries and changes rows
	 * through this URI.
	 */
	public static final Uri CONTENT_URI = Uri
			.parse("content://mobi.cylara.provider.favorites/team");

	FavTeam() {}

	public Integer getLeagueId()
	{
		return mLeagueId;
	}
	
	public Integer getTeamId()
	{
		return mTeamId;
	}
	
	/**
	 * Only league and team ids go into the values. The last-modified time is not stored through
	 * this method.
	 */
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put(LEAGUEID, mLeagueId);
		values.put(TEAMID, mTeamId);
		return values;
	}

	/**
	 * Creates a favorite team from the current row of a cursor.
	 * 
	 * @param c
	 *            the cursor
	 * @return the favorite team
	 */
	public static FavTeam fromCursor(Cursor c) {

		// Reads only the league and team columns. getColumnIndexOrThrow throws if the cursor lacks
		// either column.
		FavTeam favTeam = new FavTeam();
		favTeam.mLeagueId = c.getInt(c.getColumnIndexOrThrow(LEAGUEID));
		favTeam.mTeamId = c.getInt(c.getColumnIndexOrThrow(TEAMID));
		return favTeam;
	}

	/**
	 * From bundle.
	 * 
	 * @param b
	 *            the bundle
	 * @return the favorite team
	 */
	public static FavTeam fromBundle(Bundle b) {
		FavTeam favTeam = new FavTeam();
		// Bundle.getInt returns 0 when a key is absent, so a bundle without ids yields ids of 0
		// rather than null.
		favTeam.mLeagueId = b.getInt(LEAGUEID);
		favTeam.mTeamId = b.getInt(TEAMID);
		Calendar calendar = GregorianCalendar.getInstance();
		// If LASTMODIFIED is missing, getLong returns 0, so the calendar is set to the epoch
		// instead of being left null.
		calendar.setTimeInMillis( b.getLong(LASTMODIFIED));	
		favTeam.mLastModified = calendar;
		return favTeam;
	}

	/**
	 * Write to bundle.
	 * 
	 * @param t
	 *            the favorite team
	 * @return the bundle
	 */
	public static Bundle writeToBundle(FavTeam t) {
		Bundle out = new Bundle();
		
		// Unboxing here throws NullPointerException if either id is null.
		out.putInt(LEAGUEID, t.mLeagueId);
		out.putInt(TEAMID, t.mTeamId);
		// The time is written only when present. A team read back through fromBundle() then gets
		// the epoch time.
		if( t.mLastModified != null )
			out.putLong(LASTMODIFIED, t.mLastModified.getTimeInMillis());
		return out;
	}


	/**
	 *This method create a string from the internal data of the object 
	 *@return string representing this object
	 */
	public String toString() {
		return "league:" + mLeagueId.toString() + "; team:" + mTeamId.toString();
	}

    public static final Parcelable.Creator<FavTeam> CREATOR
    	= new Parcelable.Creator<FavTeam>() {
    		public FavTeam createFromParcel(Parcel in) {
    			return new FavTeam(in);
    		}

    		public FavTeam[] newArray(int size) {
    			return new FavTeam[size];
    		}
    	}; 
    		
	public int describeContents() {
		return 0;
	}

	/**
	 * Ids are written as strings in league-then-team order. The Parcel constructor must read them
	 * back in the same order. The last-modified time is not parcelled.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeString( mLeagueId.toString());
		out.writeString( mTeamId.toString());
	}

    private FavTeam(Parcel in) {
    	// Integer.parseInt throws NumberFormatException if the parcel does not hold the two id
    	// strings written by writeToParcel.
    	mLeagueId = Integer.parseInt(in.readString());
    	mTeamId = Integer.parseInt(in.readString());
    }
}
