/*
 * Carries one league row between the league content provider, Bundles and Parcels, and offers two
 * comparators for sorting. getContentValues, fromCursor, fromBundle and writeToBundle use the same
 * twelve column keys. Parcels carry those same twelve values, in a fixed order that writeToParcel
 * and the Parcel constructor share. The count number is carried by none of these conversions.
 * Integer-valued fields stay boxed Integers, so the isRoot, hasSub and isVisible accessors return
 * Integers rather than booleans.
 */
package mobi.cylara.android.cylara;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.Comparator;

public class League implements Parcelable, BaseColumns {
	public static final String LEAGUEID = "leagueId";
	public static final String LEAGUENAME = "leagueName";
	public static final String LEAGUETITLE = "leagueTitle";
	public static final String ROOT = "root";
	public static final String PATH = "path";
	public static final String TEAMPREFIX = "teamPrefix";
	public static final String GAMEPREFIX = "gamePrefix";
	public static final String ICONID = "iconId";
	public static final String INDEXORDER = "indexOrder";	
	public static final String ISROOT = "isRoot";
	public static final String HASSUB = "hasSub";
	public static final String ISVISIBLE = "isVisible";
	public static final String COUNTNUM = "countNum";	

	/**
	 * Address of the league table in the content provider.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://mobi.cylara.provider.league/league");
	
	Integer mLeagueId;
	String mLeagueName;
	String mLeagueTitle;
	String mRoot;
	String mPath;
	String mTeamPrefix;
	String mGamePrefix;
	Integer mIconId;
	Integer mIndexOrder;
	Integer mIsRoot;
	Integer mHasSub;
	Integer mIsVisible;
	/**
	 * None of the Cursor, ContentValues, Bundle or Parcel conversions below reads or writes this
	 * field.
	 */
	Integer mCountNum;
	
	public Integer getLeagueId() {
		return mLeagueId;
	}

	public String getLeagueName() {
		return mLeagueName;
	}

	public String getLeagueTitle() {
		return mLeagueTitle;
	}

	public String getRoot() {
		return mRoot;
	}

	public String getPath() {
		return mPath;
	}

	public String getTeamPrefix() {
		return mTeamPrefix;
	}

	public String getGamePrefix() {
		return mGamePrefix;
	}

	public Integer getIconId() {
		return mIconId;
	}

	public Integer getIndexOrder() {
		return mIndexOrder;
	}

	public Integer isRoot() {
		return mIsRoot;
	}

	public Integer hasSub() {
		return mHasSub;
	}

	public Integer isVisible() {
		return mIsVisible;
	}
	
	/**
	 * The int argument is autoboxed into the Integer field.
	 */
	public void setIsVisible(int isVisible)	{
		mIsVisible = isVisible;
	}

	public Integer getCountNum() {
		return mCountNum;
	}

	public void setCountNum(Integer countNum) {
		
	}

	/**
	 * Sorts leagues by ascending index order; a league with order 2 comes before one with order 5.
	 */
	public static Comparator<League> INDEX_ORDER = new Comparator<League>() {
		public int compare(League lhs, League rhs) {
			return lhs.getIndexOrder().compareTo(rhs.getIndexOrder());
		}
	};

	/**
	 * Sorts leagues by ascending league id.
	 */
	public static Comparator<League> ID_ORDER = new Comparator<League>() {
		public int compare(League lhs, League rhs) {
			return lhs.getLeagueId().compareTo(rhs.getLeagueId());
		}
	};
	
	/**
	 * Puts twelve columns, with the count number left out.
	 */
	public ContentValues getContentValues() {

		ContentValues values = new ContentValues();
		values.put(LEAGUEID, mLeagueId);
		values.put(LEAGUENAME, mLeagueName);
		values.put(LEAGUETITLE, mLeagueTitle);
		values.put(ROOT, mRoot);
		values.put(PATH, mPath);
		values.put(TEAMPREFIX, mTeamPrefix);
		values.put(GAMEPREFIX, mGamePrefix);
		values.put(ICONID, mIconId);
		values.put(INDEXORDER, mIndexOrder);
		values.put(ISROOT, mIsRoot);
		values.put(HASSUB, mHasSub);
		values.put(ISVISIBLE, mIsVisible);

		return values;
	}

	/**
	 * Reads the cursor's current row, which the caller must position first; a missing column makes
	 * getColumnIndexOrThrow throw IllegalArgumentException.
	 */
	public static League fromCursor(Cursor c) {
		League league = new League();

		league.mLeagueId = c.getInt(c.getColumnIndexOrThrow(LEAGUEID));
		league.mLeagueName = c.getString(c.getColumnIndexOrThrow(LEAGUENAME));
		league.mLeagueTitle = c.getString(c.getColumnIndexOrThrow(LEAGUETITLE));
		league.mRoot = c.getString(c.getColumnIndexOrThrow(ROOT));
		league.mPath = c.getString(c.getColumnIndexOrThrow(PATH));
		league.mTeamPrefix = c.getString(c.getColumnIndexOrThrow(TEAMPREFIX));
		league.mGamePrefix = c.getString(c.getColumnIndexOrThrow(GAMEPREFIX));
		league.mIconId = c.getInt(c.getColumnIndexOrThrow(ICONID));
		league.mIndexOrder = c.getInt(c.getColumnIndexOrThrow(INDEXORDER));
		league.mIsRoot = c.getInt(c.getColumnIndexOrThrow(ISROOT));
		league.mHasSub = c.getInt(c.getColumnIndexOrThrow(HASSUB));
		league.mIsVisible = c.getInt(c.getColumnIndexOrThrow(ISVISIBLE));

		return league;
	}

	/**
	 * Bundle.getInt returns 0 for any missing key, so absent integer fields come back as 0, not
	 * null.
	 */
	public static League fromBundle(Bundle b) {

		League league = new League();

		league.mLeagueId = b.getInt(LEAGUEID);
		league.mLeagueName = b.getString(LEAGUENAME);
		league.mLeagueTitle = b.getString(LEAGUETITLE);
		league.mRoot = b.getString(ROOT);
		league.mPath = b.getString(PATH);
		league.mTeamPrefix = b.getString(TEAMPREFIX);
		league.mGamePrefix = b.getString(GAMEPREFIX);
		league.mIconId = b.getInt(ICONID);
		league.mIndexOrder = b.getInt(INDEXORDER);
		league.mIsRoot = b.getInt(ISROOT);
		league.mHasSub = b.getInt(HASSUB);
		league.mIsVisible = b.getInt(ISVISIBLE);

		return league;
	}

	/**
	 * Each putInt unboxes its Integer, so all six integer fields must be non-null.
	 */
	public static Bundle writeToBundle(League league) {
		Bundle b = new Bundle();

		b.putInt(LEAGUEID, league.mLeagueId);
		b.putString(LEAGUENAME, league.mLeagueName);
		b.putString(LEAGUETITLE, league.mLeagueTitle);
		b.putString(ROOT, league.mRoot);
		b.putString(PATH, league.mPath);
		b.putString(TEAMPREFIX, league.mTeamPrefix);
		b.putString(GAMEPREFIX, league.mGamePrefix);
		b.putInt(ICONID, league.mIconId);
		b.putInt(INDEXORDER, league.mIndexOrder);
		b.putInt(ISROOT, league.mIsRoot);
		b.putInt(HASSUB, league.mHasSub);
		b.putInt(ISVISIBLE, league.mIsVisible);

		return b;
	}

	public String toString() {
		return "league:" + mLeagueId.toString();
	}

	/**
	 * Leaves every field null; the factory methods and the Parcel constructor fill them in.
	 */
	League() {
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Writes each Integer as a decimal string, so an icon id of 4 becomes "4"; every Integer field
	 * must be non-null for toString to succeed. The Parcel constructor reads these twelve values
	 * back in this same order.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(mLeagueId.toString());
		out.writeString(mLeagueName);
		out.writeString(mLeagueTitle);
		out.writeString(mRoot);
		out.writeString(mPath);
		out.writeString(mTeamPrefix);
		out.writeString(mGamePrefix);
		out.writeString(mIconId.toString());
		out.writeString(mIndexOrder.toString());
		out.writeString(mIsRoot.toString());
		out.writeString(mHasSub.toString());
		out.writeString(mIsVisible.toString());
	}

	/**
	 * Mirrors writeToParcel step by step, with parseInt turning each decimal string back into its
	 * Integer.
	 */
	private League(Parcel in) {
		mLeagueId = Integer.parseInt(in.readString());
		mLeagueName = in.readString();
		mLeagueTitle = in.readString();
		mRoot = in.readString();
		mPath = in.readString();
		mTeamPrefix = in.readString();
		mGamePrefix = in.readString();
		mIconId = Integer.parseInt(in.readString());
		mIndexOrder = Integer.parseInt(in.readString());
		mIsRoot = Integer.parseInt(in.readString());
		mHasSub = Integer.parseInt(in.readString());
		mIsVisible = Integer.parseInt(in.readString());
	}

	/**
	 * The Parcelable mechanism looks up this field by name to rebuild Leagues from a Parcel.
	 */
	public static final Parcelable.Creator<League> CREATOR = new Parcelable.Creator<League>() {
		public League createFromParcel(Parcel in) {
			return new League(in);
		}

		public League[] newArray(int size) {
			return new League[size];
		}
	};

}
