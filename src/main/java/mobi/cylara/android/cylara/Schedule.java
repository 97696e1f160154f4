/*
 * Holds one schedule row, linking a team id and league id with a last-modified time, as read from
 * and written to the schedule provider's team table. fromCursor fills it from the current cursor
 * row, and getContentValues turns it back into column values. The Parcelable members carry the
 * three ids between components.
 */
package mobi.cylara.android.cylara;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Schedule implements Parcelable, BaseColumns{
	public static final Uri CONTENT_URI = Uri.parse("content://mobi.cylara.provider.schedule/team");
	public static final String TEAMID = "teamId";
	public static final String LEAGUEID = "leagueId";
	/**
	 * The TeamGame table's lastModified column.
	 */
	public static final String LASTMODIFIED = "lastModified";
	/**
	 * Hides BaseColumns._ID with the column name "_ID", so fromCursor looks up that exact name.
	 */
	public static final String _ID = "_ID";
	Integer mScheduleId;
	Integer mTeamId;
	Integer mLeagueId;
	Calendar mLastModified;
	
	Schedule() {}
	
	public Integer getScheduleId() {
		return mScheduleId;
	}
	public Integer getLeagueId() {
		return mLeagueId;
	}
	public Integer getTeamId() {
		return mTeamId;
	}
	public Calendar getLastModified() {
		return mLastModified;
	}	
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();

		values.put(LEAGUEID, mLeagueId);
		values.put(TEAMID, mTeamId);
		// Left out when unset, as for an instance rebuilt from a Parcel; the schedule id is never
		// included.
		if (mLastModified != null) {
			values.put(LASTMODIFIED, mLastModified.getTimeInMillis());
		}
		return values;
	}
	public static Schedule fromCursor(Cursor c) {
		Schedule schedule = new Schedule();
		schedule.mScheduleId = c.getInt(c.getColumnIndexOrThrow(_ID));
		schedule.mLeagueId = c.getInt(c.getColumnIndexOrThrow(LEAGUEID));
		schedule.mTeamId = c.getInt(c.getColumnIndexOrThrow(TEAMID));
		Calendar cal = GregorianCalendar.getInstance();
		// Stored as epoch milliseconds, the same form getContentValues writes.
		cal.setTimeInMillis(c.getLong(c.getColumnIndexOrThrow(LASTMODIFIED)));
		schedule.mLastModified = cal;
		return schedule;
	}
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("league:");
		// Throws NullPointerException unless all three ids are set.
		sb.append(this.mLeagueId.toString());
		sb.append("; team:");
		sb.append(this.mTeamId.toString());
		sb.append("; id:");
		sb.append(this.mScheduleId.toString());
		
		return sb.toString();
	}
	/** Creates Schedule instances from a Parcel. */
	public static final Parcelable.Creator<Schedule> CREATOR =
			new Parcelable.Creator<Schedule>() {
		public Schedule createFromParcel(Parcel in) {
			return new Schedule(in);
		}
		public Schedule[] newArray(int size) {
			return new Schedule[size];
		}
	};
	public int describeContents() {
		return 0;
	}
	public void writeToParcel(Parcel out, int flags) {
		// Ids go out as strings in schedule, league, team order, which the Parcel constructor
		// reads back in the same order. mLastModified is not written, so it comes back null.
		out.writeString(mScheduleId.toString());
		out.writeString(mLeagueId.toString());
		out.writeString(mTeamId.toString());
	}
	private Schedule(Parcel in) {
		mScheduleId = Integer.parseInt(in.readString());
		mLeagueId = Integer.parseInt(in.readString());
		mTeamId = Integer.parseInt(in.readString());
	}
}
