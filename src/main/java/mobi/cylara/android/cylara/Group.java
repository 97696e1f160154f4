/*
 * Carries one group row (league id, group id and name) between the group content provider, Bundles
 * and Parcels. fromCursor and fromBundle read the same three keys that getContentValues and
 * writeToBundle write, so either form can be turned back into a Group. A team id also exists, but
 * only Parcels carry it.
 */
package mobi.cylara.android.cylara;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Group implements Parcelable	{
	public static final String GROUPID = "groupId";
	public static final String LEAGUEID = "leagueId";
	public static final String GROUPNAME = "groupName";
	
	/**
	 * Address of the group table; GroupManager queries this URI.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://mobi.cylara.provider.team/group");
	
	Integer mLeagueId;	
	/**
	 * Only the Parcel constructor assigns it; the ContentValues, Cursor and Bundle conversions
	 * leave it out.
	 */
	Integer mTeamId;
	Integer mGroupId;
	String mGroupName;
	
	public Integer getLeagueId() {
		return mLeagueId;
	}
	
	public Integer getGroupId() {
		return mGroupId;
	}
	
	/**
	 * Leaves every field null; the factory methods and GroupManager fill them in.
	 */
	Group() {		
	}
	
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put(LEAGUEID, mLeagueId);		
		values.put(GROUPID, mGroupId);
		values.put(GROUPNAME, mGroupName);
		return values;
	}
	
	public static Group fromCursor(Cursor c)	{
		Group group = new Group();		
		
		// Reads the cursor's current row, so the caller must position it first;
		// getColumnIndexOrThrow throws IllegalArgumentException if a column is absent.
		group.mLeagueId = c.getInt(c.getColumnIndexOrThrow(LEAGUEID));		
		group.mGroupId = c.getInt(c.getColumnIndexOrThrow(GROUPID));
		group.mGroupName = c.getString(c.getColumnIndexOrThrow(GROUPNAME));
		
		return group;
	}
	
	public static Group fromBundle(Bundle b) {
		Group g = new Group();
		
		// Bundle.getInt returns 0 for a missing key, so a Bundle without ids yields ids of 0, not
		// null.
		g.mLeagueId = b.getInt(LEAGUEID);
		g.mGroupId = b.getInt(GROUPID);
		g.mGroupName = b.getString(GROUPNAME);
		
		return g;
	}
	
	public static Bundle writeToBundle(Group g)	{
		Bundle b = new Bundle();
		
		// putInt unboxes, so both ids must be non-null here.
		b.putInt(LEAGUEID, g.mLeagueId);
		b.putInt(GROUPID, g.mGroupId);
		b.putString(GROUPNAME, g.mGroupName);
		
		return b;
	}
	
	public String toString()	{
		// For league 3 and group 12 this gives "league:3; group:12".
		return "league:" + mLeagueId.toString() + "; group:" + mGroupId.toString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Integers travel as decimal strings, e.g. 12 becomes "12" and is parsed back to 12; the
		// team id, which no Group source sets, travels as a value that may be null. The Parcel
		// constructor must read the same four values in this order.
		out.writeString(mLeagueId.toString());	
		out.writeValue(mTeamId);
		out.writeString(mGroupId.toString());
		out.writeString(mGroupName);
	}
	
	private Group(Parcel in) {
		mLeagueId = Integer.parseInt(in.readString());
		mTeamId = (Integer) in.readValue(null);
		mGroupId = Integer.parseInt(in.readString());
		mGroupName = in.readString();
	}
	
	/**
	 * The Parcelable mechanism looks up this field by name to rebuild Groups from a Parcel.
	 */
	public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
		public Group createFromParcel(Parcel in) {
			return new Group(in);
		}

		public Group[] newArray(int size) {
			return new Group[size];
		}
	};
}
