package com.ralvivo.robot;

/**
 * One row of the list: the label and icon that it shows and the clip that a tap plays.
 */
public class Sound {

	private String mDescription = null;
	private int mIconResourceId = 0;
	private int mSoundResourceId = 0;

	public String getDescription() {
		return mDescription;
	}

	public void setDescription(String description) {
		mDescription = description;
	}

	public int getIconResourceId() {
		return mIconResourceId;
	}

	public void setIconResourceId(int iconResourceId) {
		mIconResourceId = iconResourceId;
	}

	public int getSoundResourceId() {
		return mSoundResourceId;
	}

	public void setSoundResourceId(int soundResourceId) {
		mSoundResourceId = soundResourceId;
	}
}
