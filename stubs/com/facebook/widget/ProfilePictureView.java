// Stand-in for Facebook SDK 3's ProfilePictureView (com.facebook.widget.ProfilePictureView).
// With no connection no picture is fetched: it shows the blank picture
// (drawable com_facebook_profile_picture_blank_square) while it has a profile id, nothing without.
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ProfilePictureView extends ImageView {
	public ProfilePictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setProfileId(String profileId) {
		if (profileId == null) {
			setImageDrawable(null);
		} else {
			setImageResource(getResources().getIdentifier("com_facebook_profile_picture_blank_square",
					"drawable", getContext().getPackageName()));
		}
	}
}
