/*
 * Holds one team row (league id, team id, provider id, group id and name) and converts it between
 * the forms the app passes around: ContentValues for writing to the team provider at CONTENT_URI,
 * Cursor rows and Bundles for reading, and Parcels for transport. The column-name constants double
 * as Bundle keys, and TeamManager builds its query selections from them. Since equals is not
 * overridden, list lookups with contains or remove match only the same instance. The Comparator
 * orders teams by descending league, then by descending team id.
 */
package mobi.cylara.android.cylara;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class Team implements Parcelable, Comparator<Team> {

	// ********************************************************************************
	// Public Constants
	// ********************************************************************************
	
    public static final Uri		CONTENT_URI					= Uri.parse("content://mobi.cylara.provider.team/team");

	/**
	 * Column names in the team provider; the same strings are the keys that writeToBundle writes
	 * and fromBundle reads, so renaming one changes both formats.
	 */
	public static final String	LEAGUEID					= "leagueId";
	public static final String	TEAMID						= "teamId";
	public static final String	PROVIDERID					= "providerId";
	public static final String	GROUPID						= "groupId";
	public static final String	TEAMNAME					= "teamName";

	// ********************************************************************************
	// Data Members
	// ********************************************************************************
	
	Integer						mLeagueId;
	Integer						mTeamId;
	String						mProviderId;
	Integer						mGroupId;
	String						mTeamName;

	// ********************************************************************************
	// Getter Properties
	// ********************************************************************************
	
	public Integer getLeagueId() {
		return mLeagueId;
	}

	public Integer getTeamId() {
		return mTeamId;
	}

	public String getProviderId() {
		return mProviderId;
	}

	public Integer getGroupId() {
		return mGroupId;
	}

	public String getTeamName() {
		return mTeamName;
	}

	// ********************************************************************************
	// Construction / Initialization
	// ********************************************************************************
	
	Team() {
	}

	// ********************************************************************************
	// ContentValues, Cursor and Bundle conversion
	// ********************************************************************************

	public ContentValues getContentValues() {
		// Only four columns are written; the provider id is not put into the values.
		ContentValues cv = new ContentValues();
		cv.put( LEAGUEID, mLeagueId );
		cv.put( TEAMID, mTeamId );
		cv.put( GROUPID, mGroupId );
		cv.put( TEAMNAME, mTeamName );
		return cv;
	}

	public static Team fromCursor( Cursor c ) {
		Team t = new Team();
		// Each column is looked up by name, and getColumnIndexOrThrow throws if the cursor lacks
		// it, so the query must return all five columns.
		t.mLeagueId = c.getInt( c.getColumnIndexOrThrow( LEAGUEID ) );
		t.mTeamId = c.getInt( c.getColumnIndexOrThrow( TEAMID ) );
		t.mProviderId = c.getString( c.getColumnIndexOrThrow( PROVIDERID ) );
		t.mGroupId = c.getInt( c.getColumnIndexOrThrow( GROUPID ) );
		t.mTeamName = c.getString( c.getColumnIndexOrThrow( TEAMNAME ) );
		
		return t;
	}

	public static Team fromBundle( Bundle b ) {
		Team t = new Team();
		// Bundle.getInt gives 0 for a missing key, so a Bundle without a group id yields group 0.
		t.mLeagueId = b.getInt( LEAGUEID );
		t.mTeamId = b.getInt( TEAMID );
		t.mProviderId = b.getString( PROVIDERID );
		t.mGroupId = b.getInt( GROUPID );
		t.mTeamName = b.getString( TEAMNAME );
		
		return t;
	}

	public static Bundle writeToBundle( Team t ) {
		Bundle b = new Bundle();
		b.putInt( LEAGUEID, t.mLeagueId );
		b.putInt( TEAMID, t.mTeamId );
		b.putString( PROVIDERID, t.mProviderId );
		// A null group id is stored as 0, which fromBundle reads back as group 0 rather than null.
		b.putInt( GROUPID, ( ( t.mGroupId == null ) ? 0 : t.mGroupId ) );
		b.putString( TEAMNAME, t.mTeamName );
		
		return b;
	}

	
	// ********************************************************************************
	// Object, Parcelable and Comparator implementation
	// ********************************************************************************

	@Override
	public String toString() {
		StringBuffer parcelAsString = new StringBuffer("");
		parcelAsString.append("league:" + mLeagueId.toString() + "; team:" + mTeamId.toString());
		return(parcelAsString.toString());
	}

	@Override
	public void writeToParcel( Parcel out, int flags ) {
		// Integers are written as decimal strings in a fixed order (league, team, provider, group,
		// name), and the Parcel constructor reads them back in exactly this order, so both must
		// change together.
		out.writeString( mLeagueId.toString() );
		out.writeString( mTeamId.toString() );
		out.writeString( mProviderId );
		out.writeString( mGroupId.toString() );
		out.writeString( mTeamName );
	}

	public static final Parcelable.Creator< Team > CREATOR = new Parcelable.Creator< Team >() {

		@Override
		public Team createFromParcel( Parcel in ) {
			return new Team( in );
		}

		@Override
		public Team[] newArray( int size ) {
			return new Team[ size ];
		}
	};
	
	private Team( Parcel in ) {

		// Reads in the order writeToParcel wrote and parses the three integer fields back from
		// their strings.
		mLeagueId = Integer.parseInt( in.readString() );
		mTeamId = Integer.parseInt( in.readString() );
		mProviderId = in.readString();
		mGroupId = Integer.parseInt( in.readString() );
		mTeamName = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Compares only the two arguments, never this instance. Example: leagues 1 and 2 give 1, so
	 * the league-2 team sorts first; within one league, team ids 5 and 9 give 1, so team 9 comes
	 * first; equal league and team ids give 0.
	 */
	public int compare( Team team1, Team team2 ) {

		int result = 0;
		
		// Descending order	
				
		if( team1.mLeagueId.intValue() < team2.mLeagueId.intValue() ) {
			result = 1;
		} else if( team1.mLeagueId.intValue() > team2.mLeagueId.intValue() ) {
			result = -1;
		} else if( team1.mLeagueId.equals( team2.mLeagueId ) ) {
			if( team1.mTeamId.intValue() < team2.mTeamId.intValue() ) {
				result = 1;
			} else if( team1.mTeamId.intValue() > team2.mTeamId.intValue() ) {
				result = -1;
			}
		}
		
		return result;
	}	
}
