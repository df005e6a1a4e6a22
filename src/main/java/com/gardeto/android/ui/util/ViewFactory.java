/*
 * Builds rows of star images for ratings. One method maps a value onto a given number of star
 * slots. The other inflates a layout and fills its star row from a value counted in half stars.
 */
package com.gardeto.android.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardeto.android.ui.auto.RManager;

public class ViewFactory {

	public static final LinearLayout createRatingLayout(Context context, float value, float maxValue, float maxRating, int emptyResId, int halfResId, int fullResId, boolean isFillRating) {
		if(value > maxValue) value = maxValue;

		LinearLayout layout = new LinearLayout(context);
		int MAX_SCORE = (int)maxRating;

		// 값 1당 별의 개수
		float UNIT = (maxRating / maxValue);
		// 현재 값에 해당하는 별의 개수
		float rating = value * UNIT;

		// rating is the value rescaled to stars. Example: value 7, maxValue 10 and maxRating 5
		// give 0.5 stars per unit and a rating of 3.5. Slots 0 to 2 are full, slot 3 is half
		// because 3.5 - 3 is exactly 0.5, and slot 4 is empty. Any other fraction shows a full
		// star, and unfilled slots stay blank images unless isFillRating is set.
		for(int i = 0 ; i < MAX_SCORE; i++)
		{
			ImageView ratingImage = new ImageView(context);
			if(i < rating)
			{
				if((rating - i) == 0.5) // 현재 별수에서 빼면 반개일때
				{
					ratingImage.setImageResource(halfResId);
				}
				else
				{
					ratingImage.setImageResource(fullResId);
				}
			}
			else
			{
				if(isFillRating)
				{
					ratingImage.setImageResource(emptyResId);
				}
			}
			layout.addView(ratingImage);
		}

		return layout;
	}

	public static final View createStarRatingLayout(final Context context,
			int layout,
			String title,
			int value,
			final int maxValue,
			final int emptyResId,
			final int halfResId,
			final int fullResId)
	{
		if(value > maxValue) value = maxValue;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View view = inflater.inflate(layout, null);

		// The inflated layout must contain StarRatingLayout, and also BarItemTitleTextView when a
		// title is given.
		if(title != null)
		{
			TextView titleView = (TextView) view.findViewById(RManager.id.BarItemTitleTextView);
			titleView.setText(title);
		}

		final LinearLayout starRatingLayout = (LinearLayout) view.findViewById(RManager.id.StarRatingLayout);

		// value counts half stars: 7 with maxValue 10 gives 3 full, 1 half and 1 empty star.
		final int fullStarCount = (value / 2);

		// 반개짜리 별의 개수
		final int halfStarCount = (value % 2);

		// 비어있는 별 개수
		final int emptyStarCount = ((maxValue / 2) - halfStarCount - fullStarCount);

		{
			for(int i = 0 ; i < fullStarCount; i++)
			{
				ImageView ratingImage = new ImageView(context);
				ratingImage.setImageResource(fullResId);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Each star gets a 10 px left margin.
				params.leftMargin = 10;
				ratingImage.setLayoutParams(params);
				starRatingLayout.addView(ratingImage);
			}

			for(int i = 0 ; i < halfStarCount; i++)
			{
				ImageView ratingImage = new ImageView(context);
				ratingImage.setImageResource(halfResId);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = 10;
				ratingImage.setLayoutParams(params);
				starRatingLayout.addView(ratingImage);
			}

			for(int i = 0 ; i < emptyStarCount; i++)
			{
				ImageView ratingImage = new ImageView(context);
				ratingImage.setImageResource(emptyResId);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = 10;
				ratingImage.setLayoutParams(params);
				starRatingLayout.addView(ratingImage);
			}
		}

		return view;
	}
}
