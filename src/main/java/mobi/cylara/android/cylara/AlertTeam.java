/*
 * Holds the league id, team id and last-modified time of one alert subscription, and converts it
 * to and from ContentValues, Cursor rows, Bundles and Parcels. Each format carries a different
 * subset: rows and ContentValues hold only the two ids, while Bundles and Parcels also carry the
 * time.
 */
package mobi.cylara.android.cylara;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;

// Data stored for a team the user receives alerts for, with conversion helpers.

public class AlertTeam implements Parcelable{

    public final static Uri CONTENT_URI = Uri
            .parse("content://mobi.cylara.provider.alerts/team");
    public static final String LEAGUEID = "leagueId";
    public static final String TEAMID = "teamId";
    public static final String LASTMODIFIED = "lastModified";

    Integer mLeagueId;
    Integer mTeamId;
    Calendar mLastModified;

    /**
     * Package-private, so code in this package can build an instance and set the fields directly,
     * as AlertTeamsService does before calling getContentValues.
     */
    AlertTeam() {
    }
    public Integer getLeagueId() {
        return mLeagueId;
    }
    public Integer getTeamId() {
        return mTeamId;
    }
    /**
     * Only the two ids are put, matching the leagueId and teamId columns of the provider's table;
     * mLastModified is not stored.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put(LEAGUEID, this.mLeagueId);
        values.put(TEAMID, this.mTeamId);
        return values;
    }

    /**
     * mLastModified stays null here because the row has no such column.
     */
    public static AlertTeam fromCursor(Cursor c) {
        AlertTeam alertTeam = new AlertTeam();
        alertTeam.mLeagueId = c.getInt(c
                .getColumnIndexOrThrow(LEAGUEID));
        alertTeam.mTeamId = c.getInt(c
                .getColumnIndexOrThrow(TEAMID));
        return alertTeam;
    }
    public static AlertTeam fromBundle(Bundle b) {
        AlertTeam alertTeam = new AlertTeam();
        alertTeam.mLeagueId = b.getInt(LEAGUEID);
        alertTeam.mTeamId = b.getInt(TEAMID);
        // Bundle.getLong returns 0 when the key is absent, so a Bundle written from a team with no
        // last-modified time comes back as the epoch, not null.
        Calendar c = GregorianCalendar.getInstance();
        c.setTimeInMillis(b.getLong(LASTMODIFIED));
        alertTeam.mLastModified = c;
        return alertTeam;
    }
    public static Bundle writeToBundle(AlertTeam t) {
        Bundle out = new Bundle();
        out.putInt(LEAGUEID, t.mLeagueId);
        out.putInt(TEAMID, t.mTeamId);
        if (t.mLastModified != null) {
            out.putLong(LASTMODIFIED, t.mLastModified.getTimeInMillis());
        }
        return out;
    }
    @Override
    public String toString() {
        // For league 3 and team 7 this gives "league:3; team:7".
        return "league:" + mLeagueId.toString() +
                "; team:" + mTeamId.toString();
    }

    public static final Parcelable.Creator<AlertTeam> CREATOR =
            new Parcelable.Creator<AlertTeam>() {
        public AlertTeam createFromParcel(Parcel in) {
            return new AlertTeam(in);
        }
        public AlertTeam[] newArray(int size) {
            return new AlertTeam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Ids travel as strings, then mLastModified, which may be null.
        out.writeString(mLeagueId.toString());
        out.writeString(mTeamId.toString());
        // Calendar is Serializable, so the whole object, or null, goes into the Parcel.
        out.writeSerializable(mLastModified);
    }

    private AlertTeam(Parcel in) {
        // Must read in the same order writeToParcel writes: league id, team id, last modified.
        mLeagueId = Integer.parseInt(in.readString());
        mTeamId = Integer.parseInt(in.readString());
        mLastModified = (Calendar) in.readSerializable();
    }
}
