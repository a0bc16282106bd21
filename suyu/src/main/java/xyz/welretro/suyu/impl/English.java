/*
 * Picks the English indefinite article from a word's first letter.
 */
package xyz.welretro.suyu.impl;

import java.util.regex.Pattern;

public class English {
	/**
	 * Anchored and case-insensitive, so "Egg" matches; an empty string gets "a".
	 */
	private static final Pattern VOWEL_INITIAL = Pattern.compile("^[aeiou]", Pattern.CASE_INSENSITIVE);

	public static boolean isVowelInitial(String s) {
		return VOWEL_INITIAL.matcher(s).find();
	}

	public static String aForm(String s) {
		return isVowelInitial(s) ? "an" : "a";
	}

	public static String a(String s) {
		return aForm(s) + " " + s;
	}
}
