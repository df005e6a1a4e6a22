package com.gardeto.android.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NemoMatcher {
	public static String getMatchingPattern(String patInput, String matched) {
		// Compile regular expression
		Pattern pattern = Pattern.compile(patInput);

		// Match the regular expression to the specified string
		Matcher matcher = pattern.matcher(matched);

		String out = null;
		// Find the first matching pattern in the string
		if (matcher.find()) {
		    matched.substring(matcher.start(), matcher.end());

			// This is the matched pattern
			out = matcher.group();
		}
		return out;
	}
}
