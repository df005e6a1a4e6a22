package com.gardeto.android.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NemoMatcher {
	public static String getMatchingPattern(String regex, String input) {
		// Compile regular expression
		Pattern pattern = Pattern.compile(regex);

		// Match the regular expression to the specified string
		Matcher matcher = pattern.matcher(input);

		String out = null;
		// Find the first matching pattern in the string
		if (matcher.find()) {
		    input.substring(matcher.start(), matcher.end());

			// This is the matched pattern
			out = matcher.group();
		}
		return out;
	}
}
