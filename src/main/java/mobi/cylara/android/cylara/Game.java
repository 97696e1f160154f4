/*
 * Holds one scheduled game and converts it between a content-provider row (Cursor in,
 * ContentValues out), a Bundle and a Parcel, with getPeriodString turning the live-game fields
 * into a display label. The column-name constants are also the Bundle keys. The game date is GMT
 * text in the "yyyy-MM-dd HH:mm:ss" pattern in the row form, but epoch milliseconds in the Bundle
 * and Parcel forms. The last-modified time is epoch milliseconds in every form. GameManager reads
 * the package-private fields directly and uses CONTENT_URI for every provider call.
 */
package mobi.cylara.android.cylara;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Game implements Parcelable, BaseColumns {
	/**
	 * Every provider call in GameManager that does not take a caller-given Uri uses this address.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://mobi.cylara.provider.schedule/game");

    /**
     * Column names shared by getContentValues and fromCursor, and reused as keys by writeToBundle
     * and fromBundle; BaseColumns adds _ID and _COUNT to this set.
     */
    public static final String SCHEDULEID = "scheduleId";
    public static final String LEAGUEID = "leagueId";
    public static final String GAMEID = "gameId";
    public static final String GAMEDATE = "gameDate";
    public static final String AWAYTEAMID = "awayTeamId";
    public static final String AWAYTEAM = "awayTeam";
    public static final String HOMETEAMID = "homeTeamId";
    public static final String HOMETEAM = "homeTeam";
    public static final String AWAYSCORE = "awayScore";
    public static final String HOMESCORE = "homeScore";
    public static final String GAMERESULT = "gameResult";
    public static final String TELEVISION = "television";
    public static final String GAMESTATUSID = "gameStatusId";
    public static final String GAMESTATUS = "gameStatus";
    public static final String PERIOD = "period";
    public static final String HALFINNING = "halfInning";
    public static final String CLOCK = "clock";
    public static final String LINK = "link";
    public static final String LASTMODIFIED = "lastModified";
    public static final String EVENTTOKEN = "eventToken";

    /**
     * Integer and not int, so a field can stay null after the no-arg constructor; code that
     * unboxes a field, as getPeriodString and the Bundle and Parcel writers do, needs that field
     * to be set.
     */
    Integer mScheduleId;
    Integer mLeagueId;
    Integer mGameId;
    /**
     * Null when the stored date text failed to parse in fromCursor.
     */
    Date mGameDate;
    Integer mAwayTeamId;
    String  mAwayTeam;
    Integer mHomeTeamId;
    String  mHomeTeam;
    Integer mAwayScore;
    Integer mHomeScore;
    Integer mGameResult;
    String  mTelevision;
    Integer mGameStatusId;
    String  mGameStatus;
    Integer mPeriod;
    Integer mHalfInning;
    String  mClock;
    String  mLink;
    /**
     * Stored and carried as epoch milliseconds; fromCursor, fromBundle and the Parcel constructor
     * always create it.
     */
    Calendar mLastModified;
    String mEventToken;

    /**
     * Leaves every field null; the static factories fill them in.
     */
    Game() {}

    public Integer getScheduleId() {
        return mScheduleId;
    }

    public Integer getLeagueId() {
        return mLeagueId;
    }

    public Integer getGameId() {
        return mGameId;
    }

    /**
     * May return null for a game read from a row whose date text did not parse.
     */
    public Date getDate() {
        return mGameDate;
    }

    public Integer getAwayTeamId() {
        return mAwayTeamId;
    }

    public String getAwayTeam() {
        return mAwayTeam;
    }

    public Integer getHomeTeamId() {
        return mHomeTeamId;
    }

    public String getHomeTeam() {
        return mHomeTeam;
    }

    public Integer getAwayScore() {
        return mAwayScore;
    }

    public Integer getHomeScore() {
        return mHomeScore;
    }

    public Integer getGameResult() {
        return mGameResult;
    }

    public String getTelevision() {
        return mTelevision;
    }

    public Integer getGameStatusId() {
        return mGameStatusId;
    }

    public String getGameStatus() {
        return mGameStatus;
    }

    public Integer getPeriod() {
        return mPeriod;
    }

    public Integer getHalfInning() {
        return mHalfInning;
    }

    public String getClock() {
        return mClock;
    }

    /**
     * Builds a label only for a live game, meaning status id 1 and a positive period; otherwise it
     * returns "". mLeagueId and mGameStatusId are unboxed in the comparisons, so both must be set.
     * The league id picks the scheme: 1 gives innings, 0 and any unlisted league give quarters, 3
     * gives hockey periods, and 5 gives halves.
     */
    public String getPeriodString() {
        String periodString = "";
        if (mLeagueId == 1) {
            if (mGameStatusId == 1 && mPeriod != null && mPeriod > 0) {
            	// Baseball
                switch (mPeriod) {
                case 1:
                    periodString = "1st";
                    break;
                case 2:
                    periodString = "2nd";
                    break;
                case 3:
                    periodString = "3rd";
                    break;
                default:
                    periodString = mPeriod + "th";
                    break;
                }
                // Unboxes mHalfInning, so it must be set for a live league-1 game. Half-inning 0
                // returns "" at once, and any value outside 0 to 4 also ends with "". For example,
                // period 2 with half-inning 3 gives "Bottom 2nd".
                switch (mHalfInning) {
                case 0:
                	return "";
                case 1:
                    periodString = "Top " + periodString;
                    break;
                case 2:
                    periodString = "Middle " + periodString;
                    break;
                case 3:
                    periodString = "Bottom " + periodString;
                    break;
                case 4:
                    periodString = "End " + periodString;
                    break;
                default:
                    periodString = "";
                    break;
                }
            }
        } else if (mLeagueId == 0) {
            if (mGameStatusId == 1 && mPeriod != null && mPeriod > 0) {
                // For example, period 2 with clock "5:32" gives "2nd Qtr, 5:32", and period 8
                // gives "8th" plus the clock.
                switch (mPeriod) {
                case 0:
                    periodString = "1st Qtr";
                    break;
                case 1:
                    periodString = "1st Qtr";
                    break;
                case 2:
                    periodString = "2nd Qtr";
                    break;
                case 3:
                    periodString = "3rd Qtr";
                    break;
                case 4:
                    periodString = "4th Qtr";
                    break;
                case 5:
                    periodString = "Overtime";
                    break;
                case 6:
                    periodString = "2nd Overtime";
                    break;
                default:
                    periodString = mPeriod + "th";
                    break;
                }
                // The clock is appended before the status test, so a "Halftime" status replaces
                // the whole label, clock included.
                if (mClock != null) {
                    periodString += ", " + mClock;
                }

                // mGameStatus is dereferenced, so a live game must carry a status string.
                if (mGameStatus.equals("Halftime")) {
                    periodString = "Halftime";
                }
            }
        } else if (mLeagueId == 3) {
            if (mGameStatusId == 1 && mPeriod != null && mPeriod > 0) {
            	// Hockey
                switch (mPeriod) {
                case 0:
                    periodString = "1st";
                    break;
                case 1:
                    periodString = "1st";
                    break;
                case 2:
                    periodString = "2nd";
                    break;
                case 3:
                    periodString = "3rd";
                    break;
                case 4:
                    periodString = "OT";
                    break;
                case 5:
                    periodString = "SO";
                    break;
                default:
                    periodString = mPeriod + "th";
                    break;
                }

                // During a break the clock is dropped and the period gets an "End" prefix, so
                // period 4 with status "Intermission" gives "End OT". The clock is appended only
                // when neither break status applies.
                if (mGameStatus.equals("Halftime")) {
                    periodString = "End " + periodString;
                } else if (mGameStatus.equals("Intermission")) {
                    periodString = "End " + periodString;
                } else if (mClock != null) {
                    periodString += ", " + mClock;
                }
            }
        } else if (mLeagueId == 5) {
            if (mGameStatusId == 1 && mPeriod != null && mPeriod > 0) {
                // Periods past 2 are numbered overtimes: period 3 gives "OT" and period 4 gives
                // "2nd OT".
                switch (mPeriod) {
                case 0:
                    periodString = "1st Half";
                    break;
                case 1:
                    periodString = "1st Half";
                    break;
                case 2:
                    periodString = "2nd Half";
                    break;
                case 3:
                    periodString = "OT";
                    break;
                case 4:
                    periodString = "2nd OT";
                    break;
                case 5:
                    periodString = "3rd OT";
                    break;
                case 6:
                    periodString = "4th OT";
                    break;
                default:
                    periodString = mPeriod + "th";
                    break;
                }
                if (mClock != null) {
                    periodString += ", " + mClock;
                }

                // Either break status replaces the label, including the clock appended above.
                if (mGameStatus.equals("Halftime")) {
                    periodString = "Halftime";
                } else if (mGameStatus.equals("Intermission")) {
                    periodString = "Intermission";
                }
            }
        } else {
            // Same quarter labels as league 0, but an "Intermission" status also replaces the
            // label here.
            if (mGameStatusId == 1 && mPeriod != null && mPeriod > 0) {
            	// Other
                switch (mPeriod) {
                case 0:
                    periodString = "1st Qtr";
                    break;
                case 1:
                    periodString = "1st Qtr";
                    break;
                case 2:
                    periodString = "2nd Qtr";
                    break;
                case 3:
                    periodString = "3rd Qtr";
                    break;
                case 4:
                    periodString = "4th Qtr";
                    break;
                case 5:
                    periodString = "Overtime";
                    break;
                case 6:
                    periodString = "2nd Overtime";
                    break;
                default:
                    periodString = mPeriod + "th";
                    break;
                }
                if (mClock != null) {
                    periodString += ", " + mClock;
                }
                if (mGameStatus.equals("Halftime")) {
                    periodString = "Halftime";
                } else if (mGameStatus.equals("Intermission")) {
                    periodString = "Intermission";
                }
            }
        }
        return periodString;
    }

    public String getLink() {
        return mLink;
    }

    public Calendar getLastModified() {
        return mLastModified;
    }

    /**
     * Produces the row form read back by fromCursor. The date is formatted in GMT whatever the
     * device time zone, so epoch millisecond 0 always becomes midnight of the epoch day. A null
     * date is stored as "", and fromCursor turns that back into null.
     */
    public ContentValues getContentValues() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone tz = TimeZone.getTimeZone("GMT");
        sdf.setTimeZone(tz);
        ContentValues values = new ContentValues();
        values.put(SCHEDULEID, mScheduleId);
        values.put(LEAGUEID, mLeagueId);
        values.put(GAMEID, mGameId);
        values.put(GAMEDATE, mGameDate != null ? sdf.format(mGameDate) : "");
        values.put(AWAYTEAMID, mAwayTeamId);
        values.put(AWAYTEAM, mAwayTeam);
        values.put(HOMETEAMID, mHomeTeamId);
        values.put(HOMETEAM, mHomeTeam);
        values.put(AWAYSCORE, mAwayScore);
        values.put(HOMESCORE, mHomeScore);
        values.put(GAMERESULT, mGameResult);
        values.put(TELEVISION, mTelevision);
        values.put(GAMESTATUSID, mGameStatusId);
        values.put(GAMESTATUS, mGameStatus);
        values.put(PERIOD, mPeriod);
        values.put(HALFINNING, mHalfInning);
        values.put(CLOCK, mClock);
        values.put(LINK, mLink);
        // When last-modified is null, the key is left out of the values rather than stored as
        // null, so an update through these values leaves that column as it was.
        if (mLastModified != null) {
            values.put(LASTMODIFIED, mLastModified.getTimeInMillis());
        }
        values.put(EVENTTOKEN, mEventToken);
        return values;
    }

    /**
     * The cursor must already sit on a row. getColumnIndexOrThrow throws IllegalArgumentException
     * when a named column is missing from the cursor, so the query must return every column listed
     * above.
     */
    public static Game fromCursor(Cursor c) {
        Game game = new Game();
        game.mScheduleId = c.getInt(c.getColumnIndexOrThrow(SCHEDULEID));
        game.mLeagueId = c.getInt(c.getColumnIndexOrThrow(LEAGUEID));
        game.mGameId = c.getInt(c.getColumnIndexOrThrow(GAMEID));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parse the stored game date as GMT
        try {
            TimeZone tz = TimeZone.getTimeZone("GMT");
            sdf.setTimeZone(tz);
            // An unreadable or empty date text makes parse throw ParseException, and a null text
            // makes it throw NullPointerException. Either way mGameDate stays null and the rest of
            // the row is still read, so the "" that getContentValues writes for a missing date
            // comes back as null.
            String date = c.getString(c.getColumnIndexOrThrow(GAMEDATE));
            game.mGameDate = sdf.parse(date);
        } catch (IllegalArgumentException e) {
        } catch (ParseException e) {
        } catch (NullPointerException e) {
        }
        game.mAwayTeamId = c.getInt(c.getColumnIndexOrThrow(AWAYTEAMID));
        game.mAwayTeam = c.getString(c.getColumnIndexOrThrow(AWAYTEAM));
        game.mHomeTeamId = c.getInt(c.getColumnIndexOrThrow(HOMETEAMID));
        game.mHomeTeam = c.getString(c.getColumnIndexOrThrow(HOMETEAM));
        game.mAwayScore = c.getInt(c.getColumnIndexOrThrow(AWAYSCORE));
        game.mHomeScore = c.getInt(c.getColumnIndexOrThrow(HOMESCORE));
        game.mGameResult = c.getInt(c.getColumnIndexOrThrow(GAMERESULT));
        game.mTelevision = c.getString(c.getColumnIndexOrThrow(TELEVISION));
        game.mGameStatusId = c.getInt(c.getColumnIndexOrThrow(GAMESTATUSID));
        game.mGameStatus = c.getString(c.getColumnIndexOrThrow(GAMESTATUS));
        game.mPeriod = c.getInt(c.getColumnIndexOrThrow(PERIOD));
        game.mHalfInning = c.getInt(c.getColumnIndexOrThrow(HALFINNING));
        game.mClock = c.getString(c.getColumnIndexOrThrow(CLOCK));
        game.mLink = c.getString(c.getColumnIndexOrThrow(LINK));
        // Unlike the date, last-modified is always built from the stored milliseconds, so a game
        // read from a row never has a null Calendar.
        Calendar lastModified = GregorianCalendar.getInstance();
        lastModified.setTimeInMillis(c.getLong(c.getColumnIndexOrThrow(LASTMODIFIED)));
        game.mLastModified = lastModified;
        game.mEventToken = c.getString(c.getColumnIndexOrThrow(EVENTTOKEN));
        return game;
    }

    /**
     * Bundle getters return 0 for a missing int or long key and null for a missing string. Ids,
     * period and half-inning that writeToBundle skipped because they were null therefore come back
     * as 0, a missing date becomes epoch 0, and a missing last-modified becomes the epoch.
     */
    public static Game fromBundle(Bundle b) {
        Game game = new Game();
        game.mScheduleId = b.getInt(SCHEDULEID);
        game.mLeagueId = b.getInt(LEAGUEID);
        game.mGameId = b.getInt(GAMEID);
        game.mGameDate = new Date(b.getLong(GAMEDATE));
        game.mAwayTeamId = b.getInt(AWAYTEAMID);
        game.mAwayTeam = b.getString(AWAYTEAM);
        game.mHomeTeamId = b.getInt(HOMETEAMID);
        game.mHomeTeam = b.getString(HOMETEAM);
        game.mAwayScore = b.getInt(AWAYSCORE);
        game.mHomeScore = b.getInt(HOMESCORE);
        game.mGameResult = b.getInt(GAMERESULT);
        game.mTelevision = b.getString(TELEVISION);
        game.mGameStatusId = b.getInt(GAMESTATUSID);
        game.mGameStatus = b.getString(GAMESTATUS);
        game.mPeriod = b.getInt(PERIOD);
        game.mHalfInning = b.getInt(HALFINNING);
        game.mClock = b.getString(CLOCK);
        game.mLink = b.getString(LINK);
        Calendar lastModified = GregorianCalendar.getInstance();
        lastModified.setTimeInMillis(b.getLong(LASTMODIFIED));
        game.mLastModified = lastModified;
        game.mEventToken = b.getString(EVENTTOKEN);
        return game;
    }

    /**
     * The unguarded putInt calls unbox, and the date is dereferenced, so the schedule, league and
     * game ids, both scores, the result, the status id and the date must all be set. Only the team
     * ids, period, half-inning, clock and last-modified are optional here.
     */
    public static Bundle writeToBundle(Game g) {
        Bundle out = new Bundle();
        out.putInt(SCHEDULEID, g.mScheduleId);
        out.putInt(LEAGUEID, g.mLeagueId);
        out.putInt(GAMEID, g.mGameId);
        out.putLong(GAMEDATE, g.mGameDate.getTime());
        if(g.mAwayTeamId!=null)out.putInt(AWAYTEAMID, g.mAwayTeamId);
        out.putString(AWAYTEAM, g.mAwayTeam);
        if(g.mHomeTeamId!=null)out.putInt(HOMETEAMID, g.mHomeTeamId);
        out.putString(HOMETEAM, g.mHomeTeam);
        out.putInt(AWAYSCORE, g.mAwayScore);
        out.putInt(HOMESCORE, g.mHomeScore);
        out.putInt(GAMERESULT, g.mGameResult);
        out.putString(TELEVISION, g.mTelevision);
        out.putInt(GAMESTATUSID, g.mGameStatusId);
        out.putString(GAMESTATUS, g.mGameStatus);
        if(g.mPeriod!=null)out.putInt(PERIOD, g.mPeriod);
        if(g.mHalfInning!=null)out.putInt(HALFINNING, g.mHalfInning);
        if(g.mClock!=null)out.putString(CLOCK, g.mClock);
        out.putString(LINK, g.mLink);
        if (g.mLastModified != null) {
            out.putLong(LASTMODIFIED, g.mLastModified.getTimeInMillis());
        }
        out.putString(EVENTTOKEN, g.mEventToken);
        return out;
    }

    /**
     * The date is formatted in GMT like the stored text, giving "<date>: <away> at <home>".
     */
    @Override
	public String toString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone tz = TimeZone.getTimeZone("GMT");
        sdf.setTimeZone(tz);
		// A game whose date could not be parsed shows an empty date, as getContentValues stores it.
		String dateString = mGameDate != null ? sdf.format(mGameDate) : "";
		return dateString + ": " + mAwayTeam + " at " + mHomeTeam; 
	}

    /**
     * Rebuilds a game through the private Parcel constructor, which must read the fields in the
     * order writeToParcel writes them.
     */
    public static final Creator<Game> CREATOR = new Creator<Game>() {
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        public Game[] newArray(int size) {
            return new Game[size];
        }
    };

    /**
     * Integers travel as decimal strings and are parsed back on read. Every Integer field, the
     * date and last-modified are dereferenced here, so all must be set. The string fields may be
     * null. The write order is the read contract of the constructor below.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mScheduleId.toString());
        out.writeString(mLeagueId.toString());
        out.writeString(mGameId.toString());
        out.writeLong(mGameDate.getTime());
        out.writeString(mAwayTeamId.toString());
        out.writeString(mAwayTeam);
        out.writeString(mHomeTeamId.toString());
        out.writeString(mHomeTeam);
        out.writeString(mAwayScore.toString());
        out.writeString(mHomeScore.toString());
        out.writeString(mGameResult.toString());
        out.writeString(mTelevision);
        out.writeString(mGameStatusId.toString());
        out.writeString(mGameStatus);
        out.writeString(mPeriod.toString());
        out.writeString(mHalfInning.toString());
        out.writeString(mClock);
        out.writeString(mLink);
        out.writeLong(mLastModified.getTimeInMillis());
        out.writeString(mEventToken);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A null or non-numeric string in an integer
     * slot makes parseInt throw NumberFormatException.
     */
    private Game(Parcel in) {
        mScheduleId = Integer.parseInt(in.readString());
        mLeagueId = Integer.parseInt(in.readString());
        mGameId = Integer.parseInt(in.readString());
        mGameDate = new Date(in.readLong());
        mAwayTeamId = Integer.parseInt(in.readString());
        mAwayTeam = in.readString();
        mHomeTeamId = Integer.parseInt(in.readString());
        mHomeTeam = in.readString();
        mAwayScore = Integer.parseInt(in.readString());
        mHomeScore = Integer.parseInt(in.readString());
        mGameResult = Integer.parseInt(in.readString());
        mTelevision = in.readString();
        mGameStatusId = Integer.parseInt(in.readString());
        mGameStatus = in.readString();
        mPeriod = Integer.parseInt(in.readString());
        mHalfInning = Integer.parseInt(in.readString());
        mClock = in.readString();
        mLink = in.readString();
        mLastModified = GregorianCalendar.getInstance();
        mLastModified.setTimeInMillis(in.readLong());
        mEventToken = in.readString();
    }

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    public int describeContents() {
        return 0;
    }
}
