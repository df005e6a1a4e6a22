package com.gardeto.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class NemoConverter {
    /**
     * dp값을 pixel로 바꾸어 준다.
     * @param dipValue
     * @return dp값이 pixel로 표시될 값을 리턴
     */
    public static int getDipToPixel(Context context, int dipValue) {
    	Resources resources = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, resources.getDisplayMetrics());
        return (int)px;
    }
}
