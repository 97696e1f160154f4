/*
 * Static lookup tables that link the app's menu labels, lowercase section keys, numeric sport ids
 * and team token prefixes. The ids 0 to 10 are positions in mSports, and the id maps convert
 * between those ids, section keys and token prefixes. mLinksHash, mLinkNamesHash and mSubPageHash
 * connect section keys to display labels and parent menu entries. Each map is filled once in the
 * static block that follows it when the class loads; Java runs static initializers in textual
 * order, so each block runs after its map has been created.
 */
package mobi.cylara.android.cylara;

import java.util.HashMap;

public class Data 
{
	/**
	 * Menu labels in id order. An entry's position is the id that mSportsHash gives its lowercased
	 * label, so index 7 is "Futbol" and mSportsHash maps "futbol" to 7.
	 */
	public final static Object[] mSports = {"NFL","MLB","NBA","NHL","NCAA", "Football", "Auto", "Futbol", "Golf", "Tennis", "LocalTap"};
	
	//Menu Data
	public final static HashMap<String, Integer> mSportsHash = new HashMap<String, Integer>();
	static {
		// Keys are the mSports labels lowercased, each mapped to its own array index, so the 11
		// entries cover ids 0 to 10 with no gaps.
		mSportsHash.put("nfl", 0);
		mSportsHash.put("mlb", 1);
		mSportsHash.put("nba", 2);
		mSportsHash.put("nhl", 3);
		mSportsHash.put("ncaa", 4);
		mSportsHash.put("football", 5);
		mSportsHash.put("auto", 6);
		mSportsHash.put("futbol", 7);
		mSportsHash.put("golf", 8);
		mSportsHash.put("tennis", 9);
		mSportsHash.put("localtap", 10);
	}
	
	/**
	 * Maps an id to a section key. Ids 4 and 5 do not match mSportsHash: "ncaa" maps to 4 there,
	 * but 4 maps back to "ncaafootball" here. Id 5, which is "Football" in mSports, yields
	 * "ncaamensbasketball".
	 */
	public final static HashMap<Integer, String> mSportIdHash = new HashMap<Integer, String>();
	static {
		mSportIdHash.put(0, "nfl");
		mSportIdHash.put(1, "mlb");
		mSportIdHash.put(2, "nba");
		mSportIdHash.put(3, "nhl");
		mSportIdHash.put(4, "ncaafootball");
		mSportIdHash.put(5, "ncaamensbasketball");
		mSportIdHash.put(6, "auto");
		mSportIdHash.put(7, "futbol");
		mSportIdHash.put(8, "golf");
		mSportIdHash.put(9, "tennis");
		mSportIdHash.put(10, "localtap");		
	}
	
	/**
	 * Reverse of mSportIdHash, but only for ids 0 to 5 and 7, so keys such as "golf" or "auto"
	 * return null from get.
	 */
	public final static HashMap<String, Integer> mSportNameHash = new HashMap<String, Integer>();
	static {
		mSportNameHash.put("nfl", 0);
		mSportNameHash.put("mlb", 1);
		mSportNameHash.put("nba", 2);
		mSportNameHash.put("nhl", 3);
		mSportNameHash.put("ncaafootball", 4);
		mSportNameHash.put("ncaamensbasketball", 5);
		mSportNameHash.put("futbol", 7);
	}
	
	/**
	 * Team token prefix for each id, defined for the same ids as mSportNameHash (0 to 5 and 7);
	 * any other id returns null.
	 */
	public final static HashMap<Integer, String> mSportTeamTokenHash = new HashMap<Integer, String>();
	static {
		mSportTeamTokenHash.put(0, "l.nfl.com-t.");
		mSportTeamTokenHash.put(1, "l.mlb.com-t.");
		mSportTeamTokenHash.put(2, "l.nba.com-t.");
		mSportTeamTokenHash.put(3, "l.nhl.com-t.");
		mSportTeamTokenHash.put(4, "l.ncaa.org.mfoot-t.");
		mSportTeamTokenHash.put(5, "l.ncaa.org.mbasket-t.");
		mSportTeamTokenHash.put(7, "futbol-");		
	}	
	
	/**
	 * Exact inverse of mSportTeamTokenHash, mapping each prefix back to its id, so the two maps
	 * must be edited together to stay in step.
	 */
	public final static HashMap<String, Integer> mSportTeamTokenIdHash = new HashMap<String, Integer>();
	static {
		mSportTeamTokenIdHash.put("l.nfl.com-t.", 0);
		mSportTeamTokenIdHash.put("l.mlb.com-t.", 1);
		mSportTeamTokenIdHash.put("l.nba.com-t.", 2);
		mSportTeamTokenIdHash.put("l.nhl.com-t.", 3);
		mSportTeamTokenIdHash.put("l.ncaa.org.mfoot-t.", 4);
		mSportTeamTokenIdHash.put("l.ncaa.org.mbasket-t.", 5);
		mSportTeamTokenIdHash.put("futbol-", 7);
	}	
	
	/**
	 * Maps a display label to a section key. Two labels are put twice, and HashMap keeps the last
	 * value. "NCAA" ends up mapped to "football" and "Nationwide" to "golf", so the earlier "ncaa"
	 * and "auto" puts have no lasting effect.
	 */
	public final static HashMap<String, String> mLinksHash = new HashMap<String, String>();
	static {
		mLinksHash.put("Home", "home");
		mLinksHash.put("NFL", "nfl");
		mLinksHash.put("MLB", "mlb");
		mLinksHash.put("NBA", "nba");
		mLinksHash.put("NHL", "nhl");
		mLinksHash.put("NCAA", "ncaa");
		mLinksHash.put("Football", "ncaa");
		mLinksHash.put("Men's Basketball", "ncaa");
		mLinksHash.put("Women's Basketball", "ncaa");
		mLinksHash.put("AFL", "football");
		mLinksHash.put("CFL", "football");
		mLinksHash.put("NCAA", "football");
		mLinksHash.put("Sprint Cup", "auto");
		mLinksHash.put("Nationwide", "auto");
		mLinksHash.put("Camping World", "auto");
		mLinksHash.put("F1", "auto");
		mLinksHash.put("Indy Car", "auto");
		mLinksHash.put("Tennis", "tennis");
		mLinksHash.put("England", "futbol");
		mLinksHash.put("Italia", "futbol");
		mLinksHash.put("Espana", "futbol");
		mLinksHash.put("Germany", "futbol");
		mLinksHash.put("France", "futbol");
		mLinksHash.put("Scotland", "futbol");
		mLinksHash.put("Dutch", "futbol");
		mLinksHash.put("USA", "futbol");
		mLinksHash.put("Brasil", "futbol");
		mLinksHash.put("Argentina", "futbol");
		mLinksHash.put("Mexico", "futbol");
		mLinksHash.put("UEFA Cup", "futbol");
		mLinksHash.put("UEFA Champions", "futbol");
		mLinksHash.put("World Cup", "futbol");
		mLinksHash.put("PGA", "golf");
		mLinksHash.put("LPGA", "golf");
		mLinksHash.put("Champions", "golf");
		mLinksHash.put("Nationwide", "golf");
		mLinksHash.put("Europe", "golf");
		mLinksHash.put("Canada", "golf");
		mLinksHash.put("ATP", "tennis");
		mLinksHash.put("WTA", "tennis");
		// Menu items that are not sports all map to the "home" section.
		mLinksHash.put("LocalTap", "home");
		mLinksHash.put("Feedback", "home");
		mLinksHash.put("FAQ", "home");
		mLinksHash.put("Favorites", "home");
		mLinksHash.put("Confederations Cup", "home");
		mLinksHash.put("Olympics", "home");
	}

	/**
	 * Maps a section key to a display label. Most values are also keys of mLinksHash, so the two
	 * maps chain. "pgacanada" gives "Canada", which gives "golf". "nascarnationwide" gives
	 * "Nationwide", which also gives "golf" because of the last put for that label.
	 */
	public final static HashMap<String, String> mLinkNamesHash = new HashMap<String, String>();
	static {
		// Both "olympics" and "goingforglory" further down share the "Olympics" label, so that
		// label cannot be mapped back to a single key.
		mLinkNamesHash.put("http:", "Home");
		mLinkNamesHash.put("nfl", "NFL");
		mLinkNamesHash.put("mlb", "MLB");
		mLinkNamesHash.put("nba", "NBA");
		mLinkNamesHash.put("nhl", "NHL");
		mLinkNamesHash.put("ncaa", "NCAA");
		mLinkNamesHash.put("ncaamensbasketball", "NCAA Men's Basketball");
		mLinkNamesHash.put("ncaawomensbasketball", "NCAA Women's Basketball");
		mLinkNamesHash.put("ncaafootball", "NCAA Football");
		mLinkNamesHash.put("football", "Football");
		mLinkNamesHash.put("cfl", "CFL");
		mLinkNamesHash.put("auto", "Auto");
		mLinkNamesHash.put("nascarsprintcup", "Sprint Cup");
		mLinkNamesHash.put("nascarnationwide", "Nationwide");
		mLinkNamesHash.put("nascartruck", "Camping World");
		mLinkNamesHash.put("formulaone", "F1");
		mLinkNamesHash.put("indycar", "Indy Car");
		mLinkNamesHash.put("futbol", "Futbol");
		mLinkNamesHash.put("england", "England");
		mLinkNamesHash.put("italia", "Italia");
		mLinkNamesHash.put("espana", "Espana");
		mLinkNamesHash.put("germany", "Germany");
		mLinkNamesHash.put("france", "France");
		mLinkNamesHash.put("scotland", "Scotland");
		mLinkNamesHash.put("dutch", "Dutch");
		mLinkNamesHash.put("mls", "USA");
		mLinkNamesHash.put("brasil", "Brasil");
		mLinkNamesHash.put("argentina", "Argentina");
		mLinkNamesHash.put("mexico", "Mexico");
		mLinkNamesHash.put("uefacup", "UEFA Cup");
		mLinkNamesHash.put("uefachampions", "UEFA Champions");
		mLinkNamesHash.put("worldcup", "World Cup");
		mLinkNamesHash.put("golf", "Golf");
		mLinkNamesHash.put("pga", "PGA");
		mLinkNamesHash.put("lpga", "LPGA");
		mLinkNamesHash.put("pgachampions", "Champions");
		mLinkNamesHash.put("pganationwide", "Nationwide");
		mLinkNamesHash.put("pgaeurope", "Europe");
		mLinkNamesHash.put("pgacanada", "Canada");
		mLinkNamesHash.put("tennis", "Tennis");
		mLinkNamesHash.put("atp", "ATP");
		mLinkNamesHash.put("wta", "WTA");
		mLinkNamesHash.put("localtap", "LocalTap");
		mLinkNamesHash.put("feedback", "Feedback");
		mLinkNamesHash.put("faq", "FAQ");
		mLinkNamesHash.put("favorites", "Favorites");
		mLinkNamesHash.put("confederationscup", "Confederations Cup");
		mLinkNamesHash.put("olympics", "Olympics");
		mLinkNamesHash.put("goingforglory", "Olympics");
	}	
	
	/**
	 * Maps a sub-section key to the mSports label of its parent menu entry. Top-level keys such as
	 * "nfl" or "golf" have no entry and return null.
	 */
	public final static HashMap<String, String> mSubPageHash = new HashMap<String, String>();
	static {
		mSubPageHash.put("ncaafootball", "NCAA");
		mSubPageHash.put("ncaamensbasketball", "NCAA");
		mSubPageHash.put("ncaawomensbasketball", "NCAA");
		mSubPageHash.put("cfl", "Football");
		// Repeats the "ncaafootball" key from above, so its final parent is "Football" rather than
		// "NCAA".
		mSubPageHash.put("ncaafootball", "Football");
		mSubPageHash.put("nascarsprintcup", "Auto");
		mSubPageHash.put("nascarnationwide", "Auto");
		mSubPageHash.put("nascartruck", "Auto");
		mSubPageHash.put("formulaone", "Auto");
		mSubPageHash.put("indycar", "Auto");
		mSubPageHash.put("england", "Futbol");
		mSubPageHash.put("italia", "Futbol");
		mSubPageHash.put("espana", "Futbol");
		mSubPageHash.put("germany", "Futbol");
		mSubPageHash.put("france", "Futbol");
		mSubPageHash.put("scotland", "Futbol");
		mSubPageHash.put("dutch", "Futbol");
		mSubPageHash.put("mls", "Futbol");
		mSubPageHash.put("brasil", "Futbol");
		mSubPageHash.put("argentina", "Futbol");
		mSubPageHash.put("mexico", "Futbol");
		mSubPageHash.put("uefacup", "Futbol");
		mSubPageHash.put("uefachampions", "Futbol");
		mSubPageHash.put("worldcup", "Futbol");
		mSubPageHash.put("pga", "Golf");
		mSubPageHash.put("lpga", "Golf");
		mSubPageHash.put("pgachampions", "Golf");
		mSubPageHash.put("pganationwide", "Golf");
		mSubPageHash.put("pgaeurope", "Golf");
		mSubPageHash.put("pgacanada", "Golf");
		mSubPageHash.put("atp", "Tennis");
		mSubPageHash.put("wta", "Tennis");
	}	
}
