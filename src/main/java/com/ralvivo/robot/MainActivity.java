/*
 * Builds a fixed list of twenty Sound entries, each pairing a label, an icon drawable and a raw
 * audio clip, and shows them as rows through a SoundAdapter using the list_row layout. Tapping a
 * row plays that entry's clip in a new MediaPlayer, which releases itself when the clip ends. The
 * click handler looks the entry up by row position in the same list the adapter was given, so the
 * list order decides both what a row shows and what it plays.
 */
package com.ralvivo.robot;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends ListActivity {

	/**
	 * Filled once in onCreate and read by index in onListItemClick, so an entry's index must match
	 * its row position in the view.
	 */
	private ArrayList<Sound> mSounds= null;
	private SoundAdapter mAdapter = null;
	static MediaPlayer mMediaPlayer =null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ListActivity expects this layout to hold a ListView with the id android.R.id.list, which
		// setListAdapter below binds to.
		setContentView(R.layout.activity_main);
		
		// Entries are added in display order, so the first one added becomes row 0.
		mSounds = new ArrayList<Sound>();
		
		// Each block sets the row text, the row icon and the clip played on tap; copying a block
		// and changing all three resource ids adds a row.
		Sound sound = new Sound();
        sound.setDescription("R O B O T - 1");
        sound.setIconResourceId(R.drawable.s1);
        sound.setSoundResourceId(R.raw.robotvoice1);
        mSounds.add(sound);
        
        
        Sound sound2 = new Sound();
        sound2.setDescription("R O B O T - 2");
        sound2.setIconResourceId(R.drawable.s2);
        sound2.setSoundResourceId(R.raw.robotvoice2);
        mSounds.add(sound2);
        
        Sound sound3 = new Sound();
        sound3.setDescription("R O B O T - 3");
        sound3.setIconResourceId(R.drawable.s3);
        sound3.setSoundResourceId(R.raw.robotvoice3);
        mSounds.add(sound3);
        
        Sound sound4 = new Sound();
        sound4.setDescription("R O B O T - 4");
        sound4.setIconResourceId(R.drawable.s4);
        sound4.setSoundResourceId(R.raw.robotvoice4);
        mSounds.add(sound4);
        
        Sound sound5 = new Sound();
        sound5.setDescription("R O B O T - 5");
        sound5.setIconResourceId(R.drawable.s5);
        sound5.setSoundResourceId(R.raw.robotvoice5);
        mSounds.add(sound5);
        
        Sound sound6 = new Sound();
        sound6.setDescription("R O B O T - 6");
        sound6.setIconResourceId(R.drawable.s6);
        sound6.setSoundResourceId(R.raw.robotvoice6);
        mSounds.add(sound6);
        
        Sound sound7 = new Sound();
        sound7.setDescription("R O B O T - 7");
        sound7.setIconResourceId(R.drawable.s7);
        sound7.setSoundResourceId(R.raw.robotvoice7);
        mSounds.add(sound7);
        
        Sound sound8 = new Sound();
        sound8.setDescription("R O B O T - 8");
        sound8.setIconResourceId(R.drawable.s8);
        sound8.setSoundResourceId(R.raw.robotvoice8);
        mSounds.add(sound8);
        
        Sound sound9 = new Sound();
        sound9.setDescription("R O B O T - 9");
        sound9.setIconResourceId(R.drawable.s9);
        sound9.setSoundResourceId(R.raw.robotvoice9);
        mSounds.add(sound9);
        
        Sound sound10 = new Sound();
        sound10.setDescription("R O B O T - 10");
        sound10.setIconResourceId(R.drawable.s10);
        sound10.setSoundResourceId(R.raw.robotvoice10);
        mSounds.add(sound10);
        
        Sound sound11 = new Sound();
        sound11.setDescription("R O B O T - 11");
        sound11.setIconResourceId(R.drawable.s11);
        sound11.setSoundResourceId(R.raw.robotvoice11);
        mSounds.add(sound11);
        
        Sound sound12 = new Sound();
        sound12.setDescription("R O B O T - 12");
        sound12.setIconResourceId(R.drawable.s12);
        sound12.setSoundResourceId(R.raw.robotvoice12);
        mSounds.add(sound12);
        
        Sound sound13 = new Sound();
        sound13.setDescription("R O B O T - 13");
        sound13.setIconResourceId(R.drawable.s13);
        sound13.setSoundResourceId(R.raw.robotvoice13);
        mSounds.add(sound13);
        
        Sound sound14 = new Sound();
        sound14.setDescription("R O B O T - 14");
        sound14.setIconResourceId(R.drawable.s14);
        sound14.setSoundResourceId(R.raw.robotvoice14);
        mSounds.add(sound14);
        
        
        Sound sound15 = new Sound();
        sound15.setDescription("R O B O T - 15");
        sound15.setIconResourceId(R.drawable.s15);
        sound15.setSoundResourceId(R.raw.robotvoice15);
        mSounds.add(sound15);
        
        
        Sound sound16 = new Sound();
        sound16.setDescription("R O B O T - 16");
        sound16.setIconResourceId(R.drawable.s16);
        sound16.setSoundResourceId(R.raw.robotvoice16);
        mSounds.add(sound16);
        
        Sound sound17 = new Sound();
        sound17.setDescription("R O B O T - 17");
        sound17.setIconResourceId(R.drawable.s17);
        sound17.setSoundResourceId(R.raw.robotvoice17);
        mSounds.add(sound17);
        
        Sound sound18 = new Sound();
        sound18.setDescription("R O B O T - 18");
        sound18.setIconResourceId(R.drawable.s18);
        sound18.setSoundResourceId(R.raw.robotvoice18);
        mSounds.add(sound18);
        
        Sound sound19 = new Sound();
        sound19.setDescription("R O B O T - 19");
        sound19.setIconResourceId(R.drawable.s19);
        sound19.setSoundResourceId(R.raw.robotvoice19);
        mSounds.add(sound19);
        
        Sound sound20 = new Sound();
        sound20.setDescription("R O B O T - 20");
        sound20.setIconResourceId(R.drawable.s20);
        sound20.setSoundResourceId(R.raw.robotvoice20);
        mSounds.add(sound20);

        // The adapter gets the same list the click handler indexes, so reordering or filtering
        // only one of them would make a tap play a different clip than the row shows.
        mAdapter = new SoundAdapter(this, R.layout.list_row, mSounds);
        setListAdapter(mAdapter);
        
   	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// The row index maps straight to the list: tapping the third row gives position 2, which
		// is the entry with robotvoice3.
		Sound sound = mSounds.get(position);
		// A new player is made on every tap and nothing stops earlier ones, so quick taps can play
		// several clips at once.
		MediaPlayer mp = MediaPlayer.create(this, sound.getSoundResourceId());
		// MediaPlayer.create returns null when the clip can't be loaded, in which case the tap
		// does nothing.
		if (mp == null) {
			return;
		}
		// free the player once the clip has finished playing
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				// The player is not kept anywhere else, so releasing it here is the only point
				// where its native resources are freed.
				player.release();
			}
		});
		// Starting only after the listener is set means even a very short clip still triggers the
		// release.
		mp.start();
	}
}
