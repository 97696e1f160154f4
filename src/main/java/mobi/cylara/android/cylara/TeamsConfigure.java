/*
 * Lists the teams of one league, or of one league group, and lets the user mark each as a favorite
 * or an alert team through a two-choice dialog per row. onCreate loads the team list and the
 * current favorite and alert lists from their managers into static lists, which the nested adapter
 * reads directly. Dialog choices change those lists and the row icons in place. onPause then sends
 * both lists as Bundles to the favorites and alerts services and broadcasts that alerts were set.
 * Membership tests rely on object identity, so the adapter swaps matching saved entries for the
 * row's own Team object.
 */
package mobi.cylara.android.cylara;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

public class TeamsConfigure extends ListActivity implements DialogInterface.OnDismissListener {

	private static final String INSTANCE_KEY_DIALOG_EDITING_TEAM = "DIALOG_EDITING_TEAM";
	private static final String INSTANCE_KEY_ADDED_TEAM = "DIALOG_ADDED_TEAM";

	private String mDialogEditingFavTeam;
	private boolean mAddedFavTeamAlready;

	static View mViewSelected;
	static Team mTeamSelected;
	
	/**
	 * Static so the static nested adapter can read it; onCreate replaces it with the list for the
	 * league named in the intent data.
	 */
	private static ArrayList< Team > mTeams = new ArrayList< Team >();

	static ArrayList< Team > mFavTeams = new ArrayList< Team >();
	static ArrayList< Team > mAlertTeams = new ArrayList< Team >();

	static ArrayList< String > mFavTeamsStrings = new ArrayList< String >();
	static ArrayList< String > mAlertTeamsStrings = new ArrayList< String >();
	ArrayList< String > mTeamsStrings = new ArrayList< String >();

	/**
	 * Points at the combo array of whichever row was clicked last, so the dialog's listeners write
	 * into and read from that row's state.
	 */
	static boolean[] outCombo = new boolean[2];
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		// ******************************************************************************
		//  Stream of teams - mTeams
		// 	Stream of fav teams - mFavTeams
		// ******************************************************************************
	
		String path = null;
		Intent i = getIntent();
		if ( i != null ) {
			path = i.getDataString();
		}

		// Data is either "<leagueId>_<groupId>" or a sport name
		Integer inSport = 0;
		Integer inLevel = null;
		// Example: data "3_2" gives league 3 and group 2, so only that group is loaded; data
		// without an underscore is lowercased and looked up in Data.mSportNameHash for a league,
		// with no group filter; no data leaves league 0.
		if ( path != null ) {
			if ( path.contains("_") ) {
				String[] sl = path.split("_");
				inSport = Integer.valueOf(sl[0]);
				inLevel = Integer.valueOf(sl[1]);
			} else {
				inSport = Data.mSportNameHash.get(path.toLowerCase());
			}
		}
		
		ContentResolver cr = this.getContentResolver();

		if ( inLevel != null ) {
			// The cast holds because TeamManager builds its results as ArrayList.
			mTeams = ( ArrayList< Team > ) TeamManager.getTeamsByGroup( cr, inSport, inLevel );
		} else {
			mTeams = ( ArrayList< Team > ) TeamManager.getTeams( cr, inSport );
		}
		
		mFavTeams = FavTeamManager.getAllFavTeams( cr );
		mAlertTeams = AlertTeamManager.getAllAlertTeams( cr );

		// The adapter gets the same league id, so its row marking compares saved teams against
		// this league.
		setListAdapter( new FavAdapter( this, inSport ) );
	}

	@Override
	protected void onPause() {
		// ******************************************************************************
		// Pass the favs and alerts to the services as bundles
		// ******************************************************************************
		Bundle favBundleOut = BundleUtils.enBundleTeams( mFavTeams );
		Bundle alertBundleOut = BundleUtils.enBundleTeams( mAlertTeams );
		
		// Both lists are sent as they stand, changed or not, each under the same extra key to its
		// own service.
		Intent fIntent = new Intent( "mobi.cylara.provider.favorites.ACTION_PUT_TEAMS" );
		fIntent.putExtra( "mobi.cylara.team.Teams", favBundleOut );
		startService( fIntent.setPackage( getPackageName() ) );

		Intent aIntent = new Intent( "mobi.cylara.provider.alerts.ACTION_PUT_TEAMS" );
		aIntent.putExtra( "mobi.cylara.team.Teams", alertBundleOut );
		startService( aIntent.setPackage( getPackageName() ) );
		
		// Tell the widget that the alert teams were set
		Intent i = new Intent( "mobi.cylara.broadcast.widget.APPWIDGET_ALERTS_SET" );
		this.sendBroadcast( i );
	
		super.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestoreInstanceState( final Bundle savedInstanceState ){
		super.onRestoreInstanceState( savedInstanceState );

		// Restores the dialog state that onSaveInstanceState stored under the same keys; the added
		// flag defaults to false.
		mDialogEditingFavTeam = savedInstanceState.getString( INSTANCE_KEY_DIALOG_EDITING_TEAM );
		mAddedFavTeamAlready = savedInstanceState.getBoolean( INSTANCE_KEY_ADDED_TEAM, false );
	}

	@Override
	protected void onSaveInstanceState( final Bundle outState ){
		super.onSaveInstanceState( outState );

		outState.putString( INSTANCE_KEY_DIALOG_EDITING_TEAM, mDialogEditingFavTeam );
		outState.putBoolean( INSTANCE_KEY_ADDED_TEAM, mAddedFavTeamAlready );
	}

	
	public void onDismiss( DialogInterface dialog ) {

	}

	static class FavAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Integer mLeagueId;
		Context mContext;
		Drawable mFavIcon;
		Drawable mAlertIcon;

		public FavAdapter( Context context, Integer inLeague ) {
			mInflater = LayoutInflater.from( context );
			mLeagueId = inLeague;
			mContext = context;
			// ******************************************************************************
			// Icons bound in
			// ******************************************************************************
			mFavIcon = context.getResources().getDrawable( R.drawable.icon_favorite_star );
			mAlertIcon = context.getResources().getDrawable( R.drawable.icon_alert );
		}

		/**
		 * Counts the static team list, so replacing mTeams in onCreate changes what the list
		 * shows.
		 */
		public int getCount() {
			return mTeams.size();
		}

		/**
		 * The item is the position itself rather than the Team.
		 */
		public Object getItem( int position ) {
			return position;
		}

		public long getItemId( int position ) {
			return position;
		}

		public View getView( int position, View convertView, ViewGroup parent ) {
			
			final AlertDialog.Builder builder = new AlertDialog.Builder( mContext );
			
			final Team inTag = mTeams.get( position );

			// A new row is always inflated; convertView is not reused
			final View row = mInflater.inflate( R.layout.list_item_icon_text, null );
			
			ViewHolder holder = new ViewHolder();
			holder.text = ( TextView ) row.findViewById( R.id.text );
			holder.icon1 = ( ImageView ) row.findViewById( R.id.icon1 );
			holder.icon2 = ( ImageView ) row.findViewById( R.id.icon2 );
			row.setTag( holder );
			
			// Each row keeps its own Team and a fresh two-slot combo array; the OK handler reads
			// slot 0 as favorite and slot 1 as alert.
			holder.thisTeam = inTag;
			holder.checkedCombo = new boolean[2];

			holder.text.setText( inTag.mTeamName );
			
			row.setOnClickListener( new View.OnClickListener() {
				
				public void onClick( View v ) {
					final ViewHolder hold = ( ViewHolder ) v.getTag();
					
					final Team tempTeam = hold.thisTeam;
					// The dialog edits the row's own combo array
					final boolean[] tempCombo = hold.checkedCombo;
					
					// The shared static array is pointed at this row's array, so the multi-choice
					// listener, which only knows the clicked index, updates this row.
					outCombo = tempCombo;

					builder.setIcon( R.drawable.ic_menu_add ).setTitle( tempTeam.mTeamName )
							.setMultiChoiceItems( R.array.dialog_teams, tempCombo,
								new DialogInterface.OnMultiChoiceClickListener() {
									public void onClick( DialogInterface dialog, int whichButton, boolean isChecked ) {
										
										outCombo[ whichButton ] = isChecked;
									}
								} )
							.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
								public void onClick( DialogInterface dialog, int whichButton ) {
									
									// contains and remove compare by reference, so they find this
									// row's Team only if the adapter has swapped it into the list.
									if ( outCombo[ 0 ] ) {
										// fav-star
										if ( !mFavTeams.contains( tempTeam ) ) {
											mFavTeams.add( tempTeam );
											hold.icon1.setImageDrawable( mFavIcon );
										}
									} else {
										mFavTeams.remove( tempTeam );
										hold.icon1.setImageBitmap( null );
									}
	
									if ( outCombo[ 1 ] ) {
										// alert-bell
										if ( !mAlertTeams.contains( tempTeam ) ) {
											// The alert list is capped at seven: with seven
											// present the team is not added, a toast explains why,
											// and the bell icon stays off.
											if( mAlertTeams.size() == 7 ) {
												Toast t = Toast.makeText( mContext, "Application currently supports 7 teams max.", Toast.LENGTH_LONG );
												t.show();
											} else {
												mAlertTeams.add( tempTeam );
												hold.icon2.setImageDrawable( mAlertIcon );
											}
										}
									} else {
										mAlertTeams.remove( tempTeam );
										hold.icon2.setImageBitmap( null );
									}
								}
							} )
							.setNegativeButton( "Cancel", new DialogInterface.OnClickListener() {
								public void onClick( DialogInterface dialog, int whichButton ) {
								}
							} );

					builder.create();
					builder.show();
				}
      		} );		

			// Mark the row and swap in this team where it is already a favorite or alert
			int ift = 0;
			Team t;
			// ift counts positions alongside the iterator so that set can replace the matching
			// entry; ArrayList.set is not a structural change, so the iterator continues without a
			// ConcurrentModificationException.
			for ( Iterator< Team > ift2 = mFavTeams.iterator(); ift2.hasNext(); ift++ ) {
				t = ift2.next();
				// A saved favorite matches when its league equals the adapter's league and its
				// team id equals this row's. It is then replaced with this row's Team so that
				// later identity checks in the dialog find it.
				if ( t.mLeagueId.equals( mLeagueId ) && t.mTeamId.equals( inTag.mTeamId ) ) {
					mFavTeams.set( ift, inTag );
					holder.icon1.setImageDrawable( mFavIcon );
					holder.checkedCombo[0] = true;
				}
			}
			
			// Does the same matching and swap for alert teams, setting the bell icon and checking
			// slot 1.
			int iat = 0;
			for ( Iterator< Team > iat2 = mAlertTeams.iterator(); iat2.hasNext(); iat++ ) {
				t = iat2.next();
				if ( t.mLeagueId.equals( mLeagueId ) && t.mTeamId.equals( inTag.mTeamId  ) ) { 
					mAlertTeams.set( iat, inTag );
					holder.icon2.setImageDrawable( mAlertIcon );
					holder.checkedCombo[1] = true;
				}
			}
			
			return( row );
		}
		
		static class ViewHolder {
				public Team thisTeam;
			    public TextView text;
			    public ImageView icon1;
			    public ImageView icon2;
				public boolean[] checkedCombo;
					
				public void setText( String teamName ) {
				}
				public void setCheckedCombo( boolean[] combo ) {
				}
				
				public void setOnClickListener( View.OnClickListener clickListener ) {
					
				}
				
				public void setTag( Integer index, Team inTag ) {
					
				}
		}
	}
}
